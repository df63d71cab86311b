// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTSplashAd.
package com.bytedance.sdk.openadsdk;

public class TTSplashAd {
}
