/*
 * Decides whether the app is in front by scanning the running processes for one whose name equals
 * the app's package name and whose importance is foreground.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * ForegroundWatcher for API 23 and later: the app is in front while its process has foreground
 * importance.
 */
final class RecentTasksWatcher extends ForegroundWatcher {

    RecentTasksWatcher(Context context, ActivityStateListener listener) {
        super(context, listener);
    }

    @Override
    boolean isAppInFront() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null process list counts as not in front, so the check answers false rather than
        // failing.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Both conditions must hold on the same entry; a process of the app with a different
            // process name never matches.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
