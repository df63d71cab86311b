// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
