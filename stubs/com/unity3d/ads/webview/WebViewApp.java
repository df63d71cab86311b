// Stand-in for Unity Ads's com.unity3d.ads.webview.WebViewApp.
package com.unity3d.ads.webview;

import com.unity3d.ads.configuration.Configuration;
import com.unity3d.ads.webview.bridge.Invocation;
import com.unity3d.ads.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewApp {

    private static WebViewApp currentApp;
    private boolean webAppLoaded;
    private boolean webAppInitialized;
    private WebView webView;
    private Configuration configuration;
    private final List<Object[]> sent = new ArrayList<>();
    private final Map<String, NativeCallback> callbacks = new HashMap<>();

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    public void setWebAppLoaded(boolean loaded) {
        webAppLoaded = loaded;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppInitialized(boolean initialized) {
        webAppInitialized = initialized;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Unlike Unity Ads, which runs the event as JavaScript in the web view, this only appends to a
     * private list nothing reads.
     */
    public boolean sendEvent(Enum category, Enum event, Object... params) {
        if (!webAppLoaded) {
            return false;
        }
        sent.add(new Object[]{category, event, params});
        return true;
    }

    /**
     * Unity Ads also passes the new callback's id with the call; this stub does not.
     */
    public boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
        if (!webAppLoaded) {
            return false;
        }
        if (callback != null) {
            addCallback(new NativeCallback(callback));
        }
        sent.add(new Object[]{className, methodName, params});
        return true;
    }

    public boolean invokeCallback(Invocation invocation) {
        if (!webAppLoaded) {
            return false;
        }
        sent.add(new Object[]{invocation});
        return true;
    }

    public void addCallback(NativeCallback callback) {
        callbacks.put(callback.getId(), callback);
    }

    public void removeCallback(NativeCallback callback) {
        callbacks.remove(callback.getId());
    }

    public NativeCallback getCallback(String id) {
        return callbacks.get(id);
    }
}
