/*
 * Declares two no-argument callbacks, onForeground and onBackground, for implementers to receive.
 */
package com.dralatec.traceback.ads;

public interface ActivityStateListener {
    void onForeground();

    void onBackground();
}
