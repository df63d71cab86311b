/*
 * Watches system connectivity broadcasts, keeps the last seen connected state and passes each
 * change to registered ConnectivityListener objects. The constructor keeps the application context
 * and registers itself for one action built by decodeString, and unregister drops that
 * registration. onReceive checks the action and a boolean extra, asks ConnectivityManager for the
 * active network, records the result through setConnected and calls every listener on a snapshot
 * from copyListeners. The listener set and connected flag are guarded by the instance lock. The
 * static counters stateA and stateB are rewritten, unsynchronized, by nearly every method,
 * including decodeString, so the order of calls decides which branches run.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Tag passed to LogUtils and LogReporter, assigned in the static block after initKeys.
     */
    private static String log;
    // counters advanced on most calls; their parity selects between branches
    private static int stateA = 1;
    /**
     * Multiplied by each character's index and XORed into every character decodeString produces.
     */
    private static long key;
    private static int stateB;
    /**
     * Read by decodeString, so initKeys must fill it before the first decode, which the static
     * block ensures.
     */
    private static char[] stateChars;
    // a reference to tie the listener to for registering and de-registering
    private Context context;
    /**
     * Written only by setConnected and read by isConnected, both under the instance lock.
     */
    private boolean connected = false;
    /**
     * A HashSet, so adding the same listener twice keeps one entry; it is changed only inside
     * synchronized methods.
     */
    private Set<ConnectivityListener> listeners = new HashSet<ConnectivityListener>();

    public ConnectivityReceiver(Context context) {
        // The application context outlives any Activity passed in, and unregister must use the
        // same context that registered the receiver.
        this.context = context.getApplicationContext();

        LogUtils.LogDebug(log, decodeString(0,'\0',30).intern());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decodeString(30,'\u16e9',36).intern());
        // register a listener to receive changes in connectivity
        this.context.registerReceiver(this, intentFilter);
    }

    public final void unregister() {
        int i = stateA + 109;
        stateB = i % 128;
        int i2 = i % 2;
        // Android throws IllegalArgumentException if this receiver is not currently registered,
        // for example on a second call.
        this.context.unregisterReceiver(this);
        int i3 = stateA + 23;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    public final synchronized void addListener(ConnectivityListener listener) {
        int i = stateB + 29;
        stateA = i % 128;
        if (i % 2 == 0) {
            this.listeners.add(listener);
            int length = ((Object[]) null).length;
            return;
        }
        this.listeners.add(listener);
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    public final synchronized void removeListener(ConnectivityListener listener) {
        int i = stateA + 15;
        stateB = i % 128;
        if (i % 2 != 0) {
            this.listeners.remove(listener);
            ((ConnectivityReceiver) null).hashCode();
            return;
        }
        this.listeners.remove(listener);
    }

    /**
     * Returns a copy taken under the lock, so notification loops iterate without holding it and a
     * callback that adds or removes listeners cannot disturb the iteration.
     */
    private synchronized Set<ConnectivityListener> copyListeners() {
        HashSet hashSet;
        hashSet = new HashSet(this.listeners);
        int i = stateA + 3;
        stateB = i % 128;
        int i2 = i % 2;
        return hashSet;
    }

    private void notifyListeners() {
        int i = stateA + 111;
        stateB = i % 128;
        Iterator<ConnectivityListener> iterator = copyListeners().iterator();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Each listener in the snapshot gets one onConnectivityChanged call.
        while ((iterator.hasNext() ? '\"' : 'C') == '\"') {
            iterator.next().onConnectivityChanged();
        }
        int i2 = stateB + 89;
        stateA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Does the same as notifyListeners, but advances the counters once per listener.
     */
    private void pollListeners() {
        Iterator<ConnectivityListener> it = copyListeners().iterator();
        while (it.hasNext()) {
            int i = stateB + 97;
            stateA = i % 128;
            it.next().onConnectivityChanged();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        int i2 = stateA + 125;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i;
        try {
            // A null action makes equals throw, and the catch below logs it.
            if (intent.getAction().equals(decodeString(30,'\u16e9',36).intern())) {
                LogUtils.LogDebug(log, decodeString(66,'\u36cb',27).intern());
                // When this extra is true, listeners are called before the flag is cleared, so
                // during those callbacks isConnected still returns the previous state.
                if (intent.getBooleanExtra(decodeString(93,'\0',14).intern(), false)) {
                    LogUtils.LogDebug(log, decodeString(107,'\u44af',31).intern());
                    Iterator<ConnectivityListener> iterator = copyListeners().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onConnectivityChanged();
                        int i1 = stateA + 47;
                        stateB = i1 % 128;
                        int i2 = i1 % 2;
                    }
                    setConnected(false);
                    return;
                }
                // getActiveNetworkInfo returns null when no network is active, and
                // isNetworkConnected then stays false.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(decodeString(175,'\0',12).intern())).getActiveNetworkInfo();
                boolean isNetworkConnected = false;
                if (activeNetworkInfo != null) {
                    int i2 = stateB + 55;
                    stateA = i2 % 128;
                    isNetworkConnected = activeNetworkInfo.isConnected();
                    if (i2 % 2 == 0) {
                        int i3 = 41 / 0;
                    }
                }
                // For example, an active connected network gives i = 1 and takes the
                // setConnected-then-notify path below, while no network gives i = 0.
                if (isNetworkConnected) {
                    LogUtils.LogDebug(log, new StringBuilder().append(decodeString(156,'\0',8).intern()).append(activeNetworkInfo.getTypeName()).append(decodeString(164,'\u9f48',11).intern()).toString());
                    i = 1;
                } else {
                    int i3 = stateB + 93;
                    stateA = i3 % 128;
                    i = 0;
                }
                // Here the flag is set before listeners run, so they can read the new state
                // through isConnected.
                if (i != 0) {
                    int i4 = stateA + 35;
                    stateB = i4 % 128;
                    if (i4 % 2 != 0) {
                        setConnected(false);
                        notifyListeners();
                        return;
                    }
                    setConnected(true);
                    notifyListeners();
                    return;
                }
                setConnected(false);
                pollListeners();
            }
        } catch (Exception e) {
            // Any exception while handling the broadcast is logged and swallowed, so onReceive
            // never throws.
            LogReporter.logError(log, decodeString(138,'\0',18).intern(), e, false);
        }
    }

    public final synchronized boolean isConnected() {
        int i = stateA + 87;
        stateB = i % 128;
        boolean result = this.connected;
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
        return result;
    }

    private synchronized void setConnected(boolean value) {
        int i = stateB + 115;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            this.connected = value;
            return;
        }
        this.connected = value;
        int length = ((Object[]) null).length;
    }

    // decodes a string from the character table, starting at offset
    private static String decodeString(int offset, char mask, int length) {
        int i = stateB + 69;
        stateA = i % 128;
        char[] chars;
        int index;
        if (i % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        // Character j of the result is stateChars[offset + j] XOR (j * key) XOR mask, cut to a
        // char. For example, offset 30 and length 36 read stateChars[30..65]. Callers use
        // back-to-back ranges from 0 through 213.
        while (index < length) {
            int i2 = stateB + 45;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                chars[index] = (char) (int) ((stateChars[offset << index] ^ index * key) / mask);
                index += 25;
                continue;
            }
            chars[index] = (char) (int) (stateChars[offset + index] ^ index * key ^ mask);
            index++;
        }
        return new String(chars);
    }

    static {
        // initKeys has to run first, because decodeString reads stateChars and key; log is then
        // built from stateChars[187..213].
        initKeys();
        log = decodeString(187,'\0',27).intern();
        int i = stateB + 91;
        stateA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Package-visible, so any later call replaces both the table and the key that decodeString
     * reads.
     */
    static void initKeys() {
        stateChars = new char[]{};
        key = -3010695877948969745L;
    }
}
