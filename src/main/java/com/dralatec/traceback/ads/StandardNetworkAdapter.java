package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Ad network entry that is only detected, like MediaBrixAdapter; nothing names its SDK class,
 * so it gives no credentials, no bridge and no package name.
 */
public final class StandardNetworkAdapter implements AdNetwork {

    @Override
    public final String getNetworkName() {
        return null;
    }

    @Override
    public final Class getSdkClass() {
        return null;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return null;
    }

    @Override
    public final String getPackageName() {
        return null;
    }
}
