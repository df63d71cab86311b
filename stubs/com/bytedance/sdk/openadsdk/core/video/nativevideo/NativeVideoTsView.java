// Stand-in for Pangle's com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoTsView {
}
