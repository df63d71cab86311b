// Stand-in for MoPub's MediaLayout (com.mopub.nativeads).
package com.mopub.nativeads;

public class MediaLayout {
}
