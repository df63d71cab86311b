// Stand-in for HyprMX's com.hyprmx.android.sdk.api.data.DralatecBridge.
package com.hyprmx.android.sdk.api.data;

/** Reads members of HyprMX's {@link Ad} that are not public outside this package. */
public final class DralatecBridge {

    public static int ﾒ(Ad ad) {
        return 0;
    }

    public static String ｋ(Ad ad) {
        return null;
    }
}
