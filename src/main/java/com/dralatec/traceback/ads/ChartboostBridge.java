package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge to the Chartboost SDK. */
final class ChartboostBridge extends NativeBridge {

    ChartboostBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
