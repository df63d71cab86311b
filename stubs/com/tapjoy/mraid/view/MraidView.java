// Stand-in for Tapjoy's MraidView (com.tapjoy.mraid.view).
package com.tapjoy.mraid.view;

public class MraidView {
}
