/*
 * Second half of an asynchronous lookup: runs on the main thread and delivers the value read by
 * GetValueAsyncRunnable to that runnable's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class GetValueResultRunnable extends SafeRunnable {
    private GetValueAsyncRunnable getValueAsyncRunnable;
    private String value;

    GetValueResultRunnable(GetValueAsyncRunnable getValueAsyncRunnable, String value) {
        this.getValueAsyncRunnable = getValueAsyncRunnable;
        this.value = value;
    }

    @Override
    public final void safeRun() throws UnsupportedEncodingException {
        // A null value, returned when the store holds no entry for the key, reaches the callback
        // unchanged.
        this.getValueAsyncRunnable.callback.onResult(this.value);
    }
}
