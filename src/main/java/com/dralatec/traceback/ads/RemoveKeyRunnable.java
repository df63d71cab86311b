/*
 * Deletes one key's entry on the background handler thread; because that handler runs posts in
 * order, a removal queued after a put for the same key runs after it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RemoveKeyRunnable extends SafeRunnable {
    private KeevaStore keevaStore;
    private KeevaStore.JsonListener jsonListener;
    private String key;

    RemoveKeyRunnable(KeevaStore keevaStore, String key) {
        this.keevaStore = keevaStore;
        this.key = key;
        this.jsonListener = null;
    }

    @Override
    public final void safeRun() {
        this.keevaStore.removeKey(this.key);
        KeevaStore.advanceCounters();
    }
}
