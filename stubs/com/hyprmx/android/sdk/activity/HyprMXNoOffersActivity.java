// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity.
package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {
}
