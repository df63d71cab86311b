// Stand-in for MoPub's MoPubCustomEventNative (com.mopub.nativeads).
package com.mopub.nativeads;

public class MoPubCustomEventNative {
    static class MoPubStaticNativeAd extends BaseNativeAd {
    }
}
