// Stand-in for HyprMX's com.hyprmx.android.sdk.placement.PlacementType.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INVALID, NOT_INITIALIZED, INTERSTITIAL, REWARDED
}
