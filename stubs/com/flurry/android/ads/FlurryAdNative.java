// Stand-in for Flurry's com.flurry.android.ads.FlurryAdNative.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {

    private FlurryAdNativeListener listener;

    /**
     * Null here; Flurry returns the ad space given at creation.
     */
    public String getAdSpace() {
        return null;
    }

    public boolean isVideoAd() {
        return false;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return null;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
