// Stand-in for AdColony's AdColonyRewardListener (com.adcolony.sdk).
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
