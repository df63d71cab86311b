package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Holds the listener type for events of tracked views and web views.
 */
public final class ViewEvents {

    private ViewEvents() {
    }

    /**
     * Events of a sender K (a view or web view) shown in a context T (its activity or content
     * view). Each event method passes to the event name that web view listeners implement.
     */
    public interface ViewEventListener<K, T> {
        default void onEntryAdded(JSONObject data, K sender, T context) {
            onInit(data, sender, context);
        }

        default void onEntryLoaded(JSONObject data, K sender, T context) {
            onStart(data, sender, context);
        }

        default void onEntryUpdated(JSONObject data, K sender, T context) {
            onResume(data, sender, context);
        }

        default void onEntryChecked(JSONObject data, K sender, T context) {
            onPause(data, sender, context);
        }

        default void onEntryRemoved(JSONObject data, K sender, T context) {
            onDestroy(data, sender, context);
        }

        default void onEntryAddedWithMeta(JSONObject data, K sender, Object meta, T context) {
            onStart(data, sender, meta, context);
        }

        default void onEntryUpdatedWithMeta(JSONObject data, K sender, Object meta, T context) {
            onResume(data, sender, meta, context);
        }

        default void onEntryCheckedWithMeta(JSONObject data, K sender, Object meta, T context) {
            onPause(data, sender, meta, context);
        }

        default void onInit(JSONObject data, K sender, T context) {
        }

        default void onStart(JSONObject data, K sender, T context) {
        }

        default void onResume(JSONObject data, K sender, T context) {
        }

        default void onPause(JSONObject data, K sender, T context) {
        }

        default void onDestroy(JSONObject data, K sender, T context) {
        }

        default void onStart(JSONObject data, K sender, Object meta, T context) {
        }

        default void onResume(JSONObject data, K sender, Object meta, T context) {
        }

        default void onPause(JSONObject data, K sender, Object meta, T context) {
        }

        default void onDestroy(JSONObject data, K sender, Object meta, T context) {
        }
    }
}
