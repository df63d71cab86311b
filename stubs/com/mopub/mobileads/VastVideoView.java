// Stand-in for MoPub's VastVideoView (com.mopub.mobileads).
package com.mopub.mobileads;

public class VastVideoView {
}
