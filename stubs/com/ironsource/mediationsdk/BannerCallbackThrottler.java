// Stand-in for IronSource's BannerCallbackThrottler (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}
