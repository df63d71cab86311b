package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$3 extends SafeRunnable {
    private StatusTracker tracker;

    StatusTracker$3(StatusTracker t) {
        tracker = t;
    }
    @Override
    public final void safeRun() {
        tracker.handler = null;
        tracker.entries.clear();
        tracker.entries = null;
        tracker.statusListener = null;
    };
}
