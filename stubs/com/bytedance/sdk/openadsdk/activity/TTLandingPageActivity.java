// Stand-in for Pangle's com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity.
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}
