/*
 * Reports view events on the owning BaseAdEventHandler, each tagged with the fixed eventName and a
 * StringTable constant chosen by the typed View overload that handles it. The Object-typed
 * overrides only cast webAgent and adView and call a typed overload, often under a different name.
 * Three-argument overloads go to notifyViewEvent, and four-argument ones go to
 * notifyViewEventWithMeta with args. The pattern matches ActivityEventForwarder, with a View in
 * place of an Activity.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class ViewEventForwarder extends ViewEventAdapter {
    private BaseAdEventHandler owner;
    private String eventName;

    ViewEventForwarder(BaseAdEventHandler ownerParam, String eventNameParam) {
        super();
        this.owner = ownerParam;
        this.eventName = eventNameParam;
    }

    /**
     * Reaches the typed onLoad and reports constant93; a wrong-typed argument throws
     * ClassCastException at the cast, while null passes.
     */
    @Override
    public final void onShow(JSONObject windowRef, Object webAgent, Object adView) {
        this.onLoad(windowRef, (WebView) webAgent, (View) adView);
    }

    /**
     * The casts are what select the typed onHide; without them this call would resolve to itself
     * and recurse. It reports constant10.
     */
    @Override
    public final void onHide(JSONObject windowRef, Object webAgent, Object adView) {
        this.onHide(windowRef, (WebView) webAgent, (View) adView);
    }

    /**
     * Reaches the typed four-argument onLoad: constant11 with args.
     */
    @Override
    public final void onHide(JSONObject windowRef, Object webAgent, Object args, Object adView) {
        this.onLoad(windowRef, (WebView) webAgent, args, (View) adView);
    }

    /**
     * Reaches the typed onShow: constant09.
     */
    @Override
    public final void onLoad(JSONObject windowRef, Object webAgent, Object adView) {
        this.onShow(windowRef, (WebView) webAgent, (View) adView);
    }

    /**
     * Reaches the typed four-argument onHide: constant15 with args.
     */
    @Override
    public final void onLoad(JSONObject windowRef, Object webAgent, Object args, Object adView) {
        this.onHide(windowRef, (WebView) webAgent, args, (View) adView);
    }

    /**
     * Reaches the typed onUpdate: constant12.
     */
    @Override
    public final void onError(JSONObject windowRef, Object webAgent, Object adView) {
        this.onUpdate(windowRef, (WebView) webAgent, (View) adView);
    }

    /**
     * Same-name dispatch to the typed four-argument onError, which reports constant11, the same
     * tag as the typed four-argument onLoad.
     */
    @Override
    public final void onError(JSONObject windowRef, Object webAgent, Object args, Object adView) {
        this.onError(windowRef, (WebView) webAgent, args, (View) adView);
    }

    /**
     * Reaches the typed onError: constant08.
     */
    @Override
    public final void onUpdate(JSONObject windowRef, Object webAgent, Object adView) {
        this.onError(windowRef, (WebView) webAgent, (View) adView);
    }

    @Override
    public final void onError(JSONObject windowRef, WebView webAgent, View adView) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant08, eventName,
                windowRef, webAgent, adView);
    }

    @Override
    public final void onShow(JSONObject windowRef, WebView webAgent, View adView) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant09, eventName,
                windowRef, webAgent, adView);
    }

    @Override
    public final void onLoad(JSONObject windowRef, WebView webAgent, Object args, View adView) {
        BaseAdEventHandler.notifyViewEventWithMeta(owner, StringTable.constant11, eventName,
                windowRef, webAgent, args, adView);
    }

    @Override
    public final void onError(JSONObject windowRef, WebView webAgent, Object args, View adView) {
        BaseAdEventHandler.notifyViewEventWithMeta(owner, StringTable.constant11, eventName,
                windowRef, webAgent, args, adView);
    }

    @Override
    public final void onUpdate(JSONObject windowRef, WebView webAgent, View adView) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant12, eventName,
                windowRef, webAgent, adView);
    }

    @Override
    public final void onHide(JSONObject windowRef, WebView webAgent, View adView) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant10, eventName,
                windowRef, webAgent, adView);
    }

    @Override
    public final void onHide(JSONObject windowRef, WebView webAgent, Object args, View adView) {
        BaseAdEventHandler.notifyViewEventWithMeta(owner, StringTable.constant15, eventName,
                windowRef, webAgent, args, adView);
    }

    @Override
    public final void onLoad(JSONObject windowRef, WebView webAgent, View adView) {
        BaseAdEventHandler.notifyViewEvent(owner, StringTable.constant93, eventName,
                windowRef, webAgent, adView);
    }
}
