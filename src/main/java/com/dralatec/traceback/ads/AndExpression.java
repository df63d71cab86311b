/*
 * Evaluates a logical AND of two child nodes to a boolean Variant and supplies the operator's
 * symbol text. evaluate resolves the left node first and resolves the right node only when the
 * left one is true, so right-side work and any error it raises are skipped on a false left.
 * getSymbol gets its text from decodeString, which passes the class key and chars to
 * StringCipher.transform and then rebuilds the chars after the first four.
 */
package com.dralatec.traceback.ads;

public final class AndExpression extends OperatorExpression {
    private static int counterNext2 = 0;
    private
    static long key = -7216480257201656547L;
    private static int counter2 = 1;

    public AndExpression(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    public final Variant evaluate(TypeRegistry context, AdEventHandler global) {
        // The left operand is always resolved, and its asBoolean result decides whether the right
        // operand is touched at all.
        boolean leftValue = getLeft().resolve(context, global).asBoolean();
        boolean result = true;
        // Short-circuit: with &&, getRight().resolve runs only for a true left. For example, false
        // AND x yields false without evaluating x.
        if (leftValue && getRight().resolve(context, global).asBoolean()) {
            counter2 = (counterNext2 + 93) % 128;
        } else {
            counterNext2 = (counter2 + 3) % 128;
            result = false;
        }
        // The result is boxed into a Boolean so the Variant holds an object value.
        Boolean value = result;
        return new Variant(value);
    }

    @Override
    public final String getSymbol() {
        counterNext2 = (counter2 + 25) % 128;
        String symbol;
        if (counterNext2 % 2 != 0) {
            symbol = decodeString("").intern();
            try {
                ((AndExpression) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            symbol = decodeString("").intern();
        }
        return symbol;
    }

    // Decodes an obfuscated literal; the first four chars of the transformed array are the key block.
    private static String decodeString(String stringToDecode) {
        counter2 = (counterNext2 + 117) % 128;
        char[] charArray = null;
        if (counter2 % 2 != 0) {
            if (stringToDecode != null) {
                charArray = stringToDecode.toCharArray();
            }
        } else {
            try {
                int unused = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (stringToDecode != null) {
                charArray = stringToDecode.toCharArray();
            }
        }
        // After transform with the class key, the loop XORs each char from index 4 onward with the
        // char at idx % 4 and with (idx - 4) * key.
        char[] origCharArray = StringCipher.transform(key, charArray);
        for (int idx = 4; idx < origCharArray.length; idx++) {
            origCharArray[idx] = (char) (int) (origCharArray[idx] ^ origCharArray[idx % 4] ^ (idx - 4) * key);
        }
        // The first four transformed chars are only mixing inputs and are left out of the returned
        // string.
        String decryptedString = new String(origCharArray, 4, origCharArray.length - 4);
        counter2 = (counterNext2 + 1) % 128;
        if (counter2 % 2 == 0) {
            try {
                ((AndExpression) null).superHashCode();
                return decryptedString;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decryptedString;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
