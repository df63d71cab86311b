// Stand-in for Unity Ads's com.unity3d.services.monetization.placementcontent.core.CustomEvent.
package com.unity3d.services.monetization.placementcontent.core;

public class CustomEvent {
}
