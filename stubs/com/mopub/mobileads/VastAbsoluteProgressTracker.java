// Stand-in for MoPub's VastAbsoluteProgressTracker (com.mopub.mobileads).
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker {
}
