// Stand-in for Pangle's com.bytedance.sdk.openadsdk.DownloadStatusController.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {

    void changeDownloadStatus();

    void cancelDownload();
}
