package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Callback that takes an id and a JSON object and returns a JSON result.
 */
public interface JsonCallback {

    /**
     * Call callback function.
     *
     * @param callbackId callback id
     * @param result     call result
     * @return JSON result of callback
     */
    public JSONObject invoke(String callbackId, JSONObject result);
}
