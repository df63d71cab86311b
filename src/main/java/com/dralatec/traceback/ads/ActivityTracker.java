/*
 * Keeps one process-wide tracker that follows which activities are visible and decides when the
 * app as a whole moves between foreground and background. getInstance builds a lifecycle-callback
 * tracker on API 14 and later, and otherwise a fallback that asks ActivityManager about running
 * processes. The callback tracker records started activities in a weak map and passes each
 * lifecycle event to the registered ActivityHolder listeners through a snapshot copy. It fires
 * app-level foreground or background notifications when the number of started activities reaches
 * one or drops to zero. Watcher events arriving through onForeground/onBackground are handed on to
 * an optional parent listener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Abstract base: subclasses supply init, getActivity and isInForeground, while the base owns the
 * listener set and the forwarding to the parent.
 */
public abstract class ActivityTracker implements ActivityStateListener {

    /**
     * These four chars are the key handed to CharPairCipher.transformPair by unscrambleText, in
     * the order keyD, keyA, keyB, keyC.
     */
    private static char keyB = '\u9015';
    private static char keyC = '\u9a82';
    private static char keyA = '\ubb5f';
    private static char keyD = '\udaf3';

    /**
     * Created lazily by getInstance and never replaced afterwards, so the subclass chosen on first
     * call stays for the life of the process.
     */
    private static ActivityTracker instance = null;

    // Counters touched on every call; only their parity is ever tested.
    private static int opIndex = 1;
    private static int opIndexAlt = 0;
    /**
     * Watcher that receives this tracker as its listener; CallbackTracker creates it in init or,
     * if still null, in onActivityPaused, starts it on pause and stops it on resume and on stop.
     */
    protected ForegroundWatcher helper;
    /**
     * A HashSet, so adding an equal listener twice keeps one entry; all access goes through the
     * synchronized add, remove and snapshot methods below.
     */
    private Set<ActivityHolder> listeners;
    private ListenerGuard guard;
    /**
     * Receives forwarded foreground/background events; while null those events are dropped.
     */
    private ActivityStateListener parent;
    /**
     * Copied from isChangingConfigurations in onActivityStopped; while true, a start or stop that
     * would cross the zero/one boundary sends no app-level notification, so a rotation (stop then
     * restart) is not reported as leaving and re-entering the app.
     */
    boolean configChanging;

