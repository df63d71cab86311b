// Not a stand-in: this SDK's own accessor, placed in MoPub's package so that MoPubBridge can reach
// MoPub's static native ad class, which MoPub keeps package-private. It ships in the SDK's jar.
package com.mopub.nativeads;

public class SoomlaBridge {
    public static Class ﾇ() {
        return MoPubCustomEventNative.MoPubStaticNativeAd.class;
    }
}
