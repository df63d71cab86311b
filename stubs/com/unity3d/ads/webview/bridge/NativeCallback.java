// Stand-in for Unity Ads's com.unity3d.ads.webview.bridge.NativeCallback.
package com.unity3d.ads.webview.bridge;

public class NativeCallback {
}
