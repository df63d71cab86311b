// Stand-in for AppLovin's MaxInterstitialImpl (com.applovin.impl.mediation.ads).
package com.applovin.impl.mediation.ads;

public class MaxInterstitialImpl {
}
