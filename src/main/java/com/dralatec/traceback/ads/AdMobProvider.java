/*
 * Describes the Google Mobile Ads SDK as an AdNetwork. The network name, package name, credential
 * pair and adapter argument are built at run time by the private decode helper, and getSdkClass
 * returns the MobileAds class directly. The public methods and decode also update the shared
 * static counters stateA and stateB, and each update keeps them below 128 through a modulo.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

public final class AdMobProvider implements AdNetwork {
    /**
     * decode uses this value twice: as the key for StringCipher.decrypt, and as the multiplier in
     * the per-character XOR.
     */
    private static long decodeKey = 7770221028249177734L;
    private static int stateA = 1;
    private static int stateB = 0;

    @Override
    public final String getNetworkName() {
        int counter = stateA + 73;
        stateB = counter % 128;
        String name;
        if (counter % 2 != 0) {
            name = decode("").intern();
            // always throws a NullPointerException
            ((AdMobProvider) null).superHashCode();
        } else {
            name = decode("").intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = stateA + 81;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            ((AdMobProvider) null).superHashCode();
        }
        return MobileAds.class;
    }

    @Override
    public final XorKey getCredentials() {
        // The credential pair is two separately decoded strings wrapped in an XorKey.
        XorKey xorKey = new XorKey(decode("").intern(), decode("").intern());
        stateB = (stateA + 49) % 128;
        return xorKey;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // The adapter gets a decoded string together with the caller's agent.
        AdMobAdapter adMobAdapter = new AdMobAdapter(decode("").intern(), agent);
        int counter = stateB + 95;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            ((AdMobProvider) null).superHashCode();
        }
        return adMobAdapter;
    }

    @Override
    public final String getPackageName() {
        stateA = (stateB + 99) % 128;
        String intern = decode("").intern();
        stateA = (stateB + 15) % 128;
        return intern;
    }

    /**
     * A null str passes null on to StringCipher.decrypt; otherwise the string's chars are passed.
     */
    private static String decode(String str) {
        char[] toCharArray = null;
        if (str != null) {
            stateA = (stateB + 91) % 128;
            toCharArray = str.toCharArray();
            stateB = (stateA + 65) % 128;
        }
        char[] decrypt = StringCipher.decrypt(decodeKey, toCharArray);
        // the first four chars are the key for the rest
        for (int i = 4; i < decrypt.length; i++) {
            stateA = (stateB + 47) % 128;
            // The char cast keeps only the low 16 bits of the long product. For example, i=5 XORs
            // with decrypt[1] and with 1*decodeKey.
            decrypt[i] = (char) (int) (decrypt[i] ^ decrypt[i % 4] ^ (i - 4) * decodeKey);
        }
        // The result drops the four key chars, so decrypt must return at least four chars or the
        // String constructor throws.
        return new String(decrypt, 4, decrypt.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
