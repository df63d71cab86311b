// Stand-in for Heyzap's HeyzapAds.
package com.heyzap.sdk.ads;

public class HeyzapAds {
}
