package com.dralatec.traceback.ads;

public abstract class Step {
    public abstract Variant execute(Scope scope, AdEventHandler adEventHandler);
}
