// Stand-in for MoPub's NativeAd (com.mopub.nativeads).
package com.mopub.nativeads;

public class NativeAd {
    /**
     * Always null here, unlike MoPub.
     */
    public BaseNativeAd getBaseNativeAd() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public Object getMoPubAdRenderer() {
        return null;
    }
}
