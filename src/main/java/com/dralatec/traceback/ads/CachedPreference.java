/*
 * Returns one string read from private SharedPreferences and keeps it in static fields for later
 * calls. getStoredValue first tries to load a class whose name comes from getStringData, and the
 * outcome sets a marker in checkResult. Only when that marker matches one decoded value does it
 * open a preferences file and read a key, both also decoded. Each method advances flowCounter and
 * flowIndex modulo 128, and their parity picks between alternative branches.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class CachedPreference {

    // Control-flow counters, updated on every call
    private static int flowCounter = 1;

    // Encoded character table and key used by getStringData
    private static char[] encodedChars;

    private static long decodeKey;

    /**
     * Holds the value once read; while it is null, each call repeats the marker comparison and the
     * preference lookup.
     */
    private static String cachedValue;

    /**
     * Marker from the class-load check, set once and reused even while cachedValue stays null.
     */
    private static String checkResult;

    private static int flowIndex;

    static {
        // Runs first so encodedChars and decodeKey are set before any string is decoded.
        initTable();
        cachedValue = null;
        checkResult = null;
        int step = flowCounter + 1;
        flowIndex = step % 128;
        int branch = step % 2;
    }

    public static String getStoredValue(Context context) {
        if (cachedValue == null) {
            if (checkResult == null) {
                int step = flowIndex + 107;
                flowCounter = step % 128;
                int branch = step % 2;
                try {
                    String result;
                    if (branch == 0) {
                        Class.forName(getStringData(0, '\0', 20).intern());
                        result = getStringData(96, '\0', 5);
                    } else {
                        Class.forName(getStringData(0, '\0', 25).intern());
                        result = getStringData(25, '\0', 4);
                    }
                    // A successful class load stores the decoded text chosen by the branch as the
                    // marker.
                    checkResult = result.intern();
                    int next = flowCounter + 1;
                    flowIndex = next % 128;
                    int nextBranch = next % 2;
                } catch (Throwable e) {
                    // Any Throwable from the class load stores the text from another decoded range
                    // instead.
                    checkResult = getStringData(29, '\ubac7', 5).intern();
                }
            }
            // Only this marker leads to the preference read; any other marker leaves cachedValue
            // null, so the method returns null.
            if (checkResult.equals(getStringData(25, '\0', 4).intern())) {
                int step = flowCounter + 11;
                flowIndex = step % 128;
                SharedPreferences p;
                String key;
                if (step % 2 != 0) {
                    p = context.getSharedPreferences(getStringData(78, '\0', 3).intern(), Context.MODE_PRIVATE);
                    key = getStringData(45, '\0', 2);
                } else {
                    p = context.getSharedPreferences(getStringData(34, '\0', 8).intern(), Context.MODE_PRIVATE);
                    key = getStringData(42, '\0', 4);
                }
                // A missing key yields null, so the next call repeats the read.
                cachedValue = p.getString(key.intern(), null);
            }
        }
        String value = cachedValue;
        int step = flowCounter + 69;
        flowIndex = step % 128;
        int branch = step % 2;
        return value;
    }

    // Decodes a string of the given length from the encoded character table
    private static String getStringData(int offset, char key, int length) {
        int step = flowCounter + 95;
        flowIndex = step % 128;
        if (step % 2 != 0) {}
        int index = 0;
        char[] source = new char[length];
        while (index < length) {
            int loopStep = flowCounter + 87;
            flowIndex = loopStep % 128;
            if (loopStep % 2 != 0) {
                source[index] = (char) (int) ((encodedChars[offset - index] + index % decodeKey) / key);
                index += 100;
                continue;
            }
            // Each char is the table entry at offset plus index, XORed with index times decodeKey
            // and with key; the cast keeps the low 16 bits.
            source[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        String result = new String(source);
        int endStep = flowIndex + 47;
        flowCounter = endStep % 128;
        if (endStep % 2 == 0) {
            try {
                ((CachedPreference) null).callSuperHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Sets the table and key that getStringData reads.
     */
    static void initTable() {
        encodedChars = new char[]{};
        decodeKey = -3679277051008175589L;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
