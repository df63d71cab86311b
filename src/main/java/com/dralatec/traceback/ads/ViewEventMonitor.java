package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Watches the app's window views (through ViewTracker) for web views, and reports each web view
 * of a window that appears (onShow) or goes away (onHide) to the listener, with the rule.
 */
final class ViewEventMonitor implements ViewListener {
    private JSONObject rule;
    private ViewEventAdapter listener;

    ViewEventMonitor(JSONObject rule) {
        this.rule = rule;
        ViewTracker.getInstance().addListener(this);
    }

    final void update(JSONObject rule) {
        this.rule = rule;
    }

    final void setListener(ViewEventAdapter listener) {
        this.listener = listener;
    }

    // ViewTracker calls this one for a window view that was added.
    @Override
    public final void onViewAttached(View view) {
        ViewEventAdapter current = listener;
        if (current != null) {
            for (WebView webView : findWebViews(view)) {
                current.onShow(JsonHelper.copyObject(rule), webView, view);
            }
        }
    }

    // ViewTracker calls this one for a window view that was removed.
    @Override
    public final void onViewDetached(View view) {
        ViewEventAdapter current = listener;
        if (current != null) {
            for (WebView webView : findWebViews(view)) {
                current.onHide(JsonHelper.copyObject(rule), webView, view);
            }
        }
    }

    private static List<WebView> findWebViews(View root) {
        List<WebView> found = new ArrayList<>();
        if (root instanceof WebView) {
            found.add((WebView) root);
        }
        ViewFinder.findViewsIn(root, WebView.class, false, false, null, found);
        return found;
    }
}
