// Stand-in for Unity Ads's com.unity3d.ads2.UnityAds.
package com.unity3d.ads2;

public class UnityAds {
}
