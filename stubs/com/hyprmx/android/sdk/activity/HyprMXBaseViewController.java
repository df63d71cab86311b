// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXBaseViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
