// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity.
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}
