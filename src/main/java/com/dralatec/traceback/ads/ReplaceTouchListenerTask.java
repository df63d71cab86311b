/*
 * Has the handler's agent replace the touch listener of a View with a TouchListenerProxy. The
 * proxy reads handler from this task to post each touch, and the posted task calls listener.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceTouchListenerTask extends SafeRunnable {
    final BaseAdEventHandler handler;
    private View view;
    final View.OnTouchListener listener;

    ReplaceTouchListenerTask(BaseAdEventHandler handlerParam, View viewParam,
            View.OnTouchListener listenerParam) {
        super();
        this.handler = handlerParam;
        this.view = viewParam;
        this.listener = listenerParam;
    }

    @Override
    public final void safeRun() {
        handler.getAgent().replaceOnTouchListener(view, new TouchListenerProxy(this));
    }

}
