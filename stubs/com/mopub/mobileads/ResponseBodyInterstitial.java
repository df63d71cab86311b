// Stand-in for MoPub's ResponseBodyInterstitial (com.mopub.mobileads).
package com.mopub.mobileads;

public class ResponseBodyInterstitial {
}
