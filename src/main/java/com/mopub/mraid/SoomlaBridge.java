// Not a stand-in: this SDK's own accessor, placed in MoPub's package so that MoPubBridge can read
// whether an MraidBridge was clicked, which MraidBridge keeps package-private. It ships in the SDK's jar.
package com.mopub.mraid;

public class SoomlaBridge {
    public static boolean ﻐ(MraidBridge bridge) {
        return bridge.clicked;
    }
}
