/*
 * Describes one ad network whose name, two credential parts and package name are sliced from one
 * shared char table and interned. The slices are contiguous: 0–21, 22–37, 38–40 and 41–45. The
 * last slice serves as both the package name and the MoPubBridge argument.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

/**
 * Ad network entry for the MoPub SDK.
 */
public final class MoPubAdapter implements AdNetwork {

    @Override
    public final String getNetworkName() {
        return decodeUtf(0, (char) 0, 22).intern();
    }

    @Override
    public final Class getSdkClass() {
        return MoPub.class;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        return new ConfigKey.XorKey(decodeUtf(22, (char) 0, 16).intern(), decodeUtf(38, (char) 0, 3).intern());
    }

	@Override
	public final NativeBridge createAdapter(IAgent agent) {
		return new MoPubBridge( decodeUtf(41, (char) 46096, 5).intern(), agent );
	}

	@Override
	public final String getPackageName() {
		return decodeUtf(41, (char) 46096, 5).intern();
	}

    private static long decodeKey = 8669377001789533978L;
    private static char[] encodedTable = "".toCharArray();

    private static String decodeUtf(int offset, char seed, int limit) {
        final char result[] = new char[limit];
        long state = decodeKey;
        for(int i = 0; i < limit; i++) {
            // state is copied from decodeKey and never changes inside the loop. Each char is
            // therefore its table entry XOR i times decodeKey, XOR seed, with the low 16 bits
            // kept.
            result[i] = (char) ((encodedTable[offset + i] ^ i * state) ^ seed);
        }
        return new String(result);
    }
};
