// Stand-in for IronSource's ISNAdView (com.ironsource.sdk.ISNAdView).
package com.ironsource.sdk.ISNAdView;

public class ISNAdView {
}
