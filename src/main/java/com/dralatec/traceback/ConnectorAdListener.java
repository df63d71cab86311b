package com.dralatec.traceback;

import com.dralatec.traceback.ads.BaseAdEventHandler;

import org.json.JSONObject;

/**
 * The part of a connector that watches the screen for its ads (BaseAdEventHandler binds the
 * handlers); it reaches the connector's agent and web view script.
 */
public abstract class ConnectorAdListener extends BaseAdEventHandler {
    private DralatecConnector connector;

    protected ConnectorAdListener(DralatecConnector connector) {
        this.connector = connector;
    }

    public final DralatecConnector getConnector() {
        return connector;
    }

    @Override
    public final IAgent getAgent() {
        return connector.getAgent();
    }

    protected final String getWebViewJs() {
        return connector.getWebViewJs2();
    }

    public void setupHandlers() {
    }

    public JSONObject prepareInfo(JSONObject info) {
        return info;
    }

    public void teardown() {
    }

    public final void onWebViewJsUpdated() {
        unregisterFromAllEvents();
        setupHandlers();
    }

    public final void unregisterFromAllEvents() {
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
    }

    public final void release() {
        teardown();
    }
}
