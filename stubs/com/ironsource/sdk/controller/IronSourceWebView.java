// Stand-in for IronSource's IronSourceWebView (com.ironsource.sdk.controller).
package com.ironsource.sdk.controller;

/**
 * Unlike the ironSource class, this does not extend WebView.
 */
public class IronSourceWebView {
    private VideoEventsListener videoEventsListener;

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }
}
