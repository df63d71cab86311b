/*
 * Base of the binary operator nodes: it keeps the left and right operands given at construction,
 * and each subclass supplies its symbol and its own evaluation, as OrExpression does with getLeft
 * and getRight. Two nodes are equal only when their classes match and both operands are equal, and
 * hashCode combines the operand hashes to agree with that. The static counter fields are shared by
 * every instance and stepped modulo 128 by several of the methods.
 */
package com.dralatec.traceback.ads;

public abstract class OperatorExpression extends ValueNode {

    private static int counter = 1;
    private static int counterNext = 0;
    /**
     * The four key chars go to CharPairCipher.transformPair in the order keyChar2, keyChar3,
     * keyChar4, keyChar1.
     */
    private
    static char keyChar1 = 41400;
    private
    static char keyChar2 = 18186;
    private
    static char keyChar3 = 59656;
    private

    static char keyChar4 = 11792;
    private ValueNode left;
    private ValueNode right;

    public OperatorExpression(ValueNode left, ValueNode right, Tag tag) {
        super(tag);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the left operand; OrExpression resolves it before the right one.
     */
    public final ValueNode getLeft() {
        counterNext = (counter + 39) % 128;
        ValueNode retval = left;
        counter = (counterNext + 1) % 128;
        return retval;
    }

    public final ValueNode getRight() {
        counterNext = (counter + 97) % 128;
        ValueNode valueNode = right;
        counterNext = (counter + 19) % 128;
        if (counterNext % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return valueNode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return valueNode;
    }

    @Override
    public String toString() {
        // StringBuilder writes a null operand as "null", and the same decoded separator sits on
        // each side of the symbol.
        String s = new StringBuilder().append(left).append(decodeLiteral("").intern())
                .append(getSymbol()).append(decodeLiteral("").intern())
                .append(right).toString();
        counter = (counterNext + 25) % 128;
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality rather than instanceof means an OrExpression never equals another
        // operator subclass, even with the same operands; a null operand matches only a null
        // operand.
        if (o != null && getClass() == o.getClass()) {
            OperatorExpression binaryExpression = (OperatorExpression) o;
            if (left != null ? !left.equals(binaryExpression.left) : binaryExpression.left != null) {
                return false;
            }
            if (right != null) {
                return right.equals(binaryExpression.right);
            }
            if (binaryExpression.right != null) {
                return false;
            }
            counter = (counterNext + 15) % 128;
            counter = (counterNext + 79) % 128;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        counterNext = (counter + 47) % 128;
        int i = 0;
        int leftHash;
        if (counterNext % 2 != 0) {
            ValueNode node = left;
            try {
                int unused = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (node != null) {
                leftHash = left.hashCode();
            } else {
                counterNext = (counter + 31) % 128;
                leftHash = 0;
            }
        } else if (left != null) {
            leftHash = left.hashCode();
        } else {
            counterNext = (counter + 31) % 128;
            leftHash = 0;
        }
        // The hash is 31 times the left hash plus the right hash, a null side counting as 0; for
        // example, a left hash of 2 and a right hash of 5 give 67, and equal nodes have equal
        // operands, so they hash alike.
        int i2 = leftHash * 31;
        if (right != null) {
            counter = (counterNext + 51) % 128;
            i = right.hashCode();
        }
        return i2 + i;
    }

    public abstract String getSymbol();

    // Decodes an obfuscated literal pair by pair; the first decoded char holds the length.
    private static String decodeLiteral(String stringToDecode) {
        char[] charArray = null;
        if (stringToDecode != null) {
            counterNext = (counter + 7) % 128;
            if (counterNext % 2 != 0) {
                charArray = stringToDecode.toCharArray();
                try {
                    int unused = 38 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                charArray = stringToDecode.toCharArray();
            }
        }
        char[] charArray2 = new char[charArray.length];
        // charArray3 holds one pair while transformPair changes it in place, and the pair is then
        // copied back to the same two positions; input is read two chars at a time, so its length
        // must be even.
        char[] charArray3 = new char[2];
        counterNext = (counter + 55) % 128;
        int i2 = 0;
        while (i2 < charArray.length) {
            counterNext = (counter + 39) % 128;
            charArray3[0] = charArray[i2];
            charArray3[1] = charArray[i2 + 1];
            CharPairCipher.transformPair(charArray3, keyChar2, keyChar3, keyChar4, keyChar1);
            charArray2[i2] = charArray3[0];
            charArray2[i2 + 1] = charArray3[1];
            i2 += 2;
            counterNext = (counter + 65) % 128;
        }
        // The result skips the length char; for example, decoded chars 3, 'a', 'b', 'c' give
        // "abc".
        return new String(charArray2, 1, charArray2[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
