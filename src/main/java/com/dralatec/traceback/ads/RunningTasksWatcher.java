package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * ForegroundWatcher below API 23: the app is in front while the top running task's top activity
 * is one of its own.
 */
final class RunningTasksWatcher extends ForegroundWatcher {

    RunningTasksWatcher(Context context, ActivityStateListener listener) {
        super(context, listener);
    }

    @Override
    boolean isAppInFront() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }
}
