// Stand-in for MoPub's MoPubRewardedVideos (com.mopub.mobileads).
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener rewardedVideoListener;

    /**
     * Stored only; unlike MoPub, never called.
     */
    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
