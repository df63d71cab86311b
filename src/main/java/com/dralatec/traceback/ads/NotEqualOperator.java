package com.dralatec.traceback.ads;

// Inequality: numeric operands are compared by value, other operands by reference.
public final class NotEqualOperator extends AbstractComparison {

    public NotEqualOperator(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean testCompareResult(int comparisonValue) {
        return comparisonValue != 0;
    }

    @Override
    final boolean compareFallback(Object a, Object b) {
        return a != b;
    }

    @Override
    public final String getSymbol() {
        return "!=";
    }
}
