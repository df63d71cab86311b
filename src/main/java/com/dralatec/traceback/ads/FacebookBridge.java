package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge to the Facebook Audience Network SDK. */
final class FacebookBridge extends NativeBridge {

    FacebookBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
