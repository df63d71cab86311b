package com.dralatec.traceback.ads;

import java.math.BigDecimal;

/**
 * Base class for comparison expressions. It uses BigDecimal internally
 * for numeric comparisons to ensure precision, and delegates other
 * kinds of comparisons to the subclass to define.
 */
public abstract class AbstractComparison extends OperatorExpression {

    public AbstractComparison(ValueNode left, ValueNode right, Tag associatedTag) {
        super(left, right, associatedTag);
    }

    @Override
    public final Variant evaluate(TypeRegistry namespace, AdEventHandler interpreter) {
        Object obj1 = getLeft().resolve(namespace, interpreter).getValue();
        Object obj2 = getRight().resolve(namespace, interpreter).getValue();

        try {
            // Convert both to String and parse as BigDecimal for numeric comparison.
            BigDecimal num1 = new BigDecimal(obj1.toString());
            BigDecimal num2 = new BigDecimal(obj2.toString());
            int comparison = num1.compareTo(num2);
            return new Variant(testCompareResult(comparison));
        } catch (Exception e) {
            // Delegate non-numeric cases to subclass.
            return new Variant(compareFallback(obj1, obj2));
        }
    }

    /**
     * Interprets the comparison result.
     */
    abstract boolean testCompareResult(int comparisonValue);

    /**
     * Fallback comparison for non-numeric (or mixed) types.
     */
    abstract boolean compareFallback(Object a, Object b);
}
