package com.dralatec.traceback.ads;

import org.json.JSONObject;

public class JsonHolder {
    private JSONObject json;
    private RemoteSettings2 remoteSettings;

    public synchronized void setJson(JSONObject newJson) {
        json = newJson;
    }

    public final synchronized JSONObject getJson() {
        return json;
    }

    public final RemoteSettings2 getRemoteSettings() {
        return remoteSettings;
    }

    public final void setRemoteSettings(RemoteSettings2 newRemoteSettings) {
        remoteSettings = newRemoteSettings;
    }
}
