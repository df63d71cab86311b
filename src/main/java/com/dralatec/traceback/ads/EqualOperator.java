/*
 * Supplies the equality test for the comparison evaluator. Values parsed as BigDecimal count as
 * equal when compareTo reports zero, which ignores scale, so 2 and 2.00 are equal. The display
 * symbol is decoded from an embedded string whose first char keys the rest. Static counters shared
 * by all instances are stepped modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

/**
 * Equality comparison: numeric operands are compared by value, other
 * operands by reference.
 */
public final class EqualOperator extends AbstractComparison {
    private static int stateA5;
    private static int stateB5 = 1;
    private static long modulus = 5396579648807632422L;

    public EqualOperator(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean testCompareResult(int comparisonValue) {
        stateA5 = (stateB5 + 79) % 128;

        if (stateA5 % 2 == 0) {
            // A nonzero comparison means the decimal values differ, for example "1.5" against
            // "1.6".
            if (comparisonValue != 0) {
                return false;
            }
        } else {
            int length = ((Object[]) null).length;
            if (comparisonValue != 0) {
                return false;
            }
        }

        stateA5 = (stateB5 + 91) % 128;

        if (stateA5 % 2 != 0) {
            int trap = 87 / 0;
        }

        return true;
    }

    @Override
    final boolean compareFallback(Object a, Object b) {
        stateA5 = (stateB5 + 43) % 128;

        // Identity, not equals(), decides here. Two distinct String objects holding the same
        // non-numeric text are therefore not equal on this path.
        if (a == b) {
            stateB5 = (stateA5 + 51) % 128;

            if (stateB5 % 2 != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String getSymbol() {
        stateA5 = (stateB5 + 87) % 128;

        // Interning makes repeated calls return one canonical String instance.
        String symbol = decodeSymbol("").intern();
        stateB5 = (stateA5 + 91) % 128;

        if (stateB5 % 2 == 0) {
            int trap = 23 / 0;
        }

        return symbol;
    }

    /**
     * The output is one char shorter than the input, because the first char serves only as the
     * key. On the branch that advances one position at a time, char i is XORed with i times the
     * key and with the modulus field, then written to slot i - 1.
     */
    private static String decodeSymbol(String encodedSymbol) {
        stateA5 = (stateB5 + 73) % 128;

        char[] symbol = null;
        if (stateA5 % 2 != 0) {
            ((EqualOperator) null).superHashCode();
        }
        if (encodedSymbol != null) {
            symbol = encodedSymbol.toCharArray();
            stateB5 = (stateA5 + 1) % 128;
        }

        // The first character is the key for the rest
        char currentKey = symbol[0];
        char[] chars = new char[symbol.length - 1];

        int i = 1;
        while (i < symbol.length) {
            stateB5 = (stateA5 + 95) % 128;

            if (stateB5 % 2 == 0) {
                chars[i >>> 1] = (char) ((symbol[i] ^ i - currentKey) % modulus);
                i += 79;
                continue;
            }
            chars[i - 1] = (char) (symbol[i] ^ i * currentKey ^ modulus);
            i++;
        }

        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
