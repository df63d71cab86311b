/*
 * Each getter reads the current settings object at call time, so a refresh is seen by the next
 * call; settings starts empty, so until then every getter gives its fallback. Keys and default
 * strings come from decodeString, which reads runs of a shared char pool. The runs lie end to end,
 * from 0–20 and 20–35 up to 394–398. Each accessor asks for the same start, salt and length as the
 * matching key field, and refresh's key pair uses the runs at 382 and 391.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds settings parsed from a JSON string and exposes them through typed
 * accessor methods. Missing or invalid entries fall back to default values.
 */
public final class ParsedSettings {

    /**
     * Default list for readPrimaryKeys, built from the pool runs at 0 (20 chars) and 20 (15 chars)
     * plus a third entry.
     */
    private final List<String> primaryKeyDefaults = Arrays.asList(
            decodeString(0, '\0', 20).intern(),
            decodeString(20, '\0', 15).intern(),
            ""
    );
    /**
     * Fallback for getLimit when the entry is missing.
     */
    private final int limitFallback = 7;
    /**
     * Empty fallback for readPendingKeys; the same list instance is passed on each call.
     */
    private final List<String> pendingKeys = new ArrayList<>();

    private final int version = 2;

    // Fallback arrays used when the settings lack the corresponding entries
    private final JSONArray primaryKeys = new JSONArray(Arrays.asList(
            decodeString(35, '\u6e76', 72).intern(),
            decodeString(107, '\0', 35).intern(),
            decodeString(142, '\0', 33).intern(),
            decodeString(175, '\u79d1', 37).intern(),
            decodeString(212, '\0', 44).intern(),
            decodeString(256, '\u2272', 50).intern()
    ));

    /**
     * getModes and getRates return primaryKeys and secondaryKeys themselves, not copies, so a
     * caller that changes a returned array also changes later fallbacks.
     */
    private final JSONArray secondaryKeys = new JSONArray(Arrays.asList(
            decodeString(306, '\u8309', 39).intern()
    ));

    /**
     * Each key field decodes the same run that its accessor decodes again; for example,
     * primaryListKey and readPrimaryKeys both use start 345, salt 0 and length 3.
     */
    private final String primaryListKey = decodeString(345, '\0', 3).intern();
    private final String limitKey = decodeString(348, '\0', 4).intern();
    private final String pendingListKey = decodeString(352, '\0', 3).intern();
    private final String rateKey = decodeString(355, '\0', 4).intern();
    private final String pageKey = decodeString(359, '\u6ace', 3).intern();
    private final String sizeKey = decodeString(362, '\u78c3', 3).intern();
    private final String modeKey = decodeString(365, '\0', 3).intern();
    private final String ratesKey = decodeString(368, '\0', 4).intern();
    private final String labelKey = decodeString(372, '\u5cf2', 6).intern();
    private final String titleKey = decodeString(378, '\0', 4).intern();

    // Current settings object
    private JSONObject settings;

    /**
     * Constructs a new instance.
     */
    public ParsedSettings() {
        this.settings = new JSONObject();
    }

