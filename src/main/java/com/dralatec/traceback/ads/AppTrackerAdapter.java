/*
 * Describes one ad network for the AdNetwork contract. It reports a network name that is decoded
 * on each call, and its SDK entry class. It returns null for credentials, the bridge and the
 * package name.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

/**
 * Ad network entry for the AppTracker SDK.
 */
public final class AppTrackerAdapter implements AdNetwork {

    @Override
    public final String getNetworkName() {
        return decode("").intern();

    }

    @Override
    public final Class getSdkClass() {
        return AppTracker.class;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return null;
    }

    @Override
    public final String getPackageName() {
        return null;
    }

    private static long decodeKey = -5661310073255341046L;

    // The first char of the cipher text is the seed for the remaining chars.
    private static String decode(String cipher) {
        final char[] src = cipher.toCharArray();
        char seed = src[0];
        char[] result = new char[src.length - 1];
        for (int i = 1; i < src.length; i++) {
            // Multiplication binds tighter than XOR, so each output char is src[i] ^ (i * seed) ^
            // decodeKey, worked out as a long. The cast keeps the low 16 bits, and the result is
            // one char shorter than the input.
            result[i - 1] = (char) (src[i] ^ i * seed ^ decodeKey);
        }
        return new String(result);
    }
};
