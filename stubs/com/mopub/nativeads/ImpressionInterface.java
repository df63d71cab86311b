// Stand-in for MoPub's ImpressionInterface (com.mopub.nativeads).
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
