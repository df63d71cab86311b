/*
 * Adapter for ViewEvents.ViewEventListener in which every Object-typed callback casts the sender
 * to WebView and the receiver or activity to Activity, then forwards to a typed overload of the
 * same name. Every typed overload is empty, so a subclass overrides only the events it needs. In
 * the four-argument forms attachedView is passed on as Object without a cast. A sender or activity
 * of another type throws ClassCastException before the typed method runs, while null passes the
 * cast unchanged.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Default web view view event listener.
 */
public class WebViewListener implements ViewEvents.ViewEventListener {
    @Override
    public void onInit(JSONObject data, Object sender, Object receiver) {
        // The cast is the only work done here, so a wrong sender type fails at this point.
        onInit(data, (WebView) sender, (Activity) receiver);
    }

    /**
     * Empty hook; by default the event is ignored.
     */
    public void onInit(JSONObject data, WebView wv, Activity activity) {

    }

    @Override
    public void onStart(JSONObject data, Object sender, Object receiver) {
        onStart(data, (WebView) sender, (Activity) receiver);
    }

    public void onStart(JSONObject data, WebView wv, Activity activity) {

    }

    @Override
    public void onStart(JSONObject data, Object sender, Object attachedView, Object activity) {
        onStart(data, (WebView) sender, attachedView, (Activity) activity);
    }

    /**
     * attachedView keeps type Object, because this adapter puts no type on it.
     */
    public void onStart(JSONObject data, WebView wv, Object attachedView, Activity activity) {

    }

    @Override
    public void onResume(JSONObject data, Object sender, Object receiver) {
        onResume(data, (WebView) sender, (Activity) receiver);
    }

    @Override
    public void onResume(JSONObject data, Object sender, Object attachedView, Object receiver) {
        onResume(data, (WebView) sender, attachedView, (Activity) receiver);
    }

    public void onResume(JSONObject data, WebView wv, Activity activity) {

    }

    public void onResume(JSONObject data, WebView wv, Object attachedView, Activity activity) {

    }

    @Override
    public void onPause(JSONObject data, Object sender, Object receiver) {
        onPause(data, (WebView) sender, (Activity) receiver);
    }

    public void onPause(JSONObject data, WebView wv, Activity activity) {

    }

    @Override
    public void onPause(JSONObject data, Object sender, Object attachedView, Object activity) {
        onPause(data, (WebView) sender, attachedView, (Activity) activity);
    }

    public void onPause(JSONObject data, WebView wv, Object attachedView, Activity activity) {

    }

    @Override
    public void onDestroy(JSONObject data, Object sender, Object receiver) {
        onDestroy(data, (WebView) sender, (Activity) receiver);
    }

    public void onDestroy(JSONObject data, WebView wv, Activity activity) {

    }
}
