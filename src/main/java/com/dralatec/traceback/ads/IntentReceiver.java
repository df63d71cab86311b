package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcast the SDK registers for at start and stops the SDK quietly (without its
 * shutdown event).
 */
final class IntentReceiver extends BroadcastReceiver {
    private final DralatecTracebackImpl impl;

    IntentReceiver(DralatecTracebackImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DralatecTracebackImpl.startServicesQuietly(impl);
    }
}
