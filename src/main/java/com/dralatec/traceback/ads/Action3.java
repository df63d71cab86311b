package com.dralatec.traceback.ads;

/**
 * An action without arguments.
 */
public interface Action3 {

    /**
     * Executes the action.
     */
    public void execute();
}
