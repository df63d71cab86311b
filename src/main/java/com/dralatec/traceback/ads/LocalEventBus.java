/*
 * Passes named events with a JSON extra and optional in-memory objects between components of one
 * process. sendEvent writes the extra as a string into an Intent, keeps each argument in a static
 * map under a random UUID, and sends only those UUIDs. Each receiver made by registerReceiver
 * parses the extra, looks the objects up, lowers a per-argument delivery count, and then calls
 * LocalEvent.onEvent. The four static maps are guarded by the class lock. Receivers must be
 * registered before sendEvent, because arguments are kept only for actions that already have
 * receivers.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages local application events
 */
public class LocalEventBus {
    /**
     * Arguments waiting for delivery, keyed by the UUID that travels in the intent; an entry is
     * removed when its last expected receiver has taken it.
     */
    static private Map<String, Object> pendingArgs = new HashMap<String, Object>();
    /**
     * Number of currently registered receivers per action name; raised by registerReceiver and
     * lowered by unregisterReceiver.
     */
    static private Map<String, Integer> receiverCounts = new HashMap<String, Integer>();
    /**
     * Remaining deliveries for each stored argument, keyed by action, a separator and UUID; it
     * starts at the receiver count for the action when the event is sent.
     */
    static private Map<String, Integer> eventCounts = new HashMap<String, Integer>();
    /**
     * Maps each wrapping BroadcastReceiver back to its action name, so unregisterReceiver can find
     * which count to lower.
     */
    static private Map<BroadcastReceiver, String> receiverNames = new HashMap<BroadcastReceiver, String>();

