// Stand-in for HyprMX's com.hyprmx.android.sdk.graphics.HyprMXSkipController.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {

    public interface Listener {
        void onSkipOffsetReached();
    }
}
