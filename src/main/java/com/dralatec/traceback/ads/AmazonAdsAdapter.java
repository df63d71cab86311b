package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge to the Amazon Mobile Ads SDK. */
final class AmazonAdsAdapter extends NativeBridge {

    AmazonAdsAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
