// Stand-in for MoPub's MoPubRewardedVideo (com.mopub.mobileads).
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
