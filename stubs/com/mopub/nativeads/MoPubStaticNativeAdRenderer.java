// Stand-in for MoPub's MoPubStaticNativeAdRenderer (com.mopub.nativeads).
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
}
