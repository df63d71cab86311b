/*
 * Runs the first attribution check, posted once to the main looper by
 * AdjustAttributionReporter.initialize. It mirrors retryTask: a non-null attribution is delivered
 * through AdjustAttributionTask and the reporter's handler and retryTask are cleared; otherwise
 * retryTask is posted after 5000 ms if retryEnabled is set.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AdjustInitTask extends SafeRunnable {
    private AttributionCallback listener;
    private AdjustAttributionReporter tracker;

    AdjustInitTask(AdjustAttributionReporter tracker, AttributionCallback listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();

            if (attribution != null) {
                if (attribution != null) {
                    UiThreadRunner.runOnMainThread(new AdjustAttributionTask(
                            tracker, listener, attribution));
                }

                tracker.handler = null;
                tracker.retryTask = null;
            } else {
                // Uses the same class lock as retryTask, so the retryEnabled check and the post
                // happen together.
                synchronized(AdjustAttributionReporter.class) {
                    if (tracker.retryEnabled) {
                        tracker.handler.postDelayed(tracker.retryTask, 5000);
                    }
                }
            }
        } catch (Throwable e) {
        }
    }
}
