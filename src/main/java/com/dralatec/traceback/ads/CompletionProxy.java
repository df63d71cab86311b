/*
 * Completion listener installed by ReplaceCompletionTask; each callback posts a
 * CompletionNotifyTask through postOnConnectorThread instead of calling the stored listener
 * itself.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionProxy implements MediaPlayer.OnCompletionListener {
    final ReplaceCompletionTask task;

    CompletionProxy(ReplaceCompletionTask taskParam) {
        super();
        this.task = taskParam;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        task.handler.postOnConnectorThread(new CompletionNotifyTask(this, mp));
    }
}
