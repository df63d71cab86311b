// Stand-in for MoPub's NativeClickHandler (com.mopub.nativeads).
package com.mopub.nativeads;

public class NativeClickHandler {
}
