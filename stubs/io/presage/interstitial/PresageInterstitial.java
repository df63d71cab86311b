// Stand-in for Presage's io.presage.interstitial.PresageInterstitial.
package io.presage.interstitial;

public class PresageInterstitial {

    private PresageInterstitialCallback callback;

    /**
     * Stored but never invoked here, unlike the real SDK.
     */
    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
