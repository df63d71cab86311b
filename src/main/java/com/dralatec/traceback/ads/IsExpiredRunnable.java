/*
 * Checks on the background handler thread whether the timestamp stored for a key is too old, then
 * posts the boolean to the main thread through IsExpiredResultRunnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class IsExpiredRunnable extends SafeRunnable {
    final KeevaStore.BooleanCallback callback;
    private KeevaStore keevaStore;
    private String key;
    /**
     * Milliseconds; KeevaStore.isExpired reports expired when the age is equal to or above this,
     * or when no timestamp exists.
     */
    private long maxAge;

    IsExpiredRunnable(KeevaStore keevaStore, String key, long maxAge, KeevaStore.BooleanCallback callback) {
        this.keevaStore = keevaStore;
        this.key = key;
        this.maxAge = maxAge;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        boolean expired = this.keevaStore.isExpired(this.key, this.maxAge);
        UiThreadRunner.runOnMainThread(new IsExpiredResultRunnable(this, expired));
    }
}
