/*
 * Stores a value together with a current-time timestamp on the background handler thread, so a
 * later isExpired check on the same key can measure its age.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PutWithTimestampRunnable extends SafeRunnable {
    private KeevaStore keevaStore;
    private KeevaStore.JsonListener jsonListener;
    private String key;
    private String value;

    PutWithTimestampRunnable(KeevaStore keevaStore, String key, String value) {
        this.keevaStore = keevaStore;
        this.key = key;
        this.value = value;
        this.jsonListener = null;
    }

    @Override
    public final void safeRun() {
        this.keevaStore.putWithTimestamp(this.key, this.value);
        KeevaStore.advanceCounters();
    }
}
