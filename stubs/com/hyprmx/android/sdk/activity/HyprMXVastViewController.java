// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXVastViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
