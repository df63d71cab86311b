/*
 * Runnable posted by CompletionProxy; safeRun passes the MediaPlayer it captured to the completion
 * listener stored on the proxy's ReplaceCompletionTask.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionNotifyTask extends SafeRunnable {
    private CompletionProxy proxy;
    private MediaPlayer player;

    CompletionNotifyTask(CompletionProxy proxyParam, MediaPlayer playerParam) {
        super();
        this.proxy = proxyParam;
        this.player = playerParam;
    }

    @Override
    public final void safeRun() {
        this.proxy.task.listener.onCompletion(this.player);
    }
}
