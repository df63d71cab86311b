/*
 * Implements AdNetwork for the SDK whose entry class is CTService. getNetworkName decodes its name
 * through CharCipher followed by a positional XOR pass, and getSdkClass returns the SDK class.
 * Credentials, adapter and package name all come back null.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements AdNetwork {
    /**
     * Used twice: as the CharCipher key, and as a per-position multiplier in the pass after it.
     */
    private static long key = 6851800690771065038L;
    private static int stateA = 1;
    private static int stateB = 0;

    @Override
    public final String getNetworkName() {
        int counter = stateA + 75;
        stateB = counter % 128;
        String name = decode("").intern();
        if (counter % 2 != 0) {
            int unused = 71 / 0;
        }
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = stateB + 5;
        stateA = counter % 128;
        Class<CTService> sdkClass = CTService.class;
        if (counter % 2 == 0) {
            int unused = 1 / 0;
        }
        int next = stateA + 103;
        stateB = next % 128;
        return sdkClass;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        int counter = stateA + 67;
        stateB = counter % 128;
        int next = stateB + 53;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = 92 / 0;
        }
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        int counter = stateB + 125;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            ((CloudTechAdapter) null).baseHashCode();
        }
        return null;
    }

    @Override
    public final String getPackageName() {
        int counter = stateA + 67;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        int next = stateB + 61;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return null;
    }

    // Decodes an obfuscated string; the first four chars of the cipher output are a header.
    private static String decode(String encoded) {
        char[] chars = null;
        if (encoded != null) {
            int counter = stateA + 31;
            stateB = counter % 128;
            chars = encoded.toCharArray();
            if (counter % 2 != 0) {
                ((CloudTechAdapter) null).baseHashCode();
            }
        }
        // The cipher output starts with four header chars that seed the pass below and are dropped
        // from the result.
        char[] decoded = CharCipher.transform(key, chars);
        int i = 4;
        while (i < decoded.length) {
            int next = stateA + 75;
            stateB = next % 128;
            if (next % 2 != 0) {
                int half = i / 2;
                decoded[i] = (char) (int) (decoded[i] & decoded[i * 2] ^ (half | key));
                i += 64;
                continue;
            }
            // Each char past the header is XORed with header char i % 4 and with (i - 4) * key,
            // and the cast keeps the low 16 bits. At i = 4 the product is 0, so only decoded[0]
            // applies; at i = 5 it is decoded[1] and key.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
            i++;
        }
        // The result is decoded.length - 4 chars long, skipping the header.
        return new String(decoded, 4, decoded.length - 4);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
