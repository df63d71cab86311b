// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdManager.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {

    String getSDKVersion();
}
