// Stand-in for MoPub's BaseVideoPlayerActivity (com.mopub.mobileads).
package com.mopub.mobileads;

public class BaseVideoPlayerActivity {
}
