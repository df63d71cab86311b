// Stand-in for AppTracker's AppTracker.
package com.apptracker.android.track;

public class AppTracker {
}
