// Stand-in for AppLovin's AppLovinIncentivizedInterstitial (com.applovin.adview).
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
