// Stand-in for MoPub's ViewGestureDetector (com.mopub.mobileads).
package com.mopub.mobileads;

public class ViewGestureDetector {
}
