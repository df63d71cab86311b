package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;

/**
 * A connector built from a downloaded definition: one AdEventHandler per enabled rule chapter,
 * all working on the network's bridge.
 */
final class CustomAdConnector extends BaseAdConnector {

    private final PluginManifest definition;
    private final NativeBridge bridge;

    CustomAdConnector(Context context, PluginManifest definition, IAgent agent, BridgeDispatcher dispatcher, NativeBridge bridge) {
        super(context, agent);
        this.definition = definition;
        this.bridge = bridge;
        // the web view script and the remote config that its handlers use, named by the definition's server credentials
        ServerCredentials credentials = definition.getConfig();
        loadWebViewJs(null, credentials.getKey(), credentials.getUrl());
        loadRemoteConfig(null, credentials.getKey(), credentials.getUrl());
        for (ChapterConfig chapter : definition.getRules().values()) {
            if (chapter.isEnabled()) {
                AdEventHandler handler = new AdEventHandler(this, dispatcher, bridge, new Scope(chapter, null), definition.getSchema());
                addAdListener(handler);
                handler.setupHandlers();
            }
        }
    }

    @Override
    public String getTag() {
        return definition.getName();
    }

    @Override
    public String getSdkVersion() {
        return bridge.fallbackOutput();
    }

    @Override
    public String getName() {
        return definition.getName();
    }

    @Override
    public String getKey() {
        return bridge.getName();
    }

    @Override
    public String getDescription() {
        return definition.getDescription();
    }

    @Override
    public String getTitle() {
        return definition.getVersion();
    }

    // The definition names no version range nor required SDK version.
    @Override
    public String getMinVersion() {
        return null;
    }

    @Override
    public String getMaxVersion() {
        return null;
    }

    @Override
    public String getRequiredVersion() {
        return null;
    }
}
