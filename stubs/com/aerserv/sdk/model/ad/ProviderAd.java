// Stand-in for AerServ's com.aerserv.sdk.model.ad.ProviderAd.
package com.aerserv.sdk.model.ad;

public class ProviderAd {

    public AdType getAdType() {
        return null;
    }
}
