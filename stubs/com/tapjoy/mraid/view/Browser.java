// Stand-in for Tapjoy's Browser (com.tapjoy.mraid.view).
package com.tapjoy.mraid.view;

public class Browser {
}
