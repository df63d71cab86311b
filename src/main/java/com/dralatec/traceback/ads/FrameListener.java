package com.dralatec.traceback.ads;

/**
 * An action without arguments.
 */
public interface FrameListener {

    /**
     * Executes the action.
     */
    public void execute();
}
