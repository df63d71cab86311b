// Stand-in for Presage's io.presage.interstitial.ui.InterstitialActivity.
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
