// Stand-in for IronSource's RewardedVideoHelper (com.ironsource.mediationsdk.utils).
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    public String getPlacementName() {
        return null;
    }
}
