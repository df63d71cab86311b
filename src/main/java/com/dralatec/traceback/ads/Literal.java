/*
 * Holds a fixed value of type T. Evaluating wraps it in a new Variant each time and ignores scope
 * and context, and equality is by exact class and value.
 */
package com.dralatec.traceback.ads;

public class Literal<T> extends ValueNode {
    private T value;

    public Literal(T t, Tag tag) {
        super(tag);
        this.value = t;
    }

    @Override
    public final Variant evaluate(TypeRegistry scope, AdEventHandler executionContext) {
        return new Variant(this.value);
    }

    public String toString() {
        return this.value + "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the classes must match exactly, a Literal and a LongLiteral holding the same
        // value are unequal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Literal literal = (Literal) obj;
        T t = this.value;
        if (t != null) {
            return t.equals(literal.value);
        }
        return literal.value == null;
    }

    public int hashCode() {
        T t = this.value;
        return t != null ? t.hashCode() : 0;
    }
}
