// Stand-in for MoPub's SoomlaBridge (com.mopub.nativeads).
package com.mopub.nativeads;

// An accessor that lives in MoPub's package to reach a class that it keeps package-private.
public class SoomlaBridge {
    public static Class ﾇ() {
        return null;
    }
}
