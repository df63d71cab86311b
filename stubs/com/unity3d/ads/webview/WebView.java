// Stand-in for Unity Ads's com.unity3d.ads.webview.WebView.
package com.unity3d.ads.webview;

public class WebView {
}
