// Stand-in for Vungle's MRAIDAdView (com.vungle.warren.ui.view).
package com.vungle.warren.ui.view;

public class MRAIDAdView {
}
