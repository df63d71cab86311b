// Stand-in for IronSource's InterstitialActivity (com.ironsource.sdk.controller).
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
