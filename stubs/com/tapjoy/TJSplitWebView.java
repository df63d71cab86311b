// Stand-in for Tapjoy's TJSplitWebView (com.tapjoy).
package com.tapjoy;

public class TJSplitWebView {
    public String getLastUrl() {
        return null;
    }
}
