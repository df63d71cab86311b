package com.dralatec.traceback.ads;

/**
 * Told by ConnectivityReceiver when the connectivity changes, so that a waiting request is sent.
 */
interface ConnectivityListener {
    void onConnectivityChanged();
}
