/*
 * Base of the expression tree: every node holds an optional Tag and implements evaluate(), and
 * resolve() keeps evaluating until the result's value is no longer a node. joinArgs() renders
 * argument arrays for FunctionNode.formatCall, and describe() and getPosition() expose the tag for
 * messages. unscrambleString() produces the literal text pieces through CharPairCipher using the
 * four key fields, and shared static counters are advanced by most methods.
 */
package com.dralatec.traceback.ads;

public abstract class ValueNode {
    // Branch counters; some of their states lead into paths that throw.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * The four keys are passed to CharPairCipher.decipher in the order first, second, third,
     * fourth.
     */
    private static char secondKey = '\u2483';
    private static char fourthKey = '\u2f68';
    private static char firstKey = '\u45e5';
    private static char thirdKey = '\u7b19';
    /**
     * May be null; getPosition() and describe() each have a separate path for a missing tag.
     */
    private Tag tag;

    /**
     * An implementation may return a Variant whose value is another node; resolve() then evaluates
     * that node in turn.
     */
    public abstract Variant evaluate(TypeRegistry registry, AdEventHandler handler);

    public ValueNode(Tag tag) {
        this.tag = tag;
    }

    // Evaluates this node, following results whose value is itself a node.
    public final Variant resolve(TypeRegistry registry, AdEventHandler handler) {
        ValueNode valueNode = this;
        while (true) {
            Variant result = valueNode.evaluate(registry, handler);
            if (result != null) {
                int i = flowSeed + 3;
                flowState = i % 128;
                boolean isNode = result.getValue() instanceof ValueNode;
                if (i % 2 != 0) {
                    int trap = 74 / 0;
                }
                if (isNode) {
                    valueNode = (ValueNode) result.getValue();
                    continue;
                }
            }
            int i2 = flowState + 51;
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                return result;
            }
            ((ValueNode) null).superHashCode();
            return result;
        }
    }

    /**
     * Puts a decoded separator between elements, wraps String elements in decoded marks on both
     * sides, and appends other elements through StringBuilder.append, so null prints as "null"; an
     * empty array gives an empty string.
     */
    static String joinArgs(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        int length = objArr.length;
        int i = 0;
        boolean first = true;
        while (i < length) {
            int i2 = flowSeed + 103;
            flowState = i2 % 128;
            Object obj = objArr[i];
            if (i2 % 2 != 0) {
                ((ValueNode) null).superHashCode();
            }
            if (!first) {
                sb.append(unscrambleString("").intern());
            }
            if (obj instanceof String) {
                int i3 = flowSeed + 77;
                flowState = i3 % 128;
                sb.append(unscrambleString("").intern());
                sb.append(obj);
                sb.append(unscrambleString("").intern());
                if (i3 % 2 != 0) {
                    int trap = 89 / 0;
                }
            } else {
                sb.append(obj);
            }
            i++;
            first = false;
        }
        return sb.toString();
    }

    /**
     * Returns the tag's count, or -1 when the node has no tag.
     */
    public final int getPosition() {
        int i = flowState + 43;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this.tag != null) {
            return this.tag.getCount();
        }
        int i2 = flowState + 71;
        flowSeed = i2 % 128;
        return -1;
    }

    /**
     * Gives a decoded prefix followed by the tag's text, or an empty string without a tag;
     * ObjectNode appends it to its error log message.
     */
    public final String describe() {
        int i = flowSeed + 53;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (this.tag != null) {
            return unscrambleString("").intern() + this.tag;
        }
        int i2 = flowState + 3;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((ValueNode) null).superHashCode();
        }
        return "";
    }

    // Decodes an obfuscated string two characters at a time; the first decoded char holds the length.
    private static String unscrambleString(String in) {
        char[] charArray = null;
        if (in != null) {
            int step = flowState + 93;
            flowSeed = step % 128;
            charArray = in.toCharArray();
        }
        char[] out = new char[charArray.length];
        char[] buffer = new char[2];
        int i = 0;
        while (i < charArray.length) {
            int i2 = flowSeed + 99;
            flowState = i2 % 128;
            buffer[0] = charArray[i];
            buffer[1] = charArray[i + 1];
            // Each pair is deciphered in place in the shared two-char buffer and then copied out,
            // which keeps the output index-aligned with the input.
            CharPairCipher.decipher(buffer, firstKey, secondKey, thirdKey, fourthKey);
            out[i] = buffer[0];
            out[i + 1] = buffer[1];
            i += 2;
            int i3 = flowSeed + 9;
            flowState = i3 % 128;
        }
        // The first decoded char is used as the length of the result, which starts at index 1; a
        // value larger than the remaining chars throws StringIndexOutOfBoundsException.
        return new String(out, 1, out[0]);
    }

    // Invoked on a null receiver in some branches, which throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
