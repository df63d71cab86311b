package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridges to the Heyzap SDK. */
final class HeyzapBridge {

    static final class Delegate extends NativeBridge {

        Delegate(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
