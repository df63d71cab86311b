/*
 * Routes error reports to the local log and, through a weakly held EventSender, to a tracking
 * listener. The public entry points read a caller line number from the current stack trace, write
 * through LogUtils, then hand the report to dispatchLog or call the listener directly. Every entry
 * point catches all Throwables, so reporting never throws back into the caller. Until setListener
 * runs, listenerRef is null and forwarding fails inside those catches, so nothing reaches a
 * listener.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class LogReporter {
    /**
     * Held weakly so a registered listener can be garbage collected; get() then returns null and
     * forwarding is skipped.
     */
    private static WeakReference<EventSender> listenerRef;
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's index in decode, so every position is masked by a different
     * value.
     */
    private static long decodeKey = -2996295557037469247L;

    public static void setListener(EventSender listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Follows getCause() until it returns null; a throwable with no cause is returned unchanged.
     */
    public static Throwable getRootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        return throwable;
    }

    /**
     * Same as logErrorWithLine with external set to false.
     */
    public static void logError(String TAG, String message, Throwable throwable, boolean isDebug) {
        try {
            LogReporter.logErrorWithLine(TAG, message, throwable, isDebug, false);
        } catch (Throwable ignored) {
        }
    }

    public static void logErrorWithLine(String TAG, String message, Throwable throwable, boolean isDebug, boolean external) {
        try {
            // Index 4 is the caller of logError / this method's public entry point
            int lineNum = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // Debug mode logs the message through ExtLogError and the throwable separately;
            // otherwise the line number and the message with its throwable go to LogError.
            if (isDebug) {
                LogUtils.ExtLogError(TAG, message);
                if (throwable != null) {
                    LogUtils.LogError(TAG, decode(0, '\0', 8).intern(), throwable);
                }
            } else {
                LogUtils.LogError(TAG, decode(8, '\0', 19).intern() + lineNum);
                LogUtils.LogError(TAG, message, throwable);
            }
            // lineNumberNeeded is false here, so dispatchLog does not log a second time; external
            // becomes the listener's multiThreaded flag.
            LogReporter.dispatchLog(TAG, message, decode(27, '\0', 10).intern() + lineNum, lineNum, throwable, null, false, external);
        } catch (Throwable ignored) {
        }
    }

    public static void logWithData(String TAG, String message, String clazz, Throwable throwable, JSONObject data) {
        try {
            // Index 5 looks one frame further up the stack than the index 4 used by the other
            // entry points; a shorter stack throws and nothing is sent.
            LogReporter.dispatchLog(TAG, message, clazz, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, data, true, false);
        } catch (Throwable ignored) {
        }
    }

    public static void logTagged(String TAG, String message, String clazz, Throwable throwable) {
        try {
            LogReporter.dispatchLog(TAG, message, clazz, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, false, false);
        } catch (Throwable ignored) {
        }
    }

    private static void dispatchLog(String TAG, String message, String clazz, int lineNumber, Throwable throwable, JSONObject data, boolean lineNumberNeeded, boolean multiThreaded) {
        try {
            String clazzToUse = clazz;
            if (lineNumberNeeded) {
                clazzToUse = clazz + decode(37, '\u2f88', 1).intern() + lineNumber;
                LogUtils.LogError(TAG, message + decode(38, '\u6bdd', 7).intern() + clazzToUse + decode(45, '\0', 1).intern(), throwable);
            }
            EventSender listener = listenerRef.get();
            if (listener == null) {
                return;
            }
            // Log.getStackTraceString gives an empty string when throwable is null.
            listener.trackInternal(TAG, message, clazzToUse, Log.getStackTraceString(throwable), data, multiThreaded);
        } catch (Throwable ignored) {
        }
    }

    public static void logToListener(String TAG, String message, String clazz, String error) {
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // A null or empty clazz stops before anything is logged or tracked.
            if (TextUtils.isEmpty(clazz)) {
                return;
            }
            String clazzToUse = clazz + decode(37, '\u2f88', 1).intern() + lineNumber;
            LogUtils.LogError(TAG, decode(46, '\0', 11).intern() + clazzToUse + decode(57, '\u8a69', 13).intern());
            // The error suffix is appended only when error is non-null.
            LogUtils.LogError(TAG, message + (error != null ? decode(70, '\0', 1).intern() + error : ""));
            EventSender listener = listenerRef.get();
            if (listener == null) {
                return;
            }
            listener.track(TAG, message, clazzToUse, error);
        } catch (Throwable ignored) {
        }
    }

    // Decodes an obfuscated string from the encoded character table
    private static String decode(int offset, char mask, int length) {
        // Each output char is the table char XOR index*decodeKey XOR mask, cut to 16 bits; offset
        // through offset+length-1 must lie within encodedChars.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

}
