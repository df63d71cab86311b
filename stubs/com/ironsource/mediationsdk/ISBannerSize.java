// Stand-in for IronSource's ISBannerSize (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
