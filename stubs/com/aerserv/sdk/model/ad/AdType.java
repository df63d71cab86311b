// Stand-in for AerServ's com.aerserv.sdk.model.ad.AdType.
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML, MRAID, EXPANDED_MRAID, VAST, VIDEO, VIDEO_WITH_END_CARD, THIRD_PARTY
}
