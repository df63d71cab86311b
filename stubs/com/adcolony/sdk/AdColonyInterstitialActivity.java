// Stand-in for AdColony's AdColonyInterstitialActivity (com.adcolony.sdk).
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
