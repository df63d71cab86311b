/*
 * Supplies the Fuse entry for the ad network list. The name comes from a pair-wise char decoder,
 * the SDK class is FuseSDK, and credentials, adapter and package name come back null when those
 * methods return. Two static counters, seedIndex and stepCounter, are shared by every call in the
 * class. Each method adds a constant to one counter, stores the sum mod 128 in the other, and uses
 * the parity to pick a branch, so the branch a call takes depends on which calls ran before it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseNetworkProvider implements AdNetwork {

    /**
     * Counters stay in 0..127: they start at 1 and 0, and each update adds a small positive
     * constant and reduces mod 128.
     */
    private static int seedIndex = 1;
    private static int stepCounter = 0;
    /**
     * The keys reach CharPairCipher.transformPair in the order keyA, keyD, keyB, keyC.
     */
    private static char keyA = (char) 0x95F4;
    private static char keyB = (char) 0x6025;
    private static char keyC = (char) 0x649A;
    private static char keyD = (char) 0xECDE;

    // Decodes an obfuscated literal two chars at a time; the first decoded char holds the length.
    private static String decodeString(String input) {
        Object source = input;
        // Non-null input becomes a char array; the counter updates in this block do not touch the
        // text.
        if ((input != null ? 28 : 56) == 28) {
            int step = seedIndex + 41;
            stepCounter = step % 128;
            int parity = step % 2;
            source = input.toCharArray();
            int nextStep = stepCounter + 11;
            seedIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        }
        final char[] data = (char[]) source;
        final char[] result = new char[data.length];
        final char[] pair = new char[2];
        // Steps by two and reads data[i + 1], so the encoded text must have even length.
        for (int i = 0; i < data.length; i += 2) {
            int step = seedIndex + 121;
            stepCounter = step % 128;
            int parity = step % 2;
            pair[0] = data[i];
            pair[1] = data[i + 1];
            CharPairCipher.transformPair(pair, keyA, keyD, keyB, keyC);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // Skips the length char: if result[0] decodes to 5, the string is result[1] through
        // result[5], and any chars after that are dropped.
        return new String(result, 1, result[0]);
    }


    @Override
    public String getNetworkName() {
        // From the initial seedIndex of 1, step is 114, which is even, so the else branch decodes
        // the name; an odd step decodes the same text and then enters the throwing block.
        int step = seedIndex + 113;
        stepCounter = step % 128;
        String name;
        if ((step % 2 != 0 ? 10 : 35) != 35) {
            name = decodeString("").intern();
            // Opaque branch: throws a NullPointerException when taken.
            try {
                ((FuseNetworkProvider) null).superHashCode();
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
        // FuseSDK.class is returned whatever the counters hold; only the counters change.
        int step = seedIndex + 67;
        stepCounter = step % 128;
        int parity = step % 2;
        Class<FuseSDK> sdkClass = FuseSDK.class;
        int nextStep = seedIndex + 1;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public ConfigKey.XorKey getCredentials() {
        int step = stepCounter + 19;
        seedIndex = step % 128;
        int parity = step % 2;
        int nextStep = stepCounter + 75;
        seedIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public NativeBridge createAdapter(IAgent agent) {
        // An even step enters the block that rethrows the null-receiver call; an odd step returns
        // null. From stepCounter 0, step is 7, which is odd.
        int step = stepCounter + 7;
        seedIndex = step % 128;
        if ((step % 2 == 0 ? 12 : 66) != 66) {
            try {
                ((FuseNetworkProvider) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return null;
    }

    @Override
    public String getPackageName() {
        int step = stepCounter + 41;
        seedIndex = step % 128;
        int parity = step % 2;
        int nextStep = stepCounter + 23;
        seedIndex = nextStep % 128;
        // From stepCounter 0, nextStep is 23, which is odd, so null returns at once; an even
        // nextStep runs the null-array access instead.
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Target of the null-receiver calls; with a null reference the call fails before this body
     * runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
