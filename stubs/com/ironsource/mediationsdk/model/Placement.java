// Stand-in for IronSource's Placement (com.ironsource.mediationsdk.model).
package com.ironsource.mediationsdk.model;

public class Placement {
    public String getPlacementName() {
        return null;
    }
}
