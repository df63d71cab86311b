package com.dralatec.traceback;

/**
 * The app's listener for the ads the SDK has seen shown and closed.
 */
public interface AdListener {
    void adDisplayed(String network, Advertising.AdType type);

    void adClosed(String network, Advertising.AdType type);
}
