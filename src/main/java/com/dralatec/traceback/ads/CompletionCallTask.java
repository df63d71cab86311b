/*
 * Runnable posted by CompletionListenerProxy; safeRun hands the completed MediaPlayer to the
 * listener held by the proxy's ReplaceCompletionListenerTask, reaching it through proxy.task.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionCallTask extends SafeRunnable {
    private CompletionListenerProxy proxy;
    private MediaPlayer player;

    CompletionCallTask(CompletionListenerProxy proxyParam, MediaPlayer playerParam) {
        super();
        this.proxy = proxyParam;
        this.player = playerParam;
    }

    @Override
    public final void safeRun() {
        this.proxy.task.listener.onCompletion(this.player);
    }

}
