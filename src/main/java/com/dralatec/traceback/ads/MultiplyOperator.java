package com.dralatec.traceback.ads;

public final class MultiplyOperator extends AbstractArithmetic {

    public MultiplyOperator(ValueNode left, ValueNode right, Tag tag) {
        super(left, right, tag);
    }

    // A Double operand gives a Double, else a Long operand gives a Long, else an int.
    @Override
    public final Number computeNumbers(Number a, Number b) {
        if (a instanceof Double || b instanceof Double) {
            return Double.valueOf(a.doubleValue() * b.doubleValue());
        }
        if (a instanceof Long || b instanceof Long) {
            return Long.valueOf(a.longValue() * b.longValue());
        }
        return Integer.valueOf(a.intValue() * b.intValue());
    }

    @Override
    public final String getSymbol() {
        return "*";
    }
}
