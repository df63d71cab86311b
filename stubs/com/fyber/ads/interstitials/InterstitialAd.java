// Stand-in for Fyber's com.fyber.ads.interstitials.InterstitialAd.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
