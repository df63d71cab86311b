/*
 * Keeps one monitor per WebView and turns that view's page and URL events into calls on a set of
 * registered listeners. The constructor installs its own WebViewClient and WebChromeClient on a
 * WebViewHolder; their callbacks call this object's listener methods, and each of those passes the
 * event on to every listener. URLs that start with the configured prefix are consumed as load
 * events, and other navigations are reported as history updates.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Watches a {@link WebView}'s page and URL events and forwards them to registered listeners.
 */

public final class WebViewMonitor implements WebViewEventListener {
    /**
     * Weak keys let an entry go away once its WebView is no longer strongly referenced elsewhere.
     */
    private static Map<WebView, WebViewMonitor> instances = new WeakHashMap<>();
    private WebViewHolder wrapper;
    private Set<WebViewEventListener> listeners = new HashSet<>();
    private String urlPrefix;
    private boolean interceptUrls;

    /**
     * The prefix must be non-null, because every navigation calls url.startsWith on it.
     */
    private WebViewMonitor(WebView actualWebView, String prefix, boolean intercept) {
        this.urlPrefix = prefix;
        this.wrapper = new WebViewHolder(actualWebView);
        this.interceptUrls = intercept;
        final WebViewEventListener self = this;
        wrapper.setWebViewClient(new WebViewClient() {
            // These flags belong to this one client, so they track load state for a single
            // WebView.
            private boolean pending = false;
            private boolean loading = false;
            private boolean finished = false;
            private String originalUrl = null;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                self.onPageFinished2(view);
                loading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                self.onPageFinished2(view);
                loading = false;
                pending = false;
                finished = true;

                // The first finished page sets the baseline URL that later navigations are
                // compared against.
                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Hands newer request-based callbacks to the String overload so both paths behave
                // the same.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;
                if (url.startsWith(urlPrefix)) {
                    originalUrl = view.getOriginalUrl();
                    String data = url.substring(urlPrefix.length());
                    onLoadEvent(view, urlPrefix, data);
                    handled = true;
                }

                if (handled) return true;

                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }

                // A navigation counts as a reload if a load started after an earlier finish, or if
                // the view's original URL no longer matches the recorded one.
                final boolean actuallyReload = (loading && finished) || (view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl));
                self.onVisitedHistoryUpdated(view, url, actuallyReload);
                finished = true;
                loading = false;

                // Check whether the holder has a custom WebViewClient object set
                boolean hasCustomWebViewClient = false;
                ClientHolder clientWrapper = wrapper.getClientWrapper();
                // Only a subclass counts as custom; a plain WebViewClient instance is treated as
                // no custom client.
                if (clientWrapper.getWebViewClient() != null && !clientWrapper.getWebViewClient().getClass().equals(WebViewClient.class)) {
                    hasCustomWebViewClient = true;
                }

                // If we have a custom web view client set, we return false
                return !hasCustomWebViewClient && interceptUrls ? WebViewHelper.openIntentUrl(view, url) : false;
            }
        });
        wrapper.setWebChromeClient(new WebChromeClient() {
            private boolean loaded = false;

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                self.onPageStarted2(view, message);
                return false;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loaded flag is never reset, so this fires only once for the lifetime of this
                // chrome client.
                if (newProgress == 100 && !loaded) {
                    loaded = true;
                    self.onPageFinished2(view);
                }
            }

        });
    }

    /**
     * An existing monitor is returned unchanged, so prefix and intent only take effect on the
     * first call for a given WebView.
     */
    public static WebViewMonitor getInstance(WebView webView, String prefix, boolean intent) {
        WebViewMonitor instance = instances.get(webView);
        if (instance == null) {
            instance = new WebViewMonitor(webView, prefix, intent);
            instances.put(webView, instance);
        }
        return instance;
    }

    public final void addListener(WebViewEventListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(WebViewEventListener listener) {
        listeners.remove(listener);
    }

    public final boolean canGoBack() {
        return wrapper.hasWebViewClientSet();
    }

    public final WebView getWebView() {
        return wrapper.getWebView();
    }

    public final ClientHolder getClient() {
        return wrapper.getClientWrapper();
    }

    @Override
    public final void onPageFinished2(WebView view) {
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException. Null entries are skipped.
        HashSet<WebViewEventListener> listenersCopy = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersCopy) {
            if (listener != null) {
                listener.onPageFinished2(view);
            }
        }
    }

    @Override
    public final void onLoadEvent(WebView view, String url, String data) {
        HashSet<WebViewEventListener> listenersCopy = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersCopy) {
            if (listener != null) {
                listener.onLoadEvent(view, url, data);
            }
        }
    }

    @Override
    public final void onVisitedHistoryUpdated(WebView view, String url, boolean isReload) {
        HashSet<WebViewEventListener> listenersCopy = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersCopy) {
            if (listener != null) {
                listener.onVisitedHistoryUpdated(view, url, isReload);
            }
        }
    }

    @Override
    public final void onPageStarted2(WebView view, String url) {
        HashSet<WebViewEventListener> listenersCopy = new HashSet<>(listeners);
        for (WebViewEventListener listener : listenersCopy) {
            if (listener != null) {
                listener.onPageStarted2(view, url);
            }
        }
    }
}
