package com.dralatec.traceback.ads;

/**
 * Marks a proxy that a bridge puts in place of an SDK listener: it reports each callback to the
 * script and then hands it to the listener it wraps.
 */
public interface AdEventSink {

    /** The SDK listener that this proxy wraps. */
    Object getListener();
}
