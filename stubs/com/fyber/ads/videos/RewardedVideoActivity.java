// Stand-in for Fyber's com.fyber.ads.videos.RewardedVideoActivity.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
