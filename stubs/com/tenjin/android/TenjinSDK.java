// Stand-in for Tenjin's TenjinSDK.
package com.tenjin.android;

import android.content.Context;

public class TenjinSDK {
    private static TenjinSDK instance;

    private Callback deeplinkCallback;

    public static TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    /**
     * Callback only stored, never called, unlike Tenjin.
     */
    public void getDeeplink(Callback callback) {
        deeplinkCallback = callback;
    }
}
