package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * The app's callback for the SDK's settings, called once, when the settings are ready.
 */
public interface DralatecSdkConfigListener {
    void onSdkConfig(JSONObject config);
}