    /**
     * Private, so only the nested subclasses can be instantiated, and only through getInstance.
     */
    private ActivityTracker() {
        this.configChanging = false;
        this.listeners = new HashSet();
        this.guard = new ListenerGuard();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two trackers. For example, on an
     * API 21 device the first call stores and returns a CallbackTracker, and every later call
     * returns that same object.
     */
    public static synchronized ActivityTracker getInstance() {
        opIndex = (opIndexAlt + 41) % 128;
        if (instance == null) {
            opIndex = (opIndexAlt + 25) % 128;
            ActivityTracker tracker;
            // Application.ActivityLifecycleCallbacks and registerActivityLifecycleCallbacks exist
            // from API level 14, which is why the callback-based tracker is limited to those
            // devices.
            if (Build.VERSION.SDK_INT >= 14) {
                tracker = new ActivityTracker.CallbackTracker();
            } else {
                tracker = new ActivityTracker.LegacyTracker();
                LogUtils.LogDebug(unscrambleText("").intern(), unscrambleText("").intern());
            }
            instance = tracker;
        }

        ActivityTracker result = instance;
        opIndexAlt = (opIndex + 75) % 128;
        return result;
    }

    /**
     * Not synchronized; a new call replaces the previous parent, and passing null stops
     * forwarding.
     */
    public final void setParent(ActivityStateListener parent) {
        opIndexAlt = (opIndex + 31) % 128;
        this.parent = parent;
        opIndex = (opIndexAlt + 47) % 128;
        if (opIndex % 2 == 0) {
            int trap = 59 / 0;
        }
    }

    /**
     * Listeners added here receive every lifecycle event the callback tracker sees from then on,
     * through the snapshot taken by getListeners.
     */
    public final synchronized void addListener(ActivityHolder listener) {
        opIndexAlt = (opIndex + 37) % 128;
        this.listeners.add(listener);
        opIndex = (opIndexAlt + 3) % 128;
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    public final synchronized void removeListener(ActivityHolder listener) {
        opIndexAlt = (opIndex + 73) % 128;
        if (opIndexAlt % 2 != 0) {
            this.listeners.remove(listener);
            int trap = 68 / 0;
        } else {
            this.listeners.remove(listener);
        }
        opIndexAlt = (opIndex + 77) % 128;
        if (opIndexAlt % 2 != 0) {
            ((ActivityTracker) null).hashCode();
        }
    }

    /**
     * Returns a copy taken under the lock, so callers iterate without holding it, and a listener
     * that adds or removes listeners during a callback cannot disturb the iteration in progress.
     */
    protected final synchronized List<ActivityHolder> getListeners() {
        List<ActivityHolder> list = new ArrayList<>(this.listeners);
        opIndex = (opIndexAlt + 65) % 128;
        if (opIndex % 2 == 0) {
            ((ActivityTracker) null).hashCode();
        }
        return list;
    }

    /**
     * Passes the event on to the parent if one is set; the watchers are given this tracker as
     * their listener when they are constructed.
     */
    @Override
    public final void onBackground() {
        opIndexAlt = (opIndex + 63) % 128;
        if (opIndexAlt % 2 != 0) {
            ActivityStateListener current = this.parent;
            int trap = ((Object[]) null).length;
            if (current != null) {
                this.parent.onBackground();
            }
        } else if (this.parent != null) {
            this.parent.onBackground();
        }

        opIndexAlt = (opIndex + 1) % 128;
    }

    /**
     * Same forwarding as onBackground, for the return to the foreground.
     */
    @Override
    public final void onForeground() {
        opIndex = (opIndexAlt + 101) % 128;
        if (this.parent != null) {
            this.parent.onForeground();
        }
        opIndex = (opIndexAlt + 81) % 128;
    }

    /**
     * Works on the input two chars at a time: each pair is transformed in place by CharPairCipher
     * with the four static keys and written back to the same positions of t.
     */
    private static String unscrambleText(String text) {
        opIndex = (opIndexAlt + 35) % 128;
        char[] ca = null;
        if (text != null) {
            opIndexAlt = (opIndex + 33) % 128;
            ca = text.toCharArray();
        }
        char[] t = new char[ca.length];
        char[] pair = new char[2];

        // The loop reads ca[i + 1], so the input must have an even length, or the last step throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ca.length; i += 2) {
            opIndex = (opIndexAlt + 17) % 128;
            pair[0] = ca[i];
            pair[1] = ca[i + 1];
            CharPairCipher.transformPair(pair, keyD, keyA, keyB, keyC);
            t[i] = pair[0];
            t[i + 1] = pair[1];
        }

        // The first decoded char holds the length of the text that follows it.
        char trim = t[0];
        // The declared length must fit in the chars after the first: with 4 decoded chars it can
        // be at most 3, and a larger value makes the String constructor throw.
        return new String(t, 1, trim);
    }

    /**
     * In the callback tracker only the first call has any effect; the fallback tracker only stores
     * an application context.
     */
    public abstract void init(Application application, Activity activity);

    /**
     * Gives the most recently resumed or first created activity in the callback tracker, and
     * always null in the fallback tracker.
     */
    public abstract Activity getActivity();

    public abstract boolean isInForeground();

    /**
     * Tracks activities through platform lifecycle callbacks, registered by init on the
     * Application passed in.
     */
    static final class CallbackTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Multiplier and source table read by this class's own unscrambleText, separate from the
         * outer class's char keys.
         */
        private static long keyB = 556796940733834793L;
        private static int opIndex = 1;
        private static int opIndexAlt = 0;
        private static char[] keyC = new char[]{};
        /**
         * Weak, so the tracker never keeps a finished Activity alive; replaced on every resume,
         * but set on create or start only while still null.
         */
        private WeakReference<Activity> activityRef;
        /**
         * Non-null once init has run, which is how repeated init calls are ignored.
         */
        private WeakReference<Application> appRef;
        /**
         * Filled in onActivityStarted and emptied in onActivityStopped, so its size is the number
         * of started activities that drives the foreground/background decision. Weak keys let an
         * activity that is destroyed without a stop event drop out after garbage collection.
         */
        private Map<Activity, Boolean> resumedActivities;

        private CallbackTracker() {
            this.resumedActivities = new WeakHashMap();
        }

        /**
         * Picks the watcher by API level, 23 and above or below. The activity already on screen is
         * seeded into the map, so isInForeground is true even though that activity's start event
         * came before registration. Callbacks are registered last, and only once, because the
         * whole block runs only while appRef is null.
         */
        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                if (this.appRef == null) {
                    this.appRef = new WeakReference(application);
                    Context context = application.getApplicationContext();
                    if (Build.VERSION.SDK_INT >= 23) {
                        this.helper = new RecentTasksWatcher(context, this);
                    } else {
                        this.helper = new RunningTasksWatcher(context, this);
                    }

                    if (activity != null) {
                        this.activityRef = new WeakReference(activity);
                        DeviceInfo.useScreenInfo(activity);
                        // Re-entering the monitor already held by the outer block is allowed in
                        // Java, so this inner lock adds no wait.
                        synchronized (this) {
                            this.resumedActivities.put(activity, Boolean.TRUE);
                        }
                    }

                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        /**
         * Returns null before any activity was recorded and also after the referenced activity has
         * been garbage collected.
         */
        @Override
        public final Activity getActivity() {
            opIndex = (opIndexAlt + 15) % 128;
            if (this.activityRef != null) {
                opIndex = (opIndexAlt + 11) % 128;
                Activity activity = this.activityRef.get();
                if (opIndex % 2 == 0) {
                    int trap = 43 / 0;
                }
                return activity;
            } else {
                opIndex = (opIndexAlt + 55) % 128;
                return null;
            }
        }

        /**
         * True whenever at least one activity is started and not yet stopped; synchronized with
         * the map updates in start and stop.
         */
        @Override
        public final synchronized boolean isInForeground() {
            opIndex = (opIndexAlt + 35) % 128;
            if (opIndex % 2 == 0) {
                int size = this.resumedActivities.size();
                int trap = ((Object[]) null).length;
                if (size <= 0) {
                    return false;
                }
            } else if (this.resumedActivities.size() <= 0) {
                return false;
            }

            opIndexAlt = (opIndex + 69) % 128;
            return true;
        }

        /**
         * A listener exception is logged and ends the loop, so later listeners miss this resume,
         * but the helper is still stopped afterwards. The watcher therefore runs only from a pause
         * until the next resume or stop.
         */
        @Override
        public final void onActivityResumed(Activity activity) {
            LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(37, '\ude0c', 18).intern() + activity);

            try {
                this.activityRef = new WeakReference(activity);
                DeviceInfo.useScreenInfo(activity);
                Iterator iterator = this.getListeners().iterator();

                while (iterator.hasNext()) {
                    opIndexAlt = (opIndex + 105) % 128;
                    ((ActivityHolder) iterator.next()).onActivityResumed(activity);
                }
                opIndex = (opIndexAlt + 113) % 128;
            } catch (Exception e) {
                LogReporter.logError(unscrambleText(0, '\0', 37).intern(), unscrambleText(55, '\0', 26).intern(), e, false);
            }

            if (this.helper != null) {
                this.helper.stop();
                opIndex = (opIndexAlt + 95) % 128;
            }

        }

        /**
         * The helper is created here with the activity's application context if init never created
         * one, so it exists before start is called.
         */
        @Override
        public final void onActivityPaused(Activity activity) {
            LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(81, '\uc2c2', 17).intern() + activity);

            try {
                Iterator iterator = this.getListeners().iterator();

                while (iterator.hasNext()) {
                    opIndex = (opIndexAlt + 119) % 128;
                    if (opIndex % 2 != 0) {
                        ((ActivityHolder) iterator.next()).onActivityPaused(activity);
                    } else {
                        ((ActivityHolder) iterator.next()).onActivityPaused(activity);
                        ((CallbackTracker) null).hashCode();
                    }
                }
            } catch (Exception e) {
                LogReporter.logError(unscrambleText(0, '\0', 37).intern(), unscrambleText(98, '\uca73', 25).intern(), e, false);
            }

            if (this.helper == null) {
                opIndex = (opIndexAlt + 39) % 128;
                Context context = activity.getApplicationContext();
                if (Build.VERSION.SDK_INT >= 23) {
                    this.helper = new RecentTasksWatcher(context, this);
                } else {
                    opIndex = (opIndexAlt + 115) % 128;
                    this.helper = new RunningTasksWatcher(context, this);
                }
            }

            this.helper.start();
        }

