// Stand-in for HyprMX's com.hyprmx.android.sdk.core.DralatecBridge.
package com.hyprmx.android.sdk.core;

/** Reads HyprMX's controller, which is not public outside this package. */
public final class DralatecBridge {

    public static HyprMXController ﾇ() {
        return null;
    }
}
