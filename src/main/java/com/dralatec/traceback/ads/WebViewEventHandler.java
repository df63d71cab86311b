/*
 * Forwards web view callbacks to the AdEventHandler given at construction. Each override builds an
 * event name with decodeString and hands it to dispatchEvent. dispatchEvent puts a second computed
 * string in front of that name and calls dispatchAd with the stored secure flag, false, and a
 * four-item list. Each callback taking Object views has a twin taking WebView and View, and each
 * pair passes identical decodeString arguments, so both overloads dispatch under the same name.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards the web view callbacks of {@link ViewEventAdapter} to an {@link AdEventHandler}.
 */
final class WebViewEventHandler extends ViewEventAdapter {
    /**
     * Subtracted from every shifted char in decodeString; it is static and shared, so changing it
     * changes every name this class dispatches.
     */
    private static int key = 105;

    /**
     * Receives every dispatch; it is set only in the constructor and never null-checked before
     * use.
     */
    private AdEventHandler outer;
    /**
     * Passed unchanged as the second argument of every dispatchAd call.
     */
    private boolean secure;

    /**
     * Constructor.
     *
     * @param outer  AdEventHandler that receives the forwarded calls (see {@link
     *               com.dralatec.traceback.ads.AdEventHandler#dispatchAd(String,
     *               boolean, boolean, java.util.List)}).
     * @param secure Flag passed along with every forwarded call.
     */
    WebViewEventHandler(AdEventHandler outer, boolean secure) {
        super();
        this.outer = outer;
        this.secure = secure;
    }

    @Override
    public final void onShow(JSONObject params, Object webView, Object contentView) {
        // The casts run before dispatch, so a webView that is not a WebView throws
        // ClassCastException and nothing is dispatched; null passes through the cast as null.
        dispatchEvent(decodeString(true, 212, 11, "", 1).intern(), params,
                (WebView) webView, null, (View) contentView);
    }

    @Override
    public final void onHide(JSONObject params, Object webView, Object contentView) {
        dispatchEvent(decodeString(false, 208, 12, "", 3).intern(), params,
                (WebView) webView, null, (View) contentView);
    }

    @Override
    public final void onHideWithValue(JSONObject params, Object webView, Object value, Object contentView) {
        // Same decodeString arguments as onHideWebViewWithValue; the extra value becomes the third
        // list item, where the plain callbacks put null.
        dispatchEvent(decodeString(false, 203, 9, "", 5).intern(), params,
                (WebView) webView, value, (View) contentView);
    }

    @Override
    public final void onLoad(JSONObject params, Object webView, Object contentView) {
        dispatchEvent(decodeString(true, 207, 16, "", 7).intern(), params,
                (WebView) webView, null, (View) contentView);
    }

    @Override
    public final void onLoadWithValue(JSONObject params, Object webView, Object value, Object contentView) {
        dispatchEvent(decodeString(false, 207, 20, "", 19).intern(), params,
                (WebView) webView, value, (View) contentView);
    }

    @Override
    public final void onError(JSONObject params, Object webView, Object contentView) {
        dispatchEvent(decodeString(true, 204, 8, "", 8).intern(), params,
                (WebView) webView, null, (View) contentView);
    }

    @Override
    public final void onErrorWithValue(JSONObject params, Object webView, Object value, Object contentView) {
        dispatchEvent(decodeString(false, 203, 15, "", 9).intern(), params,
                (WebView) webView, value, (View) contentView);
    }

    @Override
    public final void onUpdate(JSONObject params, Object webView, Object contentView) {
        // onUpdate and onUpdateWebView pass the same arguments, so they share one event name.
        dispatchEvent(decodeString(false, 207, 11, "", 2).intern(), params,
                (WebView) webView, null, (View) contentView);
    }

    @Override
    public final void onUpdateWebView(JSONObject params, WebView webView, View contentView) {
        dispatchEvent(decodeString(false, 207, 11, "", 2).intern(), params,
                webView, null, contentView);
    }

    @Override
    public final void onLoadWebView(JSONObject params, WebView webView, View contentView) {
        dispatchEvent(decodeString(true, 207, 16, "", 7).intern(), params,
                webView, null, contentView);
    }

    @Override
    public final void onHideWebViewWithValue(JSONObject params, WebView webView, Object value, View contentView) {
        dispatchEvent(decodeString(false, 203, 9, "", 5).intern(), params,
                webView, value, contentView);
    }

    @Override
    public final void onErrorWebViewWithValue(JSONObject params, WebView webView, Object value, View contentView) {
        dispatchEvent(decodeString(false, 203, 15, "", 9).intern(), params,
                webView, value, contentView);
    }

    @Override
    public final void onErrorWebView(JSONObject params, WebView webView, View contentView) {
        dispatchEvent(decodeString(true, 204, 8, "", 8).intern(), params,
                webView, null, contentView);
    }

    @Override
    public final void onHideWebView(JSONObject params, WebView webView, View contentView) {
        dispatchEvent(decodeString(false, 208, 12, "", 3).intern(), params,
                webView, null, contentView);
    }

    @Override
    public final void onLoadWebViewWithValue(JSONObject params, WebView webView, Object value, View contentView) {
        dispatchEvent(decodeString(false, 207, 20, "", 19).intern(), params,
                webView, value, contentView);
    }

    @Override
    public final void onShowWebView(JSONObject params, WebView webView, View contentView) {
        dispatchEvent(decodeString(true, 212, 11, "", 1).intern(), params,
                webView, null, contentView);
    }

    private void dispatchEvent(String methodName, JSONObject params, WebView adView,
            Object secondParam, View contentView) {
        // The prefix is rebuilt on each call. The list order is fixed: params, web view, value or
        // null, content view; Arrays.asList gives a fixed-size list that allows those nulls.
        outer.dispatchAd(decodeString(true, 203, 17, "", 1).intern() + methodName, this.secure, false,
                Arrays.asList(params, adView, secondParam, contentView));
    }

    // Shifts every char by the offset minus the key, rotates the result left by the
    // given count and optionally reverses it.
    private static String decodeString(boolean z, int i, int i2, String str, int i3) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The output length is always i2, the count argument, whatever length str has.
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            // Each char moves by i minus key; with i = 212 and key = 105, every char is raised by
            // 107.
            cArr[i4] = (char) ((charArray[i4] + i) - key);
        }
        char[] cArr2;
        // Rotates left by i3 using cArr2 as a copy. With i2 = 11 and i3 = 1, i5 = 10: the first
        // char lands at index 10 and chars 1 to 10 move to 0 to 9. A zero or negative count skips
        // this.
        if (i3 > 0) {
            cArr2 = new char[i2];
            System.arraycopy(cArr, 0, cArr2, 0, i2);
            int i5 = i2 - i3;
            System.arraycopy(cArr2, 0, cArr, i5, i3);
            System.arraycopy(cArr2, i3, cArr, 0, i5);
        }
        // When z is true the rotated array is read back to front into a fresh array, so index 0
        // takes the last char.
        if ((z) == true) {
            cArr2 = new char[i2];
            for (int i4 = 0; i4 < i2; i4++) {
                cArr2[i4] = cArr[(i2 - i4) - 1];
            }
            cArr = cArr2;
        }
        return new String(cArr);
    }
}
