/*
 * Gives get and set access to a value held in a reflected field.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface Observable<T> {
    Field getField();

    T getValue();

    void setValue(T value);
}
