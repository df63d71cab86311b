// Stand-in for Flurry's com.flurry.android.ads.FlurryAdInterstitial.
package com.flurry.android.ads;

public class FlurryAdInterstitial {

    private FlurryAdInterstitialListener listener;

    /**
     * Null here; Flurry returns the ad space given at creation.
     */
    public String getAdSpace() {
        return null;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }
}
