// Stand-in for AppLovin's MaxAdapter (com.applovin.mediation.adapter).
package com.applovin.mediation.adapter;

public interface MaxAdapter {
}
