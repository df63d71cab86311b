package com.dralatec.traceback.ads;

import android.app.Application;
import android.content.Context;

/**
 * The app's activity lifecycle as the SDK watches it (ActivityTracker registers for it at start).
 * {@link #stop()} ends the watching when the SDK shuts down.
 */
final class LifecycleMonitor {
    private static LifecycleMonitor instance;

    private final Application application;

    private LifecycleMonitor(Application application) {
        this.application = application;
    }

    static synchronized LifecycleMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new LifecycleMonitor((Application) context.getApplicationContext());
        }
        return instance;
    }

    void stop() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        if (tracker instanceof Application.ActivityLifecycleCallbacks) {
            application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) tracker);
        }
    }
}
