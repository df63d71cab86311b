// Stand-in for Unity Ads's com.unity3d.services.core.request.WebRequest.
package com.unity3d.services.core.request;

public class WebRequest {
}
