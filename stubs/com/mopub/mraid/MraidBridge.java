// Stand-in for MoPub's MraidBridge (com.mopub.mraid).
package com.mopub.mraid;

public class MraidBridge {
    public static class MraidWebView {
    }

    public interface MraidBridgeListener {
    }
}
