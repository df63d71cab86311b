/*
 * Contract for one ad network: its name, SDK class, credential pair, package name and adapter.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface AdNetwork {
    String getNetworkName();
    Class getSdkClass();
    ConfigKey.XorKey getCredentials();
    NativeBridge createAdapter(IAgent agent);
    String getPackageName();
}
