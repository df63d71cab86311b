// Stand-in for Vungle's Repository (com.vungle.warren.persistence).
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    private final Map<String, Object> items = new HashMap<>();

    /**
     * Nothing is ever stored, so this always yields null; the real one loads persisted records.
     */
    public <T> FutureResult<T> load(String id, Class<T> type) {
        return new FutureResult<>(type.cast(items.get(id)));
    }
}
