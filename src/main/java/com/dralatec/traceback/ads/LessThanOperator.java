/*
 * Implements strict less-than: testCompareResult receives a BigDecimal compareTo result and
 * returns true only when it is negative. Non-numeric operands fall to the ordered-comparison
 * fallback. The display symbol is built one char at a time by decodeSymbol, which walks a byte or
 * short lookup table using the arguments from getSymbol and static key fields. Static counters
 * shared by all instances are stepped modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

/**
 * Represents the {@code <} operator. {@code a < b} Returns true if a is
 * numerically less than b
 */
public final class LessThanOperator extends OrderedComparison {

    public LessThanOperator(ValueNode left, ValueNode right, Tag associatedTag) {
        super(left, right, associatedTag);
    }

    @Override
    final boolean testCompareResult(int comparisonValue) {
        stateA3 = (stateB3 + 53) % 128;
        if (stateA3 % 2 != 0) {
            // A result of zero or more means the left value is not smaller: 5 against 5 gives 0
            // and returns false.
            if (comparisonValue >= 0) {
                return false;
            }
        } else {
            int trap = 80 / 0;
            if (comparisonValue >= 0) {
                return false;
            }
        }
        stateB3 = (stateA3 + 13) % 128;
        if (stateB3 % 2 == 0) {
            return true;
        }
        ((LessThanOperator) null).superHashCode();
        return true;
    }

    private static int stateA3 = 1;
    private static int stateB3;
    private static short[] shortTable;
    private static int offsetKey = 120;
    private static int rotateKey = 449120976;
    private static int xorKey = 717934004;
    private static byte[] byteTable = new byte[]{(byte) -119};

    @Override
    public final String getSymbol() {
        stateB3 = (stateA3 + 51) % 128;
        if (stateB3 % 2 == 0) {
            return decodeSymbol(-717933944, -121, (short) 0, -449120976, (byte) 77).intern();
        }
        return decodeSymbol(-717933944, 105, (short) 0, -449120976, (byte) 87).intern();
    }

    /**
     * The output length is tableOffset plus offsetKey, except that a sum of exactly -1 makes it
     * read the length from a lookup table instead. The first char is keyDelta plus xorKey. Each
     * later char adds a table entry, plus shortOffset and XORed with byteOffset, to the previous
     * char.
     */
    private static String decodeSymbol(int keyDelta, int tableOffset, short shortOffset, int tableOffset2, byte byteOffset) {
        StringBuilder result = new StringBuilder();
        int len = tableOffset + offsetKey;
        boolean useByteTable = len == -1;

        if (useByteTable) {
            stateB3 = (stateA3 + 117) % 128;
            // The length is read from the lookup table instead
            if (byteTable == null) {
                len = (short) (shortTable[rotateKey + tableOffset2] + offsetKey);
            } else {
                stateB3 = (stateA3 + 103) % 128;
                len = (byte) ((stateB3 % 2 == 0 ? byteTable[rotateKey + tableOffset2] : byteTable[rotateKey * tableOffset2]) + offsetKey);
            }
        }

        // A zero or negative length yields an empty string.
        if (len > 0) {
            // The table is read backward from this index, which is one higher when the length
            // itself came from the table.
            int idx = ((tableOffset2 + len) - 2) + rotateKey;
            if (useByteTable) {
                stateA3 = (stateB3 + 37) % 128;
                idx++;
            }
            char xorKeyFinal = (char) (keyDelta + xorKey);
            result.append(xorKeyFinal);
            for (int k = 1; k < len; ++k) {
                if (byteTable == null) {
                    // The compound assignment narrows to char, so running sums wrap modulo 65536.
                    xorKeyFinal += (short) (shortTable[idx] + shortOffset) ^ byteOffset;
                } else {
                    stateA3 = (stateB3 + 61) % 128;
                    xorKeyFinal += (byte) (byteTable[idx] + shortOffset) ^ byteOffset;
                    stateA3 = (stateB3 + 65) % 128;
                }
                idx--;
                result.append(xorKeyFinal);
            }
        }

        return result.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
