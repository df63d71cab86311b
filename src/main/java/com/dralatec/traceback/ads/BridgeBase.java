package com.dralatec.traceback.ads;

import java.util.List;

// Base of the script objects: reads the arguments of a call.
public abstract class BridgeBase {

    protected final <T> T castArgument(List<Object> args, int index, Class<T> type) {
        return NativeBridge.castArgument(args, index, type);
    }
}
