// Stand-in for AppLovin's AppLovinAdView (com.applovin.adview).
package com.applovin.adview;

public class AppLovinAdView {
    public AdViewController getAdViewController() {
        return null;
    }
}
