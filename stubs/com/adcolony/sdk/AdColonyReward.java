// Stand-in for AdColony's AdColonyReward (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyReward {
    public String getRewardName() {
        return null;
    }

    public boolean success() {
        return false;
    }

    public int getRewardAmount() {
        return 0;
    }

    public String getZoneID() {
        return null;
    }
}
