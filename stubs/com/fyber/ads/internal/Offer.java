// Stand-in for Fyber's com.fyber.ads.internal.Offer.
package com.fyber.ads.internal;

public class Offer {
}
