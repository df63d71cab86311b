/*
 * Describes one ad network whose name, two credential parts and package name are cut from one
 * shared char table by offset and length, then interned. The slices are contiguous: 0–24, 25–45,
 * 46–48 and 49–58. The package name and the bridge's constructor argument use the same slice, so
 * they decode to equal strings.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

/**
 * Ad network entry for the Millennial Media SDK.
 */
public final class MMSDKAdapter implements AdNetwork {

    @Override
    public final String getNetworkName() {
        return decodeAscii(0, (char) 0, 25).intern();

    }

    @Override
    public final Class getSdkClass() {
        return MMSDK.class;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        return new ConfigKey.XorKey(decodeAscii(25, (char) 27084, 21).intern(), decodeAscii(46, (char) 17325, 3).intern());
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return new InterstitialBridge(decodeAscii(49, (char) 62946, 10).intern(), agent);
    }

    @Override
    public final String getPackageName() {
        return decodeAscii(49, (char) 62946, 10).intern();
    }


    private static long decodeKey = -455795086973456989L;
    private static char[] encodedTable = "".toCharArray();

    private static String decodeAscii(int offset, char cipher, int length) {
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            // Each char XORs its table entry with i times decodeKey, then with the per-call cipher
            // char. With cipher 0, as in getNetworkName, only the first two terms have any effect.
            result[i] = (char) ((encodedTable[offset + i] ^ i * decodeKey) ^ cipher);
        }
        return new String(result);
    }
};
