// Stand-in for AppLovin's MaxInterstitialAdapter (com.applovin.mediation.adapter).
package com.applovin.mediation.adapter;

public interface MaxInterstitialAdapter {
}
