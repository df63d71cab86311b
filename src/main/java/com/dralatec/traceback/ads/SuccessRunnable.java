/*
 * Hands a fetched record to ResponseListener.onResponse; LoadTask posts it to the main thread only
 * when the fetch returned a non-null record.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SuccessRunnable extends SafeRunnable {
    private LoadTask outer; // pointer to parent
    private ResponseListener callback;
    private TraceRecord record;

    SuccessRunnable(LoadTask outer, ResponseListener callback, TraceRecord record) {
        this.outer = outer;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public final void safeRun() throws Exception {
        this.callback.onResponse(this.record);
    }
}
