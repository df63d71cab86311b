/*
 * A session lasts from construction, which stores the rules and registers with ActivityTracker,
 * until release, which unregisters and drops every tracked web view. A later update can swap the
 * rules and reconfigure the tracker without re-registering. Each lifecycle callback is wrapped in
 * its own runnable that carries this session and the activity, and is handed to UiThreadRunner.
 * trackActivity sets tracked and onActivityFinishing clears it; both also change what the tracker
 * holds.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The session of one activity rule: it follows the lifecycle of the activities the rule names,
 * passes each callback to the ad listener, and tracks the web views of the activity (through a
 * WebViewActivityTracker whose delegate is the web view listener) until it finishes.
 */
final class ActivitySession extends ActivityAdListener {
    // Key of the "web views tracked" flag kept in the activity's saved state.
    private static final String TRACKED_STATE_KEY = ActivitySession.class.getName();

    private JSONObject rules;
    private WebViewActivityTracker tracker = new WebViewActivityTracker();
    private ActivityAdListener adListener;
    boolean shown;
    boolean tracked;
    boolean restored;
    boolean stateSaved;

    /**
     * update runs before registration so that the rules are set before any callback can reach
     * matches. In the other order, an early callback would read null rules.
     */
    ActivitySession(JSONObject rules) {
        update(rules);
        ActivityTracker.getInstance().addListener(this);
    }

    /**
     * Each of the five settings falls back when its key is missing: optString gives an empty
     * string, optBoolean gives false, and the string list gives null.
     */
    final void update(JSONObject rules) {
        this.rules = rules;
        tracker.setup(rules.optString(EventRegistry.decodeString("").intern()),
                JsonHelper.getStringList(rules, EventRegistry.decodeString("").intern(), null),
                rules.optBoolean(EventRegistry.decodeString("").intern()),
                rules.optBoolean(EventRegistry.decodeString("").intern()),
                rules.optBoolean(EventRegistry.decodeString("").intern()));
    }

    final void setWebViewListener(ViewEvents.ViewEventListener listener) {
        tracker.setDelegate(listener);
    }

    final void setAdListener(ActivityAdListener listener) {
        this.adListener = listener;
    }

    final ActivityAdListener getAdListener() {
        return adListener;
    }

    /**
     * Unregisters first so no further callbacks arrive, then lets go of every web view the tracker
     * holds.
     */
    final void release() {
        ActivityTracker.getInstance().removeListener(this);
        tracker.releaseAll();
    }

    /**
     * Compares the activity's full class name, package included, with the named class. A subclass
     * of the named activity therefore does not match.
     */
    final boolean matches(Activity activity) {
        return activity.getClass().getName().equals(rules.optString(EventRegistry.decodeString("").intern()));
    }

    /**
     * The key is this class's own name, so it is unlikely to clash with keys the app stores in the
     * same bundle.
     */
    static String getTrackedStateKey() {
        return TRACKED_STATE_KEY;
    }

    // A new activity instance: the web views of the previous one are no longer tracked.
    final void reset() {
        tracker.releaseAll();
    }

    /**
     * Hands the found web views to the tracker and records that tracking has begun for this
     * activity.
     */
    final void trackActivity(Activity activity, List<WebView> webViews) {
        tracker.trackViews(webViews);
        tracked = true;
    }

    final void onActivityFinishing(Activity activity) {
        tracker.releaseAll();
        tracked = false;
    }

    /**
     * Fills a fresh list with the WebView instances that ViewFinder finds in the activity. The
     * list is empty when there are none.
     */
    static List<WebView> findWebViews(Activity activity) {
        List<WebView> webViews = new ArrayList<>();
        ViewFinder.findViews(activity, WebView.class, -1, null, false, false, null, webViews);
        return webViews;
    }

    /**
     * The session does no work inside the callback itself. It builds a runnable holding this
     * session, the activity and the saved state, and passes it to runOnMainThread.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        UiThreadRunner.runOnMainThread(new ActivityCreatedRunnable(this, activity, savedInstanceState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        UiThreadRunner.runOnMainThread(new ActivityStartedRunnable(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        UiThreadRunner.runOnMainThread(new ActivityResumedRunnable(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        UiThreadRunner.runOnMainThread(new ActivityPausedRunnable(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        UiThreadRunner.runOnMainThread(new ActivityStoppedRunnable(this, activity));
    }

    /**
     * The outState bundle goes into the runnable along with the activity.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        UiThreadRunner.runOnMainThread(new ActivitySaveInstanceStateRunnable(this, activity, outState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        UiThreadRunner.runOnMainThread(new ActivityDestroyedRunnable(this, activity));
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        UiThreadRunner.runOnMainThread(new AppSentToBackgroundRunnable(this, activity));
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        UiThreadRunner.runOnMainThread(new AppReturnedToForegroundRunnable(this, activity));
    }
}
