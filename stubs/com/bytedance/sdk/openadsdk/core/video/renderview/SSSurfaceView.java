// Stand-in for Pangle's com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView.
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSSurfaceView {
}
