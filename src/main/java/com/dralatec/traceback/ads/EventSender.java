/*
 * Tracks analytics events: trackInternal de-duplicates on an action/category key, samples by the
 * session's rate, builds the JSON through AttributionConfig, lets each registered JsonCallback
 * merge its own data in, and hands the result to the sink. prepareAndSend takes already-built
 * data, runs the same listener merge, then moves three fields into a separate extras object before
 * dispatch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventSender {

    /**
     * Settings for decode: the value subtracted from each looked-up table entry, the lookup table,
     * and which input form it reads.
     */
    private static int decodeOffset = 46;
    private static char[] decodeTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Keys of events already sent, guarded by their own monitor in trackInternal.
     */
    private Set<JsonCallback> listeners = new HashSet();
    private Set<String> sentKeys = new HashSet();
    private AttributionConfig sink;

    public EventSender(AttributionConfig sink) {
        this.sink = sink;
    }

    /**
     * Plain tracking with no custom attributes and with de-duplication applied.
     */
    public final void track(String eventName, String category, String action, String label) {
        trackInternal(eventName, category, action, label, null, false);
    }

    public final void addListener(JsonCallback jsonCallback) {
        this.listeners.add(jsonCallback);
    }

    public final void trackInternal(String eventName, String category, String action, String label, JSONObject customAttrs, boolean bypassSamplingAndDedup) {
        synchronized (this.sentKeys) {
            // Events are de-duplicated by action and category
            String eventKey = action + decode(null, 127, null, "").intern() + category;
            // A repeated key is dropped only while the session store is not enabled; with bypass
            // set, or while enabled, the event goes on to sampling.
            if (this.sentKeys.contains(eventKey) && !bypassSamplingAndDedup) {
                if (!SessionStore.getInstance().isEnabled()) {
                    return;
                }
            }
            this.sentKeys.add(eventKey);
        }
        // Math.random() * 100 falls in [0,100), so debug mode's 100 lets every event through,
        // while a rate of 25 passes about one event in four. The bypass flag does not skip this
        // draw.
        if (Math.random() * 100.0d < (SessionStore.getInstance().isDebugMode() ? 100.0d : SessionStore.getInstance().getSamplingRate())) {
            JSONObject json = AttributionConfig.buildEvent(eventName, category, action, label, customAttrs);
            mergeListenerData(decode(null, 127, null, "").intern(), json);
            this.sink.send(decode(null, 127, null, "").intern(), json);
            return;
        }
        // Events that lose the draw are only logged.
        LogUtils.LogDebug(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern());
    }

    final void prepareAndSend(String eventName, JSONObject data) {
        // Listeners merge first, so any values they add under the three extracted keys also move
        // into extras.
        mergeListenerData(eventName, data);
        JSONObject extras = new JSONObject();
        try {
            // remove returns null when the key is absent, and org.json put with a null value
            // stores nothing, so extras holds only keys that were present.
            extras.put(StringTable.constant20, data.remove(StringTable.constant20));
            extras.put(StringTable.constant24, data.remove(StringTable.constant24));
            extras.put(StringTable.constant25, data.remove(StringTable.constant25));
        } catch (JSONException ignored) {}
        this.sink.dispatch(eventName, data, extras);
    }

    private void mergeListenerData(String eventName, JSONObject json) {
        // Iterates over a copy, so a listener added during the loop cannot break the iteration;
        // null results are skipped, and HashSet order is unspecified.
        Iterator iterator = new HashSet(this.listeners).iterator();
        while (iterator.hasNext()) {
            JSONObject listenerData = ((JsonCallback) iterator.next()).invoke(eventName, json);
            if (listenerData != null) {
                JsonHelper.mergeObjects(json, listenerData);
            }
        }
    }

    // Decodes an obfuscated string by looking its characters up in decodeTable
    private static String decode(String chars, int shift, int[] codes, String bytesSource) {
        try {
            byte[] bytes = null;
            if (bytesSource != null) {
                bytes = bytesSource.getBytes("");
            }
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int offset = decodeOffset;
            // Each path reads its input from last element to first, so the output comes out
            // reversed; each shifted code indexes the table and decodeOffset is subtracted from
            // the entry.
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                }
                return new String(out);
            }
            if (decodeFromChars) {
                int length = charInput.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[charInput[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
