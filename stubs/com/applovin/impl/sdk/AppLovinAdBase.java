// Stand-in for AppLovin's AppLovinAdBase (com.applovin.impl.sdk).
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
