// Stand-in for Fyber's com.fyber.ads.interstitials.InterstitialActivity.
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
