// Stand-in for Pangle's com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView.
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSRenderTextureView {
}
