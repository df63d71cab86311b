// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAppDownloadInfo.
package com.bytedance.sdk.openadsdk;

public class TTAppDownloadInfo {
}
