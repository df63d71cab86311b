/*
 * Divides two resolved numbers for the arithmetic evaluator and chooses int, long or
 * floating-point division from the operands' runtime types. It also supplies the operator's
 * display symbol by decoding an embedded string. Static counters shared by all instances are
 * stepped on each call, and the modulo keeps them in 0 to 127.
 */
package com.dralatec.traceback.ads;

public final class DivisionOperator extends AbstractArithmetic {

    public DivisionOperator(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    public final Number computeNumbers(Number a, Number b) {
        stateA6 = (stateC + 65) % 128;

        // Double division is used when either operand is a Double. Otherwise long division is used
        // when either operand is a Long, and int division only when neither operand is a Double or
        // a Long. For example, Integers 7 and 2 give 3, and 7L with 2 gives 3L.
        if (!(a instanceof Double)) {
            stateA6 = (stateC + 63) % 128;
            if (stateA6 % 2 == 0) {
                ((DivisionOperator) null).superHashCode();
            }
            if (!(b instanceof Double)) {
                if (!(a instanceof Long)) {
                    stateA6 = (stateC + 117) % 128;
                    if (!(b instanceof Long)) {
                        // Integer division truncates toward zero and throws ArithmeticException on
                        // a zero divisor. A Float or Short operand also lands here, so 7.5f
                        // divided by 2 gives 3.
                        return a.intValue() / b.intValue();
                    }
                }
                return a.longValue() / b.longValue();
            }
        }

        // Floating-point division does not throw: 1.0 divided by 0 yields Infinity, and 0.0
        // divided by 0 yields NaN.
        Double result = a.doubleValue() / b.doubleValue();
        stateA6 = (stateC + 109) % 128;

        if (stateA6 % 2 == 0) {
            ((DivisionOperator) null).superHashCode();
        }
        return result;
    }

    @Override
    public final String getSymbol() {
        stateC = (stateA6 + 39) % 128;
        String symbol;
        if (stateC % 2 != 0) {
            // Interning returns the canonical String instance for the decoded text.
            symbol = decodeSymbol("\0\0\0\0", "", '\u14c9', "", -2012761764).intern();
            int length = ((Object[]) null).length;
        } else {
            symbol = decodeSymbol("\0\0\0\0", "", '\u14c9', "", -2012761764).intern();
        }
        return symbol;

    }

    private static long xorKeyLong;
    private static int stateA6 = 1;
    private static int stateB6;
    private static char xorChar = '\uc282';
    private static int stateC;

    /**
     * Builds one output char per plaintext char. Each round lets ArrayMixer.mix update the two key
     * arrays for index i. It then XORs the plaintext char with the timer-key entry at (i + 3) % 4
     * (cycling 3, 0, 1, 2) and with the static key fields.
     */
    private static String decodeSymbol(String cipherKey, String timerKey, char xorCharKey, String plainText, int checksum) {
        stateC = (stateA6 + 101) % 128;

        char[] plainText1 = plainText != null ? plainText.toCharArray() : null;

        char[] timerKey1 = null;
        if (timerKey != null) {
            stateC = (stateA6 + 73) % 128;
            timerKey1 = timerKey.toCharArray();
            if (stateC % 2 != 0) {
                ((DivisionOperator) null).superHashCode();
            }
        }

        char[] cipherKey1 = null;
        if (cipherKey != null) {
            stateC = (stateA6 + 5) % 128;
            cipherKey1 = cipherKey.toCharArray();
        }

        timerKey1 = timerKey1.clone();
        cipherKey1 = cipherKey1.clone();

        // Before mixing, the first timer-key char is XORed with the passed char, and the third
        // cipher-key char is offset by the low 16 bits of checksum.
        timerKey1[0] = (char) (xorCharKey ^ timerKey1[0]);
        cipherKey1[2] += (char) checksum;

        char[] chars = new char[plainText1.length];

        for (int i = 0; i < chars.length; i++) {
            ArrayMixer.mix(timerKey1, cipherKey1, i);

            chars[i] = (char) (plainText1[i] ^ timerKey1[(i + 3) % 4] ^ xorKeyLong ^ stateB6 ^ xorChar);
        }

        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
