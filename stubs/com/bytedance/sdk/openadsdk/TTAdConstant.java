// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdConstant.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
}
