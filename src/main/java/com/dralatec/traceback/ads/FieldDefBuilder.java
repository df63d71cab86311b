package com.dralatec.traceback.ads;

// The field query builder the agent hands out (IAgent.createFieldDefBuilder / getFields): ClassFilter's builder
// under the names its callers use.
public class FieldDefBuilder extends ClassFilter.ClassFilterBuilder {

    public final FieldDefBuilder withType(Class type) {
        setType(type);
        return this;
    }

    // An exact type match is what a new ClassFilter already asks for.
    public final FieldDefBuilder withExact() {
        return this;
    }

    public final FieldDefBuilder withStatic() {
        setFlag8();
        return this;
    }

    // Ends the chain; the query is read through build().
    public final FieldDefBuilder reset() {
        return this;
    }
}
