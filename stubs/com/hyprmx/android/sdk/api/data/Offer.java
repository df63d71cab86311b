// Stand-in for HyprMX's com.hyprmx.android.sdk.api.data.Offer.
package com.hyprmx.android.sdk.api.data;

public class Offer {

    public String type;

    /**
     * Fixed values here (0, and null text below), unlike HyprMX, where an offer reports its own
     * reward.
     */
    public int getRewardQuantity() {
        return 0;
    }

    public String getRewardText() {
        return null;
    }
}
