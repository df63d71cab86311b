/*
 * Reads the attribution string the Kochava Tracker holds when initialize runs and reports it once
 * to the callback as a flat string map; nothing retries here, so an attribution that appears later
 * is not reported.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;
import com.kochava.base.Tracker;

import org.json.JSONObject;

/** Reads the install attribution that the Kochava SDK holds. */
final class AttributionProvider implements Initializable {
    private static final String EVENT = "kochava";
    private static final AttributionProvider instance = new AttributionProvider();

    static AttributionProvider getInstance() {
        return instance;
    }

    @Override
    public final void initialize(Context context, final AttributionCallback callback) {
        // The read is posted to the main looper, so initialize returns before the callback fires,
        // even when called on the main thread.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                String attribution = Tracker.getAttribution();
                if (!TextUtils.isEmpty(attribution)) {
                    // The source argument is always null for this provider.
                    callback.onAttributionReceived(EVENT, JsonHelper.toStringMap(new JSONObject(attribution)), null);
                }
            }
        });
    }
}
