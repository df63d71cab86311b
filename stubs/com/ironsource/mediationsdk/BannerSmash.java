// Stand-in for IronSource's BannerSmash (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

public class BannerSmash {
}
