/*
 * Implements Initializable by asking the Tenjin SDK instance for its deep link data and forwarding
 * the returned map to the attribution callback under the event name tenjin.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

/** Asks the Tenjin SDK the app started for its deferred deep link data. */
final class TenjinReporter implements Initializable {
    private static final String EVENT = "tenjin";

    @Override
    public final void initialize(Context context, final AttributionCallback callback) {
        TenjinSDK.getInstance(context, null).getDeeplink(new Callback() {
            @Override
            public void onSuccess(boolean clickedTenjinLink, boolean isFirstSession, Map<String, String> data) {
                // Both flags are dropped; only the data map is forwarded, with null as the third
                // argument.
                callback.onAttributionReceived(EVENT, data, null);
            }
        });
    }
}
