package com.dralatec.traceback.ads;

public final class OrExpression extends OperatorExpression {

    public OrExpression(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    // The right side is evaluated only when the left one is false.
    @Override
    public final Variant evaluate(TypeRegistry registry, AdEventHandler handler) {
        boolean result = getLeft().resolve(registry, handler).asBoolean() || getRight().resolve(registry, handler).asBoolean();
        return new Variant(result);
    }

    @Override
    public final String getSymbol() {
        return "||";
    }
}
