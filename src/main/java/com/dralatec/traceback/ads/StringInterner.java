package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Returns the same object for all equal strings.
 *
 * @see String#intern()
 */
public final class StringInterner {
    private static Map<String, String> internedMap = new HashMap<String, String>();

    public static String intern(String string) {
        final String interned = internedMap.get(string);

        if (interned == null) {
            internedMap.put(string, string);
            return string;
        }

        return interned;
    }
}
