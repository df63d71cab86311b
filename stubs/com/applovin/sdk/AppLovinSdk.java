// Stand-in for AppLovin's AppLovinSdk (com.applovin.sdk).
package com.applovin.sdk;

public class AppLovinSdk {
}
