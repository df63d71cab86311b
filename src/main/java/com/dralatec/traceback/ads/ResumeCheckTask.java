/*
 * Runs after the pause delay unless cancelled: it marks the owning ForegroundDetector as paused
 * and reports background for that activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ResumeCheckTask extends SafeRunnable {

    private ForegroundDetector owner;
    private Activity activity;

    ResumeCheckTask(ForegroundDetector cls, Activity activity) {
        this.owner = cls;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        owner.wasPaused = true;
        if (owner.listener != null) {
            owner.listener.onBackground(activity);
        }
    }
}
