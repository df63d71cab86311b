// Stand-in for Unity Ads's com.unity3d.ads.UnityAds.
package com.unity3d.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {

    private static IUnityAdsListener listener;
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();

    /**
     * Empty, unlike Unity Ads' enums, which have constants.
     */
    public enum PlacementState {
    }

    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    /**
     * Fixed null, unlike Unity Ads.
     */
    public static String getVersion() {
        return null;
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }
}
