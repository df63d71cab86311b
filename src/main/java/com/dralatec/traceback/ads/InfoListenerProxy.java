/*
 * Info listener installed by ReplaceInfoListenerTask. onInfo posts an InfoNotifyTask carrying what
 * and extra, then returns false, since the stored listener's own answer only comes later.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoListenerProxy implements MediaPlayer.OnInfoListener {
    final ReplaceInfoListenerTask task;

    InfoListenerProxy(ReplaceInfoListenerTask taskParam) {
        super();
        this.task = taskParam;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        task.handler.postOnConnectorThread(new InfoNotifyTask(this, mp, what, extra));
        return false;
    }
}
