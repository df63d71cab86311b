// Stand-in for Unity Ads's com.unity3d.services.ads.adunit.AdUnitActivity.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
