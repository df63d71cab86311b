/*
 * Callback notified when something starts and when it stops.
 */
package com.dralatec.traceback.ads;

public interface EventCallback {
    void onStarted();

    void onStopped();
}
