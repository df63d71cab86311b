package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridges to the Inneractive SDKs: the legacy one, and Fyber's with or without its video view. */
final class AdapterBundle {

    static final class BannerAdapter2 extends NativeBridge {

        BannerAdapter2(String name, IAgent agent) {
            super(name, agent);
        }
    }

    static final class InterstitialAdapter2 extends NativeBridge {

        InterstitialAdapter2(String name, IAgent agent) {
            super(name, agent);
        }
    }

    static final class VideoAdapter extends NativeBridge {

        VideoAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
