// Stand-in for Vungle's EventListener (com.vungle.publisher).
package com.vungle.publisher;

public interface EventListener {
    void onAdStart();

    void onAdUnavailable(String reason);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
