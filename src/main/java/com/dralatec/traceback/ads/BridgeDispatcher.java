package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Runs a connector script's native function call: the function is one of the handlers of the
 * network bridge that the script's AdEventHandler holds.
 */
final class BridgeDispatcher {

    final Object dispatch(AdEventHandler handler, String name, List<Object> args, TypeRegistry registry) {
        return handler.getDataStore().invoke(handler, name, args, registry);
    }
}
