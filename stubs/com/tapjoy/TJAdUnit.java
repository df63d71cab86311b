// Stand-in for Tapjoy's TJAdUnit (com.tapjoy).
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String message);
    }

    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();
    }
}