    // ---------------------------------------------------------------------
    // Refresh
    // ---------------------------------------------------------------------
    /**
     * Loads settings through the loader. The returned data is applied at once;
     * data passed to the callback later replaces the settings again.
     */
    final void refresh(ContentLoader loader) {
        // Both paths assign settings, so whichever of the returned value and the callback result
        // is applied last wins; the key pair reads runs 382 (9 chars) and 391 (3 chars).
        String cached = loader.decodeWithCallback(
                new ConfigKey.PairKey(
                        decodeString(382, '\0', 9).intern(),
                        decodeString(391, '\0', 3).intern()
                ),
                new StringCallback() {
                    @Override
                    public final void onResult(String result) {
                        // An empty or null result leaves the settings unchanged.
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                settings = new JSONObject(result);
                            } catch (JSONException e) {
                                // Malformed data keeps the previous settings.
                            }
                        }
                    }
                }
        );
        if (!TextUtils.isEmpty(cached)) {
            try {
                settings = new JSONObject(cached);
            } catch (JSONException e) {
                // Malformed data keeps the previous settings.
            }
        }
    }
    // ---------------------------------------------------------------------
    // Getters
    // ---------------------------------------------------------------------
    /**
     * Returns the primary keys list.
     */
    final List<String> readPrimaryKeys() {
        // primaryKeyDefaults is passed as the default list.
        return JsonHelper.getStringList(
                settings,
                decodeString(345, '\0', 3).intern(),
                primaryKeyDefaults
        );
    }

    /**
     * Returns the limit value.
     */
    final int getLimit() {
        // optInt gives 7 when the entry is missing or can't be read as a number.
        return settings.optInt(decodeString(348, '\0', 4).intern(), limitFallback);
    }

    /**
     * Returns the pending keys list.
     */
    final List<String> readPendingKeys() {
        return JsonHelper.getStringList(
                settings,
                decodeString(352, '\0', 3).intern(),
                pendingKeys
        );
    }

    /**
     * Returns the rate value.
     */
    final int getRate() {
        // Same rule as getLimit, with 2 as the default.
        return settings.optInt(decodeString(355, '\0', 4).intern(), 2);
    }

    /**
     * Returns the pages list.
     */
    public final List<String> getPages() {
        // Each call passes a fresh empty list as the default.
        return JsonHelper.getStringList(
                settings,
                decodeString(359, '\u6ace', 3).intern(),
                new ArrayList<String>()
        );
    }

    /**
     * Returns the sizes list.
     */
    public final List<String> getSizes() {
        return JsonHelper.getStringList(
                settings,
                decodeString(362, '\u78c3', 3).intern(),
                new ArrayList<String>()
        );
    }

    /**
     * Returns the modes array.
     */
    public final JSONArray getModes() {
        JSONArray array = settings.optJSONArray(decodeString(365, '\0', 3).intern());
        // The fallback is the shared primaryKeys array itself.
        return (array != null) ? array : primaryKeys;
    }

    /**
     * Returns the rates array.
     */
    public final JSONArray getRates() {
        JSONArray array = settings.optJSONArray(decodeString(368, '\0', 4).intern());
        return (array != null) ? array : secondaryKeys;
    }

    /**
     * Returns the labels object.
     */
    public final JSONObject getLabels() {
        JSONObject obj = settings.optJSONObject(decodeString(372, '\u5cf2', 6).intern());
        // Missing labels give a new empty object on each call.
        return (obj != null) ? obj : new JSONObject();
    }

    /**
     * Returns the title value.
     */
    final int getTitle() {
        // Defaults to 500 when the entry is missing or not numeric.
        return settings.optInt(decodeString(378, '\0', 4).intern(), 500);
    }

    /**
     * Returns the timeout value.
     */
    final int getTimeout() {
        // Reads the run at 394 (4 chars), the one right after refresh's key pair, and defaults to
        // 10000.
        return settings.optInt(decodeString(394, '\0', 4).intern(), 10000);
    }

    // ---------------------------------------------------------------------
    // String decoding from the character pool
    // ---------------------------------------------------------------------
    private static int seq = 1;
    private static int rot = 0;

    /**
     * Builds len chars from poolA starting at start; in the first branch, char i is pool[start +
     * i] XOR (i * mulA) XOR salt, cut to its low 16 bits, so for i = 0 it is just pool[start] XOR
     * salt, and a salt of '\0' leaves that last step out. rot is set from the static seq before
     * the loop, and seq and rot are shared by every call.
     */
    private static String decodeString(int start, char salt, int len) {
        rot = (seq + 103) % 128;
        rot = (seq + 41) % 128;
        char[] out = new char[len];
        int i = 0;
        while (i < len) {
            int step = rot + 113;
            seq = step % 128;
            if (step % 2 != 0) {
                out[i] = (char) ((poolA[start + i] ^ (i * mulA)) ^ salt);
                i++;
            } else {
                out[i] = (char) (poolA[start + i] * (i - mulA) + salt);
                i += 58;
            }
        }
        return new String(out);
    }

    private static char[] poolA = new char[]{};
    private static long mulA = 3953163168174828878L;

}
