// Stand-in for Vungle's FutureResult (com.vungle.warren.persistence).
package com.vungle.warren.persistence;

public class FutureResult<T> {
    private final T value;

    public FutureResult(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
