// Stand-in for HyprMX's com.hyprmx.android.sdk.api.data.Ad.
package com.hyprmx.android.sdk.api.data;

public class Ad {

    public String type;
    int rewardQuantity;
    String rewardText;
}
