// Stand-in for HyprMX's com.hyprmx.android.sdk.placement.PlacementController.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
