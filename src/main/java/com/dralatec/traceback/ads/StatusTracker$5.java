package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$5 extends SafeRunnable {
    private StatusTracker tracker;
    private String key;
    private CacheEntry.Mode mode;

    StatusTracker$5(StatusTracker t, String str, CacheEntry.Mode entryMode) {
        tracker = t;
        key = str;
        mode = entryMode;
    }
    @Override
    public final void safeRun() {
        CacheEntry entry = tracker.entries.get(key);
        if (entry != null) entry.setMode(mode);
    };
}
