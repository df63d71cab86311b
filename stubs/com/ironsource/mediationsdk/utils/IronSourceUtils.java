// Stand-in for IronSource's IronSourceUtils (com.ironsource.mediationsdk.utils).
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return null;
    }
}
