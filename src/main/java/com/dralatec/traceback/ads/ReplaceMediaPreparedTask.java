/*
 * Keyed by a View, has the handler's agent install a MediaPreparedProxy through
 * replaceOnMediaPreparedListener. The proxy keeps this task so it can post through handler and
 * then call listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceMediaPreparedTask extends SafeRunnable {
    final BaseAdEventHandler handler;
    private View view;
    final MediaPlayer.OnPreparedListener listener;

    ReplaceMediaPreparedTask(BaseAdEventHandler handlerParam, View viewParam,
            MediaPlayer.OnPreparedListener listenerParam) {
        super();
        this.handler = handlerParam;
        this.view = viewParam;
        this.listener = listenerParam;
    }

    @Override
    public final void safeRun() {
        handler.getAgent().replaceOnMediaPreparedListener(view, new MediaPreparedProxy(this));
    }
}
