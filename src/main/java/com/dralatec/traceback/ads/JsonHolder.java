/*
 * Holds a JSONObject and a ParsedSettings for callers to share. The JSON getter and setter lock on
 * the instance, while the settings getter and setter read and write the field with no lock.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public class JsonHolder {
    private JSONObject json;
    private ParsedSettings remoteSettings;

    public synchronized void setJson(JSONObject newJson) {
        json = newJson;
    }

    public final synchronized JSONObject getJson() {
        return json;
    }

    public final ParsedSettings getRemoteSettings() {
        return remoteSettings;
    }

    public final void setRemoteSettings(ParsedSettings newRemoteSettings) {
        remoteSettings = newRemoteSettings;
    }
}
