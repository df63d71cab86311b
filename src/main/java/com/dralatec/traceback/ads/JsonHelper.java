/*
 * Static helpers over org.json values: copying and merging objects, converting arrays and objects
 * to Java lists and maps, cutting long strings in nested JSON in place, building a four-field
 * record, and matching a string or key against JSON arrays. Conversions go through small reader
 * callbacks, so one loop serves many element types. Key names, log text and the truncation suffix
 * are rebuilt at run time by decodeString from the static tables. Those tables are read and never
 * written.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    /**
     * Per-character deltas that decodeString reads backwards, starting from an index derived from
     * its start argument.
     */
    private static byte[] byteTable = new byte[]{(byte) -14, (byte) 7, (byte) 3, (byte) -11, (byte) 31, (byte) 7,
            (byte) -1, (byte) -4, (byte) 9, (byte) 42, (byte) -33, (byte) -11, (byte) -1,
            (byte) -2, (byte) 0, (byte) -4, (byte) -11, (byte) 5,
            (byte) -1, (byte) -4, (byte) 9, (byte) 74, (byte) -71, (byte) -7, (byte) 5, (byte) 2,
            (byte) -11, (byte) 13, (byte) -8, (byte) 77, (byte) -82, (byte) 3, (byte) -3,
            (byte) 0, (byte) 45, (byte) -9, (byte) -1, (byte) -4, (byte) 9, (byte) 74, (byte) -71, (byte) -7, (byte) 5,
            (byte) -11, (byte) 19,
            (byte) -3, (byte) -5, (byte) -3, (byte) 11, (byte) -21, (byte) 86, (byte) -82, (byte) 3, (byte) -3, (byte) 0,
            (byte) 45,
            (byte) -16, (byte) -59, (byte) -1, (byte) -15, (byte) 19, (byte) -2, (byte) -11, (byte) -7,
            (byte) 3, (byte) -2, (byte) 76, (byte) -6, (byte) 0, (byte) 0, (byte) -29,
            (byte) -29, (byte) -29, (byte) -29, (byte) -1, (byte) -1,
            (byte) -4, (byte) 9, (byte) 74, (byte) -72, (byte) 5, (byte) -18, (byte) 6, (byte) 27,
            (byte) -32, (byte) 1,
            (byte) 18, (byte) -11, (byte) 76, (byte) -71, (byte) -7, (byte) 5, (byte) -11, (byte) 19,
            (byte) -4, (byte) -13, (byte) 15, (byte) 67, (byte) -82, (byte) 3, (byte) -3, (byte) 0,
            (byte) 45};
    /**
     * Added to decodeString's value argument to give the first character of each result.
     */
    private static int charBase = 1655450562;
    private static int decodeShift = 30;
    /**
     * Added to decodeString's start argument to turn it into an index into byteTable.
     */
    private static int decodeOffset = -1061274524;
    /**
     * Read by decodeString only when byteTable is null; byteTable is set at class load, so the
     * byte branch is the one taken.
     */
    private static short[] shortTable;

    public static JSONObject copyObject(JSONObject source) {
        return copyObjectStripped(source, false);
    }

    public static JSONObject copyObjectStripped(JSONObject source, boolean removeId) {
        if (source == null) {
            return new JSONObject();
        }
        try {
            // Deep copy by serializing and parsing again, so later edits to the copy never reach
            // nested objects of the source.
            JSONObject target = new JSONObject(new String(source.toString()));
            if (removeId) {
                // The key named by StringTable.constant50 is dropped from the copy only; the
                // source keeps it.
                target.remove(StringTable.constant50);
            }
            return target;
        } catch (JSONException e) {
            // A parse failure gives an empty object rather than an exception, as a null source
            // does.
            return new JSONObject();
        }
    }

    public static JSONObject mergeObjects(JSONObject firstObject, JSONObject secondObject) {
        return mergeInto(firstObject, secondObject, false);
    }

    /**
     * Mutates and returns target; target must be non-null unless source is null. On a shared key,
     * source's value replaces target's.
     */
    public static JSONObject mergeInto(JSONObject target, JSONObject source, boolean removeId) {
        if (source == null) {
            return target;
        }
        Iterator<String> keyIterator = source.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            try {
                // The value object itself is stored, not a copy, so nested objects end up shared
                // by source and target.
                target.put(key, source.get(key));
            } catch (JSONException e) {
                // A failing key is logged and skipped; the rest of the keys are still merged.
                LogUtils.LogError(decodeString(-1655450479, -31, (short) 0, 1061274524, (byte) 0).intern(), decodeString(-1655450493, -31,
                        (short) 0, 1061274540, (byte) 0).intern(), e);
            }
        }
        if (removeId) {
            target.remove(StringTable.constant50);
        }
        return target;
    }

    public static <T> List<T> toList(JSONArray array) {
        // The cast to T is unchecked because of erasure, so a wrong element type only fails where
        // the caller uses the element.
        return toListWithReader(array, new ArrayItemReader<T>() {
            @Override
            public T readItem(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
    }

    public static <T> List<T> toListWithReader(JSONArray array, ArrayItemReader<T> reader) {
        if (array == null) {
            // A null array gives null, not an empty list; callers must tell the two apart.
            return null;
        }
        List<T> values = new ArrayList<T>();
        for (int index = 0; index < array.length(); index++) {
            T item = reader.readItem(array, index);
            // Elements for which the reader returns null are dropped, so the list can be shorter
            // than the array while keeping its order.
            if (item != null) {
                values.add(item);
            }
        }
        return values;
    }

    public static List<String> getStringList(JSONObject object, String key, List<String> defaultValue) {
        // A missing key or a value that is not an array both give defaultValue; object itself must
        // be non-null.
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        return toList(array);
    }

    /**
     * Edits object in place, recursing into nested objects and arrays. maxLength must not be
     * negative, or substring throws for any string.
     */
    public static void truncateStrings(JSONObject object, int maxLength) {
        try {
            JSONArray names = object.names();
            if (names == null) {
                return;
            }
            for (int index = 0; index < names.length(); index++) {
                String key = names.optString(index);
                String truncatedValue = truncateValue(object.opt(key), maxLength);
                if (truncatedValue != null) {
                    // Only a value that was already "" becomes empty here, and putting null
                    // removes that key in org.json; longer strings keep the suffix.
                    object.put(key, truncatedValue.equals("") ? null : truncatedValue);
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(-1655450479, -31, (short) 0, 1061274524, (byte) 0).intern(), decodeString(-1655450493, -31,
                    (short) 0, 1061274559, (byte) 0).intern(), e);
        }
    }

    private static void truncateArrayStrings(JSONArray array, int maxLength) throws JSONException {
        for (int index = 0; index < array.length(); index++) {
            String truncatedValue = truncateValue(array.opt(index), maxLength);
            if (truncatedValue != null) {
                // Unlike object fields, empty strings in arrays are written back unchanged rather
                // than removed.
                array.put(index, truncatedValue);
            }
        }
    }

    private static String truncateValue(Object value, int maxLength) throws JSONException {
        if (value instanceof JSONObject) {
            truncateStrings((JSONObject) value, maxLength);
            // Nested containers are edited in place, so null tells the caller there is nothing to
            // write back.
            return null;
        }
        if (value instanceof JSONArray) {
            truncateArrayStrings((JSONArray) value, maxLength);
            return null;
        }
        if (!(value instanceof String)) {
            return null;
        }
        String stringValue = (String) value;
        if (stringValue.length() > maxLength) {
            // With maxLength 3, "abcdef" becomes "abc" followed by the decoded suffix, so the
            // result is longer than maxLength.
            return stringValue.substring(0, maxLength) + decodeString(-1655450516, -31, (short) 0, 1061274580, (byte) 0).intern();
        }
        return stringValue;
    }

    public static Map<String, String> toStringMap(JSONObject object) {
        return mapObject(object, new ValueReader<String>() {
            @Override
            public String readValue(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
    }

    /**
     * Every key is kept, even when the reader returns null, unlike toListWithReader, which drops
     * null items.
     */
    public static <T> Map<String, T> mapObject(JSONObject object, ValueReader<T> reader) {
        if (object == null) {
            return null;
        }
        Map<String, T> values = new HashMap<String, T>();
        Iterator<String> keyIterator = object.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            values.put(key, reader.readValue(object, key));
        }
        return values;
    }

    public static JSONObject buildRecord(int firstValue, int secondValue, long leftValue, long rightValue) {
        JSONObject record = new JSONObject();
        try {
            // A negative leftValue puts -1 in all four fields, whatever the other arguments:
            // buildRecord(3, 4, -5, 9) stores -1 four times.
            if (leftValue >= 0L) {
                record.put(decodeString(-1655450442, -31, (short) 0, 1061274594, (byte) 0).intern(), firstValue);
                record.put(decodeString(-1655450441, -31, (short) 0, 1061274595, (byte) 0).intern(), secondValue);
                record.put(decodeString(-1655450446, -31, (short) 0, 1061274596, (byte) 0).intern(), leftValue);
                record.put(decodeString(-1655450445, -31, (short) 0, 1061274597, (byte) 0).intern(), rightValue);
            } else {
                record.put(decodeString(-1655450442, -31, (short) 0, 1061274594, (byte) 0).intern(), -1);
                record.put(decodeString(-1655450441, -31, (short) 0, 1061274595, (byte) 0).intern(), -1);
                record.put(decodeString(-1655450446, -31, (short) 0, 1061274596, (byte) 0).intern(), -1);
                record.put(decodeString(-1655450445, -31, (short) 0, 1061274597, (byte) 0).intern(), -1);
            }
        } catch (JSONException e) {
            // On failure the record is returned with whatever fields were put before the error.
            LogUtils.LogError(decodeString(-1655450479, -31, (short) 0, 1061274524, (byte) 0).intern(), decodeString(-1655450493, -31,
                    (short) 0, 1061274598, (byte) 0).intern(), e);
        }
        return record;
    }

    public static boolean matchesAny(String value, JSONArray patterns) {
        if (value == null || patterns == null) {
            return false;
        }
        for (int index = 0; index < patterns.length(); index++) {
            // String.matches needs the whole string to match: "abc" fails pattern "b" but passes
            // ".*b.*". An invalid pattern throws PatternSyntaxException out of this method.
            if (value.matches(patterns.optString(index))) {
                return true;
            }
        }
        return false;
    }

    public static String firstExistingKey(JSONObject object, JSONArray keys) {
        if (object == null || keys == null) {
            return null;
        }
        // Keys are tried in array order, so the first listed key present in object wins, not the
        // first in object.
        for (int index = 0; index < keys.length(); index++) {
            String key = keys.optString(index);
            if (object.has(key)) {
                return key;
            }
        }
        return null;
    }

    // Rebuilds an encoded string from the lookup tables, walking the table backwards.
    private static String decodeString(int value, int index, short shift, int start, byte key) {
        StringBuilder builder = new StringBuilder();
        // Every call in this class passes index -31, so length is -31 + 30 = -1 and is then read
        // from the table entry at start plus decodeOffset.
        int length = index + decodeShift;
        boolean useByte = length == -1;
        if (useByte) {
            length = byteTable == null ? (short) (shortTable[start + decodeOffset] + decodeShift)
                    : (byte) (byteTable[start + decodeOffset] + decodeShift);
        }
        if (length > 0) {
            // The extra 1 on the table path skips the entry that held the length.
            int bufferIndex = start + length - 2 + decodeOffset + (useByte ? 1 : 0);
            char current = (char) (value + charBase);
            builder.append(current);
            for (int offset = 1; offset < length; offset++) {
                // Each character is the previous one plus a table entry adjusted by shift and xor
                // key; the compound += narrows back to char, so sums wrap modulo 65536.
                current += (byteTable != null ? (byte) (byteTable[bufferIndex--] + shift) : (short) (shortTable[bufferIndex--] + shift)) ^ key;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Returning null from readItem leaves that element out of the list.
     */
    public interface ArrayItemReader<T> {
        T readItem(JSONArray array, int index);
    }

    /**
     * The result of readValue is stored under the key as is, including null.
     */
    public interface ValueReader<T> {
        T readValue(JSONObject object, String key);
    }
}
