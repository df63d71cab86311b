package com.dralatec.traceback.ads;

/**
 * Told by ConnectivityReceiver when the network is back, so that a waiting request is sent.
 */
interface ConnectivityListener {
    void onConnectivityChanged();
}
