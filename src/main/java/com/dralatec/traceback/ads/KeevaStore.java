package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * A class for putting and getting values asynchronically from Keeva.
 */
public final class KeevaStore {
    // Obfuscation counters: counter always stays odd and counterIndex even, so the
    // branches below that throw on purpose are never taken.
    static int counterIndex;
    private static short[] shortTable;
    private static Handler handler = null;
    static int counter = 1;
    private static byte[] byteTable = new byte[]{(byte) -107, (byte) -99, (byte) -122, (byte) -102, (byte) -110, (byte) -72, (byte) -123, (byte) -121, (byte) -96, (byte) -94, (byte) -94, (byte) 116, (byte) -85, (byte) -79, (byte) 76, (byte) 110, (byte) 88, (byte) 79, (byte) 86, (byte) 92, (byte) 92, (byte) 109, (byte) 80, (byte) -103, (byte) 0, (byte) 0};

    private static int charOffset = 1393211785;

    private static int lengthOffset = 124;

    private static int tableOffset = -1671658866;

    /**
     * Lazily creates one background thread shared by every KeevaStore instance. The method is
     * synchronized so two first callers cannot start two threads. All async methods post to this
     * thread, so they run one at a time in the order posted: a putValueAsync followed by a
     * getValueAsync on the same key reads the new value. The thread is never quit.
     */
    public static synchronized Handler getHandler() {
        counter = (121 + counterIndex) % 128;
        int unused = counter % 2;
        if (handler == null) {
            HandlerThread thread = new HandlerThread(decodeString(-1393211710, -109, (short) 105, 1671658866, (byte) 0).intern());
            thread.start();
            handler = new Handler(thread.getLooper());
            counter = (27 + counterIndex) % 128;
            int unused2 = counter % 2;
        }
        return handler;
    }

    private Keeva keeva;

    public KeevaStore(Context context, String namespaceLength, String version) {
        // The flags are or-ed, so creating a store while debug logging is off never turns off
        // logging that is already on.
        KeevaConfig.logDebug |= LogUtils.logDebug;
        keeva = new Keeva(context, namespaceLength, version);
    }

    /**
     * Returns the number of entries that correspond to the given key. See
     * {@link com.dralatec.keeva.Keeva#countForNonEncryptedQuery(String)} for more
     * information
     */
    public final int countEntries(String key) {
        counterIndex = (21 + counter) % 128;
        int countForNonEncryptedQuery;
        if (counterIndex % 2 != 0) {
            countForNonEncryptedQuery = keeva.countForNonEncryptedQuery(key);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            countForNonEncryptedQuery = keeva.countForNonEncryptedQuery(key);
        }
        return countForNonEncryptedQuery;
    }

    /**
     * Returns a map of key-value pairs that corresponds to the query. See {@link
     * com.dralatec.keeva.Keeva#getForNonEncryptedQuery(String)} for more information
     */
    public final HashMap<String, String> queryEntries(String key) {
        counter = (89 + counterIndex) % 128;
        int unused = counter % 2;
        HashMap<String, String> forNonEncryptedQuery = keeva.getForNonEncryptedQuery(key);
        counter = (19 + counterIndex) % 128;
        if (counter % 2 == 0) {
            try {
                ((KeevaStore) null).superHashCode();
                return forNonEncryptedQuery;
            } catch (Throwable th) {
                throw th;
            }
        }
        return forNonEncryptedQuery;
    }

    /**
     * Gets the entries from Keeva asynchronically. See {@link #queryEntries(String
     * key)} for more information about the query.
     */
    public final void fetchEntriesAsync(String key, MapCallback mapCallback) {
        // The query runs on the shared background thread, and mapCallback is then called on the
        // main thread, not on the caller's thread.
        getHandler().post(new QueryEntriesRunnable(this, key, mapCallback));
        counterIndex = (111 + counter) % 128;
        int unused = counterIndex % 2;
    }

