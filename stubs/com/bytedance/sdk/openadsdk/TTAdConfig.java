// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdConfig.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public String getAppId() {
        return null;
    }

    public String getData() {
        return null;
    }
}
