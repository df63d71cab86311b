// Stand-in for Pangle's com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView.
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}
