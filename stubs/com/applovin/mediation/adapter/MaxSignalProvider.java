// Stand-in for AppLovin's MaxSignalProvider (com.applovin.mediation.adapter).
package com.applovin.mediation.adapter;

public interface MaxSignalProvider {
}
