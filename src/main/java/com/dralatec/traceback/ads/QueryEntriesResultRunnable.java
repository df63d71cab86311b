/*
 * Runs on the main thread and passes the map of entries found by QueryEntriesRunnable to that
 * runnable's MapCallback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class QueryEntriesResultRunnable extends SafeRunnable {
    private QueryEntriesRunnable queryEntriesRunnable;
    /**
     * Raw HashMap type; holds the String-to-String map produced by queryEntries.
     */
    private HashMap entries;

    QueryEntriesResultRunnable(QueryEntriesRunnable queryEntriesRunnable, HashMap entries) {
        this.queryEntriesRunnable = queryEntriesRunnable;
        this.entries = entries;
    }

    @Override
    public final void safeRun() {
        this.queryEntriesRunnable.callback.onResult(this.entries);
    }
}
