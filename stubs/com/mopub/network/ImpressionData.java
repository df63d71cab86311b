// Stand-in for MoPub's ImpressionData (com.mopub.network).
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject getJsonRepresentation() {
        return null;
    }
}
