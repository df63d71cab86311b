// Stand-in for Presage's io.presage.interstitial.optinvideo.PresageOptinVideo.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {

    private PresageOptinVideoCallback callback;

    /**
     * Stored but never invoked here, unlike the real SDK.
     */
    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
