// Stand-in for AerServ's com.aerserv.sdk.AerServInterstitial.
package com.aerserv.sdk;

public class AerServInterstitial {
}
