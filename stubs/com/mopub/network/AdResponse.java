// Stand-in for MoPub's AdResponse (com.mopub.network).
package com.mopub.network;

import java.util.List;

public class AdResponse {
    /**
     * Every getter here returns null, unlike MoPub's parsed response values.
     */
    public String getAdUnitId() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }

    public String getNetworkType() {
        return null;
    }

    public String getAdType() {
        return null;
    }

    public String getStringBody() {
        return null;
    }

    public String getClickTrackingUrl() {
        return null;
    }

    public String getImpressionTrackingUrl() {
        return null;
    }

    public List<String> getImpressionTrackingUrls() {
        return null;
    }

    public ImpressionData getImpressionData() {
        return null;
    }
}
