/*
 * Implements greater-or-equal: the inherited evaluation passes a BigDecimal compareTo result here,
 * and non-numeric operands go to the ordered-comparison fallback. The display symbol is rebuilt by
 * decodeText from encoded letters, arguments and a static shift amount, through a per-char offset,
 * an optional left rotation and an optional reversal. Static counters shared by all instances are
 * stepped modulo 128 as methods run.
 */
package com.dralatec.traceback.ads;

/**
 * Represents the {@code >=} operator. <code>a >= b</code>
 * Returns true if a is numerically greater than or equal to b.
 */
public final class GreaterOrEqualOperator extends OrderedComparison {

    public GreaterOrEqualOperator(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean testCompareResult(int comparisonValue) {
        // Only a negative result means the left operand is smaller: 3 against 5 gives -1 and
        // returns false, while 5 against 5 gives 0 and falls through to true.
        if (comparisonValue < 0) {
            stateB7 = (stateA7 + 47) % 128;

            if (stateB7 % 2 != 0) {
                comparisonValue = ((Object[]) null).length;
            }
            return false;
        }

        stateB7 = (stateA7 + 61) % 128;

        stateA7 = (stateB7 + 105) % 128;

        if (stateA7 % 2 == 0) {
            comparisonValue = (0 / 0);
        }

        return true;
    }

    private static int stateA7 = 1;
    private static int shiftAmount = 178;
    private static int stateB7;

    @Override
    public final String getSymbol() {
        stateA7 = (stateB7 + 73) % 128;

        String decoded;
        if (stateA7 % 2 != 0) {
            decoded = decodeText(false, 239, 2, "", 1).intern();
        } else {
            decoded = decodeText(false, 19059, 5, "", 0).intern();
        }
        return decoded;
    }

    /**
     * Produces charCount chars from letters. On the step-by-step branch, each char is the letter
     * plus letterInt minus shiftAmount, truncated to 16 bits. An optional left rotation and an
     * optional reversal follow.
     */
    private static String decodeText(boolean performAdditionalOperations, int letterInt, int charCount, String letters, int integer) {
        char[] lettersToLetterChars = letters != null ? letters.toCharArray() : null;

        char[] decodedLetterChars = new char[charCount];

        int i = 0;
        while (i < charCount) {
            stateA7 = (stateB7 + 21) % 128;

            if (stateA7 % 2 == 0) {
                decodedLetterChars[i] = (char) (letterInt >>> lettersToLetterChars[i]);
                decodedLetterChars[i] = (char) (decodedLetterChars[i] >>> shiftAmount);
                i += 73;
                continue;
            }
            decodedLetterChars[i] = (char) (lettersToLetterChars[i] + letterInt);
            decodedLetterChars[i] = (char) (decodedLetterChars[i] - shiftAmount);
            i++;
        }

        // Rotate the decoded characters left by the given amount
        if (integer > 0) {
            char[] one = new char[charCount];

            System.arraycopy(decodedLetterChars, 0, one, 0, charCount);
            System.arraycopy(one, 0, decodedLetterChars, charCount - integer, integer);
            System.arraycopy(one, integer, decodedLetterChars, 0, charCount - integer);
        }

        // Reversal writes into a fresh array, so the rotated chars are read without being
        // overwritten mid-loop.
        char[] charsToConstructDecodedText = (performAdditionalOperations) ? new char[charCount] : decodedLetterChars;
        if (performAdditionalOperations) {
            stateA7 = (stateB7 + 65) % 128;
            for (int j = stateA7 % 2 == 0 ? 1 : 0; j < charCount; j++) {
                charsToConstructDecodedText[j] = decodedLetterChars[charCount - j - 1];
            }
        }
        return new String(charsToConstructDecodedText);
    }
}
