package com.dralatec.traceback.ads;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Installs the monitor's clients on a web view, each wrapped together with the app's own client so
 * that both get every callback.
 */
final class WebViewHolder {
    private WeakReference<WebView> webViewRef;
    private ClientHolder clientWrapper;
    private WebChromeClientWrapper chromeClientWrapper;

    WebViewHolder(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    final void setWebViewClient(WebViewClient client) {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        WebViewClient appClient = Build.VERSION.SDK_INT >= 26 ? webView.getWebViewClient() : null;
        clientWrapper = new ClientHolder(appClient, client);
        webView.setWebViewClient(clientWrapper);
    }

    final void setWebChromeClient(WebChromeClient client) {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        WebChromeClient appClient = Build.VERSION.SDK_INT >= 26 ? webView.getWebChromeClient() : null;
        chromeClientWrapper = new WebChromeClientWrapper(appClient, client);
        webView.setWebChromeClient(chromeClientWrapper);
    }

    final ClientHolder getClientWrapper() {
        return clientWrapper;
    }

    // True while the web view still has the wrapper we installed (always true where it can't be read).
    final boolean hasWebViewClientSet() {
        WebView webView = getWebView();
        if (webView == null || clientWrapper == null) {
            return false;
        }
        return Build.VERSION.SDK_INT < 26 || webView.getWebViewClient() == clientWrapper;
    }

    final WebView getWebView() {
        return webViewRef.get();
    }
}
