// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdManagerFactory.
package com.bytedance.sdk.openadsdk;

public class TTAdManagerFactory {
}
