// Stand-in for MoPub's CustomEventInterstitial (com.mopub.mobileads).
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
    }
}
