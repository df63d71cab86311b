// Stand-in for Flurry's com.flurry.android.FlurryInstallReceiver.
package com.flurry.android;

public class FlurryInstallReceiver {
}
