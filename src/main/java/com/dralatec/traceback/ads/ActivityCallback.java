package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told when the app comes to the foreground (onForeground, also named onActivityStart) or goes to
 * the background (onBackground, also named onActivityStop).
 */
interface ActivityCallback {
    default void onForeground(Activity activity) {
        onActivityStart(activity);
    }

    default void onBackground(Activity activity) {
        onActivityStop(activity);
    }

    default void onActivityStart(Activity activity) {
    }

    default void onActivityStop(Activity activity) {
    }
}
