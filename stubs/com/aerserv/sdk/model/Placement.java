// Stand-in for AerServ's com.aerserv.sdk.model.Placement.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {

    public Map getTrackingEvents() {
        return null;
    }

    public String getAdMarkup() {
        return null;
    }
}
