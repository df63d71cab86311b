// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXWebView.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
