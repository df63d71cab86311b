// Stand-in for HyprMX's com.hyprmx.android.sdk.api.data.OfferCacheEntity.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {

    public String clickThroughUrl;
}
