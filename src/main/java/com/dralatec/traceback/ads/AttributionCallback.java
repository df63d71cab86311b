package com.dralatec.traceback.ads;

import java.util.Map;

/** Receives the install attribution that one attribution SDK reported. */
public interface AttributionCallback {
    void onAttributionReceived(String eventName, Map<String, String> params, String source);
}
