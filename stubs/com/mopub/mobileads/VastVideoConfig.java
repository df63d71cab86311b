// Stand-in for MoPub's VastVideoConfig (com.mopub.mobileads).
package com.mopub.mobileads;

import java.util.List;

public class VastVideoConfig {
    /**
     * Fixed false here, and every getter below fixed null, unlike MoPub.
     */
    public boolean isRewardedVideo() {
        return false;
    }

    public String getDspCreativeId() {
        return null;
    }

    public List<VastTracker> getImpressionTrackers() {
        return null;
    }

    public List<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return null;
    }

    public List<VastTracker> getCompleteTrackers() {
        return null;
    }

    public String getClickThroughUrl() {
        return null;
    }

    public String getNetworkMediaFileUrl() {
        return null;
    }
}
