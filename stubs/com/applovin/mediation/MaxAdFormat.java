// Stand-in for AppLovin's MaxAdFormat (com.applovin.mediation).
package com.applovin.mediation;

public class MaxAdFormat {
}
