// Stand-in for Tapjoy's ActionHandler (com.tapjoy.mraid.view).
package com.tapjoy.mraid.view;

public class ActionHandler {
}
