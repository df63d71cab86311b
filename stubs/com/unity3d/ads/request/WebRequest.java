// Stand-in for Unity Ads's com.unity3d.ads.request.WebRequest.
package com.unity3d.ads.request;

public class WebRequest {
}
