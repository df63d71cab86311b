// Stand-in for AppLovin's MaxRewardedAd (com.applovin.mediation.ads).
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}
