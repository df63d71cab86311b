package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the activity lifecycle callbacks that ActivityTracker fans out, and the app's moves
 * to the background and back.
 */
public interface ActivityHolder {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
