/*
 * Represents a named reference that evaluates by looking its name up in the TypeRegistry. The name
 * is interned through StringInterner when the node is built, and it is the only input to equality,
 * hashing and toString. If the lookup throws, evaluate logs an error through LogUtils with the
 * node's text and describe() output, and returns a Variant holding null instead of passing the
 * exception on.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class IdentifierExpression extends ValueNode {
    private static int counterNext = 0;
    private String name;
    private static int counter =1;
    private static long key = 8422212679483505690L;

    public IdentifierExpression(String name, Tag tag) {
        super(tag);
        // Interning means equal names from separate constructions share one String instance.
        this.name = StringInterner.intern(name);
    }

    public final String getName() {
        counter = (counterNext + 115) % 128;
        String refString = name;
        counter = (counterNext + 117) % 128;
        if (counter % 2 != 0) {
            return refString;
        }
        try {
            int unused = 43 / 0;
            return refString;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Variant evaluate(TypeRegistry context, AdEventHandler global) {
        Variant result;
        try {
            // Any Exception from context.lookup is caught below, so a failing lookup gives a
            // null-valued Variant rather than an exception for the caller.
            result = new Variant(context.lookup(name));
        } catch (Exception e) {
            // The log message is a decodeString prefix, then this node's toString (its name), then
            // describe(). The caught exception is passed along with it.
            LogUtils.LogError(global.getLogTag(),
                    new StringBuilder()
                    .append(decodeString("")
                    .intern()).append(this).append(describe()).toString(), e);
            return new Variant(null);
        }
        counter = (counterNext + 11) % 128;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison rules out other classes; instances of the same class then
        // compare by name.
        if (obj == null || getClass() != obj.getClass()) {
            counter = (counterNext + 81) % 128;
            return false;
        }
        IdentifierExpression idExpr = (IdentifierExpression) obj;
        boolean equals = name.equals(idExpr.name);
        counterNext = (counter + 13) % 128;
        return equals;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0; otherwise the String hash is used, which matches equals
        // comparing by name.
        if (name == null) {
            counter = (counterNext + 115) % 128;
            return 0;
        }
        counter = (counterNext + 67) % 128;
        return name.hashCode();
    }

    @Override
    public final String toString() {
        counter = (counterNext + 107) % 128;
        String retval;
        if (counter % 2 != 0) {
            // toString returns the bare name, which is the text that appears in the log messages
            // built by evaluate.
            retval = name;
        } else {
            retval = name;
            try {
                int unused = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return retval;
    }

    // Decodes an obfuscated literal; the first four chars of the transformed array are the key block.
    private static String decodeString(String stringToDecode) {
        char[] charArray = null;
        counter = (counterNext + 123) % 128;
        if (stringToDecode != null) {
            counter = (counterNext + 51) % 128;
            if (counter % 2 == 0) {
                charArray = stringToDecode.toCharArray();
                try {
                    int unused = 83 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                charArray = stringToDecode.toCharArray();
            }
            counterNext = (counter + 53) % 128;
        }
        // The scheme matches the other expression classes: transform with the class key, rebuild
        // the chars from index 4 in the loop, and leave the first four out of the result.
        char[] origCharArray = StringCipher.transform(key, charArray);
        int i = 4;
        while (i < origCharArray.length) {
            counterNext = (counter + 37) % 128;
            if (counterNext % 2 == 0) {
                origCharArray[i] = (char) (int) (origCharArray[i] ^ origCharArray[i % 4] ^ (i - 4) * key);
                i++;
                continue;
            }
            int i5 = i / 4;
            origCharArray[i] = (char) (int) ((origCharArray[i] | origCharArray[i - 3]) * (i5 - key));
            i += 59;
        }
        return new String(origCharArray, 4, origCharArray.length - 4);
    }
}
