/*
 * Writes one key-value pair through KeevaStore.putValue on the background handler thread, with no
 * callback to report completion.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PutValueRunnable extends SafeRunnable {
    private KeevaStore keevaStore;
    private KeevaStore.JsonListener jsonListener;
    private String key;
    private String value;

    PutValueRunnable(KeevaStore keevaStore, String key, String value) {
        this.keevaStore = keevaStore;
        this.key = key;
        this.value = value;
        this.jsonListener = null;
    }

    @Override
    public final void safeRun() {
        // Runs on the single handler thread, so writes posted earlier to the same handler have
        // already completed.
        this.keevaStore.putValue(this.key, this.value);
        KeevaStore.advanceCounters();
    }
}
