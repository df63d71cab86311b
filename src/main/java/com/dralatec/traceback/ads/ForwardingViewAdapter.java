/*
 * Sits between a caller and two ViewEventAdapters. Each typed callback first invokes the same
 * method on delegate with the same arguments. It then builds an inner task of the owning
 * BaseAdEventHandler and passes that task, together with listener and the arguments, in a callback
 * object to owner.runOnConnectorThread. The Object-typed overrides cast their arguments and call a
 * typed overload under another name, so the callback object chosen follows the typed method
 * reached. As a result, delegate sees each event before listener's callback is even created.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class ForwardingViewAdapter extends ViewEventAdapter {
    private BaseAdEventHandler owner;
    /**
     * Called directly on the caller's thread, ahead of anything handed on for listener.
     */
    private ViewEventAdapter delegate;
    /**
     * Not called here; it is only passed into each callback object handed to
     * owner.runOnConnectorThread.
     */
    private ViewEventAdapter listener;

    ForwardingViewAdapter(BaseAdEventHandler ownerParam,
            ViewEventAdapter delegateParam, ViewEventAdapter listenerParam) {
        super();
        this.owner = ownerParam;
        this.delegate = delegateParam;
        this.listener = listenerParam;
    }

    /**
     * Object-typed onShow reaches the typed onLoad and so ends in a CompletionCallback. The casts
     * throw ClassCastException for a webAgent that is not a WebView or an adView that is not a
     * View.
     */
    @Override
    public final void onShow(JSONObject windowRef, Object webAgent, Object adView) {
        this.onLoad(windowRef, (WebView) webAgent, (View) adView);
    }

    /**
     * Reaches the typed four-argument onLoad and therefore a TouchCallback.
     */
    @Override
    public final void onHide(JSONObject windowRef, Object webAgent, Object args, Object adView) {
        this.onLoad(windowRef, (WebView) webAgent, args, (View) adView);
    }

    /**
     * Reaches the typed onShow and therefore an InfoCallback.
     */
    @Override
    public final void onLoad(JSONObject windowRef, Object webAgent, Object adView) {
        this.onShow(windowRef, (WebView) webAgent, (View) adView);
    }

    /**
     * Reaches the typed four-argument onHide and therefore a MediaCallback.
     */
    @Override
    public final void onLoad(JSONObject windowRef, Object webAgent, Object args, Object adView) {
        this.onHide(windowRef, (WebView) webAgent, args, (View) adView);
    }

    /**
     * Reaches the typed onUpdate and therefore a PreparedCallback.
     */
    @Override
    public final void onError(JSONObject windowRef, Object webAgent, Object adView) {
        this.onUpdate(windowRef, (WebView) webAgent, (View) adView);
    }

    /**
     * Reaches the typed onError and therefore an ImpressionCallback.
     */
    @Override
    public final void onUpdate(JSONObject windowRef, Object webAgent, Object adView) {
        this.onError(windowRef, (WebView) webAgent, (View) adView);
    }

    @Override
    public final void onError(JSONObject windowRef, WebView webAgent, View adView) {
        delegate.onError(windowRef, webAgent, adView);
        // owner.new binds the task to this owner instance, so a null owner fails here with
        // NullPointerException after delegate has already run.
        BaseAdEventHandler.ImpressionTask impressionTask = owner.new ImpressionTask();
        owner.runOnConnectorThread(new ImpressionCallback(impressionTask, listener,
                windowRef, webAgent, adView));
    }

    @Override
    public final void onShow(JSONObject windowRef, WebView webAgent, View adView) {
        delegate.onShow(windowRef, webAgent, adView);
        BaseAdEventHandler.InfoTask infoTask = owner.new InfoTask();
        owner.runOnConnectorThread(new InfoCallback(infoTask, listener,
                windowRef, webAgent, adView));
    }

    @Override
    public final void onLoad(JSONObject windowRef, WebView webAgent, Object args, View adView) {
        delegate.onLoad(windowRef, webAgent, args, adView);
        BaseAdEventHandler.TouchTask touchTask = owner.new TouchTask();
        owner.runOnConnectorThread(new TouchCallback(touchTask, listener,
                windowRef, webAgent, args, adView));
    }

    /**
     * No Object-typed override in this class calls this four-argument onError; it is reached only
     * by callers passing typed arguments.
     */
    @Override
    public final void onError(JSONObject windowRef, WebView webAgent, Object args, View adView) {
        delegate.onError(windowRef, webAgent, args, adView);
        BaseAdEventHandler.ClickTask clickTask = owner.new ClickTask();
        owner.runOnConnectorThread(new ClickCallback(clickTask, listener,
                windowRef, webAgent, args, adView));
    }

    @Override
    public final void onUpdate(JSONObject windowRef, WebView webAgent, View adView) {
        delegate.onUpdate(windowRef, webAgent, adView);
        BaseAdEventHandler.PreparedTask preparedTask = owner.new PreparedTask();
        owner.runOnConnectorThread(new PreparedCallback(preparedTask, listener,
                windowRef, webAgent, adView));
    }

    /**
     * No Object-typed override in this class calls this three-argument onHide either.
     */
    @Override
    public final void onHide(JSONObject windowRef, WebView webAgent, View adView) {
        delegate.onHide(windowRef, webAgent, adView);
        BaseAdEventHandler.ResumeTask resumeTask = owner.new ResumeTask();
        owner.runOnConnectorThread(new HideCallback(resumeTask, listener,
                windowRef, webAgent, adView));
    }

    @Override
    public final void onHide(JSONObject windowRef, WebView webAgent, Object args, View adView) {
        delegate.onHide(windowRef, webAgent, args, adView);
        BaseAdEventHandler.MediaTask mediaTask = owner.new MediaTask();
        owner.runOnConnectorThread(
                new MediaCallback(mediaTask, listener, windowRef, webAgent, args, adView));
    }

    @Override
    public final void onLoad(JSONObject windowRef, WebView webAgent, View adView) {
        delegate.onLoad(windowRef, webAgent, adView);
        BaseAdEventHandler.CompletionTask completionTask = owner.new CompletionTask();
        owner.runOnConnectorThread(
                new CompletionCallback(completionTask, listener, windowRef, webAgent, adView));
    }
}
