// Stand-in for AdColony's AdColony (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColony {
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() {
        return null;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyZone getZone(String zoneId) {
        return null;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }
}
