// Stand-in for MoPub's ClickInterface (com.mopub.nativeads).
package com.mopub.nativeads;

public interface ClickInterface {
}
