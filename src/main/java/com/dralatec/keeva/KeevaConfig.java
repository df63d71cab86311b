package com.dralatec.keeva;

/**
 * Settings shared by every {@link Keeva} store.
 */
public class KeevaConfig {

    /**
     * When set, each store logs what it writes and removes.
     */
    public static boolean logDebug;
}
