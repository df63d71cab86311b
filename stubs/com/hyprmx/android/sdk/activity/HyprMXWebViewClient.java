// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXWebViewClient.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class HyprMXWebViewClient {

    public interface HyprMXWebViewClientListener {
        void onWebViewClientPageFinished(WebView view, String url);

        void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);
    }
}
