/*
 * Same swap as ReplaceCompletionListenerTask but keyed by a View: replaceOnMediaCompletionListener
 * gets the view and a CompletionProxy that holds this task for its handler and listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceCompletionTask extends SafeRunnable {
    final BaseAdEventHandler handler;
    private View view;
    final MediaPlayer.OnCompletionListener listener;

    ReplaceCompletionTask(BaseAdEventHandler handlerParam, View viewParam,
            MediaPlayer.OnCompletionListener listenerParam) {
        super();
        this.handler = handlerParam;
        this.view = viewParam;
        this.listener = listenerParam;
    }

    @Override
    public final void safeRun() {
        handler.getAgent().replaceOnMediaCompletionListener(view, new CompletionProxy(this));
    }
}
