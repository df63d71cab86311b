package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The script-facing base of an ad handler: it binds handlers to activities, views and window web
 * views, runs work on the connector thread and reports view events by key and name.
 */
public abstract class BaseAdEventHandler {
    private EventRegistry registry = new EventRegistry();

    public abstract IAgent getAgent();

    abstract void dispatchAd(String eventName, boolean expectedPrimary, boolean expectedSecondary, List<Object> args);

    // Runs at once when already on the connector thread, else posts there.
    public final void runOnConnectorThread(Runnable task) {
        Handler handler = getAgent().getConnectorHandler();
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public final void postOnConnectorThread(Runnable task) {
        getAgent().getConnectorHandler().post(task);
    }

    protected final void onCallbackReceived(CallbackEvent event, boolean deferred) {
        if (deferred) {
            postOnConnectorThread(event);
        } else {
            runOnConnectorThread(event);
        }
    }

    static void notifyViewEvent(BaseAdEventHandler handler, String key, String eventName,
            JSONObject params, Object sender, Object context) {
        notifyViewEventWithMeta(handler, key, eventName, params, sender, null, context);
    }

    // Reports the event on the calling thread, then its copy on the connector thread.
    static void notifyViewEventWithMeta(final BaseAdEventHandler handler, String key, String eventName,
            JSONObject params, Object sender, Object args, Object context) {
        final String name = eventName + key;
        final List<Object> values = Arrays.asList(params, sender, args, context);
        handler.dispatchAd(name, true, false, values);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.dispatchAd(name, false, false, values);
            }
        });
    }

    protected final void clearActivityAdHandlers() {
        registry.clearSessions();
    }

    protected final void clearViewAdsHandlers() {
        registry.clearPending();
    }

    protected final void clearWindowViewAdHandlers() {
        registry.flushEvents();
    }

    // The second handler reports on the calling thread (primary); the first one is its copy for
    // the connector thread. Each lifecycle step of the rule's activity reaches both as the event of
    // that name (onInit for created, onStart, onResume, onPause, onDestroy), with no web view.
    protected final void setupActivityAdHandler(final JSONObject rules, WebViewCallHandler handler,
            WebViewCallHandler primaryHandler) {
        final ViewEvents.ViewEventListener handlers = new ForwardingViewListener(this, primaryHandler, handler);
        registry.recordSession(rules, handlers, new ActivityAdListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handlers.onEntryAdded(JsonHelper.copyObject(rules), null, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handlers.onEntryLoaded(JsonHelper.copyObject(rules), null, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                handlers.onEntryUpdated(JsonHelper.copyObject(rules), null, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                handlers.onEntryChecked(JsonHelper.copyObject(rules), null, activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                handlers.onEntryRemoved(JsonHelper.copyObject(rules), null, activity);
            }
        });
    }

    protected final void setupViewAdsHandler(JSONObject rules, ViewEventHandler handler,
            ViewEventHandler primaryHandler) {
        registry.addPending(rules, new ForwardingViewListener(this, primaryHandler, handler));
    }

    protected final void setupViewAdsHandler(JSONObject rules, ViewEventHandler handler,
            ViewEventHandler primaryHandler, ActionViewAdCallback filter) {
        registry.recordPending(rules, new ForwardingViewListener(this, primaryHandler, handler), filter);
    }

    protected final void setupWindowViewAdHandler(JSONObject rules, WebViewEventHandler handler,
            WebViewEventHandler primaryHandler) {
        registry.recordEvent(rules, new ForwardingViewAdapter(this, primaryHandler, handler));
    }

    // Each task marks which ForwardingViewAdapter event its callback carries to the connector thread.
    public final class ImpressionTask {
    }

    public final class InfoTask {
    }

    public final class TouchTask {
    }

    public final class ClickTask {
    }

    public final class PreparedTask {
    }

    public final class ResumeTask {
    }

    public final class MediaTask {
    }

    public final class CompletionTask {
    }
}
