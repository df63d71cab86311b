/*
 * Implements AdNetwork for the SDK whose entry class is YouAPPi. getNetworkName decodes its name
 * from a key seed, a counter seed, an XOR char and a counter delta. getSdkClass returns the SDK
 * class, and the other methods return null. decode runs a key stream: ArrayMixer.mix updates key
 * and state before each output char, so every char depends on all the mixing steps before it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter implements AdNetwork {
    /**
     * keyLong, salt and mask are XORed into every output char; only their low 16 bits survive the
     * char cast.
     */
    private static long keyLong;
    private static int stateA;
    private static int stateB = 1;
    private static char mask;
    private static int salt = -549792219;

    @Override
    public final String getNetworkName() {
        int counter = stateA + 17;
        stateB = counter % 128;
        String name = decode("\0\0\0\0", "", '\0', "", -1845381891).intern();
        int next = stateB + 91;
        stateA = next % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = stateB + 99;
        stateA = counter % 128;
        Class<YouAPPi> sdkClass = YouAPPi.class;
        if (counter % 2 != 0) {
            ((YouAppiAdapter) null).baseHashCode();
        }
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        int counter = stateB + 97;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 54 / 0;
        }
        int next = stateB + 23;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((YouAppiAdapter) null).baseHashCode();
        }
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        int counter = stateA + 93;
        stateB = counter % 128;
        int next = stateA + 15;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((YouAppiAdapter) null).baseHashCode();
        }
        return null;
    }

    @Override
    public final String getPackageName() {
        int counter = stateA + 117;
        stateB = counter % 128;
        int next = stateB + 3;
        stateA = next % 128;
        return null;
    }

    // Decodes an obfuscated string with a key stream mixed from the key and counter seeds.
    private static String decode(String counterSeed, String keySeed, char keyXor, String input, int counterDelta) {
        char[] inputChars = null;
        if (input != null) {
            int counter = stateA + 83;
            stateB = counter % 128;
            inputChars = input.toCharArray();
            if (counter % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            int next = stateB + 53;
            stateA = next % 128;
        }
        char[] keyChars = null;
        if (keySeed != null) {
            int counter = stateA + 49;
            stateB = counter % 128;
            keyChars = keySeed.toCharArray();
        }
        int index = 0;
        char[] seedChars = null;
        if (counterSeed != null) {
            int counter = stateB + 81;
            stateA = counter % 128;
            seedChars = counterSeed.toCharArray();
            if (counter % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
        }
        // mix changes key and state in place, so it works on copies of the seed arrays. key needs
        // at least four chars and state at least three.
        char[] key = keyChars.clone();
        char[] state = seedChars.clone();
        key[0] = (char) (keyXor ^ key[0]);
        // Only the low 16 bits of counterDelta are added, and the sum wraps within char range.
        state[2] += (char) counterDelta;
        int length = inputChars.length;
        char[] result = new char[length];
        while (index < length) {
            int next = stateB + 125;
            stateA = next % 128;
            if (next % 2 != 0) {
                ArrayMixer.mix(key, state, index);
                result[index] = (char) (int) ((inputChars[index] ^ key[(index - 3) * 2] ^ keyLong ^ salt) & mask);
                index += 30;
                continue;
            }
            ArrayMixer.mix(key, state, index);
            // The key char cycles through indices 3, 0, 1, 2, so index 0 reads key[3] and index 5
            // reads key[0]. Because mix runs first, each read sees the key already advanced for
            // this index.
            result[index] = (char) (int) (inputChars[index] ^ key[(index + 3) % 4] ^ keyLong ^ salt ^ mask);
            index++;
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
