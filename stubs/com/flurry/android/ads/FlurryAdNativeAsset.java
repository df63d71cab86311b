// Stand-in for Flurry's com.flurry.android.ads.FlurryAdNativeAsset.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {

    public String getName() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public FlurryAdNativeAssetType getType() {
        return null;
    }
}
