// Stand-in for Pangle's com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity.
package com.bytedance.sdk.openadsdk.activity;

public class TTRewardVideoActivity {
}
