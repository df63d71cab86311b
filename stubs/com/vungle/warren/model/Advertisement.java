// Stand-in for Vungle's Advertisement (com.vungle.warren.model).
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    public String getAdMarketId() {
        return null;
    }

    public String getCampaign() {
        return null;
    }

    public Map<String, String> getDownloadableUrls() {
        return null;
    }
}
