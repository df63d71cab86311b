// Stand-in for AppLovin's AppLovinAdServiceImpl (com.applovin.impl.sdk).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
