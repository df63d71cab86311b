// Stand-in for Pangle's com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity.
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity {
}
