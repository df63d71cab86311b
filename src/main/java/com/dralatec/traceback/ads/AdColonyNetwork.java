package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * Ad network entry for the AdColony SDK. Its names are taken from the SDK class itself; no
 * connector credentials are known for it.
 */
public final class AdColonyNetwork implements AdNetwork {

    @Override
    public final String getNetworkName() {
        return AdColony.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return AdColony.class;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return new AdColonyBridge(getPackageName(), agent);
    }

    @Override
    public final String getPackageName() {
        return AdColony.class.getSimpleName().toLowerCase();
    }
}
