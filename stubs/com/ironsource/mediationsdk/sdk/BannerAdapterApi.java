// Stand-in for IronSource's BannerAdapterApi (com.ironsource.mediationsdk.sdk).
package com.ironsource.mediationsdk.sdk;

public interface BannerAdapterApi {
}
