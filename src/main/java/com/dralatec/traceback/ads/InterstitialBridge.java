package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class InterstitialBridge extends NativeBridge {
    private static int callIndexA = 1;
    private static int counter;
    private static char[] keyChars;
    private static long key;
    private String bidToken;

    // Loads the packed character table and its key.
    static {
        try {
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            keyChars = cs;
            key = -2147316839114180861L;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }
}
