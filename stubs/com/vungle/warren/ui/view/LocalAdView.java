// Stand-in for Vungle's LocalAdView (com.vungle.warren.ui.view).
package com.vungle.warren.ui.view;

public class LocalAdView {
}
