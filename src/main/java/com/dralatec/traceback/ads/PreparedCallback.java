/*
 * Runnable that forwards a prepared event: the constructor captures the listener with the event's
 * JSON parameters, web view and content view, and safeRun hands those three to
 * ViewEventAdapter.onUpdate.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Calls onUpdate on the listener, on the connector thread.
 */
final class PreparedCallback extends SafeRunnable {
    private BaseAdEventHandler.PreparedTask task;
    private ViewEventAdapter listener;
    private JSONObject params;
    private WebView webView;
    private View contentView;

    PreparedCallback(BaseAdEventHandler.PreparedTask task, ViewEventAdapter listener, JSONObject params, WebView webView, View contentView) {
        this.task = task;
        this.listener = listener;
        this.params = params;
        this.webView = webView;
        this.contentView = contentView;
    }

    @Override
    public void safeRun() {
        // params is the object given to the constructor, not a copy, so edits made to it before
        // this runs are passed on.
        listener.onUpdate(params, webView, contentView);
    }
}
