// Stand-in for HyprMX's com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
