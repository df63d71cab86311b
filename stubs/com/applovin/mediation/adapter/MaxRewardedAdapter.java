// Stand-in for AppLovin's MaxRewardedAdapter (com.applovin.mediation.adapter).
package com.applovin.mediation.adapter;

public interface MaxRewardedAdapter {
}
