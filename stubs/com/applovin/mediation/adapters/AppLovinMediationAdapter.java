// Stand-in for AppLovin's AppLovinMediationAdapter (com.applovin.mediation.adapters).
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
