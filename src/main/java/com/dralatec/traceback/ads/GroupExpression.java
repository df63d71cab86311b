/*
 * Wraps a single inner node, like a parenthesized sub-expression, and passes evaluation straight
 * through to it. evaluate returns exactly what inner.resolve produces, so grouping changes only
 * how the expression prints, not its value. toString puts the inner node's text between two
 * strings produced by decodeString. equals and hashCode depend only on the inner node, so two
 * groups around equal nodes compare equal. decodeString transforms the text with the class key
 * through StringCipher and then rebuilds the chars from index 4 onward.
 */
package com.dralatec.traceback.ads;

public final class GroupExpression extends ValueNode {
    private static int counterNext = 0;
    private static int counter =1;
    private static long key = 3763074731473098428L;
    /**
     * The wrapped node is set once in the constructor and may be null, a case that equals and
     * hashCode handle explicitly.
     */
    private ValueNode inner;

    public GroupExpression(ValueNode value, Tag tag) {
        super(tag);
        this.inner = value;
    }

    @Override
    public final Variant evaluate(TypeRegistry context, AdEventHandler global) {
        counterNext = (counter + 43) % 128;
        // Nothing extra is wrapped around it: the inner Variant object itself goes back to the
        // caller.
        Variant result = inner.resolve(context, global);
        counter = (counterNext + 117) % 128;
        return result;
    }

    @Override
    public final String toString() {
        // inner is appended through StringBuilder, so its own toString supplies the middle text.
        String resultString = new StringBuilder().append(decodeString("").intern()).append(inner)
                .append(decodeString("").intern()).toString();
        counter = (counterNext + 97) % 128;
        if (counter % 2 == 0) {
            try {
                ((GroupExpression) null).superHashCode();
                return resultString;
            } catch (Throwable e) {
                throw e;
            }
        }
        return resultString;
    }

    @Override
    public final boolean equals(Object obj) {
        counterNext = (counter + 101) % 128;
        if (counterNext % 2 != 0) {
            boolean same;
            try {
                int unused = 7 / 0;
                same = this == obj;
            } catch (Throwable e) {
                throw e;
            }
            if (same) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // This is an exact class match, not instanceof, so an object of any other class never
        // equals a GroupExpression.
        if (obj != null && getClass() == obj.getClass()) {
            GroupExpression that = (GroupExpression) obj;
            // When this side has a node, equality goes to inner.equals. When this inner is null,
            // equality holds only if the other inner is also null.
            if (inner != null) {
                counter = (counterNext + 123) % 128;
                return inner.equals(that.inner);
            }
            if (that.inner != null) {
                return false;
            }
            counterNext = (counter + 97) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null inner hashes to 0, consistent with equals treating two null inners as equal.
        if (inner != null) {
            counter = (counterNext + 123) % 128;
            if (counter % 2 != 0) {
                return inner.hashCode();
            }
            int hashCode = inner.hashCode();
            try {
                ((GroupExpression) null).superHashCode();
                return hashCode;
            } catch (Throwable e) {
                throw e;
            }
        }
        counterNext = (counter + 41) % 128;
        if (counterNext % 2 != 0) {
            try {
                int unused = 71 / 0;
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 0;
    }

    // Decodes an obfuscated literal; the first four chars of the transformed array are the key block.
    private static String decodeString(String stringToDecode) {
        char[] charArray = null;
        if (stringToDecode != null) {
            counterNext = (counter + 63) % 128;
            if (counterNext % 2 != 0) {
                charArray = stringToDecode.toCharArray();
                try {
                    ((GroupExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                charArray = stringToDecode.toCharArray();
            }
        }
        // transform runs with this class's key. In the i++ branch, the loop then XORs char i with
        // the char at i % 4 and with (i - 4) * key.
        char[] origCharArray = StringCipher.transform(key, charArray);
        int i = 4;
        while (i < origCharArray.length) {
            counter = (counterNext + 51) % 128;
            if (counter % 2 == 0) {
                int i3 = i % 3;
                origCharArray[i] = (char) (int) ((origCharArray[i] & origCharArray[i >>> 2]) / (i3 - key));
                i += 110;
            } else {
                origCharArray[i] = (char) (int) (origCharArray[i] ^ origCharArray[i % 4] ^ (i - 4) * key);
                i++;
            }
        }
        // The output starts at offset 4 and has length - 4 chars, so the leading four transformed
        // chars are not returned.
        String decryptedString = new String(origCharArray, 4, origCharArray.length - 4);
        counterNext = (counter + 69) % 128;
        if (counterNext % 2 != 0) {
            try {
                ((GroupExpression) null).superHashCode();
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
