/*
 * Implements less-or-equal: the inherited evaluation hands the BigDecimal compareTo result to
 * testCompareResult, and non-numeric operands reach the ordered-comparison fallback. The display
 * symbol is decoded from an embedded string whose first char keys the rest. Static counters shared
 * across instances are stepped modulo 128.
 */
package com.dralatec.traceback.ads;

public final class LessOrEqualOperator extends OrderedComparison {

    public LessOrEqualOperator(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean testCompareResult(int comparisonValue) {
        stateB4 = (stateA4 + 67) % 128;

        // Only a positive result means the left operand is larger, so 5 against 3 returns false,
        // while 3 against 3 and 2 against 3 return true.
        if (comparisonValue > 0) {
            stateB4 = (stateA4 + 37) % 128;
            return false;
        }

        stateB4 = (stateA4 + 87) % 128;
        stateB4 = (stateA4 + 73) % 128;
        return true;
    }

    private static long xorKey = 1653710514074173510L;
    private static int stateA4 = 1;
    private static int stateB4;

    @Override
    public final String getSymbol() {
        stateA4 = (stateB4 + 111) % 128;

        String symbol;
        if (stateA4 % 2 == 0) {
            symbol = unscrambleString("").intern();
            int unused = 49 / 0;
        } else {
            symbol = unscrambleString("").intern();
        }

        stateB4 = (stateA4 + 83) % 128;

        return symbol;
    }

    /**
     * Each char after the first is XORed with its position times the first char and with the low
     * 16 bits of xorKey. The result is one char shorter than the input.
     */
    private static String unscrambleString(String scrambledSymbol) {
        char[] scrambledSymbol1 = null;
        stateA4 = (stateB4 + 11) % 128;
        if (stateA4 % 2 == 0) {
            ((LessOrEqualOperator) null).superHashCode();
        }
        if (scrambledSymbol != null) {
            stateB4 = (stateA4 + 87) % 128;
            scrambledSymbol1 = scrambledSymbol.toCharArray();
        }

        // The first character is the key for the rest
        char key = scrambledSymbol1[0];
        char[] chars = new char[scrambledSymbol1.length - 1];

        for (int i = 1; i < scrambledSymbol1.length; i++) {
            chars[i - 1] = (char) (scrambledSymbol1[i] ^ i * key ^ xorKey);
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