        /**
         * Synchronizes on the class object and calls notifyAll there, waking any thread waiting on
         * that monitor, but only when this is the first activity to be recorded.
         */
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(123, '\0', 18).intern() + activity);

            try {
                synchronized (ActivityTracker.class) {
                    if (this.activityRef == null) {
                        this.activityRef = new WeakReference(activity);
                        DeviceInfo.useScreenInfo(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }

                Iterator iterator = this.getListeners().iterator();

                while (iterator.hasNext()) {
                    ActivityHolder listener = (ActivityHolder) iterator.next();
                    listener.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                LogReporter.logError(unscrambleText(0, '\0', 37).intern(), unscrambleText(141, '\u2f28', 26).intern(), e, false);
            }

        }

        /**
         * The activity is added to the map before the listeners run. The foreground notification
         * fires only when the map holds exactly one entry and no configuration change is pending.
         * For example, the first activity starting takes the size from 0 to 1 and notifies, while
         * a second activity opening on top makes it 2 and only logs.
         */
        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(167, '\0', 18).intern() + activity);

            try {
                if (this.activityRef == null) {
                    this.activityRef = new WeakReference(activity);
                    DeviceInfo.useScreenInfo(activity);
                }

                synchronized (this) {
                    this.resumedActivities.put(activity, Boolean.TRUE);
                }

                Iterator iterator = this.getListeners().iterator();

                while (iterator.hasNext()) {
                    ActivityHolder listener = (ActivityHolder) iterator.next();
                    listener.onActivityStarted(activity);
                }

                // Activities whose local class name matches this decoded string are still counted
                // in the map, but they return here before any foreground check.
                if (activity.getLocalClassName().equals(unscrambleText(185, '\u56ed', 43).intern())) {
                    return;
                }

                synchronized (this) {
                    if (this.resumedActivities.size() == 1 && !this.configChanging) {
                        this.notifyForeground(activity);
                        LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(228, '\0', 17).intern());
                        return;
                    }

                    LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(245, '\ub643', 16).intern());
                }
            } catch (Exception e) {
                LogReporter.logError(unscrambleText(0, '\0', 37).intern(), unscrambleText(261, '\ua51a', 26).intern(), e, false);
                return;
            }

        }

        /**
         * Runs the listeners first and then records whether a configuration change is in progress.
         * The activity is removed only if it is tracked and is not the excluded class; otherwise
         * remaining stays -1 and nothing is decided. For example, with two started activities,
         * stopping one leaves 1 and only logs, and stopping the last leaves 0 and sends the
         * background notification.
         */
        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(287, '\0', 18).intern() + activity);

            try {
                Iterator iterator = this.getListeners().iterator();

                while (iterator.hasNext()) {
                    ActivityHolder listener = (ActivityHolder) iterator.next();
                    listener.onActivityStopped(activity);
                }

                // Must be set before the check below, because that check and the next
                // onActivityStarted both read it.
                this.configChanging = activity.isChangingConfigurations();
                int remaining = -1;
                synchronized (this) {
                    if (this.resumedActivities.containsKey(activity)
                            && !activity.getLocalClassName().equals(unscrambleText(185, '\u56ed', 43).intern())) {
                        this.resumedActivities.remove(activity);
                        remaining = this.resumedActivities.size();
                    }
                }

                if (remaining >= 0) {
                    if (remaining == 0 && !this.configChanging) {
                        this.notifyBackground(activity);
                        LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(305, '\0', 17).intern());
                    } else {
                        LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(245, '\ub643', 16).intern());
                    }
                }
            } catch (Exception e) {
                LogReporter.logError(unscrambleText(0, '\0', 37).intern(), unscrambleText(322, '\ubb48', 26).intern(), e, false);
            }

            if (this.helper != null) {
                this.helper.stop();
            }

        }

        /**
         * Only forwards the state-saving event to the listeners; the tracker's own state is not
         * touched.
         */
        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(348, '\0', 28).intern() + activity);

            try {
                Iterator iterator = this.getListeners().iterator();

                while (iterator.hasNext()) {
                    opIndexAlt = (opIndex + 79) % 128;
                    ActivityHolder listener = (ActivityHolder) iterator.next();
                    listener.onActivitySaveInstanceState(activity, bundle);
                }
                opIndex = (opIndexAlt + 49) % 128;
            } catch (Exception e) {
                LogReporter.logError(unscrambleText(0, '\0', 37).intern(), unscrambleText(376, '\0', 36).intern(), e, false);
            }

        }

        /**
         * Forwards to the listeners without changing the map; weak keys release a destroyed
         * activity that was never stopped.
         */
        @Override
        public final void onActivityDestroyed(Activity activity) {
            LogUtils.LogDebug(unscrambleText(0, '\0', 37).intern(), unscrambleText(412, '\ub12d', 20).intern() + activity);

            try {
                Iterator iterator = this.getListeners().iterator();

                while (iterator.hasNext()) {
                    opIndex = (opIndexAlt + 17) % 128;
                    if (opIndex % 2 != 0) {
                        ((ActivityHolder) iterator.next()).onActivityDestroyed(activity);
                    } else {
                        ((ActivityHolder) iterator.next()).onActivityDestroyed(activity);
                        int trap = 64 / 0;
                    }

                    opIndexAlt = (opIndex + 21) % 128;
                }

            } catch (Exception e) {
                LogReporter.logError(unscrambleText(0, '\0', 37).intern(), unscrambleText(432, '\ud262', 28).intern(), e, false);
            }
        }

        /**
         * Runs on a snapshot of the listeners, passing them the activity whose stop emptied the
         * map.
         */
        private void notifyBackground(Activity activity) {
            opIndex = (opIndexAlt + 61) % 128;
            Iterator iterator = this.getListeners().iterator();

            while (iterator.hasNext()) {
                opIndexAlt = (opIndex + 105) % 128;
                if (opIndexAlt % 2 == 0) {
                    ((ActivityHolder) iterator.next()).onAppSentToBackground(activity);
                } else {
                    ((ActivityHolder) iterator.next()).onAppSentToBackground(activity);
                    int trap = 40 / 0;
                }
            }

        }

        /**
         * Runs on a snapshot of the listeners, passing them the activity whose start made the map
         * size one.
         */
        private void notifyForeground(Activity activity) {
            opIndex = (opIndexAlt + 5) % 128;
            Iterator iterator = this.getListeners().iterator();

            opIndexAlt = (opIndex + 123) % 128;

            while (iterator.hasNext()) {
                opIndexAlt = (opIndex + 35) % 128;
                if (opIndexAlt % 2 != 0) {
                    ((ActivityHolder) iterator.next()).onAppReturnedToForeground(activity);
                    ((CallbackTracker) null).hashCode();
                } else {
                    ((ActivityHolder) iterator.next()).onAppReturnedToForeground(activity);
                }
            }

        }

        /**
         * Each output char is keyC[offset + i] XOR (i * keyB) XOR key, so it reads keyC from
         * offset to offset + length - 1. For i = 0 the product is zero and the char is just
         * keyC[offset] XOR key.
         */
        private static String unscrambleText(int offset, char key, int length) {
            char[] chars = new char[length];

            for (int i = 0; i < length; ++i) {
                opIndexAlt = (opIndex + 51) % 128;
                // The XOR result is a long; the casts to int and then char keep only its low 16
                // bits.
                chars[i] = (char) (int) (keyC[offset + i] ^ i * keyB ^ key);
            }

            String result = new String(chars);
            opIndexAlt = (opIndex + 1) % 128;
            if (opIndexAlt % 2 != 0) {
                ((CallbackTracker) null).hashCode();
            }
            return result;
        }
    }

    /**
     * Used below API 14: it receives no lifecycle events, so getActivity gives nothing and the
     * foreground state is read from ActivityManager.
     */
    static final class LegacyTracker extends ActivityTracker {
        private static int opIndex = 0;
        private static int opIndexAlt = 1;
        /**
         * Source table that unscrambleArray copies from.
         */
        private static char[] keyB = new char[]{};
        /**
         * Set by init; isInForeground dereferences it, so init must run first.
         */
        private Context appContext;

        private LegacyTracker() {
        }

        /**
         * Takes the application context from the Application if one is given, and otherwise from
         * the activity. If both are null, appContext keeps its previous value.
         */
        @Override
        public final synchronized void init(Application application, Activity activity) {
            opIndex = (opIndexAlt + 41) % 128;
            if (opIndex % 2 != 0) {
                int trap = ((Object[]) null).length;
            }

            if (application == null) {
                if (activity != null) {
                    this.appContext = activity.getApplicationContext();
                }
                opIndex = (opIndexAlt + 115) % 128;
                return;
            }

            opIndexAlt = (opIndex + 115) % 128;
            this.appContext = application.getApplicationContext();
            if (opIndexAlt % 2 == 0) {
                int trap = 93 / 0;
            }
        }

        @Override
        public final Activity getActivity() {
            opIndexAlt = (opIndex + 11) % 128;
            if (opIndexAlt % 2 == 0) {
                int trap = 85 / 0;
            }

            return null;
        }

        @Override
        public final boolean isInForeground() {
            ActivityManager manager = (ActivityManager) this.appContext.getSystemService(unscrambleArray("", new int[]{}, true).intern());
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                String packageName = this.appContext.getPackageName();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                opIndex = (opIndexAlt + 43) % 128;

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    // Only IMPORTANCE_FOREGROUND counts, so visible or service importance reads as
                    // background. The process name must equal the package name exactly, so a
                    // secondary process named with a suffix does not match.
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && info.processName.equals(packageName)) {
                        opIndex = (opIndexAlt + 15) % 128;
                        opIndex = (opIndexAlt + 7) % 128;
                        if (opIndex % 2 != 0) {
                            int trap = 95 / 0;
                        }

                        return true;
                    }
                }

                return false;
            } else {
                opIndexAlt = (opIndex + 97) % 128;
                return opIndexAlt % 2 == 0;
            }
        }

        /**
         * params holds offset, length, shift and rotation in that order, and length chars are
         * copied from keyB at offset. When text is given, its bytes act as per-char flags:
         * decoded[i] = 2 * source[i] + flag - decoded[i - 1]. For example, source {5, 7} with
         * flags {1, 0} gives 11 and then 14 - 11 = 3. The chars are then rotated, optionally
         * reversed, and shifted down.
         */
        private static String unscrambleArray(String text, int[] params, boolean reverse) {
            try {
                byte[] flags = null;
                if (text != null) {
                    flags = text.getBytes("");
                    opIndex = (opIndexAlt + 11) % 128;
                }

                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = new char[length];
                System.arraycopy(keyB, offset, source, 0, length);
                char[] decoded;
                if (flags != null) {
                    decoded = new char[length];
                    char previous = 0;

                    for (int i = 0; i < length; ++i) {
                        if (flags[i] != 1) {
                            decoded[i] = (char) ((source[i] << 1) - previous);
                        } else {
                            opIndexAlt = (opIndex + 11) % 128;
                            decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                        }

                        previous = decoded[i];
                    }
                } else {
                    decoded = source;
                }

                if (rotation > 0) {
                    opIndexAlt = (opIndex + 55) % 128;
                    if (opIndexAlt % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Rotates left by rotation: with length 5 and rotation 2, {a, b, c, d, e}
                        // becomes {c, d, e, a, b}, as copy[0..1] lands at 3..4 and copy[2..4]
                        // lands at 0..2.
                        int split = length - rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 1, copy, 0, length);
                        int split = length << rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    }
                    opIndex = (opIndexAlt + 97) % 128;
                }

                char[] result;
                if (reverse) {
                    opIndexAlt = (opIndex + 7) % 128;
                    int start;
                    if (opIndexAlt % 2 == 0) {
                        result = new char[length];
                        start = 1;
                    } else {
                        result = new char[length];
                        start = 0;
                    }

                    // Writes the chars in reverse order, so result[0] takes decoded[length - 1].
                    for (; start < length; ++start) {
                        result[start] = decoded[length - start - 1];
                    }
                } else {
                    result = decoded;
                }

                if (shift > 0) {
                    opIndexAlt = (opIndex + 21) % 128;
                    // Subtracts the shift from every char; char arithmetic wraps at 16 bits.
                    for (int i = 0; i < length; ++i) {
                        opIndexAlt = (opIndex + 43) % 128;
                        result[i] -= params[2];
                    }
                }

                return new String(result);
            } catch (Throwable thrown) {
                // Rethrows whatever was caught, checked or not, without wrapping it; the declared
                // return value lets the call sit in a throw statement.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * T is inferred as an unchecked type at the call site and the cast is erased at runtime,
         * so the original throwable propagates unchanged without a throws clause.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
