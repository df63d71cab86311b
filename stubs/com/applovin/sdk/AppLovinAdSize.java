// Stand-in for AppLovin's AppLovinAdSize (com.applovin.sdk).
package com.applovin.sdk;

/**
 * Bare instances without width or height, unlike AppLovin's sized constants.
 */
public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize MREC = new AppLovinAdSize();
}
