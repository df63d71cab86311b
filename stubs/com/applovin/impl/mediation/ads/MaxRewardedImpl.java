// Stand-in for AppLovin's MaxRewardedImpl (com.applovin.impl.mediation.ads).
package com.applovin.impl.mediation.ads;

public class MaxRewardedImpl {
}
