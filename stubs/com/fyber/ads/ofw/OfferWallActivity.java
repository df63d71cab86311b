// Stand-in for Fyber's com.fyber.ads.ofw.OfferWallActivity.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
