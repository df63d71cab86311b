/*
 * An AdNetwork entry whose SDK class is UrlBuilder and whose names and credentials come from
 * decode of string constants. createAdapter wraps a new AerServProvider around the given agent.
 * Each method rewrites the two shared static counters, and decode rewrites them again.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

public final class AerServNetwork implements AdNetwork {
    /**
     * Passed to CharPairCipher.processPair in the order A, B, C, D.
     */
    private static char keyA = 23377;
    private static char keyB = 6419;
    private static char keyC = 62625;
    private static char keyD = 47535;
    /**
     * Static, so every instance shares the same two counters. Each write reduces the value modulo
     * 128, which keeps it in 0..127.
     */
    private static int stateA = 1;
    private static int stateB = 0;

    @Override
    public final String getNetworkName() {
        // The parity of counter picks the branch. With the starting stateB of 0, counter is 85,
        // which is odd, so the first branch runs and stateA becomes 85.
        int counter = stateB + 85;
        stateA = counter % 128;
        String name;
        if (counter % 2 != 0) {
            name = decode("").intern();
        } else {
            name = decode("").intern();
            // always throws a NullPointerException
            ((AerServNetwork) null).superHashCode();
        }
        stateA = (stateB + 11) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = stateA + 33;
        stateB = counter % 128;
        Class<UrlBuilder> sdkClass;
        if (counter % 2 == 0) {
            sdkClass = UrlBuilder.class;
        } else {
            sdkClass = UrlBuilder.class;
            // always throws an ArithmeticException
            int quotient = 88 / 0;
        }
        return sdkClass;
    }

    @Override
    public final XorKey getCredentials() {
        // Builds a new XorKey from two decoded strings on every call; nothing is cached.
        XorKey xorKey = new XorKey(decode("").intern(), decode("").intern());
        stateA = (stateB + 77) % 128;
        return xorKey;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // Creates a new provider on each call, named by a decoded string and holding the given
        // agent.
        AerServProvider aerServProvider = new AerServProvider(decode("").intern(), agent);
        stateA = (stateB + 33) % 128;
        return aerServProvider;
    }

    @Override
    public final String getPackageName() {
        stateA = (stateB + 53) % 128;
        String intern = decode("").intern();
        stateA = (stateB + 99) % 128;
        return intern;
    }

    /**
     * Decodes two chars at a time with processPair, so the input length must be even. The first
     * output char gives the text length, and that length must fit within the output after it, or
     * the String constructor throws.
     */
    private static String decode(String str) {
        char[] toCharArray = null;
        int counter = stateA + 87;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (str != null) {
            stateB = (stateA + 123) % 128;
            toCharArray = str.toCharArray();
            stateA = (stateB + 15) % 128;
        }
        char[] cArr2 = new char[toCharArray.length];
        char[] cArr3 = new char[2];
        // Both chars of a pair are read before processPair runs, because it transforms them
        // together in place.
        for (int i = 0; i < toCharArray.length; i += 2) {
            cArr3[0] = toCharArray[i];
            int next = i + 1;
            cArr3[1] = toCharArray[next];
            CharPairCipher.processPair(cArr3, keyA, keyB, keyC, keyD);
            cArr2[i] = cArr3[0];
            cArr2[next] = cArr3[1];
        }
        // the first decoded char holds the length of the text
        char length = cArr2[0];
        return new String(cArr2, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