    /**
     * Send local event.
     *
     * @param context android application context
     * @param action  event name.
     * @param extra   event extra parameters.
     * @param args    event arguments.
     */
    public static void sendEvent(Context context, String action, JSONObject extra, Object... args) {
        // The extra goes as its JSON string and the receiver parses it again; extra must not be
        // null, since toString is called on it.
        Intent intent = new Intent(action).putExtra(StringTable.extraDataKey, extra.toString());

        if (args != null) {
            // Arguments are numbered from 0 in order, and the receiver stops reading at the first
            // missing index.
            for (int i = 0; i < args.length; i++) {

                // Only the UUID is put in the intent, so the object itself never has to be
                // serialized.
                intent.putExtra(StringTable.extraArgPrefix + i, storeArgument(args[i], action));
            }
        }

        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Stores one argument and returns its UUID, which is returned even when the object is not
     * stored; in that case every receiver's lookup yields null.
     */
    private synchronized static String storeArgument(Object object, String action) {
        String uid = UUID.randomUUID().toString();
        // no receiver would take the argument and remove it
        Integer receivers = receiverCounts.get(action);
        // With no receivers there is nothing to clear the entry later, so storing it would keep
        // the object forever.
        if (receivers == null || receivers.intValue() == 0) {
            return uid;
        }
        pendingArgs.put(uid, object);

        // The delivery count starts at the number of registered receivers, for example 3 when
        // three receivers listen for this action.
        eventCounts.put(action + decodeString(-1860866052, -93, (short) 0, -33819192, (byte) 76).intern() + uid, receivers);

        return uid;
    }

    /**
     * Reads without removing, because other receivers of the same event may still need the object;
     * removal happens in the counting step of onReceive.
     */
    private synchronized static Object takeArgument(String uid) {
        return uid != null ? pendingArgs.get(uid) : null;
    }

    /**
     * Register local event receiver.
     *
     * @param context android application context;
     * @param name    event name;
     * @param event   receiver;
     */
    public static void registerReceiver(Context context, String name, LocalEvent event) {
        // Each registration gets its own receiver that captures name and event, so one LocalEvent
        // is bound to one action.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            /**
             * Receive incoming event.
             *
             * @param context application context;
             * @param intent intent object.
             */
            @Override
            public final void onReceive(Context context, Intent intent) {
                final String actionSuffix = decodeText(84, '\ua950', 1).intern();
                String TAG = decodeText(0, '\0', 32).intern();
                LogUtils.LogDebug(TAG, decodeText(32, '\u1538', 15).intern() + intent.getAction() +
                        decodeText(47, '\uc9e8', 13).intern() + intent.getExtras());

                JSONObject extra = new JSONObject();
                List<String> uidList = new ArrayList<String>();
                List<Object> argList = new ArrayList<Object>();

                try {
                    // parse extra string from intent
                    String input = intent.getStringExtra(StringTable.extraDataKey);
                    if (input != null) {
                        extra = new JSONObject(input);
                    }

                    // take arguments
                    for (int i = 0; ; i++) {
                        String uid = intent.getStringExtra(StringTable.extraArgPrefix + i);
                        if (uid != null) {
                            uidList.add(uid);

                            // A null here means the argument was never stored or was already
                            // removed.
                            Object obj = takeArgument(uid);
                            argList.add(obj);

                            LogUtils.LogDebug(TAG, decodeText(60, '\0', 13).intern() + obj + decodeText(73, '\u02f4', 11).intern() + uid);
                        } else {
                            break;
                        }
                    }


                    // Counting is done under the same class lock as storeArgument, so concurrent
                    // receivers cannot both see the same count.
                    synchronized (LocalEventBus.class) {
                        for (String uid : uidList) {
                            Number count = eventCounts.get(intent.getAction() + actionSuffix + uid);

                            // decrease use counter or remove argument
                            if (count != null && count.intValue() != 1) {
                                eventCounts.put(name + actionSuffix + uid, count.intValue() - 1);
                            } else {
                                pendingArgs.remove(uid);
                                eventCounts.remove(name + actionSuffix + uid);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // On a malformed extra the argument loop is skipped, and the listener below
                    // still runs with an empty extra and no arguments.
                    LogUtils.LogError(TAG, decodeText(85, ')', 39).intern() + name);
                    LogUtils.LogError(TAG, decodeText(124, '\u3b30', 8).intern() + e.getLocalizedMessage());
                }


                // call event listeners
                try {
                    // A null in the array stands for an argument that could not be found; any
                    // Throwable from the listener is caught so it never leaves onReceive.
                    event.onEvent(extra, argList.toArray());
                } catch (Throwable e) {
                    try {
                        String action_ = name;

                        // When the name contains the one-character separator, the logged action
                        // keeps only the text after it.
                        if (action_.contains(actionSuffix)) {
                            action_ = action_.substring(action_.indexOf(actionSuffix) + 1);
                        }

                        LogReporter.logTagged(TAG, decodeText(132, '\u9f8c', 21).intern() + name, decodeText(153, '\0', 6).intern() + action_ + decodeText(159, '\u6924', 1).intern(), e);
                        LogUtils.LogError(TAG, decodeText(132, '\u9f8c', 21).intern() + action_);
                        LogUtils.LogError(TAG, decodeText(160, '\0', 8).intern(), e);
                    } catch (Exception e_) {

                    }
                }
            }

            private static char[] decodeChars = {};
            private static long decodeSeed = 7609336775578089814L;

            // Decodes an obfuscated string constant.
            private static String decodeText(int i, char start, int length) {
                char[] charArray = new char[length];
                int index = 0;

                while (index < length) {
                    charArray[index] = (char) (((long) decodeChars[(i + index)] ^ ((((long) index) * decodeSeed) ^
                            (long) start)));
                    index++;
                }


                return new String(charArray);
            }
        };

        // The receiver is stored on the event, because unregisterReceiver gets it back from there.
        event.setBroadcastReceiver(receiver);

        LocalBroadcaster.getInstance(context).registerReceiver(receiver, new IntentFilter(name));

        // The count is raised only after the broadcaster registration, so a storeArgument that
        // sees it can rely on the receiver being in place.
        synchronized (LocalEventBus.class) {
            Number counter = receiverCounts.get(name);

            if (counter == null) {
                counter = 0;
            }

            receiverCounts.put(name, counter.intValue() + 1);
            receiverNames.put(receiver, name);
        }
    }

    /**
     * Unregister local event receiver.
     *
     * @param context android application context
     * @param event   event receiver
     */
    public static void unregisterReceiver(Context context, LocalEvent event) {
        // Unregistering twice finds no name in receiverNames the second time, so the receiver
        // count is lowered only once.
        LocalBroadcaster.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());

        synchronized (LocalEventBus.class) {
            String name = receiverNames.remove(event.getBroadcastReceiver());
            if (name != null) {
                receiverCounts.put(name, receiverCounts.get(name) - 1);
            }
        }
    }

    private static byte[] decodeBytes;
    private static short[] decodeShorts;

    static {
        initDecodeTables();
    }

    /**
     * These fields have no initializers, so the values set by initDecodeTables in the static block
     * above are kept even though the declarations come later.
     */
    private static int decodeBase, decodeKey, decodeOffset;

    // Decodes an obfuscated string constant.
    private static String decodeString(int c, int sec, short secs, int ic, byte b) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean haveSec = sec + decodeKey == -1;
        int sec_ = sec + decodeKey;
        if (haveSec) {
            if (decodeBytes != null) {
                sec_ = (byte) (decodeBytes[decodeOffset + ic] + decodeKey);
            } else {
                sec_ = (short) (decodeShorts[decodeOffset + ic] + decodeKey);
            }
        }
        if (sec_ > 0) {
            int end = ic + sec_;
            int index = (end - 2) + decodeOffset + (haveSec ? 1 : 0);
            int count = 1;
            char current = (char) (c + decodeBase);
            stringBuilder.append(current);

            while (count < sec_) {
                short shift;
                if (decodeBytes != null) {
                    shift = (byte) (decodeBytes[index] + secs);
                } else {
                    shift = (short) (decodeShorts[index] + secs);
                }
                current += shift ^ b;
                index--;
                count++;
                stringBuilder.append(current);
            }

        }

        return stringBuilder.toString();

    }

    static void initDecodeTables() {

        decodeBytes = new byte[]{0};
        decodeBase = 1860866110;
        decodeKey = 94;
        decodeOffset = 33819192;

    }
}
