/*
 * safeRun returns at once when the settings listener is unset; otherwise it queues an Action on
 * SessionStore that later hands the store's JSON to that listener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.SafeRunnable;

/**
 * Main-thread work after the start: once the SDK's settings are ready, hands them to the app's
 * settings listener, once.
 */
final class PostInitTask extends SafeRunnable {
    private final DralatecTracebackImpl impl;

    PostInitTask(DralatecTracebackImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void safeRun() {
        if (DralatecTracebackImpl.getSdkConfigListener(impl) == null) {
            return;
        }
        SessionStore.getInstance().scheduleTask(new Action() {
            @Override
            public void run() {
                // The listener is read again inside the action because it may have been cleared
                // since the task was queued; clearing it before the call means a second queued
                // action finds null and does nothing.
                DralatecSdkConfigListener listener = DralatecTracebackImpl.getSdkConfigListener(impl);
                if (listener != null) {
                    DralatecTracebackImpl.clearSdkConfigListener(impl);
                    listener.onSdkConfig(SessionStore.getInstance().getJson());
                }
            }
        });
    }
}
