// Stand-in for Unity Ads's com.unity3d.ads.webview.WebViewEventCategory.
package com.unity3d.ads.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
