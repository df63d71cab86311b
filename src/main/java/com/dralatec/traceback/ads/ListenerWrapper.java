package com.dralatec.traceback.ads;

/**
 * Holds the app's own listener that a wrapper reports on before passing the call on.
 */
public abstract class ListenerWrapper<T> implements AdEventSink {
    private T listener;

    public ListenerWrapper(T listener) {
        this.listener = listener;
    }

    @Override
    public T getListener() {
        return listener;
    }

    public Object getDelegate() {
        return listener;
    }
}
