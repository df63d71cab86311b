// Stand-in for Unity Ads's com.unity3d.ads.placement.Placement.
package com.unity3d.ads.placement;

public class Placement {
}
