// Stand-in for Upsight's AppLovinSdk (com.upsight.mediation.al.sdk, Upsight's copy of AppLovin).
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
