/*
 * Supplies the AdNetwork entry for the com.facebook.ads SDK, reporting AdSettings as its SDK
 * class. The name, both credential parts, the bridge name and the package name all come from
 * decodeString. decodeString maps its input through the static charMap table and subtracts
 * shiftValue from each char it looks up. Static counters are read and rewritten on every call and
 * are shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

public final class FacebookAdapter implements AdNetwork {
    private static int counter = 1;
    /**
     * Subtracted from every char read from charMap, in each decoding mode.
     */
    private static int shiftValue = 131;
    private static char[] charMap = {};
    private static int counter2 = 0;
    /**
     * Mode flags: useBytes selects byte mode; otherwise useChars chooses between the chars
     * argument and the indices array. Both start true, so byte mode runs unless they are changed.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

    @Override
    public final String getNetworkName() {
        int tick = counter;
        counter2 = (tick + 103) % 128;
        int parity = (tick + 103) % 2;
        String s = decodeString(null, 127, null, "").intern();
        int tick2 = counter;
        counter2 = (tick2 + 103) % 128;
        int parity2 = (tick2 + 103) % 2;
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int tick = counter2;
        counter = (tick + 63) % 128;
        int parity = (tick + 63) % 2;
        int tick2 = counter2;
        counter = (tick2 + 89) % 128;
        int parity2 = (tick2 + 89) % 2;
        return AdSettings.class;
    }

    @Override
    public final XorKey getCredentials() {
        XorKey key = new XorKey(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern());
        int tick = counter2;
        counter = (tick + 95) % 128;
        int parity = (tick + 95) % 2;
        return key;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // Each call builds a new FacebookBridge for the given agent.
        NativeBridge bridge = new FacebookBridge(decodeString(null, 127, null, "").intern(), agent);
        int tick = counter;
        counter2 = (tick + 57) % 128;
        int parity = (tick + 57) % 2;
        return bridge;
    }

    @Override
    public final String getPackageName() {
        int tick = counter;
        counter2 = (tick + 107) % 128;
        int parity = (tick + 107) % 2;
        String s = decodeString(null, 127, null, "").intern();
        int tick2 = counter2;
        counter = (tick2 + 5) % 128;
        int parity2 = (tick2 + 5) % 2;
        return s;
    }

    // Maps indices, characters or bytes (read in reverse) through the character table.
    private static String decodeString(String chars, int offset, int[] indices, String encoded) {
        try {
            Object source = chars;
            // The string is converted to bytes before any mode is chosen, so this runs even in
            // char or index mode. Any failure here is rethrown by the outer catch.
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            if (chars != null) {
                int tick = counter2;
                counter = (tick + 51) % 128;
                int parity = (tick + 51) % 2;
                source = chars.toCharArray();
            }
            char[] stringChars = (char[]) source;
            char[] set = charMap;
            int shiftState = shiftValue;
            boolean bytesMode = useBytes;
            if (!bytesMode) {
                if (!useChars) {
                    // In index mode the indices are read last to first, and offset is subtracted
                    // to get the table position. With indices {10, 20} and offset 5, the output is
                    // charMap[15] then charMap[5], each minus shiftValue.
                    int len = indices.length;
                    char[] segment = new char[len];
                    for (int i = 0; i < len; i++) {
                        int tick3 = counter;
                        counter2 = (tick3 + 15) % 128;
                        int parity3 = (tick3 + 15) % 2;
                        segment[i] = (char) (set[indices[(len - 1) - i] - offset] - shiftState);
                    }
                    return new String(segment);
                }
                int len2 = stringChars.length;
                char[] segment2 = new char[len2];
                int i2 = 0;
                while (i2 < len2) {
                    int tick4 = counter2;
                    counter = (tick4 + 105) % 128;
                    if ((tick4 + 105) % 2 == 0) {
                        segment2[i2] = (char) (set[stringChars[len2 % 0 % i2] - offset] - shiftState);
                        i2 += 97;
                        continue;
                    }
                    // Char mode works the same way on the chars argument, again reading in reverse
                    // and subtracting offset.
                    segment2[i2] = (char) (set[stringChars[(len2 - 1) - i2] - offset] - shiftState);
                    i2++;
                }
                return new String(segment2);
            }
            int length = bytes.length;
            char[] byteChars2 = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                int tick5 = counter2;
                counter = (tick5 + 105) % 128;
                int parity4 = (tick5 + 105) % 2;
                // Byte mode adds offset instead of subtracting it. Bytes are signed, so with
                // offset 127 a byte from -128 to 127 gives a table index from -1 to 254, and
                // charMap must cover every index that occurs.
                byteChars2[i3] = (char) (set[bytes[(length - 1) - i3] + offset] - shiftState);
                int tick6 = counter;
                counter2 = (tick6 + 93) % 128;
                int parity5 = (tick6 + 93) % 2;
            }
            String result2 = new String(byteChars2);
            int tick7 = counter;
            counter2 = (tick7 + 75) % 128;
            int parity6 = (tick7 + 75) % 2;
            if (parity6 != 0) {
                try {
                    ((FacebookAdapter) null).superHashCode();
                    return result2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result2;
        } catch (Throwable undeclaredThrowable) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged. This throw only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is, neither wrapped nor declared.
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
