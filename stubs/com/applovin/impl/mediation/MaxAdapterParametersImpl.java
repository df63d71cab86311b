// Stand-in for AppLovin's MaxAdapterParametersImpl (com.applovin.impl.mediation).
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
