// Stand-in for Flurry's com.flurry.android.FlurryBrowserActivity.
package com.flurry.android;

public class FlurryBrowserActivity {
}
