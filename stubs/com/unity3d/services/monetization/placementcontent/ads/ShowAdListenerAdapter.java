// Stand-in for Unity Ads's com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter.
package com.unity3d.services.monetization.placementcontent.ads;

public class ShowAdListenerAdapter {
}
