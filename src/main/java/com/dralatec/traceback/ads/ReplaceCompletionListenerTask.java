/*
 * Asks the handler's agent to swap the completion listener on a MediaPlayer for a
 * CompletionListenerProxy. The proxy keeps this task, reading handler to post work and listener as
 * the callback that receives each completion.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceCompletionListenerTask extends SafeRunnable {
    final BaseAdEventHandler handler;
    private MediaPlayer player;
    final MediaPlayer.OnCompletionListener listener;

    ReplaceCompletionListenerTask(BaseAdEventHandler handlerParam, MediaPlayer playerParam,
            MediaPlayer.OnCompletionListener listenerParam) {
        super();
        this.handler = handlerParam;
        this.player = playerParam;
        this.listener = listenerParam;
    }

    @Override
    public final void safeRun() {
        handler.getAgent().replaceOnMediaCompletionListener(player,
                new CompletionListenerProxy(this));
    }
}
