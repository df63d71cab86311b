package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridges to the Smaato SDKs: the current one and the older SOMA one. */
final class AgentAdapters {

    static final class SmaatoAgentAdapter extends NativeBridge {

        SmaatoAgentAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }

    static final class SomaAgentAdapter extends NativeBridge {

        SomaAgentAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
