/*
 * Prepared listener installed by ReplaceMediaPreparedTask; each onPrepared posts a
 * MediaPreparedNotifyTask through postOnConnectorThread rather than calling the stored listener
 * directly.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class MediaPreparedProxy implements MediaPlayer.OnPreparedListener {
    final ReplaceMediaPreparedTask task;

    MediaPreparedProxy(ReplaceMediaPreparedTask taskParam) {
        super();
        this.task = taskParam;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        task.handler.postOnConnectorThread(new MediaPreparedNotifyTask(this, mp));
    }
}
