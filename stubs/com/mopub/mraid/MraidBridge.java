// Stand-in for MoPub's MraidBridge (com.mopub.mraid).
package com.mopub.mraid;

public class MraidBridge {
    boolean clicked;

    public static class MraidWebView {
    }

    public interface MraidBridgeListener {
    }
}
