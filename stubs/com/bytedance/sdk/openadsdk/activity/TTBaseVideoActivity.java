// Stand-in for Pangle's com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity.
package com.bytedance.sdk.openadsdk.activity;

public class TTBaseVideoActivity {
}