    /**
     * Gets the entries from Keeva synchronously.
     * See {@link #queryEntries(String)} for more information about the query.
     */
    public final HashMap<String, String> getEntries(String key, int maxEntries) {
        counterIndex = (15 + counter) % 128;
        HashMap<String, String> forNonEncryptedQuery;
        if (counterIndex % 2 == 0) {
            forNonEncryptedQuery = keeva.getForNonEncryptedQuery(key, maxEntries);
        } else {
            forNonEncryptedQuery = keeva.getForNonEncryptedQuery(key, maxEntries);
            try {
                int unused = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return forNonEncryptedQuery;
    }

    /**
     * Gets a String-to-String value corresponding to a given key.
     */
    public final String getValue(String key) {
        counter = (111 + counterIndex) % 128;
        int unused = counter % 2;
        String forNonEncryptedKey = keeva.getForNonEncryptedKey(key);
        counterIndex = (85 + counter) % 128;
        int i = counterIndex % 2 == 0 ? '\\' : 2;
        if (i != 92) {
            try {
                ((KeevaStore) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return forNonEncryptedKey;
    }

    /**
     * Gets a String-to-String value corresponding to a given key asynchronically.
     */
    public final void getValueAsync(String key, StringCallback stringCallback) {
        // The read runs on the shared background thread, and stringCallback is then called on the
        // main thread.
        getHandler().post(new GetValueAsyncRunnable(this, key, stringCallback));
        counter = (85 + counterIndex) % 128;
        if (counter % 2 == 0) {
            try {
                ((KeevaStore) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Removes a key-value pair from Keeva.
     */
    public final void removeKey(String key) {
        counterIndex = (111 + counter) % 128;
        int unused = counterIndex % 2;
        // Only the value is removed. A timestamp that putWithTimestamp stored under the derived
        // key stays, so isExpired keeps answering from it.
        keeva.removeForNonEncryptedKey(key);
        counterIndex = (87 + counter) % 128;
        if (counterIndex % 2 == 0) {
            return;
        }
        try {
            int unused2 = 25 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Removes a key-value pair from Keeva asynchronically.
     */
    public final void removeKeyAsync(String key) {
        // No callback is given. The removal is ordered only relative to other tasks posted to the
        // same handler.
        getHandler().post(new RemoveKeyRunnable(this, key));
        counterIndex = (9 + counter) % 128;
        int unused = counterIndex % 2;
    }

    /**
     * Puts a String-to-String value in Keeva under a given key.
     */
    public final void putValue(String key, String value) {
        counter = (101 + counterIndex) % 128;
        if (counter % 2 == 0) {
            keeva.putForNonEncryptedKey(key, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            keeva.putForNonEncryptedKey(key, value);
        }
        counterIndex = (115 + counter) % 128;
        if (counterIndex % 2 != 0) {
            try {
                int unused = 85 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Puts a String-to-String value in Keeva under a given key asynchronically.
     */
    public final void putValueAsync(String key, String value) {
        getHandler().post(new PutValueRunnable(this, key, value));
        counter = (11 + counterIndex) % 128;
        int unused = counter % 2;
    }

    /**
     * Puts a key-value pair in Keeva and adds a timestamp with the current time,
     * stored under a key derived from the given key.
     */
    public final void putWithTimestamp(String key, String value) {
        counter = (23 + counterIndex) % 128;
        int unused = counter % 2;
        // The value is written before its timestamp, in two separate puts rather than one step. If
        // the process stops in between, the key has no timestamp and isExpired reports it as
        // expired.
        keeva.putForNonEncryptedKey(key, value);
        String timestampKey = timestampKey(key);
        // The timestamp is stored as a decimal string so that isExpired can read it back with
        // Long.parseLong.
        String l = Long.toString(TimeUtils.getCurrentTimeMillis());
        keeva.putForNonEncryptedKey(timestampKey, l);
        counterIndex = (9 + counter) % 128;
        if (counterIndex % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Puts a key-value pair in Keeva and adds a timestamp with the current time
     * asynchronically. See {@link #putWithTimestamp(String, String)}.
     */
    public final void putWithTimestampAsync(String key, String value) {
        getHandler().post(new PutWithTimestampRunnable(this, key, value));
        counter = (27 + counterIndex) % 128;
        int unused = counter % 2;
    }

    /**
     * Returns whether the timestamp that corresponds to a certain key is expired.
     * A missing timestamp counts as expired. The key of the timestamp is derived
     * from the given key. See {@link #putWithTimestamp(String, String)} for more info.
     *
     * @param maxAge How old a timestamp can be in milliseconds in order not to be
     *               considered expired.
     */
    public final boolean isExpired(String key, long maxAge) {
        String forNonEncryptedKey;
        counterIndex = (63 + counter) % 128;
        if (counterIndex % 2 != 0) {
            forNonEncryptedKey = keeva.getForNonEncryptedKey(timestampKey(key));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (forNonEncryptedKey == null) {
                return true;
            }
        } else {
            forNonEncryptedKey = keeva.getForNonEncryptedKey(timestampKey(key));
            if (forNonEncryptedKey == null) {
                return true;
            }
        }
        // The key counts as expired when its age is at least maxAge. For example, stored 1000, now
        // 1500 and maxAge 500 give an age of 500, which is not below 500, so the result is true. A
        // maxAge of 0 or less always means expired. A timestamp later than now gives a negative
        // age and counts as fresh. A stored string that is not a decimal long makes parseLong
        // throw NumberFormatException.
        if (TimeUtils.getCurrentTimeMillis() - Long.parseLong(forNonEncryptedKey) < maxAge) {
            counterIndex = (5 + counter) % 128;
            if (counterIndex % 2 != 0) {
                try {
                    ((KeevaStore) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns whether a timestamp that corresponds to a certain key is expired.
     * See {@link #isExpired(String, long)} for more information.
     */
    public final void isExpiredAsync(String key, long maxAge, BooleanCallback booleanCallback) {
        // The check runs on the shared background thread, and booleanCallback then gets the answer
        // on the main thread.
        getHandler().post(new IsExpiredRunnable(this, key, maxAge, booleanCallback));
        counter = (55 + counterIndex) % 128;
        char c = counter % 2 == 0 ? '(' : '\f';
        if (c != '\f') {
            try {
                ((KeevaStore) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The derived key is the given key with a fixed suffix appended, and a null key becomes "null"
     * plus the suffix. A plain key that already ends in this suffix shares storage with the
     * timestamp of the shorter key, so callers must keep such keys apart.
     */
    private static String timestampKey(String key) {
        String decodeString = decodeString(-1393211739, -113, (short) -91, 1671658880, (byte) 0).intern();
        key = new StringBuilder().append(key).append(decodeString).toString();
        counterIndex = (75 + counter) % 128;
        int unused = counterIndex % 2;
        return key;
    }

    /**
     * Builds a string from the table. The first char is firstChar plus charOffset, and each later
     * char adds ((table entry + delta) ^ xorKey) to the char before it. With a count of 3, for
     * example, it appends the first char and then two more, taken from the entries at position and
     * position - 1.
     */
    private static String decodeString(int firstChar, int length, short delta, int offset, byte xorKey) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthOffset;
        int appended = 1;
        // A length of -1 means the real length is read from the table.
        boolean lengthInTable = count == -1;
        if (lengthInTable) {
            counterIndex = (95 + counter) % 128;
            int unused = counterIndex % 2;
            if (byteTable != null) {
                // The length entry plus lengthOffset is narrowed to a byte and wraps into
                // -128..127. A result of zero or less gives an empty string.
                count = (byte) (byteTable[tableOffset + offset] + lengthOffset);
            } else {
                count = (short) (shortTable[tableOffset + offset] + lengthOffset);
            }
        }
        if (count > 0) {
            // Reading starts at the last entry of the span and moves down, ending at offset +
            // tableOffset. When the first entry held the length, the start moves up one, so that
            // entry is skipped.
            int position = offset + count - 2 + tableOffset + (lengthInTable ? 1 : 0);
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            while (appended < count) {
                counter = (91 + counterIndex) % 128;
                int unused = counter % 2;
                byte[] bytes = byteTable;
                short step;
                if (bytes != null) {
                    // The sum is narrowed to a byte, so every step lies in -128..127 before the
                    // xor.
                    step = (byte) (bytes[position] + delta);
                } else {
                    step = (short) (shortTable[position] + delta);
                }
                position--;
                // The compound assignment narrows back to char, so the running value wraps modulo
                // 65536.
                current += step ^ xorKey;
                builder.append(current);
                appended++;
                counterIndex = (51 + counter) % 128;
                int unused2 = counterIndex % 2;
            }
        }
        String result = builder.toString();
        counter = (9 + counterIndex) % 128;
        int unused = counter % 2;
        return result;
    }

    /**
     * The write runnables call this after each background write. With counter odd it leaves
     * counterIndex even, e.g. counter 1 gives 22, so the method returns without throwing.
     */
    static void advanceCounters() {
        counterIndex = (21 + counter) % 128;
        if (counterIndex % 2 != 0) {
            try {
                ((KeevaStore) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    public interface MapCallback {
        void onResult(HashMap<String, String> result);
    }

    public interface StringCallback {
        void onResult(String result) throws UnsupportedEncodingException;
    }

    public interface JsonListener<K, T> {
        void handleKey(JSONObject json, K key, T target);

        void processKey(JSONObject json, K key, T target);

        void processValue(JSONObject json, K key, Object value, T target);

        void visitKey(JSONObject json, K key, T target);

        void visitValue(JSONObject json, K key, Object value, T target);

        void applyKey(JSONObject json, K key, T target);

        void applyValue(JSONObject json, K key, Object value, T target);

        void readKey(JSONObject json, K key, T target);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
