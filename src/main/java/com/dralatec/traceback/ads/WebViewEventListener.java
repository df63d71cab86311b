package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Page-level callbacks from a watched web view's clients.
 */
public interface WebViewEventListener {
    void onPageFinished2(WebView view);

    // A message from the page's script: a URL that starts with urlPrefix, with data after it.
    void onLoadEvent(WebView view, String urlPrefix, String data);

    void onVisitedHistoryUpdated(WebView view, String url, boolean isReload);

    void onPageStarted2(WebView view, String message);
}
