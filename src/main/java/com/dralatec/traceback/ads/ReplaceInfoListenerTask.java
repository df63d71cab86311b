/*
 * Has the handler's agent replace a MediaPlayer's info listener with an InfoListenerProxy. Handler
 * and listener are read back through that proxy, one to post work and the other to receive the
 * forwarded events.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceInfoListenerTask extends SafeRunnable {
    final BaseAdEventHandler handler;
    private MediaPlayer player;
    final MediaPlayer.OnInfoListener listener;

    ReplaceInfoListenerTask(BaseAdEventHandler handlerParam, MediaPlayer playerParam,
            MediaPlayer.OnInfoListener listenerParam) {
        super();
        this.handler = handlerParam;
        this.player = playerParam;
        this.listener = listenerParam;
    }

    @Override
    public final void safeRun() {
        handler.getAgent().replaceOnMediaInfoListener(player, new InfoListenerProxy(this));
    }
}
