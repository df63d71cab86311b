// Stand-in for MoPub's MoPubCustomEventVideoNative (com.mopub.nativeads).
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd extends BaseNativeAd {
    }
}
