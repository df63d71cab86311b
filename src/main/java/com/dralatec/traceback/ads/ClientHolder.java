/*
 * Stands in as a WebView's client and fans each callback out to two clients: wrapped, which must
 * be non-null since it is called without a check, and delegate, which may be null. Only page
 * start, page finish and URL overriding reach wrapped, always before the delegate; every other
 * callback goes to the delegate alone or falls back to WebViewClient's defaults. getWebViewClient
 * hands back the delegate, not this holder or wrapped.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Passes each callback to the monitor's client (wrapped) and then to the app's own client
 * (delegate), or to the default WebViewClient behaviour when the app has none.
 */
final class ClientHolder extends WebViewClient {
    private WebViewClient delegate;
    private WebViewClient wrapped;

    ClientHolder(WebViewClient delegate, WebViewClient wrapped) {
        this.delegate = delegate;
        this.wrapped = wrapped;
    }

    /**
     * Returns delegate as given, which is null when the holder was built without an app client.
     */
    final WebViewClient getWebViewClient() {
        return delegate;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        wrapped.onPageStarted(view, url, favicon);
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        wrapped.onPageFinished(view, url);
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A true from wrapped ends the call at once: the delegate is never asked and the WebView
        // does not load the URL. Example: wrapped false and delegate null gives super's answer,
        // false, so loading proceeds.
        if (wrapped.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Same order as the request overload: wrapped first, then the delegate or the default.
        if (wrapped.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Without a delegate the event is dropped; wrapped never sees loaded resources.
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return delegate != null ? delegate.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // With no delegate this older error callback is simply dropped, while the request-based
        // overload below falls back to super.
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // With no delegate, WebViewClient's default handling applies, which cancels the load on an
        // SSL error.
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Without a delegate, super's default result is returned.
        return delegate != null ? delegate.onRenderProcessGone(view, detail) : super.onRenderProcessGone(view, detail);
    }
}
