package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

/**
 * Off the main thread, gets the advertising id (with its fallback) and hands it to the callback on
 * the main thread.
 */
final class UidFetchTask extends SafeRunnable {
    private final DralatecTracebackImpl impl;
    private final Context context;
    private final UidReadyCallback callback;

    UidFetchTask(DralatecTracebackImpl impl, Context context, UidReadyCallback callback) {
        this.impl = impl;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        final String uid = DeviceInfo.getAdvertisingId(context);
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onUidReady(uid);
            }
        });
    }
}
