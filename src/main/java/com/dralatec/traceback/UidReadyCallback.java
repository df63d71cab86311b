package com.dralatec.traceback;

/**
 * Receives the user id found by {@link DralatecTraceback#getGAIDWithFallbackAsync}.
 */
public interface UidReadyCallback {
    void onUidReady(String uid);
}
