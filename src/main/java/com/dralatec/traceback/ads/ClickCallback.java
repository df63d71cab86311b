/*
 * Replays one click event's arguments, captured at construction, as a single listener call when
 * run; the runnable picks no thread itself, so the thread is set by whoever posts it.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls onError (with its value) on the listener, on the connector thread.
 */
final class ClickCallback extends SafeRunnable {
    private BaseAdEventHandler.ClickTask task;
    private ViewEventAdapter listener;
    private JSONObject params;
    private WebView webView;
    private Object value;
    private View contentView;

    ClickCallback(BaseAdEventHandler.ClickTask task, ViewEventAdapter listener, JSONObject params, WebView webView, Object value,
            View contentView) {
        this.task = task;
        this.listener = listener;
        this.params = params;
        this.webView = webView;
        this.value = value;
        this.contentView = contentView;
    }

    @Override
    public void safeRun() {
        // The captured value goes in as onError's third argument, between the web view and the
        // content view.
        listener.onError(params, webView, value, contentView);
    }
}
