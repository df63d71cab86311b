// Stand-in for IronSource's BannerManager (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

public class BannerManager {
}
