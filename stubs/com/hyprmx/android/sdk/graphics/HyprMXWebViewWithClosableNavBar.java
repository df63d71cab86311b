// Stand-in for HyprMX's com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
