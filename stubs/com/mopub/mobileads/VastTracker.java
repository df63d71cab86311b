// Stand-in for MoPub's VastTracker (com.mopub.mobileads).
package com.mopub.mobileads;

public class VastTracker {
}
