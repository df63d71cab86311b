// Stand-in for HyprMX's com.hyprmx.android.sdk.HyprMXHelper.
package com.hyprmx.android.sdk;

public class HyprMXHelper {

    public static HyprMXHelper getInstance() {
        return null;
    }

    public String getDistributorId() {
        return null;
    }

    public String getPropertyId() {
        return null;
    }
}
