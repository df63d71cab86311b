/*
 * Wraps one value of any type together with three flags, read-only, dirty and secret, whose
 * setters return this so they can be chained. asBoolean and asNumber inspect the runtime type of
 * the value, and toString wraps string values on both sides in a one-char mark produced by
 * decodeText, while other values print through StringBuilder. Dirty and secret can only be
 * switched on; read-only can be set either way.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class Variant {
    private static int cursor = 1;
    private static int cursorNext;
    private boolean readOnly;
    private static char markChar = 1;
    private boolean dirty;
    private static char[] keyChars = {'"'};
    private boolean secret;

    /**
     * Stored as given and may be null, which asBoolean treats as false and asNumber as no number.
     */
    private Object value;

    public Variant(Object object) {
        value = object;
    }

    public final Object getValue() {
        cursorNext = (cursor + 89) % 128;
        Object obj;
        if (cursorNext % 2 != 0) {
            obj = value;
            int i = 69 / 0;
        } else {
            obj = value;
        }
        cursorNext = (cursor + 31) % 128;
        if ((cursorNext % 2 != 0 ? '\\' : '\f') == '\f') {
            return obj;
        }
        int length = ((Object[]) null).length;
        return obj;
    }

    /**
     * Truthiness follows the runtime type: null, false, Integer or Long zero, Double zero and
     * empty strings give false, and any other non-null object of an unlisted type gives true.
     */
    public final boolean asBoolean() {
        cursor = (cursorNext + 105) % 128;
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if ((value instanceof Integer ? 'F' : '\\') != 'F') {
            if (value instanceof Long) {
                cursor = (cursorNext + 39) % 128;
                if (((Long) value).longValue() != 0L) {
                    cursorNext = (cursor + 87) % 128;
                    return true;
                }
                return false;
            } else if (value instanceof Double) {
                // NaN compares unequal to 0.0 and so counts as true, while -0.0 equals 0.0 and
                // counts as false.
                if (!(((Double) value).doubleValue() != 0.0d)) {
                    return false;
                }
                cursor = (cursorNext + 125) % 128;
                return true;
            } else if (value instanceof String) {
                // value is known to be non-null here, so isEmpty is true only for a zero-length
                // string.
                if (TextUtils.isEmpty((String) value)) {
                    return false;
                }
                cursorNext = (cursor + 119) % 128;
                return true;
            } else {
                cursorNext = (cursor + 19) % 128;
                if (cursorNext % 2 != 0) {
                    ((Variant) null).hashCode();
                }
                return true;
            }
        } else if (!(((Integer) value).intValue() != 0)) {
            return false;
        } else {
            cursorNext = (cursor + 51) % 128;
            return cursorNext % 2 == 0;
        }
    }

    /**
     * Returns the stored object itself for Integer, Long or Double, without converting between
     * them; any other type, including String and null, yields null, so callers must handle a null
     * result.
     */
    public final Number asNumber() {
        cursor = (cursorNext + 53) % 128;
        if (cursor % 2 == 0) {
            boolean isIntegerValue = value instanceof Integer;
            int i = 64 / 0;
            if (isIntegerValue) {
                return (Integer) value;
            }
        } else if (value instanceof Integer) {
            return (Integer) value;
        }
        // Long is checked before Double, so a Long keeps its exact value instead of widening.
        if (!(value instanceof Long)) {
            if (!(value instanceof Double)) {
                return null;
            }
            cursor = (cursorNext + 83) % 128;
            Double d = (Double) value;
            cursorNext = (cursor + 47) % 128;
            if (cursorNext % 2 != 0) {
                int i = 31 / 0;
            }
            return d;
        }
        return (Long) value;
    }

    public final boolean isReadOnly() {
        cursor = (cursorNext + 53) % 128;
        boolean z = readOnly;
        cursor = (cursorNext + 89) % 128;
        return z;
    }

    /**
     * Setters return this, so flags can be set as the Variant is built, for example new
     * Variant(x).setReadOnly(true).markSecret().
     */
    public final Variant setReadOnly(boolean z) {
        cursorNext = (cursor + 95) % 128;
        readOnly = z;
        cursor = (cursorNext + 99) % 128;
        if ((cursor % 2 == 0 ? '.' : '/') != '.') {
            return this;
        }
        ((Variant) null).hashCode();
        return this;
    }

    public final boolean isDirty() {
        cursor = (cursorNext + 13) % 128;
        char c = cursor % 2 == 0 ? 26 : 'K';
        boolean z = dirty;
        if (c == 26) {
            int i = 13 / 0;
        }
        return z;
    }

    /**
     * The flag cannot be cleared; once marked, this Variant stays dirty for its lifetime.
     */
    public final Variant markDirty() {
        cursor = (cursorNext + 91) % 128;
        dirty = true;
        return this;
    }

    public final boolean isSecret() {
        cursor = (cursorNext + 85) % 128;
        boolean z = secret;
        cursorNext = (cursor + 57) % 128;
        if (cursorNext % 2 == 0) {
            return z;
        }
        int i = 95 / 0;
        return z;
    }

    /**
     * Like markDirty, this only sets the flag; no method turns secret off again.
     */
    public final Variant markSecret() {
        cursorNext = (cursor + 69) % 128;
        secret = true;
        cursor = (cursorNext + 63) % 128;
        return this;
    }

    @Override
    public final String toString() {
        cursorNext = (cursor + 69) % 128;
        boolean isString;
        if (cursorNext % 2 == 0) {
            isString = value instanceof String;
        } else {
            isString = value instanceof String;
            int length = ((Object[]) null).length;
        }
        // The same decoded mark is placed before and after the string, so "ab" prints as mark, ab,
        // mark; a null value is not a String and prints as "null" through StringBuilder.
        if (isString) {
            return decodeText(1, "6", (byte) 20).intern() + value + decodeText(1, "6", (byte) 20).intern();
        }
        String text = new StringBuilder().append(value).toString();
        cursor = (cursorNext + 41) % 128;
        return text;
    }

    // Decodes an obfuscated string constant, two chars at a time, through the key table.
    private static String decodeText(int length, String str, byte b) {
        // Uses the same pair scheme as the MethodHandle decoder, but with the one-entry keyChars
        // table and markChar as the key.
        char[] chars = str != null ? str.toCharArray() : null;
        char[] alphabet = keyChars;
        char key = markChar;
        char[] result = new char[length];
        // An odd length handles its final char separately, so the pair loop sees an even count; a
        // length of 1 therefore never enters the loop.
        if (length % 2 != 0) {
            cursor = (cursorNext + 63) % 128;
            if (cursor % 2 == 0) {
                length += 62;
                result[length] = (char) (chars[length] >> b);
            } else {
                length--;
                result[length] = (char) (chars[length] - b);
            }
            cursorNext = (cursor + 19) % 128;
        }
        if (length > 1) {
            int pos = 0;
            while (pos < length) {
                cursorNext = (cursor + 73) % 128;
                char c = chars[pos];
                char c2 = chars[pos + 1];
                // Equal chars in a pair are only shifted down by b, while unequal pairs go through
                // the table.
                if (!(c == c2)) {
                    int divide = IndexMath.divide((int) c, (int) key);
                    int remainder = IndexMath.remainder((int) c, (int) key);
                    int divide2 = IndexMath.divide((int) c2, (int) key);
                    int remainder2 = IndexMath.remainder((int) c2, (int) key);
                    // Differing second coordinates with equal first coordinates step each char
                    // back one column; if both coordinates differ, the two chars swap their second
                    // coordinates.
                    if (!(remainder == remainder2)) {
                        if (divide == divide2) {
                            cursor = (cursorNext + 33) % 128;
                            result[pos] = alphabet[IndexMath.linearIndex(divide, IndexMath.previousIndex(remainder, (int) key), key)];
                            result[pos + 1] = alphabet[IndexMath.linearIndex(divide2, IndexMath.previousIndex(remainder2, (int) key), key)];
                        } else {
                            result[pos] = alphabet[IndexMath.linearIndex(divide, remainder2, key)];
                            result[pos + 1] = alphabet[IndexMath.linearIndex(divide2, remainder, key)];
                        }
                    } else {
                        // Equal second coordinates step each char back to the previous first
                        // coordinate.
                        result[pos] = alphabet[IndexMath.linearIndex(IndexMath.previousIndex(divide, (int) key), remainder, key)];
                        result[pos + 1] = alphabet[IndexMath.linearIndex(IndexMath.previousIndex(divide2, (int) key), remainder2, key)];
                    }
                } else {
                    result[pos] = (char) (c - b);
                    result[pos + 1] = (char) (c2 - b);
                }
                pos = pos + 2;
                cursorNext = (cursor + 37) % 128;
            }
        }
        return new String(result);
    }
}
