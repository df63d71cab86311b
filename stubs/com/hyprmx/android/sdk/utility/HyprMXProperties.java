// Stand-in for HyprMX's com.hyprmx.android.sdk.utility.HyprMXProperties.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
