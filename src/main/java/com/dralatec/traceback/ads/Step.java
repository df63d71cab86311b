/*
 * Base type for nodes whose execute returns a Variant result.
 */
package com.dralatec.traceback.ads;

public abstract class Step {
    public abstract Variant execute(TypeRegistry scope, AdEventHandler adEventHandler);
}
