/*
 * Implements IAgent around one HandlerThread named after the class, whose handler is both returned
 * to callers and given to the AdEventTracker, so tracked events and connector work share a looper.
 * Download, web view script and config requests all go to the one ContentLoader, differing only in
 * the ConfigKey subtype that wraps their arguments. Field lookups use a per-instance FieldFinder
 * or its static helpers, and the media and touch methods wrap existing listeners through
 * FieldFinder or ListenerAccessor. After shutdown the thread stops, so the handler no longer runs
 * new work.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * The agent every bridge and connector gets: the connector thread, the ad event tracker,
 * cached downloads through the ContentLoader and the reflection helpers.
 */
final class TracebackAgentImpl implements IAgent {

    private final HandlerThread connectorThread;
    private final Handler connectorHandler;
    private final AdEventTracker adEventTracker;
    private final ContentLoader contentLoader;
    private final FieldFinder fieldFinder = new FieldFinder();

    TracebackAgentImpl(Context context, ContentLoader contentLoader, AttributionConfig config) {
        this.contentLoader = contentLoader;
        // The thread is started before its looper is read, since HandlerThread.getLooper returns
        // null for a thread that was never started.
        connectorThread = new HandlerThread(TracebackAgentImpl.class.getSimpleName());
        connectorThread.start();
        connectorHandler = new Handler(connectorThread.getLooper());
        // The tracker posts onto the connector handler, so it needs the handler built on the line
        // above.
        adEventTracker = new AdEventTracker(context, connectorHandler, config);
    }

    /** With preload set, the remote settings are loaded before the connectors. */
    final void initialize(boolean preload) {
        // Without preload nothing is queued; with it, the content loader is enqueued on the
        // SessionStore singleton.
        if (preload) {
            SessionStore.getInstance().enqueue(contentLoader);
        }
    }

    @Override
    public AdEventTracker getAdEventSender() {
        return adEventTracker;
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public void shutdown() {
        // quitSafely lets messages already due finish but drops delayed ones, and a HandlerThread
        // cannot be restarted, so later posts to this handler are not run.
        connectorThread.quitSafely();
    }

    @Override
    public String download(ConfigKey.XorKey request, StringCallback callback) {
        // The returned string and the callback both come from decodeWithCallback; the three
        // request methods differ only in the key type passed.
        return contentLoader.decodeWithCallback(request, callback);
    }

    @Override
    public String getWebViewJs(String bundleId, String server, StringCallback callback) {
        return contentLoader.decodeWithCallback(new ConfigKey.ReverseKey(bundleId, server), callback);
    }

    @Override
    public String getConfig(String name, String server, StringCallback callback) {
        return contentLoader.decodeWithCallback(new ConfigKey.ShuffleKey(name, server), callback);
    }

    @Override
    public JSONObject getCommonConfig() {
        return SessionStore.getInstance().getJson();
    }

    @Override
    public JSONObject copyJSONObject(JSONObject source) {
        return JsonHelper.copyObject(source);
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        JsonHelper.mergeObjects(target, source);
    }

    @Override
    public String getFirstString(Class type, String fieldName) {
        return FieldFinder.getStaticString(type, fieldName);
    }

    @Override
    public Field getFirstFieldOfType(Class type, Class fieldType) {
        // Overload with zero for both modifier masks.
        return getFirstFieldOfType(type, fieldType, 0, 0);
    }

    @Override
    public Field getFirstFieldOfType(Class type, Class fieldType, int requiredModifiers, int excludedModifiers) {
        // Only the two modifier masks come from the caller; the other findField arguments are
        // fixed for every lookup.
        return fieldFinder.findField(type, fieldType, 0, true, requiredModifiers, excludedModifiers, false, 0);
    }

    @Override
    public FieldDefBuilder createFieldDefBuilder() {
        return new FieldDefBuilder();
    }

    @Override
    public List<Field> getFields(Class type, FieldDefBuilder fieldDef) {
        // build is called on every lookup, so the definition used is the builder's state at call
        // time.
        return fieldFinder.findFields(type, fieldDef.build());
    }

    @Override
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        // The completion listener is found through VideoView's fields, so this overload targets
        // VideoView instances.
        fieldFinder.wrapCompletionListener(VideoView.class, view, listener);
    }

    @Override
    public void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        // The wrapper argument is ignored and the caller's listener receives the player itself.
        ListenerAccessor.wrapCompletionListener(player, (wrapper, mp) -> listener.onCompletion(mp));
    }

    @Override
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        fieldFinder.wrapPreparedListener(view, listener);
    }

    @Override
    public void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        ListenerAccessor.wrapPreparedListener(player, (wrapper, mp) -> listener.onPrepared(mp));
    }

    @Override
    public void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        ListenerAccessor.wrapInfoListener(player, (wrapper, mp, what, extra) -> listener.onInfo(mp, what, extra));
    }

    @Override
    public void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        FieldFinder.wrapOnTouchListener(view, (wrapper, v, event) -> listener.onTouch(v, event));
    }
}
