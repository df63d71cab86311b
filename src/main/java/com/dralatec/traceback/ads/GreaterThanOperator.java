package com.dralatec.traceback.ads;

public final class GreaterThanOperator extends OrderedComparison {

    public GreaterThanOperator(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean testCompareResult(int comparisonValue) {
        return comparisonValue > 0;
    }

    @Override
    public final String getSymbol() {
        return ">";
    }
}
