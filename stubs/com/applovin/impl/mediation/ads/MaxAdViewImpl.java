// Stand-in for AppLovin's MaxAdViewImpl (com.applovin.impl.mediation.ads).
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
