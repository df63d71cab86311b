// Stand-in for InMobi's ViewableAd.
package com.inmobi.ads;

public class ViewableAd {
}
