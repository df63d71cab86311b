/*
 * Evaluates an indexing operation: the right node supplies a key or position, and the left node's
 * value is the container. evaluate resolves the right node first, then the left, and picks a
 * lookup by the container's runtime type. A JSONObject is indexed by string key, a JSONArray by
 * int position, a Map by the raw key object, and a List or Object[] by int position. Any other
 * container type, or any exception during the lookup, is logged through LogUtils and becomes a
 * Variant holding null. The log message text comes from decodeText, which builds a string char by
 * char from a start char, the static tables and the constants.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexExpression extends BinaryExpression {
    private static int counterNext = 0;
    private
    static byte[] byteTable2 = {};
    private
    static short[] shortTable2 = null;
    private static int counter = 1;
    private
    static int modulus = 207035313;

    private
    static int offset = 10;
    private

    static int seedA = 1013440549;

    public IndexExpression(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    public final Variant evaluate(TypeRegistry context, AdEventHandler global) {
        counterNext = (counter + 89) % 128;
        // The right side is resolved outside the try, so an exception from it reaches the caller
        // instead of being logged here.
        Variant rightVariant  = getRight().resolve(context, global);
        Variant listResult;
        try {
            Object left = getLeft().resolve(context, global).getValue();
            if (left instanceof JSONObject) {
                // The right value is cast to String, so a non-String key throws
                // ClassCastException, which is caught below and logged. JSONObject.opt returns
                // null for an absent key.
                return new Variant(((JSONObject) left).opt((String) rightVariant.getValue()));
            }
            if (left instanceof JSONArray) {
                // asNumber().intValue() truncates, so 2.7 becomes index 2. JSONArray.opt gives
                // null when the index is out of range.
                return new Variant(((JSONArray) left).opt(rightVariant.asNumber().intValue()));
            }
            if (left instanceof Map) {
                // The Map lookup uses the unconverted right value, so the key's type matters. For
                // example, Integer 1 and Double 1.0 are different keys.
                Variant mapResult = new Variant(((Map) left).get(rightVariant.getValue()));
                counter = (counterNext + 75) % 128;
                return mapResult;
            }
            if (left instanceof List) {
                // List.get throws IndexOutOfBoundsException on a bad index, and the catch turns
                // that into a logged null result.
                listResult = new Variant(((List) left).get(rightVariant.asNumber().intValue()));
            } else if (left.getClass().isArray()) {
                // An array of primitives fails the Object[] cast, and that exception is caught
                // below.
                return new Variant(((Object[]) left)[rightVariant.asNumber().intValue()]);
            } else {
                // For an unsupported container, the message includes this node, describe() and the
                // offending value itself.
                LogUtils.LogError(global.getLogTag(),
                        new StringBuilder()
                        .append(decodeText(-1013440480, -11, (short) -108, -207035313, (byte) 0).intern()).append(this)
                        .append(describe()).append(decodeText(-1013440491, -11, (short) -80, -207035271, (byte) 0).intern())
                        .append(left).toString(), null);
                return new Variant(null);
            }
        } catch (Exception e) {
            // This catches any lookup failure. Unlike the fallback above, it passes the exception
            // itself and does not print the left value.
            LogUtils.LogError(global.getLogTag(),
                    new StringBuilder()
                    .append(decodeText(-1013440480, -11, (short) -108, -207035313, (byte) 0).intern()).append(this)
                    .append(describe()).toString(), e);
            return new Variant(null);
        }
        counterNext = (counter + 115) % 128;
        if (counterNext % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return listResult;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listResult;
    }

    // Decodes an obfuscated literal from the lookup tables; each char is derived from the previous one.
    private static String decodeText(int baseChar, int encodedLength, short delta, int tableIndex, byte mask) {
        StringBuilder retval = new StringBuilder();
        // length is the requested char count plus offset. When that sum is -1, the count is read
        // from the tables instead.
        int length = encodedLength + offset;
        int fromTable;
        if (length != -1) {
            fromTable = 0;
        } else {
            counter = (counterNext + 47) % 128;
            fromTable = 1;
        }
        if (fromTable != 0) {
            counterNext = (counter + 121) % 128;
            boolean hasBytes;
            if (counterNext % 2 != 0) {
                byte[] bytes = byteTable2;
                try {
                    int unused = ((Object[]) null).length;
                    hasBytes = bytes != null;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                hasBytes = byteTable2 != null;
            }
            if (!hasBytes) {
                length = (short) (shortTable2[modulus + tableIndex] + offset);
            } else {
                counterNext = (counter + 91) % 128;
                length = (byte) (counterNext % 2 != 0
                        ? byteTable2[tableIndex << modulus] / offset
                        : byteTable2[modulus + tableIndex] + offset);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            counterNext = (counter + 87) % 128;
            int index;
            if (counterNext % 2 != 0) {
                index = tableIndex * length / 2 % modulus;
            } else {
                index = tableIndex + length - 2 + modulus;
            }
            int adjust;
            if (fromTable != 0) {
                adjust = 1;
            } else {
                counterNext = (counter + 61) % 128;
                adjust = 0;
            }
            int position = index + adjust;
            // The first char is baseChar plus seedA. Each later char adds the table entry at the
            // current position plus delta, XORed with mask, to the previous char.
            char keyChar2 = (char) (baseChar + seedA);
            retval.append(keyChar2);
            counterNext = (counter + 17) % 128;
            for (int loop = 1; loop < length; loop++) {
                int next;
                short keyChar5;
                if (byteTable2 == null) {
                    next = position - 1;
                    keyChar5 = (short) (shortTable2[position] + delta);
                } else {
                    next = position - 1;
                    keyChar5 = (byte) (byteTable2[position] + delta);
                }
                keyChar2 += keyChar5 ^ mask;
                // position moves down through the table by one entry for each char emitted.
                position = next;
                retval.append(keyChar2);
            }
        }
        return retval.toString();
    }
}
