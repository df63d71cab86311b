package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.ConfigKey;
import com.dralatec.traceback.ads.FieldDefBuilder;
import com.dralatec.traceback.ads.StringCallback;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * The agent that the SDK hands to every ad network bridge and connector: their way back into the
 * SDK (event reporting, the connector thread, downloads and reflection helpers).
 */
public interface IAgent {

    AdEventTracker getAdEventSender();

    Handler getConnectorHandler();

    void shutdown();

    /** Returns the cached copy of what the request names; the callback gets the fresh one. */
    String download(ConfigKey.XorKey request, StringCallback callback);

    String getWebViewJs(String bundleId, String server, StringCallback callback);

    String getConfig(String name, String server, StringCallback callback);

    JSONObject getCommonConfig();

    JSONObject copyJSONObject(JSONObject source);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstString(Class type, String fieldName);

    Field getFirstFieldOfType(Class type, Class fieldType);

    Field getFirstFieldOfType(Class type, Class fieldType, int requiredModifiers, int excludedModifiers);

    FieldDefBuilder createFieldDefBuilder();

    List<Field> getFields(Class type, FieldDefBuilder fieldDef);

    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);
}
