// Stand-in for MoPub's HtmlBannerWebView (com.mopub.mobileads).
package com.mopub.mobileads;

public class HtmlBannerWebView {
}
