// Stand-in for Flurry's com.flurry.android.FlurryAgentListener.
package com.flurry.android;

public interface FlurryAgentListener {

    void onSessionStarted();
}
