package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchNotifyTask extends SafeRunnable {
    private TouchListenerProxy proxy;
    private View view;
    private MotionEvent event;

    TouchNotifyTask(TouchListenerProxy proxyParam, View viewParam, MotionEvent eventParam) {
        super();
        this.proxy = proxyParam;
        this.view = viewParam;
        this.event = MotionEvent.obtain(eventParam);
    }

    @Override
    public final void safeRun() {
        // Runs after onTouch has already returned, so this boolean is dropped. The event is a
        // copy of the one the proxy received, recycled once the listener returns.
        try {
            this.proxy.task.listener.onTouch(this.view, this.event);
        } finally {
            this.event.recycle();
        }
    }
}
