package com.dralatec.traceback.ads;

/**
 * The name some bridges give to {@link AdEventSink}.
 */
public interface Caller extends AdEventSink {
}
