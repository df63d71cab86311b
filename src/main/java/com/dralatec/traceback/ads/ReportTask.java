/*
 * Hands attribution data from an AttributionFetcher to its callback. safeRun passes a decoded key,
 * the data map and the current AppsFlyer UID, then sets the owner's sentRequest flag, so the flag
 * stays false if the callback throws.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportTask extends SafeRunnable {
    private static long decodeMask = -4457826546443996181L;

    private AttributionFetcher owner;
    private AttributionCallback callback;
    /**
     * Conversion data from ForwardingConversionListener, with values already as strings.
     */
    private Map data;
    private Context context;

    ReportTask(AttributionFetcher owner, AttributionCallback callback, Map data, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.data = data;
        this.context = context;
    }

    @Override
    public final void safeRun() throws Exception {
        callback.onAttributionReceived(decodeKey("").intern(), data, AttributionFetcher.getAppsFlyerUid(context));
        owner.sentRequest = true;
    }

    private static String decodeKey(String input) {
        char[] chars = input == null ? null : input.toCharArray();
        // the first character is the key for the rest
        char key = chars[0];
        char[] output = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Each later character is XORed with its index times the first character and with
            // decodeMask, so a 5-character input gives 4 characters.
            output[i - 1] = (char) (chars[i] ^ i * key ^ decodeMask);
        }
        return new String(output);
    }
}
