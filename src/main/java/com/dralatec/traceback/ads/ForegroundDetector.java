/*
 * Turns activity lifecycle events into debounced background and foreground calls on an
 * ActivityCallback. Each pause schedules a ResumeCheckTask on a main-looper handler 500 ms later,
 * and any create, start, resume or destroy before then cancels it. The task sets wasPaused and
 * reports background, and the next resume clears the flag and reports foreground.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ForegroundDetector {

    /**
     * Package-private so ResumeCheckTask can set it; it makes onForeground follow a reported
     * background only.
     */
    boolean wasPaused = false;

    private ActivityHolder activityCallbacks;
    private Handler handler;
    ActivityCallback listener;

    public ForegroundDetector(ActivityCallback callback) {
        this.listener = callback;
        this.handler = new Handler(Looper.getMainLooper());
        activityCallbacks = new ActivityAdListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (wasPaused) {
                    wasPaused = false;
                    if (listener != null) {
                        listener.onForeground(activity);
                    }
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // If the next activity is created or resumed within 500 ms, this check is
                // cancelled and no background is reported.
                handler.postDelayed(new ResumeCheckTask(ForegroundDetector.this, activity), 500L);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }
        };
        ActivityTracker.getInstance().addListener(activityCallbacks);
    }

    public void unregister() {
        // Cancels a pending check first, so no background call fires after unregistering.
        handler.removeCallbacksAndMessages(null);
        if (activityCallbacks != null) {
            ActivityTracker.getInstance().removeListener(activityCallbacks);
            activityCallbacks = null;
        }
    }
}
