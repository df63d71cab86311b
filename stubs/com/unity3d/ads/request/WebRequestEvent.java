// Stand-in for Unity Ads's com.unity3d.ads.request.WebRequestEvent.
package com.unity3d.ads.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
