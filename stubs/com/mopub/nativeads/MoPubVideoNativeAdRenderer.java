// Stand-in for MoPub's MoPubVideoNativeAdRenderer (com.mopub.nativeads).
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}
