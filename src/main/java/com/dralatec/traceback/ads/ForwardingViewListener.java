package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Does for the activity and view-ads handler pairs what ForwardingViewAdapter does for the window
 * one: each event goes to delegate (the primary handler) on the caller's thread, then to listener
 * (its copy) on the owner's connector thread.
 */
final class ForwardingViewListener implements ViewEvents.ViewEventListener {
    private BaseAdEventHandler owner;
    private ViewEvents.ViewEventListener delegate;
    private ViewEvents.ViewEventListener listener;

    ForwardingViewListener(BaseAdEventHandler ownerParam, ViewEvents.ViewEventListener delegateParam,
            ViewEvents.ViewEventListener listenerParam) {
        this.owner = ownerParam;
        this.delegate = delegateParam;
        this.listener = listenerParam;
    }

    @Override
    public final void onEntryAdded(JSONObject data, Object sender, Object context) {
        delegate.onEntryAdded(data, sender, context);
        forward(() -> listener.onEntryAdded(data, sender, context));
    }

    @Override
    public final void onEntryLoaded(JSONObject data, Object sender, Object context) {
        delegate.onEntryLoaded(data, sender, context);
        forward(() -> listener.onEntryLoaded(data, sender, context));
    }

    @Override
    public final void onEntryUpdated(JSONObject data, Object sender, Object context) {
        delegate.onEntryUpdated(data, sender, context);
        forward(() -> listener.onEntryUpdated(data, sender, context));
    }

    @Override
    public final void onEntryChecked(JSONObject data, Object sender, Object context) {
        delegate.onEntryChecked(data, sender, context);
        forward(() -> listener.onEntryChecked(data, sender, context));
    }

    @Override
    public final void onEntryRemoved(JSONObject data, Object sender, Object context) {
        delegate.onEntryRemoved(data, sender, context);
        forward(() -> listener.onEntryRemoved(data, sender, context));
    }

    @Override
    public final void onEntryAddedWithMeta(JSONObject data, Object sender, Object meta, Object context) {
        delegate.onEntryAddedWithMeta(data, sender, meta, context);
        forward(() -> listener.onEntryAddedWithMeta(data, sender, meta, context));
    }

    @Override
    public final void onEntryUpdatedWithMeta(JSONObject data, Object sender, Object meta, Object context) {
        delegate.onEntryUpdatedWithMeta(data, sender, meta, context);
        forward(() -> listener.onEntryUpdatedWithMeta(data, sender, meta, context));
    }

    @Override
    public final void onEntryCheckedWithMeta(JSONObject data, Object sender, Object meta, Object context) {
        delegate.onEntryCheckedWithMeta(data, sender, meta, context);
        forward(() -> listener.onEntryCheckedWithMeta(data, sender, meta, context));
    }

    private void forward(final Runnable call) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                call.run();
            }
        });
    }
}
