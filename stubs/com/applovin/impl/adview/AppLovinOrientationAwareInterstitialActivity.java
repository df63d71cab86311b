// Stand-in for AppLovin's AppLovinOrientationAwareInterstitialActivity (com.applovin.impl.adview).
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}
