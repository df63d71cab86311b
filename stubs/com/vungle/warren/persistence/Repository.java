// Stand-in for Vungle's Repository (com.vungle.warren.persistence).
package com.vungle.warren.persistence;

public class Repository {
    public <T> FutureResult<T> load(String id, Class<T> type) {
        return null;
    }
}
