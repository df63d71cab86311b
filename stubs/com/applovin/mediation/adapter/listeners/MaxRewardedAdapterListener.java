// Stand-in for AppLovin's MaxRewardedAdapterListener (com.applovin.mediation.adapter.listeners).
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
