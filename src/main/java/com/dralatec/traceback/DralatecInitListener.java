package com.dralatec.traceback;

/**
 * The app's callback for the end of the SDK's start, called on the main thread.
 */
public interface DralatecInitListener {
    void onInitialized(boolean success);
}
