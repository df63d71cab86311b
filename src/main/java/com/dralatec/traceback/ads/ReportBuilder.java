package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds report payloads.
 */
public final class ReportBuilder {
    /**
     * Creates a new payload from the package's install times, the given flags and options,
     * then merges in the data of the given controller.
     *
     * @param groupId     Value stored in the payload
     * @param attribution {@link AttributionManager} that adds its data when {@code options.isDirty()} is set
     * @param adsCtrl     {@link AdsController} whose JSON data is merged into the payload
     * @param scanner     {@link PackageScanner} used for the install times
     * @param context     The context whose package is described
     * @param purchase    Flag stored in the payload when set
     * @param options     Current options used
     * @return A new JSON object describing the report
     */
    public static JSONObject createPayload(String groupId, AttributionManager attribution, AdsController adsCtrl, PackageScanner scanner, Context context, boolean purchase, Options options) {
        JSONObject payload = new JSONObject();
        long firstInstallTime = scanner.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = scanner.getLastUpdateTime(context.getPackageName());

        try {
            if (firstInstallTime > 0) {
                payload.put(dec(0, '\0', 3).intern(), firstInstallTime);
            }
            if (lastUpdateTime > 0) {
                payload.put(dec(3, '\0', 3).intern(), lastUpdateTime);
            }
            if (purchase) {
                payload.put(dec(6, '\ud165', 2).intern(), true);
            }
            if (options.isLocked()) {
                payload.put(dec(8, '\u0399', 5).intern(), true);
            }
            if (!options.isActive()) {
                payload.put(dec(13, '\u5a98', 5).intern(), false);
            }
            if (!options.isVisible()) {
                payload.put(dec(18, '\u167d', 6).intern(), false);
            }
            if (!options.isDirty()) {
                payload.put(dec(24, '\0', 5).intern(), false);
            }

            payload.put(dec(29, '\ue3d0', 4).intern(), groupId);
        } catch (JSONException e) {
            LogUtils.LogError(dec(33, '\u3241', 30).intern(), dec(63, '\u7cba', 51).intern(), e);
        }

        if (options.isDirty()) {
            attribution.track(context, payload);
        }
        JsonHelper.mergeObjects(payload, adsCtrl.toJson());
        JsonHelper.mergeObjects(payload, adsCtrl.getSettingsJson());

        return payload;
    }

    private static char[] encoded = {};
    private static long key = 3893388844601908506L;

    // Decodes a string from the encoded table
    private static String dec(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encoded[offset + index] ^ ((((long) index) * key) ^ ((long) mask)));
        }
        return new String(chars);
    }
}
