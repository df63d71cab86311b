// Stand-in for Unity Ads's com.unity3d.ads.api.AdUnit.
package com.unity3d.ads.api;

public class AdUnit {
}
