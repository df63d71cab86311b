/*
 * Runs one load off the main thread. If the shared ConnectivityReceiver reports no connection, it
 * registers a ResumeCallback and returns without calling the listener. Otherwise it calls the
 * fetcher and posts a SuccessRunnable, an ErrorRunnable or an inline error runnable through
 * UiThreadRunner, so each listener callback from here runs on the main thread.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class LoadTask extends AsyncTask<Object, Object, Object> {
    private static long xorKey = 6996224099902638081L;
    final RequestLoader loader; // class reference

    LoadTask(RequestLoader loaderRef) {
        this.loader = loaderRef;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Params must arrive as listener then fetcher, the order RequestLoader.execute passes
        // them; any other order fails these casts.
        final ResponseListener listener = (ResponseListener) params[0];
        RequestLoader.Fetcher fetcher = (RequestLoader.Fetcher) params[1];

        // Wait for connectivity and retry once it is back
        if (!this.loader.cache.isConnected()) {
            this.loader.cache.addListener(new ResumeCallback(this, listener, fetcher));
            return null;
        }

        try {
            TraceRecord response = fetcher.fetch();

            if (response != null) {
                String body = HttpClient.bodyOf(response);
                LogUtils.LogDebug(RequestLoader.tag, decode("").intern() + body);

                UiThreadRunner.runOnMainThread(new SuccessRunnable(this, listener, response));
            } else {
                UiThreadRunner.runOnMainThread(new ErrorRunnable(this, response, listener));
            }
        } catch (Exception e) {
            final String message = decode("").intern() + e.getLocalizedMessage();
            UiThreadRunner.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    listener.onError(null, message);
                }
            });
        }
        // The task result is always null; callers see the outcome only through the posted
        // runnables.
        return null;
    }

    // Decodes an obfuscated string; the first char is the per-string key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * key ^ xorKey);
        }
        return new String(result);
    }
}
