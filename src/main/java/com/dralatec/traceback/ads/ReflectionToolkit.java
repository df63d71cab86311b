/*
 * Holds one FieldFinder and one ObjectFinder, created with the toolkit and shared by every caller
 * of its getters.
 */
package com.dralatec.traceback.ads;

public final class ReflectionToolkit {
    private FieldFinder mFieldFinder = new FieldFinder();
    private ObjectFinder helper = new ObjectFinder();

    public final FieldFinder getFieldFinder() {
        return this.mFieldFinder;
    }

    public final ObjectFinder getHelper() {
        return this.helper;
    }
}
