// Stand-in for Unity Ads's com.unity3d.services.monetization.UnityMonetization.
package com.unity3d.services.monetization;

public class UnityMonetization {
}
