package com.dralatec.traceback;

import com.dralatec.traceback.ads.AdConnector;

/**
 * A downloaded ad connector: it owns the ConnectorAdListeners that watch its ads.
 */
public abstract class DralatecConnector implements AdConnector {

    public abstract String getTag();

    public abstract String getSdkVersion();

    public abstract IAgent getAgent();

    protected abstract String getWebViewJs2();
}
