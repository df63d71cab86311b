package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.SafeRunnable;

/**
 * Tells the app's init listener, on the main thread, whether the SDK started.
 */
final class InitResultTask extends SafeRunnable {
    private final DralatecTracebackImpl impl;
    private final boolean success;

    InitResultTask(DralatecTracebackImpl impl, boolean success) {
        this.impl = impl;
        this.success = success;
    }

    @Override
    public final void safeRun() {
        DralatecInitListener listener = DralatecTracebackImpl.getInitListener(impl);
        if (listener != null) {
            listener.onInitialized(success);
        }
    }
}
