// Stand-in for Unity Ads's com.unity3d.services.core.request.WebRequestEvent.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
