// Not a stand-in: this SDK's own accessor, placed in HyprMX's package so that HyprMXBridge can read
// HyprMX's controller from its DependencyHolder. It ships in the SDK's jar.
package com.hyprmx.android.sdk.core;

/** Reads HyprMX's controller, which is not public outside this package. */
public final class DralatecBridge {

    public static HyprMXController ﾇ() {
        return DependencyHolder.INSTANCE.hyprMXController;
    }
}
