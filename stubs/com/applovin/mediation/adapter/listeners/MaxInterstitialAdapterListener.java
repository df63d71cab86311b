// Stand-in for AppLovin's MaxInterstitialAdapterListener (com.applovin.mediation.adapter.listeners).
package com.applovin.mediation.adapter.listeners;

public interface MaxInterstitialAdapterListener {
}
