/*
 * Represents a list literal in an expression tree. The item nodes are held in a fixed array copied
 * from the constructor's list. Evaluating the node resolves each item in order and collects the
 * raw values into a new ArrayList wrapped in a Variant. toString brackets the joined items between
 * two decoded strings. equals and hashCode delegate to Arrays on the item array, so element order
 * matters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListLiteralNode extends ValueNode {

    private ValueNode[] items;
    private static int j;
    private static int seed = 1;
    /**
     * This 64-bit key feeds CharTransformer.transform and is mixed into every payload char in
     * decode.
     */
    private static long cipherKey = 7805143808359590792L;

    public ListLiteralNode(List<ValueNode> items, Tag tag) {
        super(tag);

        // Copying into an array means later changes to the caller's list do not alter this node; a
        // null list fails at size().
        this.items = new ValueNode[items.size()];
        items.toArray(this.items);
    }

    @Override
    public final Variant evaluate(TypeRegistry typeRegistry, AdEventHandler handler) {
        List<Object> values = new ArrayList<>();

        ValueNode[] items = this.items;

        int length = items.length;
        int i = (seed + 35) % 128;
        j = i;
        int i2 = i % 2;
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = (j + 41) % 128;
            seed = i4;
            int i5 = i4 % 2;
            // Items are resolved left to right, and each evaluation builds a fresh list; no items
            // gives an empty list.
            values.add(items[i3].resolve(typeRegistry, handler).getValue());
        }

        return new Variant(values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(decode("").intern()).append(joinArgs(items)).append(decode("").intern());
        int i = (j + 27) % 128;
        seed = i;
        boolean even = i % 2 == 0;

        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        int i = (seed + 33) % 128;
        j = i;
        int i2 = 28;
        if (i % 2 != 0) {
            i2 = 48;
        }
        if (i2 != 28) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ListLiteralNode that = (ListLiteralNode) other;
            // Items are compared position by position with each ValueNode's equals; Arrays.equals
            // also accepts null entries.
            return Arrays.equals(this.items, that.items);
        }
        int i4 = (seed + 21) % 128;
        j = i4;
        if (i4 % 2 == 0) {
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = (seed + 121) % 128;
        j = i;
        int i3 = 53;
        if (i % 2 != 0) {
            i3 = 1;
        }
        if (i3 != 53) {
            int hashCode = Arrays.hashCode(this.items);
            try {
                int length = ((Object[]) null).length;
                return hashCode;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This is Arrays.hashCode over the same array that equals compares, so equal nodes hash
        // alike.
        return Arrays.hashCode(this.items);
    }

    // Decodes an obfuscated string literal; the first four chars are the key block.
    private static String decode(String keySuffix) {
        char[] charArray = keySuffix != null ? keySuffix.toCharArray() : null;
        char[] transform = CharTransformer.transform(cipherKey, charArray);
        int i = (seed + 99) % 128;
        j = i;
        int i2 = i % 2;

        for (int i3 = 4; i3 < transform.length; i3++) {
            int i4 = (seed + 83) % 128;
            j = i4;
            int i5 = i4 % 2;
            int i6 = i3 - 4;
            // The char at index 4 is XORed only with transform[0], because (4-4)*cipherKey is 0.
            // The char at index 5 uses transform[1] and the low 16 bits of 1*cipherKey.
            transform[i3] = (char) (transform[i3] ^ transform[i3 % 4] ^ (((long) i6) * cipherKey));
        }

        // The first four chars are skipped, so the transformed array must hold at least four
        // chars, or the length passed here turns negative.
        return new String(transform, 4, transform.length - 4);
    }
}
