/*
 * Prepared listener installed by ReplacePreparedListenerTask; onPrepared only posts a
 * PreparedNotifyTask through postOnConnectorThread, and that task then calls the listener stored
 * on the task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedListenerProxy implements MediaPlayer.OnPreparedListener {
    final ReplacePreparedListenerTask task;

    PreparedListenerProxy(ReplacePreparedListenerTask taskParam) {
        super();
        this.task = taskParam;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        task.handler.postOnConnectorThread(new PreparedNotifyTask(this, mp));
    }
}
