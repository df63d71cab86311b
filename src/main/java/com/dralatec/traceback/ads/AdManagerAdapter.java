/*
 * Implements AdNetwork for the SDK whose entry class is com.rfm.sdk.AdManager. getNetworkName
 * builds its name at call time through decode, and getSdkClass hands back the SDK class.
 * getCredentials, createAdapter and getPackageName return null. The static counters stateA and
 * stateB are shared by all methods and reduced modulo 128 on each call; the only place they reach
 * a result is the shift chosen in getNetworkName.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class AdManagerAdapter implements AdNetwork {
    /**
     * Each call folds one counter into the other modulo 128, so the parity seen by getNetworkName
     * depends on which methods ran before it.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * decode subtracts this from every table entry, so each output char is a table value minus
     * 242.
     */
    private static int offset = 242;
    private static char[] keyChars = new char[0];
    /**
     * While flagB is true, decode takes the byte path and ignores flagA; otherwise flagA picks the
     * char path over the int-code path.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;

    @Override
    public final String getNetworkName() {
        int counter = stateA + 85;
        stateB = counter % 128;
        // On a first call stateA is 1, so counter is 86, which is even, and the shift is 127.
        String name = decode(null, counter % 2 != 0 ? 79 : 127, null, "").intern();
        int next = stateB + 47;
        stateA = next % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = stateA + 113;
        stateB = counter % 128;
        Class<AdManager> sdkClass = AdManager.class;
        if (counter % 2 != 0) {
            ((AdManagerAdapter) null).baseHashCode();
        }
        int next = stateA + 29;
        stateB = next % 128;
        if (next % 2 != 0) {
            ((AdManagerAdapter) null).baseHashCode();
        }
        return sdkClass;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        int counter = stateB + 33;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            ((AdManagerAdapter) null).baseHashCode();
        }
        int next = stateB + 107;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        int counter = stateB + 123;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            int unused = 81 / 0;
        }
        return null;
    }

    @Override
    public final String getPackageName() {
        int counter = stateA + 123;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            ((AdManagerAdapter) null).baseHashCode();
        }
        return null;
    }

    // Decodes an obfuscated string from chars, codes or raw bytes through the key table.
    private static String decode(String encoded, int shift, int[] codes, String raw) {
        try {
            int counter = stateA + 105;
            stateB = counter % 128;
            // ISO-8859-1 gives one byte per char of raw; the checked encoding exception falls to
            // the catch below.
            byte[] bytes = raw != null ? raw.getBytes("ISO-8859-1") : null;
            char[] chars = null;
            if (encoded != null) {
                int next = stateB + 13;
                stateA = next % 128;
                chars = encoded.toCharArray();
                if (next % 2 == 0) {
                    int unused = ((Object[]) null).length;
                }
            }
            char[] table = keyChars;
            int base = offset;
            int index = 0;
            if (!flagB) {
                if (flagA) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int j = 0; j < length; j++) {
                        // Input is read back to front: output j comes from input length-1-j, moved
                        // down by shift, looked up in the table, then lowered by base.
                        result[j] = (char) (table[chars[length - 1 - j] - shift] - base);
                    }
                    String decoded = new String(result);
                    int next = stateA + 55;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        int unused = 83 / 0;
                    }
                    return decoded;
                }
                int length = codes.length;
                char[] result = new char[length];
                while (index < length) {
                    int next = stateA + 65;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        result[index] = (char) (table[codes[length / 0 >> index] >> shift] * base);
                        index += 59;
                        continue;
                    }
                    // Same rule as the char path, applied to int codes.
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - base);
                    index++;
                }
                return new String(result);
            }
            // Bytes are signed, so a lookup index is a value from -128 to 127 plus shift; with
            // shift 127, a byte of 1 reads table[128] and yields table[128] - 242.
            int length = bytes.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                result[j] = (char) (table[bytes[length - 1 - j] + shift] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, with no throws clause. The cast to the
     * inferred T is erased at runtime, and the RuntimeException return type lets callers write
     * throw so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
