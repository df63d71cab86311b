/*
 * Describes one ad network to the agent: its name, SDK class, a credential key pair, package name
 * and a native bridge, with every string produced by the pair decoder below. Each method also
 * advances the two shared static counters, which the modulo keeps in 0 to 127 and which feed one
 * another, so the branch a call takes depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapter implements AdNetwork {
    private static int ADR_offsetStart = 1;
    /**
     * The four char fields e0 to e3 are passed unchanged as the key to CharPairCipher.decipher for
     * every pair.
     */
    private static char e3 = '\u7d01';
    private static char e2 = '\ubb38';
    private static char e0 = '\u4b56';
    private static int ADR_dataMapping;
    private static char e1 = '\u7cce';

    @Override
    public String getNetworkName() {
        int next = ADR_dataMapping + 77;
        ADR_offsetStart = next % 128;
        String str = decode("").intern();
        int after = ADR_offsetStart + 99;
        ADR_dataMapping = after % 128;
        if (after % 2 != 0) {
            int unused = 60 / 0;
        }
        return str;
    }

    @Override
    public Class getSdkClass() {
        int next = ADR_offsetStart + 21;
        ADR_dataMapping = next % 128;
        if (next % 2 != 0) {
            int unused = 17 / 0;
        }
        int after = ADR_dataMapping + 119;
        ADR_offsetStart = after % 128;
        if (after % 2 != 0) {
            return Tapjoy.class;
        }
        ((TapjoyAdapter) null).superHashCode();
        return Tapjoy.class;
    }

    @Override
    public ConfigKey.XorKey getCredentials() {
        // The credentials are two decoded strings wrapped into a ConfigKey.XorKey.
        ConfigKey.XorKey key = new ConfigKey.XorKey(decode("").intern(), decode("").intern());
        int next = ADR_offsetStart + 75;
        ADR_dataMapping = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }

    @Override
    public NativeBridge createAdapter(IAgent agent) {
        // The bridge receives a decoded string together with the agent it serves.
        TapjoyBridge bridge = new TapjoyBridge(decode("").intern(), agent);
        int next = ADR_offsetStart + 5;
        ADR_dataMapping = next % 128;
        return bridge;
    }

    @Override
    public String getPackageName() {
        int next = ADR_offsetStart + 9;
        ADR_dataMapping = next % 128;
        String str;
        if (next % 2 != 0) {
            str = decode("").intern();
            int unused = 90 / 0;
        } else {
            str = decode("").intern();
        }
        return str;
    }

    /**
     * Decodes an encoded string two characters at a time; the first decoded character holds the
     * length of the result.
     */
    private static String decode(String src) {
        char[] p1 = null;
        int next = ADR_dataMapping + 59;
        ADR_offsetStart = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (src != null) {
            int step = ADR_dataMapping + 55;
            ADR_offsetStart = step % 128;
            p1 = src.toCharArray();
        }
        // res matches the encoded length, and the loop reads p1[i + 1] for each pair, so the input
        // is expected to have an even length.
        char[] res = new char[p1.length];
        char[] cArr = new char[2];
        for (int i = 0; i < p1.length; i += 2) {
            int step = ADR_offsetStart + 63;
            ADR_dataMapping = step % 128;
            cArr[0] = p1[i];
            int pairNext = i + 1;
            cArr[1] = p1[pairNext];
            // Deciphers the two chars in place in cArr, which is reused for every pair, before
            // they are copied into res.
            CharPairCipher.decipher(cArr, e0, e1, e2, e3);
            res[i] = cArr[0];
            res[pairNext] = cArr[1];
        }
        // The first decoded char is read as a count: for a value of 5 the result is res[1] through
        // res[5], so the count must not exceed res.length - 1.
        char length = res[0];
        return new String(res, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
