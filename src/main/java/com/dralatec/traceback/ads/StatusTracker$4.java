package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$4 extends SafeRunnable {
    private StatusTracker tracker;
    private String key;
    private StatusUpdate value;
    private boolean flag;

    StatusTracker$4(StatusTracker t, String str, StatusUpdate update, boolean z) {
        tracker = t;
        key = str;
        value = update;
        flag = z;
    }
    @Override
    public final void safeRun() {
        CacheEntry entry = tracker.entries.get(key);
        if (entry != null) entry.update(value, flag);
    };
}
