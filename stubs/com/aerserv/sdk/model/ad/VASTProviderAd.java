// Stand-in for AerServ's com.aerserv.sdk.model.ad.VASTProviderAd.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd {

    public VAST getVast() {
        return null;
    }
}
