/*
 * Posted by MediaPreparedProxy; safeRun hands the captured MediaPlayer to the prepared listener
 * stored on the proxy's ReplaceMediaPreparedTask.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class MediaPreparedNotifyTask extends SafeRunnable {
    private MediaPreparedProxy proxy;
    private MediaPlayer player;

    MediaPreparedNotifyTask(MediaPreparedProxy proxyParam, MediaPlayer playerParam) {
        super();
        this.proxy = proxyParam;
        this.player = playerParam;
    }

    @Override
    public final void safeRun() {
        this.proxy.task.listener.onPrepared(this.player);
    }
}
