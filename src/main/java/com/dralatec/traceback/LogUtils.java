package com.dralatec.traceback;

import android.util.Log;

/**
 * The SDK's log output. Debug lines are printed only while {@link #logDebug} is set; the
 * "Ext" lines are meant for the app's developer and are always printed.
 */
public final class LogUtils {

    public static boolean logDebug;

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, message);
        }
    }

    public static void LogDebug(String tag, String message, Object data) {
        if (logDebug) {
            Log.d(tag, message + " " + data);
        }
    }

    public static void LogWarning(String tag, String message) {
        if (logDebug) {
            Log.w(tag, message);
        }
    }

    public static void LogError(String tag, String message) {
        if (logDebug) {
            Log.e(tag, message);
        }
    }

    public static void LogError(String tag, String message, Throwable throwable) {
        if (logDebug) {
            Log.e(tag, message, throwable);
        }
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
