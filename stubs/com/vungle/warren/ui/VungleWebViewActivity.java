// Stand-in for Vungle's VungleWebViewActivity (com.vungle.warren.ui).
package com.vungle.warren.ui;

public class VungleWebViewActivity {
}
