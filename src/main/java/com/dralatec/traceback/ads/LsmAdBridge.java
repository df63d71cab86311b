package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge to the LifeStreet SDK. */
final class LsmAdBridge extends NativeBridge {

    LsmAdBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
