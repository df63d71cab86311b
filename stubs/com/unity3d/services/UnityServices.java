// Stand-in for Unity Ads's com.unity3d.services.UnityServices.
package com.unity3d.services;

public class UnityServices {
}
