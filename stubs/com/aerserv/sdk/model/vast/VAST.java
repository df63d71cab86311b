// Stand-in for AerServ's com.aerserv.sdk.model.vast.VAST.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {

    public TreeSet<Ad> getAds() {
        return null;
    }
}
