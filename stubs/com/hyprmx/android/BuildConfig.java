// Stand-in for HyprMX's com.hyprmx.android.BuildConfig.
package com.hyprmx.android;

public final class BuildConfig {
}
