// Stand-in for Tapjoy's TJWebView (com.tapjoy).
package com.tapjoy;

public class TJWebView {
}
