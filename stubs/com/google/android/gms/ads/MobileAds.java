// Stand-in for Google Mobile Ads's MobileAds.
package com.google.android.gms.ads;

public class MobileAds {
}
