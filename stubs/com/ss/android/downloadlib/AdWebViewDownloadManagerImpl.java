// Stand-in for Pangle's com.ss.android.downloadlib.AdWebViewDownloadManagerImpl.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
