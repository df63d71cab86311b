// Stand-in for AppLovin's MaxAdapterListener (com.applovin.mediation.adapter.listeners).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
