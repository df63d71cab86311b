// Stand-in for MoPub's MraidActivity (com.mopub.mobileads).
package com.mopub.mobileads;

public class MraidActivity {
}
