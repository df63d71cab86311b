/*
 * Expression node that resolves its operand, reads the result as a boolean through
 * Variant.asBoolean and wraps the inverse in a new Variant, printing as the operand prefixed with
 * an exclamation mark.
 */
package com.dralatec.traceback.ads;

// Logical negation of its operand.
public final class UnaryNode extends ValueNode {
    private ValueNode operand;

    public UnaryNode(ValueNode operand, Tag tag) {
        super(tag);
        this.operand = operand;
    }

    @Override
    public final Variant evaluate(TypeRegistry registry, AdEventHandler handler) {
        return new Variant(!operand.resolve(registry, handler).asBoolean());
    }

    @Override
    public final String toString() {
        return "!" + operand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UnaryNode that = (UnaryNode) obj;
        // Equality and the hash look only at the operand and ignore the tag given to the
        // constructor, so two negations of equal operands at different places compare equal.
        return operand != null ? operand.equals(that.operand) : that.operand == null;
    }

    @Override
    public final int hashCode() {
        return operand != null ? operand.hashCode() : 0;
    }
}
