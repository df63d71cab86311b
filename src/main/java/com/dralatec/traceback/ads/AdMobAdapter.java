package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge to the Google Mobile Ads SDK. */
final class AdMobAdapter extends NativeBridge {

    AdMobAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
