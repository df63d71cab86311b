// Stand-in for Fyber's com.fyber.ads.Ad.
package com.fyber.ads;

public class Ad {

    public AdFormat getAdFormat() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public boolean canStart() {
        return false;
    }
}
