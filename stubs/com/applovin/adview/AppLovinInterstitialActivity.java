// Stand-in for AppLovin's AppLovinInterstitialActivity (com.applovin.adview).
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}
