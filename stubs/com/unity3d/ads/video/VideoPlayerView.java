// Stand-in for Unity Ads's com.unity3d.ads.video.VideoPlayerView.
package com.unity3d.ads.video;

public class VideoPlayerView {
}
