/*
 * Each bridge registers an activity listener at construction that hooks views on every resume, and
 * setHandler hooks the activity in front at once; release undoes both. hookedViews records which
 * views carry wrappers and the activity each was found in. Click and touch reports read the rule,
 * the handler and that activity at the moment of the event.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Binds a view-ads rule to the views of the activity in front: each view that the rule names and
 * the filter passes gets its click and touch listeners wrapped, and its clicks and touches are
 * reported to the handler with the rule, the view and the activity.
 */
final class PageBridge implements ViewCallbacks.OnViewClickListener, TouchEvents.OnTouchListener {
    private JSONObject rule;
    private ViewFilter filter;
    private ViewEvents.ViewEventListener handler;
    /**
     * Weak keys let the views of finished activities be collected; the value is the activity
     * reported with that view's events.
     */
    private Map<View, Activity> hookedViews = new WeakHashMap<>();
    private ActivityAdListener activityListener;

    PageBridge(JSONObject rule, ViewFilter filter) {
        this.rule = rule;
        this.filter = filter;
        activityListener = new ActivityAdListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                hookViews(activity);
            }
        };
        ActivityTracker.getInstance().addListener(activityListener);
    }

    /**
     * Views already hooked keep their wrappers and are not filtered again: the new rule shows in
     * their next reports, and the new filter applies only to later hooking.
     */
    final void update(JSONObject rule, ViewFilter filter) {
        this.rule = rule;
        this.filter = filter;
    }

    final void setHandler(ViewEvents.ViewEventListener handler) {
        this.handler = handler;
        hookViews(ActivityTracker.getInstance().getActivity());
    }

    final void release() {
        ActivityTracker.getInstance().removeListener(activityListener);
        // The keys are copied before the loop; a view gets its listener back only when its current
        // one is still the wrapper, so a listener the app set in the meantime is left in place.
        for (View view : new ArrayList<>(hookedViews.keySet())) {
            View.OnClickListener click = ListenerAccessor.getClickListener(view);
            if (click instanceof ViewCallbacks) {
                view.setOnClickListener(((ViewCallbacks) click).getListener());
            }
            View.OnTouchListener touch = ListenerAccessor.getTouchListener(view);
            if (touch instanceof TouchEvents) {
                view.setOnTouchListener(((TouchEvents) touch).getListener());
            }
        }
        hookedViews.clear();
        handler = null;
    }

    private void hookViews(Activity activity) {
        if (activity == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        String include = rule.optString(EventRegistry.decodeString("").intern(), null);
        ViewFinder.findViews(activity, View.class, -1, include, false, true, null, views);
        for (View view : views) {
            // containsKey keeps a view from being wrapped twice when the same activity resumes
            // again.
            if (!hookedViews.containsKey(view) && (filter == null || filter.test(view))) {
                FieldFinder.wrapOnClickListener(view, this);
                FieldFinder.wrapOnTouchListener(view, this);
                hookedViews.put(view, activity);
            }
        }
    }

    @Override
    public final void handleClick(ViewCallbacks viewCallbacks, View v) {
        // The handler is read once into a local, so a release between the check and the call
        // cannot turn it null; each report gets its own copy of the rule.
        ViewEvents.ViewEventListener current = handler;
        if (current != null) {
            current.onEntryUpdated(JsonHelper.copyObject(rule), v, hookedViews.get(v));
        }
    }

    @Override
    public final boolean handleTouch(TouchEvents touchEvents, View v, MotionEvent motionEvent) {
        ViewEvents.ViewEventListener current = handler;
        if (current != null) {
            current.onEntryLoaded(JsonHelper.copyObject(rule), v, hookedViews.get(v));
        }
        // Returning false leaves the touch unconsumed, so the view's own handling goes on.
        return false;
    }
}
