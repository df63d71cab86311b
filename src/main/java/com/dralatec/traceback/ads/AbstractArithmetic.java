/*
 * Evaluates a binary arithmetic expression: both operand nodes are resolved against the registry
 * and handler and converted to numbers. A subclass's computeNumbers then combines them, and the
 * result is wrapped in a Variant.
 */
package com.dralatec.traceback.ads;

public abstract class AbstractArithmetic extends OperatorExpression {

    public AbstractArithmetic(ValueNode left, ValueNode right, Tag associatedTag) {
        super(left, right, associatedTag);
    }

    @Override
    public final Variant evaluate(TypeRegistry namespace, AdEventHandler interpreter) {
        Number num1 = getLeft().resolve(namespace, interpreter).asNumber();
        Number num2 = getRight().resolve(namespace, interpreter).asNumber();
        Number result = computeNumbers(num1, num2);

        return new Variant(result);
    }

    public abstract Number computeNumbers(Number a, Number b);
}
