// Stand-in for AppLovin's AppLovinAdViewDisplayErrorCode (com.applovin.adview).
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
