/*
 * Repeats the store's sendEvents request, reusing the context and options held by the
 * ResponseHandler that posted this task after a delay.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RetryTask extends SafeRunnable {
    private ResponseHandler responseHandler;

    @Override 
    public final void safeRun() {
        // sendEvents builds a new ResponseHandler, whose reply can schedule another RetryTask,
        // keeping the request cycle going.
        this.responseHandler.outer.sendEvents(this.responseHandler.context, this.responseHandler.options);
    }

    RetryTask(ResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
