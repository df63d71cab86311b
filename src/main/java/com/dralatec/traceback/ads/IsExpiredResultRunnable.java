/*
 * Runs on the main thread and delivers the expiry result computed by IsExpiredRunnable on the
 * handler thread to that runnable's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class IsExpiredResultRunnable extends SafeRunnable {
    private IsExpiredRunnable isExpiredRunnable;
    private boolean expired;

    IsExpiredResultRunnable(IsExpiredRunnable isExpiredRunnable, boolean expired) {
        this.isExpiredRunnable = isExpiredRunnable;
        this.expired = expired;
    }

    @Override
    public final void safeRun() {
        this.isExpiredRunnable.callback.onResult(this.expired);
    }
}
