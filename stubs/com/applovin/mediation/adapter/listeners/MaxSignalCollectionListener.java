// Stand-in for AppLovin's MaxSignalCollectionListener (com.applovin.mediation.adapter.listeners).
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
