/*
 * Stands in as a MediaPlayer completion listener: each onCompletion queues a CompletionCallTask
 * through the handler's postOnConnectorThread, and that task then calls the listener stored on the
 * task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListenerProxy implements MediaPlayer.OnCompletionListener {
    final ReplaceCompletionListenerTask task;

    CompletionListenerProxy(ReplaceCompletionListenerTask taskParam) {
        super();
        this.task = taskParam;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        task.handler.postOnConnectorThread(new CompletionCallTask(this, mp));
    }
}
