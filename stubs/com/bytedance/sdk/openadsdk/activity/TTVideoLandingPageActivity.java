// Stand-in for Pangle's com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity.
package com.bytedance.sdk.openadsdk.activity;

public class TTVideoLandingPageActivity {
}
