// Stand-in for MoPub's RewardedMraidActivity (com.mopub.mobileads).
package com.mopub.mobileads;

public class RewardedMraidActivity {
}
