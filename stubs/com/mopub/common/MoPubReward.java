// Stand-in for MoPub's MoPubReward (com.mopub.common).
package com.mopub.common;

public class MoPubReward {
}
