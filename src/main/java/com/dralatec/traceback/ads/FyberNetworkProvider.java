/*
 * Supplies the Fyber entry for the ad network list. Name, package name, credentials and the
 * adapter's argument come from a pair-wise char decoder, and the SDK class is Fyber. Static
 * counters seedIndex and stepCounter are shared by all calls. Several methods add a constant, keep
 * the sum mod 128 and use its parity to choose between a returning path and a throwing one, so the
 * outcome depends on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberNetworkProvider implements AdNetwork {

    private static int seedIndex = 1;
    private static int stepCounter = 0;
    /**
     * The keys reach transformPair as keyB, keyD, keyC, keyA, an order that differs from the Fuse
     * provider's.
     */
    private static char keyA = (char) 0xF8DF;
    private static char keyB = (char) 0xE8A5;
    private static char keyC = (char) 0x9E9F;
    private static char keyD = (char) 0xD66B;

    // Decodes an obfuscated literal two chars at a time; the first decoded char holds the length.
    private static String decodeString(String input) {
        Object source = (input != null ? 0 : 1) == 0 ? input.toCharArray() : input;
        final char[] data = (char[]) source;
        final char[] result = new char[data.length];
        final char[] pair = new char[2];
        int step = seedIndex + 113;
        stepCounter = step % 128;
        if (step % 2 != 0) {
        }
        // stepCounter stays fixed during the loop, so every pass writes the same value to
        // seedIndex, for example 79 when stepCounter is 0. Pairs need an even input length.
        for (int i = 0; i < data.length; i += 2) {
            int loopStep = stepCounter + 79;
            seedIndex = loopStep % 128;
            int parity = loopStep % 2;
            pair[0] = data[i];
            pair[1] = data[i + 1];
            CharPairCipher.transformPair(pair, keyB, keyD, keyC, keyA);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // The first decoded char gives the length; the string runs from result[1] for that many
        // chars.
        return new String(result, 1, result[0]);
    }

    @Override
    public String getNetworkName() {
        // From stepCounter 0, step is 59, which is odd, so the else branch returns; an even step
        // decodes the same text and then throws.
        int step = stepCounter + 59;
        seedIndex = step % 128;
        String name;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            name = decodeString("").intern();
            // Opaque branch: throws a NullPointerException when taken.
            try {
                ((FyberNetworkProvider) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            name = decodeString("").intern();
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int step = seedIndex + 87;
        stepCounter = step % 128;
        int parity = step % 2;
        Class<Fyber> sdkClass = Fyber.class;
        int nextStep = stepCounter + 99;
        seedIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public ConfigKey.XorKey getCredentials() {
        // Both strings are decoded before the branch, so decoding runs even when the
        // divide-by-zero path fires. From stepCounter 0, step is 43, which is odd, and the key is
        // returned.
        final ConfigKey.XorKey xorKey = new ConfigKey.XorKey(decodeString("").intern(), decodeString("").intern());
        int step = stepCounter + 43;
        seedIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                final int quotient = 49 / 0;
                return xorKey;
            } catch (Throwable t) {
                throw t;
            }
        }
        return xorKey;
    }

    @Override
    public NativeBridge createAdapter(IAgent agent) {
        // The adapter is returned on every call; only stepCounter moves.
        FyberAdapter adapter = new FyberAdapter(decodeString("").intern(), agent);
        int step = seedIndex + 19;
        stepCounter = step % 128;
        int parity = step % 2;
        return adapter;
    }

    @Override
    public String getPackageName() {
        int step = seedIndex + 99;
        stepCounter = step % 128;
        int parity = step % 2;
        // Decoded the same way as the name, with counter updates before and after.
        final String packageName = decodeString("").intern();
        int nextStep = stepCounter + 57;
        seedIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return packageName;
    }

    /**
     * Reached only through the null-receiver call in getNetworkName, which fails before this body
     * runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
