// Stand-in for Pangle's com.bytedance.sdk.openadsdk.multipro.TTMultiProvider.
package com.bytedance.sdk.openadsdk.multipro;

public class TTMultiProvider {
}
