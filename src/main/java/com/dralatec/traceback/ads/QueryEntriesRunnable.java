/*
 * Runs a multi-entry query on the background handler thread and forwards the resulting map to the
 * main thread through QueryEntriesResultRunnable, where the caller's callback receives it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class QueryEntriesRunnable extends SafeRunnable {
    /**
     * Package-visible so the result runnable can reach it.
     */
    final KeevaStore.MapCallback callback;
    private KeevaStore keevaStore;
    private String key;

    QueryEntriesRunnable(KeevaStore keevaStore, String key, KeevaStore.MapCallback callback) {
        this.keevaStore = keevaStore;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        HashMap<String, String> entries = this.keevaStore.queryEntries(this.key);
        UiThreadRunner.runOnMainThread(new QueryEntriesResultRunnable(this, entries));
    }
}
