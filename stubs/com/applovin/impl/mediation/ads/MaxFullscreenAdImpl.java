// Stand-in for AppLovin's MaxFullscreenAdImpl (com.applovin.impl.mediation.ads).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
