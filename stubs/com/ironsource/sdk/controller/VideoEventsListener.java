// Stand-in for IronSource's VideoEventsListener (com.ironsource.sdk.controller).
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoPaused();

    void onVideoEnded();

    void onVideoResumed();

    void onVideoStopped();

    void onVideoStarted();
}
