// Stand-in for Unity Ads's com.unity3d.ads.webview.bridge.Invocation.
package com.unity3d.ads.webview.bridge;

public class Invocation {
}
