/*
 * Base for ordering comparisons such as less-than and greater-or-equal. Operands that parse as
 * decimals take the inherited numeric path, and any other pair makes evaluation throw a
 * RuntimeException. Its message places both operands around two decoded text fragments. decodeText
 * rebuilds those fragments from the shared keys table using a position array, an optional bit
 * pattern, a left rotation, optional reversal and a per-char subtraction.
 */
package com.dralatec.traceback.ads;

/**
 * Base class for ordered comparison operations that use BigDecimal precision.
 */
public abstract class OrderedComparison extends AbstractComparison {

    public OrderedComparison(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    /**
     * Non-numeric operands have no defined order, so this always throws.
     */
    @Override
    final boolean compareFallback(Object a, Object b) {
        // Null operands can arrive here, because the base class catches the NullPointerException
        // from toString. String concatenation renders them as "null".
        throw new RuntimeException(decodeText("", new int[] {}, false).intern() + a + decodeText("", new int[] {}, true).intern() + b);
    }

    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    private static char[] keys = {};

    /**
     * paramArray holds four ints in order: the start index into keys, the output length, a value
     * subtracted from every char, and a left-rotation count.
     */
    private static String decodeText(String paramText, int[] paramArray, boolean reverse) {
        try {
            byte[] data = null;
            if (paramText != null) {
                decodeIndexB = (decodeIndexA + 111) % 128;
                data = paramText.getBytes("");
            }
            int lineNumberB = paramArray[0];
            int lengthB = paramArray[1];
            int alphaB = paramArray[2];
            int betaB = paramArray[3];
            char[] gammaChars = new char[lengthB];
            System.arraycopy(keys, lineNumberB, gammaChars, 0, lengthB);
            char[] decoded;
            if (data != null) {
                decoded = new char[lengthB];
                char step = '\0';
                // With a bit pattern, each output char is twice the key char, plus one when the
                // pattern byte is 1, minus the previous output char. For example, key 5, bit 1 and
                // previous 3 give 8.
                for (int i = 0; i < lengthB; i++) {
                    decodeIndexA = (decodeIndexB + 33) % 128;
                    if (data[i] == 1) {
                        decoded[i] = (char) ((gammaChars[i] << 1) + 1 - step);
                        decodeIndexA = (decodeIndexB + 5) % 128;
                    } else {
                        decoded[i] = (char) ((gammaChars[i] << 1) - step);
                        decodeIndexA = (decodeIndexB + 73) % 128;
                    }
                    step = decoded[i];
                }
            } else {
                decoded = gammaChars;
            }
            // Rotate the decoded characters left by betaB positions
            if (betaB > 0) {
                char[] temp = new char[lengthB];
                System.arraycopy(decoded, 0, temp, 0, lengthB);
                System.arraycopy(temp, 0, decoded, lengthB - betaB, betaB);
                System.arraycopy(temp, betaB, decoded, 0, lengthB - betaB);
            }
            char[] output;
            if (reverse) {
                output = new char[lengthB];
                for (int i = 0; i < lengthB; i++) {
                    decodeIndexB = (decodeIndexA + 19) % 128;
                    output[i] = decoded[lengthB - i - 1];
                }
            } else {
                output = decoded;
            }
            // The subtraction runs after rotation and reversal and wraps within the 16-bit char
            // range.
            if (alphaB > 0) {
                for (int i = 0; i < lengthB; i++) {
                    output[i] -= alphaB;
                }
            }
            return new String(output);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to the inferred type parameter is unchecked at runtime, so a checked Throwable
     * escapes without a throws clause. Callers write throw rethrow(t) so the method visibly ends
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
