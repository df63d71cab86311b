// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXMraidViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
