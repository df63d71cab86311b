// Stand-in for MoPub's AdAlertGestureListener (com.mopub.mobileads).
package com.mopub.mobileads;

public class AdAlertGestureListener {
}
