// Stand-in for Adjust's AdjustInstance.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }

    /** Drives the stand-in: the attribution that Adjust's server would give. */
    public void setAttribution(AdjustAttribution attribution) {
        this.attribution = attribution;
    }
}
