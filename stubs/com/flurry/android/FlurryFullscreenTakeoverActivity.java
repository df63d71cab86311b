// Stand-in for Flurry's com.flurry.android.FlurryFullscreenTakeoverActivity.
package com.flurry.android;

public class FlurryFullscreenTakeoverActivity {
}
