// Stand-in for AerServ's com.aerserv.sdk.controller.listener.AerServEventListenerLocator.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {

    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static void register(String placement, AerServEventListener listener) {
        listeners.put(placement, listener);
    }
}
