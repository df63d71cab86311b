// Stand-in for AppLovin's AppLovinAdType (com.applovin.sdk).
package com.applovin.sdk;

public class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();
}
