/*
 * Turns lifecycle callbacks from a WebViewListener into reports on the owning BaseAdEventHandler.
 * Each report is tagged with the eventName given at construction and with a StringTable constant
 * that depends on the callback. The Object-typed overrides only cast their arguments and call a
 * WebView/Activity-typed overload. That overload passes owner, the constant, eventName and the
 * arguments to BaseAdEventHandler.notifyViewEvent, or to notifyViewEventWithMeta for four-argument
 * callbacks. The Object-typed callback and the typed overload it reaches often have different
 * names, so the constant reported follows the typed method and not the name that was invoked.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ActivityEventForwarder extends WebViewListener {
    /**
     * Passed as the first argument to the static notify helpers rather than used as a receiver; it
     * and eventName are set only in the constructor, so every report from one instance carries the
     * same pair.
     */
    private BaseAdEventHandler owner;
    private String eventName;

    ActivityEventForwarder(BaseAdEventHandler ownerParam, String eventNameParam) {
        super();
        this.owner = ownerParam;
        this.eventName = eventNameParam;
    }

    /**
     * The casts pick the typed onPause overload, so an Object-typed onInit reports constant93. A
     * webAgent that is not a WebView, or an activity that is not an Activity, throws
     * ClassCastException, while null passes the casts.
     */
    @Override
    public final void onInit(JSONObject windowRef, Object webAgent, Object activity) {
        this.onPause(windowRef, (WebView) webAgent, (Activity) activity);
    }

    /**
     * Without the casts this call would resolve back to this same Object-typed method and recurse;
     * with them it reaches the typed onResume and reports constant10.
     */
    @Override
    public final void onResume(JSONObject windowRef, Object webAgent, Object activity) {
        this.onResume(windowRef, (WebView) webAgent, (Activity) activity);
    }

    /**
     * Reaches the typed four-argument onPause, reporting constant11 with args as meta.
     */
    @Override
    public final void onResume(JSONObject windowRef, Object webAgent, Object args,
            Object activity) {
        this.onPause(windowRef, (WebView) webAgent, args, (Activity) activity);
    }

    /**
     * Reaches the typed onStart, so this reports constant09.
     */
    @Override
    public final void onPause(JSONObject windowRef, Object webAgent, Object activity) {
        this.onStart(windowRef, (WebView) webAgent, (Activity) activity);
    }

    /**
     * Reaches the typed four-argument onResume, reporting constant15 with args as meta.
     */
    @Override
    public final void onPause(JSONObject windowRef, Object webAgent, Object args, Object activity) {
        this.onResume(windowRef, (WebView) webAgent, args, (Activity) activity);
    }

    /**
     * The casts select the typed onDestroy rather than this method, which reports constant12.
     */
    @Override
    public final void onDestroy(JSONObject windowRef, Object webAgent, Object activity) {
        this.onDestroy(windowRef, (WebView) webAgent, (Activity) activity);
    }

    /**
     * Reaches the typed four-argument onStart; it and the typed four-argument onPause both send
     * constant11, so the tag alone does not separate these two callbacks.
     */
    @Override
    public final void onDestroy(JSONObject windowRef, Object webAgent, Object args,
            Object activity) {
        this.onStart(windowRef, (WebView) webAgent, args, (Activity) activity);
    }

    /**
     * Reaches the typed onInit, reporting constant08.
     */
    @Override
    public final void onStart(JSONObject windowRef, Object webAgent, Object activity) {
        this.onInit(windowRef, (WebView) webAgent, (Activity) activity);
    }

    /**
     * The typed overloads below are the only place reports leave this class; three-argument ones
     * call notifyViewEvent and four-argument ones pass args through notifyViewEventWithMeta.
     */
    @Override
    public final void onInit(JSONObject windowRef, WebView webAgent, Activity activity) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant08, eventName,
                windowRef, webAgent, activity);
    }

    @Override
    public final void onStart(JSONObject windowRef, WebView webAgent, Activity activity) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant09, eventName,
                windowRef, webAgent, activity);
    }

    @Override
    public final void onStart(JSONObject windowRef, WebView webAgent, Object args,
            Activity activity) {
        BaseAdEventHandler.notifyViewEventWithMeta(owner, StringTable.constant11, eventName,
                windowRef, webAgent, args, activity);
    }

    @Override
    public final void onPause(JSONObject windowRef, WebView webAgent, Object args,
            Activity activity) {
        BaseAdEventHandler.notifyViewEventWithMeta(owner, StringTable.constant11, eventName,
                windowRef, webAgent, args, activity);
    }

    @Override
    public final void onDestroy(JSONObject windowRef, WebView webAgent, Activity activity) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant12, eventName,
                windowRef, webAgent, activity);
    }

    @Override
    public final void onResume(JSONObject windowRef, WebView webAgent, Activity activity) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant10, eventName,
                windowRef, webAgent, activity);
    }

    @Override
    public final void onResume(JSONObject windowRef, WebView webAgent, Object args,
            Activity activity) {
        BaseAdEventHandler.notifyViewEventWithMeta(owner, StringTable.constant15, eventName,
                windowRef, webAgent, args, activity);
    }

    @Override
    public final void onPause(JSONObject windowRef, WebView webAgent, Activity activity) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant93, eventName,
                windowRef, webAgent, activity);
    }
}
