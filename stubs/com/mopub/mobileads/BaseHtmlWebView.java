// Stand-in for MoPub's BaseHtmlWebView (com.mopub.mobileads).
package com.mopub.mobileads;

public class BaseHtmlWebView {
    public boolean wasClicked() {
        return false;
    }
}
