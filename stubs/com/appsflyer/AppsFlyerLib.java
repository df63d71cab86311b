// Stand-in for AppsFlyer's AppsFlyerLib.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * Ignores devKey and context.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    /**
     * Null here, unlike AppsFlyer, which returns this device's AppsFlyer ID.
     */
    public String getAppsFlyerUID(Context context) {
        return null;
    }

    /** Drives the stand-in: hands conversion data to the registered listener. */
    public void sendConversionData(Map<String, Object> conversionData) {
        if (conversionListener != null) {
            conversionListener.onConversionDataSuccess(conversionData);
        }
    }
}
