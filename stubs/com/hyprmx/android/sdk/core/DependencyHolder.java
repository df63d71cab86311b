// Stand-in for HyprMX's com.hyprmx.android.sdk.core.DependencyHolder.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public final class DependencyHolder {

    public static final DependencyHolder INSTANCE = new DependencyHolder();
    final HyprMXController hyprMXController = new HyprMXController();

    public String getDistributorId() {
        return null;
    }

    public PreloadedVastData getPreloadedData() {
        return null;
    }
}
