// Not a stand-in: this SDK's own accessor, placed in HyprMX's package so that HyprMXBridge can read
// members of HyprMX's Ad that are not public outside it. It ships in the SDK's jar.
package com.hyprmx.android.sdk.api.data;

/** Reads members of HyprMX's {@link Ad} that are not public outside this package. */
public final class DralatecBridge {

    public static int ﾒ(Ad ad) {
        return ad.rewardQuantity;
    }

    public static String ｋ(Ad ad) {
        return ad.rewardText;
    }
}
