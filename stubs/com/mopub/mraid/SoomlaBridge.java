// Stand-in for MoPub's SoomlaBridge (com.mopub.mraid).
package com.mopub.mraid;

// An accessor that lives in MoPub's package to reach what MraidBridge keeps package-private.
public class SoomlaBridge {
    public static Object ﻐ(MraidBridge bridge) {
        return null;
    }
}
