// Stand-in for AppLovin's MaxInterstitialAd (com.applovin.mediation.ads).
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
