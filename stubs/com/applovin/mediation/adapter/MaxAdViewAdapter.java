// Stand-in for AppLovin's MaxAdViewAdapter (com.applovin.mediation.adapter).
package com.applovin.mediation.adapter;

public interface MaxAdViewAdapter {
}
