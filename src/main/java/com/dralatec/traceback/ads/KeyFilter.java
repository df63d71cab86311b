package com.dralatec.traceback.ads;

/**
 * Builds the query that {@link KeevaStore#queryEntries(String)} takes: a key prefix followed by
 * Keeva's one-character qualifier. The qualifier alone selects every key.
 */
final class KeyFilter {

    private KeyFilter() {
    }

    static String create(String query) {
        return query;
    }
}
