// Stand-in for Unity Ads's com.unity3d.ads.adunit.AdUnitActivity.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
