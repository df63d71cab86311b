// Stand-in for IronSource's RewardedVideoApi (com.ironsource.mediationsdk.sdk).
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
