// Stand-in for Unity Ads's com.unity3d.services.core.webview.bridge.NativeCallback.
package com.unity3d.services.core.webview.bridge;

import java.lang.reflect.Method;

public class NativeCallback {
    private static int callbackCount;
    private final Method callback;
    private final String id;

    /**
     * Unlike Unity Ads, offers no invoke for the stored method.
     */
    public NativeCallback(Method callback) {
        this.callback = callback;
        this.id = callback.getName() + "_" + callbackCount++;
    }

    public String getId() {
        return id;
    }
}
