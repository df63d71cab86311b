// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTBannerAd.
package com.bytedance.sdk.openadsdk;

public class TTBannerAd {
}
