// Stand-in for AppLovin's MaxAdView (com.applovin.mediation.ads).
package com.applovin.mediation.ads;

public class MaxAdView {
}
