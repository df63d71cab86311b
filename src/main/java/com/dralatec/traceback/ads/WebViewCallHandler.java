/*
 * Forwards webview lifecycle callbacks (init, pause, resume, destroy, start) to an AdEventHandler
 * through one private dispatch method. Each overload casts Object-typed arguments to WebView and
 * Activity, fills null where no extra argument exists, and supplies an event name produced by
 * decodeText. dispatchScript prepends a second decoded prefix and packs the arguments into a
 * four-element list. The persistent flag fixed at construction is passed along with every
 * forwarded call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

// Forwards every webview listener event to the owning handler together with its arguments
final class WebViewCallHandler extends WebViewListener
{
    // Keys handed to the cipher when decoding strings
    private static char         characterShift = '\u262e';
    /**
     * decodeText hands these keys to StringCipher.decipher in the order primary, secondary,
     * tertiary, shift, which differs from the declaration order here, so swapping values changes
     * every decoded string.
     */
    private static char         primaryKey = '\u472e';
    private static char         tertiaryKey = '\u9613';
    private static char         secondaryKey = '\u4b23';

    // owner: The handler that receives the forwarded calls
    private AdEventHandler      owner;
    // persistent: Passed along with every call forwarded to the owner
    private boolean             persistent;

    // Construction
    WebViewCallHandler(AdEventHandler owner, boolean persistent)
    {
        // Every dispatch dereferences owner, so a null owner makes each callback throw.
        this.owner = owner;
        // Only assigned here, so one instance reports the same flag for all of its events.
        this.persistent = persistent;
    }

    /**
     * A viewObject or contextObject of the wrong type throws ClassCastException here, before
     * anything reaches the owner; null passes the cast unchanged.
     */
    @Override public final void onInit(JSONObject data, Object viewObject, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, null, (Activity) contextObject);
    }
    @Override public final void onInit(JSONObject data, WebView view, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, null, context);
    }

    /**
     * Three-argument forms pass null as extra, while the four-argument forms forward their extra
     * value in the same list slot.
     */
    @Override public final void onPause(JSONObject data, Object viewObject, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, null, (Activity) contextObject);
    }
    @Override public final void onPause(JSONObject data, Object viewObject, Object extra, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, extra, (Activity) contextObject);
    }
    @Override public final void onPause(JSONObject data, WebView view, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, null, context);
    }
    @Override public final void onPause(JSONObject data, WebView view, Object extra, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, extra, context);
    }

    @Override public final void onResume(JSONObject data, Object viewObject, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, null, (Activity) contextObject);
    }
    @Override public final void onResume(JSONObject data, Object viewObject, Object extra, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, extra, (Activity) contextObject);
    }
    @Override public final void onResume(JSONObject data, WebView view, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, null, context);
    }
    @Override public final void onResume(JSONObject data, WebView view, Object extra, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, extra, context);
    }

    /**
     * onDestroy has Object-typed forms with and without extra, but its WebView-typed form has no
     * extra.
     */
    @Override public final void onDestroy(JSONObject data, Object viewObject, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, null, (Activity) contextObject);
    }
    @Override public final void onDestroy(JSONObject data, Object viewObject, Object extra, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, extra, (Activity) contextObject);
    }
    @Override public final void onDestroy(JSONObject data, WebView view, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, null, context);
    }

    @Override public final void onStart(JSONObject data, Object viewObject, Object contextObject)
    {
        dispatchScript(decodeText("").intern(), data, (WebView) viewObject, null, (Activity) contextObject);
    }
    @Override public final void onStart(JSONObject data, WebView view, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, null, context);
    }
    @Override public final void onStart(JSONObject data, WebView view, Object extra, Activity context)
    {
        dispatchScript(decodeText("").intern(), data, view, extra, context);
    }

    // dispatchScript: A single point from which calls are delivered to the owner
    // - Prefixes the event path with a decoded string
    // - Passes the persistent flag and all arguments along
    private void dispatchScript(String path, JSONObject data, WebView view, Object extra, Activity context)
    {
        // Arrays.asList returns a fixed-size list that accepts nulls; receivers find data, view,
        // extra and context by position 0 to 3, so the order must stay. The third dispatchAd
        // argument is always false from this class.
        owner.dispatchAd(decodeText("").intern() + path, persistent, false, Arrays.asList(data, view, extra, context));
    }

    // Decodes the string two characters at a time; the first decoded character holds the length
    private static String decodeText(String msg) {
        char[] encoded = msg.toCharArray();
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Each step reads encoded[i + 1], so the input length has to be even or the last pair
        // reads past the array.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            // decipher works on the two-character pair in place, so the result is copied back
            // after the call.
            StringCipher.decipher(pair, primaryKey, secondaryKey, tertiaryKey, characterShift);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }

        // The first decoded character counts the characters that follow; for a six-character input
        // whose first decoded value is 4, the result is decoded[1] to decoded[4] and decoded[5] is
        // dropped.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }
}
