package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusTracker$2 extends SafeRunnable {
    private StatusTracker tracker;
    private String key;
    private CacheEntry.Type type;

    StatusTracker$2(StatusTracker t, String str, CacheEntry.Type entryType) {
        tracker = t;
        key = str;
        type = entryType;
    }
    @Override
    public final void safeRun() {
        CacheEntry entry = tracker.entries.get(key);
        if (entry != null) entry.setType(type);
    };
}
