// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController {
}
