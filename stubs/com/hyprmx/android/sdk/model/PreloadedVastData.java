// Stand-in for HyprMX's com.hyprmx.android.sdk.model.PreloadedVastData.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {

    public JSONObject getParameters() {
        return null;
    }
}
