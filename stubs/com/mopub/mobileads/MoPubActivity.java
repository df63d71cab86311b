// Stand-in for MoPub's MoPubActivity (com.mopub.mobileads).
package com.mopub.mobileads;

public class MoPubActivity {
}
