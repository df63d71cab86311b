// Stand-in for MoPub's MraidVideoPlayerActivity (com.mopub.mobileads).
package com.mopub.mobileads;

public class MraidVideoPlayerActivity {
}
