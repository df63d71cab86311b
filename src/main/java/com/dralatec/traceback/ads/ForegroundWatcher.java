package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * While started, polls the system to see whether the app is still in front, and tells the
 * listener when it leaves (onBackground) and when it comes back (onForeground).
 */
abstract class ForegroundWatcher implements Runnable {
    private static final long POLL_INTERVAL_MS = 1000L;

    protected final Context context;
    private final ActivityStateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean inFront = true;

    ForegroundWatcher(Context context, ActivityStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    abstract boolean isAppInFront();

    final void start() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, POLL_INTERVAL_MS);
    }

    final void stop() {
        handler.removeCallbacks(this);
        inFront = true;
    }

    @Override
    public final void run() {
        boolean front = isAppInFront();
        if (front != inFront) {
            inFront = front;
            if (front) {
                listener.onForeground();
            } else {
                listener.onBackground();
            }
        }
        handler.postDelayed(this, POLL_INTERVAL_MS);
    }
}
