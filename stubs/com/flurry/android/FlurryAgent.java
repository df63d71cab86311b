// Stand-in for Flurry's com.flurry.android.FlurryAgent.
package com.flurry.android;

public final class FlurryAgent {

    public static String getReleaseVersion() {
        return null;
    }
}
