// Stand-in for Flurry's com.flurry.android.FlurryAdSettings.
package com.flurry.android;

public class FlurryAdSettings {
}
