// Stand-in for MoPub's BaseNativeAd (com.mopub.nativeads).
package com.mopub.nativeads;

public abstract class BaseNativeAd {
    private NativeEventListener nativeEventListener;

    /**
     * Only stored; unlike MoPub, never called.
     */
    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }
}
