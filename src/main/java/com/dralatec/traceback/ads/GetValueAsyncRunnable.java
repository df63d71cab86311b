/*
 * Looks up one value on the background handler thread, then passes it to a GetValueResultRunnable
 * posted to the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GetValueAsyncRunnable extends SafeRunnable {
    /**
     * Package-visible so GetValueResultRunnable can invoke it with the looked-up value.
     */
    final KeevaStore.StringCallback callback;
    private KeevaStore keevaStore;
    private String key;

    GetValueAsyncRunnable(KeevaStore keevaStore, String key, KeevaStore.StringCallback callback) {
        this.keevaStore = keevaStore;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        String value = this.keevaStore.getValue(this.key);
        UiThreadRunner.runOnMainThread(new GetValueResultRunnable(this, value));
    }
}
