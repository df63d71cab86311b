// Stand-in for AppLovin's MaxAd (com.applovin.mediation).
package com.applovin.mediation;

public interface MaxAd {
}
