/*
 * Base for two-operand expression nodes: it holds left and right child nodes, passes the tag to
 * ValueNode, and bases text form, equality and hashing on both operands. Subclasses such as
 * assignment read the operands through the final getters and add their own fields to these
 * comparisons.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends ValueNode {

    private ValueNode left;
    private ValueNode right;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    BinaryExpression(ValueNode left, ValueNode right, Tag tag) {
        super(tag);
        this.left = left;
        this.right = right;
    }

    final ValueNode getLeft() {
        return left;
    }

    final ValueNode getRight() {
        return right;
    }

    @Override
    public String toString() {
        return left.toString() + decode(1262583158, -89, (short) -94, -1146643831, (byte) -94).intern() + right.toString()
                + decode(1262583160, -89, (short) 76, -1146643830, (byte) -10).intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match keeps two different subclasses with equal operands from comparing
        // equal.
        if ((o == null) || (getClass() != o.getClass())) return false;

        BinaryExpression that = (BinaryExpression) o;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal nodes hash equally.
        int result = left != null ? left.hashCode() : 0;
        return 31 * result + (right != null ? right.hashCode() : 0);
    }

    private static short[] encodedShorts;
    private static byte[] encodedBytes = {-87, -87};
    /**
     * Added to start to give the first output character.
     */
    private static int charBase = -1262583067;
    /**
     * Added to length; a sum of -1 means the length is read from the tables.
     */
    private static int lengthOffset = 88;
    /**
     * Added to index to give the table position for this string.
     */
    private static int indexBase = 1146643831;

    // Decodes an obfuscated string from the encoded tables.
    private static String decode(int start, int length, short step, int index, byte key) {
        StringBuilder buffer = new StringBuilder();
        int count = length + lengthOffset;
        boolean fromTable = count == -1;
        if (fromTable) {
            // The length itself is stored in the table.
            if (encodedBytes == null) {
                count = (short) (encodedShorts[indexBase + index] + lengthOffset);
            } else {
                count = (byte) (encodedBytes[indexBase + index] + lengthOffset);
            }
        }
        if (count > 0) {
            // Walks from the run's last entry down to its first; the extra 1 skips the stored
            // length entry.
            int position = index + count - 2 + indexBase + (fromTable ? 1 : 0);
            char c = (char) (start + charBase);
            buffer.append(c);
            for (int n = 1; n < count; n++) {
                if (encodedBytes != null) {
                    // The byte cast wraps the entry plus step to -128..127 before XOR with key,
                    // and the result is added to the previous character.
                    c = (char) (c + ((byte) (encodedBytes[position] + step) ^ key));
                } else {
                    c = (char) (c + ((short) (encodedShorts[position] + step) ^ key));
                }
                position--;
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
