/*
 * MediaPlayer-keyed counterpart of ReplaceMediaPreparedTask: safeRun has the agent replace the
 * player's prepared listener with a PreparedListenerProxy built around this task. The proxy and
 * its posted task read this task's handler and listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplacePreparedListenerTask extends SafeRunnable {
    final BaseAdEventHandler handler;
    private MediaPlayer player;
    final MediaPlayer.OnPreparedListener listener;

    ReplacePreparedListenerTask(BaseAdEventHandler handlerParam, MediaPlayer playerParam,
            MediaPlayer.OnPreparedListener listenerParam) {
        super();
        this.handler = handlerParam;
        this.player = playerParam;
        this.listener = listenerParam;
    }

    @Override
    public final void safeRun() {
        handler.getAgent().replaceOnMediaPreparedListener(player,
                new PreparedListenerProxy(this));
    }
}
