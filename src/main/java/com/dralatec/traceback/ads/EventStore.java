package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A persistence layer for events that are loaded later and checked against the installed packages.
 */

public final class EventStore {

    KeevaStore client;

    final static long expiryMillis;

    PackageScanner cache;

    static {
        expiryMillis =
                TimeUnit.DAYS.toMillis(30); // Entries expire 30 days after the event time.
    }

    /**
     * Creates an {@link EventStore}
     *
     * @param context A {@link Context} for initializing an {@link PackageScanner}
     */
    public EventStore(Context context) {
        cache = new PackageScanner(context);
        client =
                new KeevaStore(context, decodeString(0, (char) 27851, 30).intern(), decodeString(30, (char) 0, 29).intern());
    }

    /**
     * Gets the {@link PackageScanner} used by the current instance.
     *
     * @return {@link PackageScanner} used internally
     */
    public final PackageScanner getCache() {
        return cache;
    }

    /**
     * Saves an event to the {@link EventStore}.
     *
     * @param key   The package name of the event
     * @param time  The timestamp denoting when the event occurred
     * @param eData A {@link JSONObject} containing the event's data
     */
    public final void saveEvent(String key, long time, JSONObject eData) {
        JSONObject temp = JsonHelper.copyObjectStripped(eData, true);
        Long epoch = time + expiryMillis; // This time marks the entry's expiry date.

        try {
            temp.put(decodeString(59, (char) 0, 9).intern(), epoch); // The generated expiry.
            temp.put(decodeString(68, (char) 18130, 3).intern(), time); // The current time of the event.
            temp.put(decodeString(71, (char) 45212, 4).intern(), false);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(75, (char) 22707, 24).intern(), decodeString(99, (char) 35273, 38).intern()
                    + e.getLocalizedMessage());
        }

