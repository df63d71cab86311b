/*
 * Forwards Android activity lifecycle callbacks to an AdEventHandler as named ad events. Each
 * callback builds an event name with decode and packs its arguments into a list. It dispatches
 * that list at once with the flag true, then posts a ListItemTask to the connector thread, which
 * reaches dispatchFromConnector and dispatches the same name and list again with the flag false.
 * All per-activity callbacks first ask AdEventHandler.matchesActivity whether to forward; the
 * background and foreground callbacks always forward.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleForwarder extends ActivityAdListener {
    /**
     * Static counters shared by every instance; each method rewrites one as the other plus a
     * constant, modulo 128, so once written they stay in 0..127.
     */
    static int sIndex = 1;
    static int sSeed = 0;
    /**
     * Character table that decode reads at offset plus index; each event name comes from its own
     * contiguous slice of it.
     */
    private static char[] sKeyChars = {};
    private static long sKey = 9102983283519656136L;

    /**
     * Serves both as the target handed to dispatchAdEvent and as the executor for
     * runOnConnectorThread.
     */
    private AdEventHandler connector;
    /**
     * Passed unchanged to matchesActivity; the per-activity callbacks forward only when that call
     * returns true for the activity.
     */
    private List ignoredActivities;

    /**
     * Stores both references as given, so later changes to the list through other references are
     * seen by matchesActivity.
     */
    ActivityLifecycleForwarder(AdEventHandler adEventHandler, List list) {
        this.connector = adEventHandler;
        this.ignoredActivities = list;
    }

    // Called by the task posted to the connector thread.
    static void dispatchFromConnector(ActivityLifecycleForwarder forwarder, String str, List list) {
        sIndex = (sSeed + 69) % 128;
        // The false flag marks this as the connector-thread delivery, as opposed to the immediate
        // delivery each callback makes with true.
        forwarder.dispatch(str, false, list);
        sSeed = (sIndex + 113) % 128;
    }

    @Override
    public final void onAppSentToBackground(final Activity activity) {
        // No matchesActivity check here, so app-level background and foreground transitions are
        // reported for every activity.
        String str = decode(0, (char) 0, 21).intern();
        List singletonList = Collections.singletonList(activity);
        // The immediate dispatch runs before the task is posted, so the calling thread's delivery
        // comes first and the connector-thread delivery follows with the same list.
        dispatch(str, true, singletonList);
        this.connector.runOnConnectorThread(new ListItemTask(this, str, singletonList));
        sSeed = (sIndex + 15) % 128;
    }

    @Override
    public final void onAppReturnedToForeground(final Activity activity) {
        String str = decode(21, '\u470b', 25).intern();
        List singletonList = Collections.singletonList(activity);
        dispatch(str, true, singletonList);
        this.connector.runOnConnectorThread(new ListItemTask(this, str, singletonList));
        sSeed = (sIndex + 9) % 128;
    }

    @Override
    public final void onActivityCreated(final Activity activity, Bundle bundle) {
        sIndex = (sSeed + 95) % 128;
        if (AdEventHandler.matchesActivity(activity, this.ignoredActivities)) {
            String str = decode(46, (char) 0, 17).intern();
            // Two-element list in the order activity, bundle; Android passes a null bundle when
            // there is no saved state, and the null is forwarded as the second element.
            final List asList = Arrays.asList(new Object[]{activity, bundle});
            dispatch(str, true, asList);
            this.connector.runOnConnectorThread(new ListItemTask(this, str, asList));
        }
        sIndex = (sSeed + 49) % 128;
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        int i = sIndex + 115;
        sSeed = i % 128;
        boolean tracked;
        if (i % 2 != 0) {
            tracked = AdEventHandler.matchesActivity(activity, this.ignoredActivities);
            int trap = 80 / 0;
        } else {
            tracked = AdEventHandler.matchesActivity(activity, this.ignoredActivities);
        }
        if (tracked) {
            String str = decode(63, '\u7448', 17).intern();
            final List singletonList = Collections.singletonList(activity);
            dispatch(str, true, singletonList);
            this.connector.runOnConnectorThread(new ListItemTask(this, str, singletonList));
        }
        int i1 = sIndex + 73;
        sSeed = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = 66 / 0;
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        sSeed = (sIndex + 17) % 128;
        // Unlike onActivityCreated, the counter update sits inside the branch, so it runs only for
        // forwarded activities.
        if (AdEventHandler.matchesActivity(activity, this.ignoredActivities)) {
            String str = decode(80, (char) 0, 17).intern();
            final List singletonList = Collections.singletonList(activity);
            dispatch(str, true, singletonList);
            this.connector.runOnConnectorThread(new ListItemTask(this, str, singletonList));
            sIndex = (sSeed + 47) % 128;
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        sIndex = (sSeed + 77) % 128;
        if (AdEventHandler.matchesActivity(activity, this.ignoredActivities)) {
            String str = decode(97, (char) 0, 16).intern();
            final List singletonList = Collections.singletonList(activity);
            dispatch(str, true, singletonList);
            this.connector.runOnConnectorThread(new ListItemTask(this, str, singletonList));
            sIndex = (sSeed + 37) % 128;
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        int i = sIndex + 93;
        sSeed = i % 128;
        if (i % 2 == 0) {
            if (!AdEventHandler.matchesActivity(activity, this.ignoredActivities)) {
                return;
            }
        } else {
            boolean tracked = AdEventHandler.matchesActivity(activity, this.ignoredActivities);
            int length = ((Object[]) null).length;
            if (!tracked) {
                return;
            }
        }
        String str = decode(113, '\u001f', 17).intern();
        final List singletonList = Collections.singletonList(activity);
        dispatch(str, true, singletonList);
        this.connector.runOnConnectorThread(new ListItemTask(this, str, singletonList));
        sIndex = (sSeed + 117) % 128;
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, Bundle bundle) {
        int i = sSeed + 51;
        sIndex = i % 128;
        if (i % 2 == 0) {
            boolean tracked = AdEventHandler.matchesActivity(activity, this.ignoredActivities);
            int trap = 12 / 0;
            if (!tracked) {
                return;
            }
        } else if (!AdEventHandler.matchesActivity(activity, this.ignoredActivities)) {
            return;
        }
        String str = decode(130, (char) 57246, 27).intern();
        // Same two-element layout as onActivityCreated, here carrying the bundle the activity is
        // saving its state into.
        final List asList = Arrays.asList(new Object[]{activity, bundle});
        dispatch(str, true, asList);
        this.connector.runOnConnectorThread(new ListItemTask(this, str, asList));
        sIndex = (sSeed + 75) % 128;
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        sIndex = (sSeed + 23) % 128;
        if (AdEventHandler.matchesActivity(activity, this.ignoredActivities)) {
            String str = decode(157, (char) 0, 19).intern();
            final List singletonList = Collections.singletonList(activity);
            dispatch(str, true, singletonList);
            this.connector.runOnConnectorThread(new ListItemTask(this, str, singletonList));
        }
        sSeed = (sIndex + 85) % 128;
    }

    final void dispatch(String str, boolean z, List<Object> list) {
        // The full event name is a shared decoded prefix followed by the callback's own name; the
        // fourth argument is always false from this class.
        AdEventHandler.dispatchAdEvent(this.connector, decode(176, (char) 0, 18).intern() + str, z, false, list);
        int i = sSeed + 1;
        sIndex = i % 128;
        if (i % 2 == 0) {
            ((ActivityLifecycleForwarder) null).superHashCode();
        }
    }

    // Decodes a string from the XOR-obfuscated character table.
    private static String decode(int offset, char secret, int length) {
        // Offsets and lengths used by the callers tile the table without gaps: 0 plus 21 gives 21,
        // 21 plus 25 gives 46, and so on up to the dispatch prefix at 176 with length 18, ending
        // before 194.
        int seed = sIndex + 31;
        sSeed = seed % 128;
        char[] chars;
        int i;
        if (seed % 2 == 0) {
            chars = new char[length];
            i = 0;
        } else {
            chars = new char[length];
            i = 1;
        }
        for (; i < length; i++) {
            sIndex = (sSeed + 69) % 128;
            // Each character is the table entry XOR the product of the index and sKey XOR secret,
            // with the char cast keeping only the low 16 bits of the long result.
            chars[i] = (char) (sKeyChars[offset + i] ^ (i * sKey) ^ secret);
        }

        return new String(chars);
    }

    /**
     * Calls the superclass hashCode directly, skipping any override that a subclass of this final
     * class could add, which none can.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
