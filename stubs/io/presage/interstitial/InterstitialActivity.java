// Stand-in for Presage's io.presage.interstitial.InterstitialActivity.
package io.presage.interstitial;

public class InterstitialActivity {
}
