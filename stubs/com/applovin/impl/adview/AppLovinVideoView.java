// Stand-in for AppLovin's AppLovinVideoView (com.applovin.impl.adview).
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
