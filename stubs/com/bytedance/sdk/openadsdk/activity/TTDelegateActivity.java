// Stand-in for Pangle's com.bytedance.sdk.openadsdk.activity.TTDelegateActivity.
package com.bytedance.sdk.openadsdk.activity;

public class TTDelegateActivity {
}
