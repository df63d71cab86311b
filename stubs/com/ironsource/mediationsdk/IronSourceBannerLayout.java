// Stand-in for IronSource's IronSourceBannerLayout (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    public String getPlacementName() {
        return null;
    }
}
