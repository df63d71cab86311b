package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$7 extends SafeRunnable {
    private StatusTracker tracker;

    StatusTracker$7(StatusTracker t) {
        tracker = t;
    }
    @Override
    public final void safeRun() {
        if (!tracker.sent) tracker.send(true);
    };
}
