package com.dralatec.traceback.ads;

/**
 * Callback that receives a string result.
 */
public interface StringCallback {

    /**
     * Call callback function.
     *
     * @param result     call result
     */
    public void onResult(String result);
}
