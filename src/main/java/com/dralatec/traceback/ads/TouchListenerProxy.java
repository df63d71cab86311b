/*
 * Touch listener installed by ReplaceTouchListenerTask; each onTouch posts a TouchNotifyTask and
 * returns false, leaving the event unconsumed so the view's own touch handling still runs.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchListenerProxy implements View.OnTouchListener {
    final ReplaceTouchListenerTask task;

    TouchListenerProxy(ReplaceTouchListenerTask taskParam) {
        super();
        this.task = taskParam;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        task.handler.postOnConnectorThread(new TouchNotifyTask(this, v, event));
        return false;
    }
}
