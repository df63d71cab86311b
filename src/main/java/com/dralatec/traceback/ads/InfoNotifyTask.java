/*
 * Deferred delivery of one MediaPlayer info event. The player and the what and extra codes are
 * captured when InfoListenerProxy posts the task, and safeRun passes them to the listener on the
 * proxy's ReplaceInfoListenerTask, discarding its boolean result.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoNotifyTask extends SafeRunnable {
    private InfoListenerProxy proxy;
    private MediaPlayer player;
    private int what;
    private int extra;

    InfoNotifyTask(InfoListenerProxy proxyParam, MediaPlayer playerParam, int whatParam,
            int extraParam) {
        super();
        this.proxy = proxyParam;
        this.player = playerParam;
        this.what = whatParam;
        this.extra = extraParam;
    }

    @Override
    public final void safeRun() {
        this.proxy.task.listener.onInfo(this.player, this.what, this.extra);
    }
}
