/*
 * Supplies the AdNetwork entry for the TTAdSdk SDK class, building its strings with decodeChars
 * from a shift, a length and a rotation pivot. getNetworkName and getPackageName choose between
 * two argument sets by the parity of the static tickA. Other methods rewrite tickA, so which set
 * is used depends on earlier calls. All counters are static and shared by every instance.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;

public final class TikTokAdapter implements AdNetwork {
    private static int tickA = 1;
    /**
     * Subtracted from every char in decodeChars and never changed, so the net shift per char is
     * offset minus 148.
     */
    private static int tickB = 148;
    private static int tickC = 0;

    @Override
    public final String getNetworkName() {
        int tick = tickA;
        tickC = (tick + 37) % 128;
        int parity;
        int offset;
        int length;
        int pivot;
        if ((tick + 37) % 2 != 0) {
            // With tickA at its initial 1, (1 + 37) % 2 is 0, so parity becomes 17 and the 243,
            // 35, 26 argument set is used.
            parity = 97;
        } else {
            parity = 17;
        }
        if (parity != 97) {
            offset = 243;
            length = 35;
            pivot = 26;
        } else {
            offset = 13371;
            length = 75;
            pivot = 65;
        }
        return decodeChars(false, offset, length, "", pivot).intern();
    }

    @Override
    public final Class getSdkClass() {
        int tick = tickA;
        tickC = (tick + 51) % 128;
        Class<?> cls;
        if ((tick + 51) % 2 == 0) {
            cls = TTAdSdk.class;
        } else {
            cls = TTAdSdk.class;
            try {
                Object[] objArr = null;
                int len = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int tick2 = tickC;
        tickA = (tick2 + 53) % 128;
        int parity2 = (tick2 + 53) % 2;
        return cls;
    }

    @Override
    public final XorKey getCredentials() {
        // The two parts of the key are decoded with different shifts, lengths and pivots.
        XorKey key = new XorKey(decodeChars(false, 251, 20, "", 4).intern(), decodeChars(false, 195, 3, "", 3).intern());
        int tick = tickC;
        tickA = (tick + 21) % 128;
        int parity = (tick + 21) % 2;
        if (parity != 0) {
            return key;
        }
        Object[] objArr = null;
        int len = objArr.length;
        return key;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        // Builds a new bridge on every call, for the given agent.
        NativeBridge bridge = new PangleAdapter(decodeChars(false, 252, 9, "", 2).intern(), agent);
        int tick = tickC;
        tickA = (tick + 85) % 128;
        int parity = (tick + 85) % 2;
        if (parity != 0) {
            return bridge;
        }
        try {
            ((TikTokAdapter) null).superHashCode();
            return bridge;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getPackageName() {
        int tick = tickA;
        tickC = (tick + 69) % 128;
        int parity = (tick + 69) % 2;
        // Odd parity uses the 3159, 77, 3 set; even parity uses the same numbers as the bridge
        // name in createAdapter.
        String s = (parity != 0 ? decodeChars(false, 3159, 77, "", 3) : decodeChars(false, 252, 9, "", 2)).intern();
        int tick2 = tickC;
        tickA = (tick2 + 109) % 128;
        int parity2 = (tick2 + 109) % 2;
        return s;
    }

    // Shifts each character, rotates the result by the pivot and optionally reverses it.
    private static String decodeChars(boolean reverse, int offset, int length, String encoded, int pivot) {
        // encoded must hold at least length chars, because the loop reads mutated[i] up to length
        // - 1. For any positive length, a null input leaves mutated null and the loop throws.
        Object source = encoded;
        if (encoded != null) {
            int tick = tickA;
            tickC = (tick + 55) % 128;
            int parity = (tick + 55) % 2;
            source = encoded.toCharArray();
        }
        char[] mutated = (char[]) source;
        char[] transformed = new char[length];
        int tick2 = tickA;
        tickC = (tick2 + 119) % 128;
        int parity2 = (tick2 + 119) % 2;
        for (int i = 0; i < length; i++) {
            int tick3 = tickA;
            tickC = (tick3 + 39) % 128;
            int parity3 = (tick3 + 39) % 2;
            // Char arithmetic wraps modulo 65536. With offset 243, each char rises by 243 - 148 =
            // 95.
            transformed[i] = (char) (mutated[i] + offset);
            transformed[i] = (char) (transformed[i] - tickB);
        }
        if (pivot > 0) {
            int tick6 = tickA;
            tickC = (tick6 + 45) % 128;
            int parity6 = (tick6 + 45) % 2;
            // Rotates left by pivot through a copy: the first pivot chars move to the end, so
            // abcde with pivot 2 becomes cdeab. pivot must not exceed length, or arraycopy throws.
            char[] tmp = new char[length];
            System.arraycopy(transformed, 0, tmp, 0, length);
            System.arraycopy(tmp, 0, transformed, length - pivot, pivot);
            System.arraycopy(tmp, pivot, transformed, 0, length - pivot);
        }
        char[] result;
        // When set, the rotated chars are read last to first into a new array.
        if (reverse) {
            result = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                result[i4] = transformed[(length - i4) - 1];
            }
        } else {
            result = transformed;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
