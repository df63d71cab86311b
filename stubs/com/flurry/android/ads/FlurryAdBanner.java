// Stand-in for Flurry's com.flurry.android.ads.FlurryAdBanner.
package com.flurry.android.ads;

public class FlurryAdBanner {

    private FlurryAdBannerListener listener;

    /**
     * Null here; Flurry returns the ad space given at creation.
     */
    public String getAdSpace() {
        return null;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
