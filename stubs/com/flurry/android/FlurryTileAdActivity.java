// Stand-in for Flurry's com.flurry.android.FlurryTileAdActivity.
package com.flurry.android;

public class FlurryTileAdActivity {
}
