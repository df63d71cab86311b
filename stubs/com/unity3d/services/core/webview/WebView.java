// Stand-in for Unity Ads's com.unity3d.services.core.webview.WebView.
package com.unity3d.services.core.webview;

public class WebView {
}
