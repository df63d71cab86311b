/*
 * Represents an assignment in an expression tree. Evaluating it resolves the right-hand ValueNode,
 * binds that result's raw value in the TypeRegistry under the variable's name, and returns the
 * same Variant, so the assignment can also be used as a value. toString renders the variable, a
 * decoded separator string and the value. equals and hashCode compare both fields, allowing either
 * to be null.
 */
package com.dralatec.traceback.ads;

public final class AssignmentNode extends ValueNode {
    /**
     * These four static chars are the key material passed to CharPairCipher.decodePair in decode.
     */
    private static char mask = '\u995d';
    private static char S1 = '\u8df0';
    private static char S2 = '\u3ae0';
    private static char S3 = '\ua38c';
    private static int i;
    private static int j = 1;
    /**
     * Only the name of this identifier is used when binding; the whole expression takes part in
     * equals and hashCode.
     */
    private IdentifierExpression variable;

    private ValueNode value;

    public AssignmentNode(IdentifierExpression variable,
            ValueNode value,
            Tag tag) {
        super(tag);

        this.variable = variable;
        this.value = value;
    }

    @Override
    public final Variant evaluate(TypeRegistry typeRegistry,
            AdEventHandler handler) {
        int i2 = (j + 7) % 128;
        i = i2;
        int i3 = i2 % 2;
        // The value is resolved before anything is bound, so any read of the same name during
        // resolution sees the binding from before this assignment.
        Variant variant = this.value.resolve(typeRegistry, handler);
        // The raw value from getValue() is bound, not the Variant wrapper; the Variant itself is
        // what the caller receives.
        typeRegistry.bind(this.variable.getName(), variant.getValue());
        int i4 = (j + 87) % 128;
        i = i4;
        if ((i4 % 2 != 0 ? (char) 17 : '?') != '?') {
            try {
                int length = ((Object[]) null).length;
                return variant;
            } catch (Throwable e) {
                throw e;
            }
        }
        return variant;
    }

    @Override
    public final String toString() {
        // The separator between variable and value is decoded and interned on every call.
        StringBuilder builder = new StringBuilder().append(this.variable).append(decode("").intern()).append(this.value);
        int i2 = (i + 85) % 128;
        j = i2;
        boolean even = i2 % 2 == 0;
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            int i2 = (j + 7) % 128;
            i = i2;
            return i2 % 2 == 0;
        } else if (obj == null) {
            return result;
        } else {
            // Comparing exact runtime classes means only another AssignmentNode can match.
            if (getClass() != obj.getClass()) {
                return result;
            }
            AssignmentNode assignmentNode = (AssignmentNode) obj;
            if (this.variable != null) {
                int i2 = (j + 67) % 128;
                i = i2;
                int i3 = i2 % 2;
                if (!this.variable.equals(assignmentNode.variable)) {
                    return result;
                }
            } else if (assignmentNode.variable != null) {
                return result;
            }
            // A null value on this side matches only a null value on the other side; both
            // variables were already found equal above.
            if (this.value == null ? true : result) {
                return assignmentNode.value == null;
            }
            int i4 = (j + 19) % 128;
            i = i4;
            if ((i4 % 2 != 0 ? (char) '1' : ',') == ',') {
                return this.value.equals(assignmentNode.value);
            }
            boolean equals = this.value.equals(assignmentNode.value);
            try {
                int length = ((Object[]) null).length;
                return equals;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i2 = (j + 93) % 128;
        i = i2;
        int hashCode;
        if (i2 % 2 == 0) {
            hashCode = this.variable == null ? 0 : this.variable.hashCode();
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            hashCode = this.variable == null ? 0 : this.variable.hashCode();
        }
        // This follows the usual 31-multiplier pattern: for a variable hash of 2 and a value hash
        // of 5 the result is 2*31+5 = 67. A null variable counts as 0, and a null value returns
        // just the shifted variable hash.
        int i4 = hashCode * 31;
        if ((this.value == null ? (char) ',' : 22) == ',') {
            return i4;
        }
        int i5 = (i + 117) % 128;
        j = i5;
        int i6 = i5 % 2;
        int hashCode2 = this.value.hashCode();
        int i7 = (i + 17) % 128;
        j = i7;
        boolean even = i7 % 2 == 0;
        return i4 + hashCode2;
    }

    // Decodes an obfuscated string literal pair by pair; the first decoded char holds the length.
    private static String decode(String optValue) {
        char[] charArray = optValue != null ? optValue.toCharArray() : null;
        // The output buffer has the same length as the input; each pair of input chars decodes
        // into the same two positions.
        char[] decoded = new char[charArray.length];
        char[] pair = new char[2];
        int i2 = (i + 31) % 128;
        j = i2;
        int i3 = i2 % 2;
        // The loop steps by two and reads index i4+1, so the input is expected to have an even
        // length; an odd length would read past the end.
        for (int i4 = 0; i4 < charArray.length; i4 += 2) {
            int i5 = (j + 71) % 128;
            i = i5;
            int i6 = i5 % 2;
            pair[0] = charArray[i4];
            pair[1] = charArray[i4 + 1];
            CharPairCipher.decodePair(pair, S3, S2, mask, S1);
            decoded[i4] = pair[0];
            decoded[i4 + 1] = pair[1];
        }
        // The first decoded char is used as a count of the chars starting at index 1, so it must
        // not exceed the buffer length minus one.
        return new String(decoded, 1, decoded[0]);
    }
}
