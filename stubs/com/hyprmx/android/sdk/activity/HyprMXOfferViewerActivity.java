// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
