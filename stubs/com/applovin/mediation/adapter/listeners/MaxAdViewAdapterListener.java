// Stand-in for AppLovin's MaxAdViewAdapterListener (com.applovin.mediation.adapter.listeners).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
