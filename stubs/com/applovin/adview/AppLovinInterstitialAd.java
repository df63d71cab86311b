// Stand-in for AppLovin's AppLovinInterstitialAd (com.applovin.adview).
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
