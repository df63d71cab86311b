// Stand-in for Tapjoy's TJPlacementData (com.tapjoy).
package com.tapjoy;

public class TJPlacementData {
    /**
     * Always null here, unlike Tapjoy.
     */
    public String getPlacementName() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getHttpResponse() {
        return null;
    }
}
