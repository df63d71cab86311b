// Stand-in for Flurry's com.flurry.android.ads.FlurryAdNativeAssetType.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
