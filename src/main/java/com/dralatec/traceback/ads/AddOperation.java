/*
 * Adds two operand nodes. evaluate resolves the left and then the right operand against the given
 * scope and context. It joins their values as text when either one is a String, and otherwise adds
 * them as numbers in the widest type present: Double, then Long, then Integer. The static counters
 * sequence and phase are shared by every instance and by decode; each step adds a constant, keeps
 * the remainder mod 128, and uses its parity to pick a branch. getSymbol gets the operator text by
 * passing a fixed string through decode.
 */
package com.dralatec.traceback.ads;

public final class AddOperation extends OperatorExpression {
    /**
     * Shared counters stepped by every method; their values stay within 0..127.
     */
    private static int sequence = 1;
    /**
     * The four keys decode passes to CharPairCipher.decrypt, in the order first, second, third,
     * fourth.
     */
    private static char fourthKey = '\u4fa8';
    private static char firstKey = '\uc243';
    private static char secondKey = '\u86ea';
    private static char thirdKey = '\u77d4';
    private static int phase;

    public AddOperation(ValueNode valueNode, ValueNode valueNode2, Tag tag) {
        super(valueNode, valueNode2, tag);
    }

    @Override
    public final Variant evaluate(TypeRegistry scope, AdEventHandler executionContext) {
        // With phase 0 this sum is 119, so sequence becomes 119 and the odd sum selects the else
        // branch below.
        int i9 = phase + 119;
        sequence = i9 % 128;
        boolean r13 = i9 % 2 == 0;
        Variant variant;
        Variant variant2;
        // String operands are concatenated; otherwise the numbers are added.
        concatenate: {
            if (r13) {
                variant = getLeft().resolve(scope, executionContext);
                variant2 = getRight().resolve(scope, executionContext);
                boolean leftIsString = variant.getValue() instanceof String;
                try {
                    // Always throws: the call goes through a null reference.
                    ((AddOperation) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (leftIsString) {
                    break concatenate;
                }
            } else {
                variant = getLeft().resolve(scope, executionContext);
                variant2 = getRight().resolve(scope, executionContext);
                if (variant.getValue() instanceof String) {
                    break concatenate;
                }
            }
            // The numeric path is taken only when neither value is a String, and asNumber converts
            // each value. For example, Integer 2 plus Long 3 reaches the Long check and yields
            // Long 5, while any Double operand yields a double sum.
            if (!(variant2.getValue() instanceof String)) {
                Number asNumber = variant.asNumber();
                Number number = variant2.asNumber();
                if (!(asNumber instanceof Double)) {
                    i9 = sequence + 81;
                    phase = i9 % 128;
                    boolean z;
                    if (i9 % 2 != 0) {
                        z = number instanceof Double;
                        try {
                            int i15 = 2 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        z = number instanceof Double;
                    }
                    if (!z) {
                        if (asNumber instanceof Long || number instanceof Long) {
                            Variant variant3 = new Variant(Long.valueOf(asNumber.longValue() + number.longValue()));
                            int i10 = phase + 103;
                            sequence = i10 % 128;
                            int i11 = i10 % 2;
                            return variant3;
                        }
                        // Neither number is a Long or a Double here, and the int sum wraps on
                        // overflow, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
                        return new Variant(Integer.valueOf(asNumber.intValue() + number.intValue()));
                    }
                }
                return new Variant(Double.valueOf(asNumber.doubleValue() + number.doubleValue()));
            }
        }
        // Reached when either value is a String; a null value appears as the text null, so "a"
        // plus null gives "anull".
        return new Variant(variant.getValue() + "" + variant2.getValue());
    }

    @Override
    public final String getSymbol() {
        int i3 = sequence + 55;
        phase = i3 % 128;
        int i18 = i3 % 2;
        // intern returns one shared instance for equal text, so repeated calls yield the same
        // String object.
        String symbol = decode("\u27c7\u7be7").intern();
        int i6 = sequence + 29;
        phase = i6 % 128;
        int i17 = i6 % 2;
        return symbol;
    }

    // Decodes the string two characters at a time; the first decoded character holds the length.
    private static String decode(String s) {
        Object obj = s;
        int i5 = sequence + 7;
        phase = i5 % 128;
        int r2 = i5 % 2;
        if (s != null) {
            int i9 = phase + 73;
            sequence = i9 % 128;
            int i10 = i9 % 2;
            obj = s.toCharArray();
            int i11 = sequence + 101;
            phase = i11 % 128;
            int i12 = i11 % 2;
        }
        // s must be non-null and have an even length, because each pass of the loop reads the pair
        // at i8 and i8 + 1.
        char[] cArr = (char[]) obj;
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i14 = phase + 121;
        sequence = i14 % 128;
        int i13 = i14 % 2;
        for (int i8 = 0; i8 < cArr.length; i8 += 2) {
            cArr3[0] = cArr[i8];
            int next = i8 + 1;
            cArr3[1] = cArr[next];
            CharPairCipher.decrypt(cArr3, firstKey, secondKey, thirdKey, fourthKey);
            cArr2[i8] = cArr3[0];
            cArr2[next] = cArr3[1];
        }
        // The first decoded character is read as a count, and the result takes that many
        // characters after it; the count must not exceed the decoded length minus one.
        char length = cArr2[0];
        return new String(cArr2, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
