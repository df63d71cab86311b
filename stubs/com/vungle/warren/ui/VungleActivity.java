// Stand-in for Vungle's VungleActivity (com.vungle.warren.ui).
package com.vungle.warren.ui;

public class VungleActivity {
}
