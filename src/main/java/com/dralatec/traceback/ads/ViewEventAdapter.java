package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Base listener for events of web views shown in windows. The untyped overloads cast and forward
 * to typed ones (onShow and onLoad swap, onError and onUpdate swap, onHide keeps its name; with a
 * value, onHide and onLoad swap), and these reach the onXWebView methods.
 */
public abstract class ViewEventAdapter {

    public void onShow(JSONObject params, Object webView, Object contentView) {
        onLoad(params, (WebView) webView, (View) contentView);
    }

    public void onLoad(JSONObject params, Object webView, Object contentView) {
        onShow(params, (WebView) webView, (View) contentView);
    }

    public void onHide(JSONObject params, Object webView, Object contentView) {
        onHide(params, (WebView) webView, (View) contentView);
    }

    public void onError(JSONObject params, Object webView, Object contentView) {
        onUpdate(params, (WebView) webView, (View) contentView);
    }

    public void onUpdate(JSONObject params, Object webView, Object contentView) {
        onError(params, (WebView) webView, (View) contentView);
    }

    public void onHide(JSONObject params, Object webView, Object value, Object contentView) {
        onLoad(params, (WebView) webView, value, (View) contentView);
    }

    public void onLoad(JSONObject params, Object webView, Object value, Object contentView) {
        onHide(params, (WebView) webView, value, (View) contentView);
    }

    public void onError(JSONObject params, Object webView, Object value, Object contentView) {
        onError(params, (WebView) webView, value, (View) contentView);
    }

    public void onHideWithValue(JSONObject params, Object webView, Object value, Object contentView) {
        onHide(params, webView, value, contentView);
    }

    public void onLoadWithValue(JSONObject params, Object webView, Object value, Object contentView) {
        onLoad(params, webView, value, contentView);
    }

    public void onErrorWithValue(JSONObject params, Object webView, Object value, Object contentView) {
        onError(params, webView, value, contentView);
    }

    public void onLoad(JSONObject params, WebView webView, View contentView) {
        onShowWebView(params, webView, contentView);
    }

    public void onShow(JSONObject params, WebView webView, View contentView) {
        onLoadWebView(params, webView, contentView);
    }

    public void onHide(JSONObject params, WebView webView, View contentView) {
        onHideWebView(params, webView, contentView);
    }

    public void onError(JSONObject params, WebView webView, View contentView) {
        onUpdateWebView(params, webView, contentView);
    }

    public void onUpdate(JSONObject params, WebView webView, View contentView) {
        onErrorWebView(params, webView, contentView);
    }

    public void onLoad(JSONObject params, WebView webView, Object value, View contentView) {
        onHideWebViewWithValue(params, webView, value, contentView);
    }

    public void onHide(JSONObject params, WebView webView, Object value, View contentView) {
        onLoadWebViewWithValue(params, webView, value, contentView);
    }

    public void onError(JSONObject params, WebView webView, Object value, View contentView) {
        onErrorWebViewWithValue(params, webView, value, contentView);
    }

    public void onShowWebView(JSONObject params, WebView webView, View contentView) {
    }

    public void onLoadWebView(JSONObject params, WebView webView, View contentView) {
    }

    public void onHideWebView(JSONObject params, WebView webView, View contentView) {
    }

    public void onErrorWebView(JSONObject params, WebView webView, View contentView) {
    }

    public void onUpdateWebView(JSONObject params, WebView webView, View contentView) {
    }

    public void onHideWebViewWithValue(JSONObject params, WebView webView, Object value, View contentView) {
    }

    public void onLoadWebViewWithValue(JSONObject params, WebView webView, Object value, View contentView) {
    }

    public void onErrorWebViewWithValue(JSONObject params, WebView webView, Object value, View contentView) {
    }
}
