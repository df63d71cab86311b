/*
 * Keeps a stack of field lists: the constructor opens a base frame, push adds an empty frame on
 * top, pop drops the top frame, and addField and removeField only touch the current top frame.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {

    private List<List<Field>> frames = new ArrayList<>();
    private int top = -1;

    public FieldStack() {
        top++;
        frames.add(top, new ArrayList<>());
    }

    final void addField(Field field) {
        frames.get(top).add(field);
    }

    final void removeField(Field field) {
        frames.get(top).remove(field);
    }

    final void push() {
        top++;
        frames.add(top, new ArrayList<>());
    }

    final void pop() {
        frames.remove(top);
        top--;
    }

    final List<List<Field>> getFrames() {
        return frames;
    }
}
