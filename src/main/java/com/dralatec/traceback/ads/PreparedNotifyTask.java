/*
 * Posted by PreparedListenerProxy; safeRun delivers the captured MediaPlayer to the prepared
 * listener held by the proxy's ReplacePreparedListenerTask.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedNotifyTask extends SafeRunnable {
    private PreparedListenerProxy proxy;
    private MediaPlayer player;

    PreparedNotifyTask(PreparedListenerProxy proxyParam, MediaPlayer playerParam) {
        super();
        this.proxy = proxyParam;
        this.player = playerParam;
    }

    @Override
    public final void safeRun() {
        this.proxy.task.listener.onPrepared(this.player);
    }
}