        // Save the new/modified event.
        client.putValue(decodeString(188, (char) 27030, 19).intern() + key, temp.toString());
    }

    /**
     * A client callback interface that defines a method which will operate upon event retrieval
     */
    public interface EventsCallback {
        void onEventsLoaded(Map<String, JSONObject> allEvents);
    }

    /**
     * Load events from the store and pass it to the provided callback when done.
     *
     * @param callback An object that will handle the loaded events
     */
    public final void loadEvents(final EventsCallback callback) {
        String qualifier = decodeString(137, (char) 0, 1).intern();
        client.fetchEntriesAsync(decodeString(188, (char) 27030, 19).intern() + qualifier
                , new KeevaStore.MapCallback() {
            @Override
            public void onResult(HashMap<String, String> result) {
                final HashMap<String, JSONObject> validEvents =
                        new HashMap<String, JSONObject>(); // Initialize the resulting map.
                List<String> packageNames = new ArrayList<String>();

                for (String key : result.keySet()) { // Strip the store prefix from every key.
                    packageNames.add(key.substring(decodeString(188, (char) 27030, 19).intern().length()));
                }

                // Check the stored package names against the installed packages.
                cache.filterInstalledPackages(packageNames, new PackageScanner.PackageNamesCallback() {
                    @Override
                    public void onPackageNamesReady(List<String> filteredNames) {
                        for (String name : filteredNames) {
                            final String inner = prefixKey(name);
                            String json = result.get(inner);
                            long installTime = cache.getFirstInstallTime(name);

                            try {
                                JSONObject event = new JSONObject(json);

                                if (installTime <= 0)
                                    event.put(decodeName(23, (char) 0, 15).intern(), System.currentTimeMillis()
                                            - (event.getLong(decodeName(14, (char) 0, 9).intern()) - expiryMillis));
                                else
                                    event.put(decodeName(0, (char) 0, 14).intern(), installTime
                                            - (event.getLong(decodeName(14, (char) 0, 9).intern()) - expiryMillis));

                                event.put(decodeName(38, (char) 0, 3).intern(), cache.getFirstInstallTime(name));
                                validEvents.put(name, event);
                            } catch (JSONException e) {
                                final String text = decodeName(65, (char) 0, 49).intern() + e.getLocalizedMessage();
                                LogUtils.LogError(decodeName(41, (char) 0, 24).intern(), text);
                            }

                            client.removeKeyAsync(inner); // Remove entry as it was checked against installed apps.
                        }

                        // Before passing on the resulting events, remove from the store the ones that have
                        // expired already.
                        List<String> latest = collectUnexpiredKeys(result);

                        for (String k : latest) {
                            client.removeKeyAsync(k);
                        }

                        callback.onEventsLoaded(validEvents);
                    }
                });
            }
        });
    }

    /**
     * Updates the time of a stored event with the given eventTime and removes one of its entries.
     *
     * @param key       The event's package name
     * @param eventTime The timestamp representing the new time of that event.
     */
    public final void updateEventTime(String key, final long eventTime) {
        final String inner = decodeString(188, (char) 27030, 19).intern() + key;
        client.getValueAsync(inner, new KeevaStore.StringCallback() {
            @Override
            public void onResult(String result) throws UnsupportedEncodingException {
                if (result != null) {
                    try {
                        JSONObject event = new JSONObject(result);
                        event.put(decodeChars("\u0001\u0001\u0001", new int[]{}, true).intern(), eventTime);
                        event.remove(decodeChars("", new int[]{}, false).intern());
                        client.putValueAsync(inner, event.toString());
                    } catch (JSONException ignored) {
                    }
                }
            }
        });
    }

    /**
     * Prepends the store prefix to the given string.
     *
     * @param string A package name to prefix
     * @return The prefixed key
     */
    public static String prefixKey(String string) {
        return decodeString(188, (char) 27030, 19).intern() + string;
    }

    private static char[] encodedChars;
    private static long xorKey;

    private static char[] installKeyChars = {};
    private static long installKeyXor = 1399264821498873743L;

    private static char[] updateKeyChars = {};

    static {
        initTables();
    }

    static String decodeString(int st, char sc, int len) {
        char[] array = new char[len];
        for (int x = 0; x < len; x++) {
            array[x] = (char) (encodedChars[st + x] ^ (x * xorKey) ^ sc);
        }
        return new String(array);
    }

    private static String decodeName(int st, char sc, int len) {
        char[] array = new char[len];
        for (int x = 0; x < len; x++) {
            array[x] = (char) (installKeyChars[st + x] ^ (x * installKeyXor) ^ sc);
        }
        return new String(array);
    }

    private static String decodeChars(String data, int[] params, boolean reverse) throws UnsupportedEncodingException {
        byte[] bits = data != null ? data.getBytes("ISO-8859-1") : null;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(updateKeyChars, offset, chars, 0, length);

        // Each marker byte selects whether an extra bit is added while undoing the running difference.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int x = 0; x < length; x++) {
                if (bits[x] == 1) {
                    decoded[x] = (char) ((chars[x] << 1) + 1 - previous);
                } else {
                    decoded[x] = (char) ((chars[x] << 1) - previous);
                }
                previous = decoded[x];
            }
            chars = decoded;
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int x = 0; x < length; x++) {
                reversed[x] = chars[length - x - 1];
            }
            chars = reversed;
        }

        if (shift > 0) {
            for (int x = 0; x < length; x++) {
                chars[x] -= params[2];
            }
        }
        return new String(chars);
    }

    private static List<String> collectUnexpiredKeys(Map<String, String> result) {
        List<String> stillUnexpired = new ArrayList<String>();

        // Collects the keys whose stored expiry lies in the past.
        for (String key : result.keySet()) {
            try {
                JSONObject testFor = new JSONObject(result.get(key));
                if (System.currentTimeMillis() > testFor.optLong(decodeString(59, (char) 0, 9).intern())) {
                    stillUnexpired.add(key);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(75, (char) 22707, 24).intern(), decodeString(138, (char) 6731, 50).intern()
                        + e.getLocalizedMessage());
            }
        }

        return stillUnexpired;
    }

    static void initTables() {
        encodedChars = new char[]{};
        xorKey = 2030986077853100092L;
    }
}
