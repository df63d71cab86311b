// Stand-in for Flurry's com.flurry.android.ads.FlurryAdErrorType.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH, RENDER, CLICK
}
