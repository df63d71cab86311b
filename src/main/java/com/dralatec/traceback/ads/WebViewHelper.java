package com.dralatec.traceback.ads;

import android.content.Intent;
import android.util.Base64;
import android.webkit.URLUtil;
import android.webkit.WebView;

/**
 * Web view helpers for the injected page and for links that leave the web view.
 */
final class WebViewHelper {

    /** Loads the page base64-encoded, so that no character of it is read as part of a URL. */
    static void loadEncodedHtml(WebView webView, String html) throws Exception {
        webView.loadData(Base64.encodeToString(html.getBytes("UTF-8"), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
    }

    /** Starts the activity a non-web link (intent:, market: ...) names; false leaves the link to the web view. */
    static boolean openIntentUrl(WebView webView, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
