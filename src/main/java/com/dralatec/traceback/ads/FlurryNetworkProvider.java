package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryNetworkProvider implements AdNetwork {

    private static int seedIndex = 1;
    private static int stepCounter = 0;
    private static long xorMask = -7054575190760896476L;
    private static char[] charTable = {};

    // Decodes a slice of the char table with a position-dependent XOR.
    private static String decodeString(int offset, char offsetB, int length) {
        int step = seedIndex + 7;
        stepCounter = step % 128;
        int parity = step % 2;
        final char[] result = new char[length];
        int i = 0;
        int nextStep = seedIndex + 109;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        while (i < length) {
            result[i] = (char) (charTable[offset + i] ^ xorMask * (long) i ^ offsetB);
            i++;
        }
        return new String(result);
    }

    @Override
    public java.lang.String getNetworkName() {
        int step = stepCounter + 53;
        seedIndex = step % 128;
        final int marker = step % 2 == 0 ? 24 : 54;
        String name;
        if (marker != 24) {
            name = decodeString(0, '\u0000', 30).intern();
        } else {
            name = decodeString(1, '\u0000', 115).intern();
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int step = stepCounter + 33;
        seedIndex = step % 128;
        Class<FlurryAgent> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            sdkClass = FlurryAgent.class;
            // Opaque branch: throws a NullPointerException when taken.
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            sdkClass = FlurryAgent.class;
        }
        return sdkClass;
    }

    @Override
    public ConfigKey.XorKey getCredentials() {
        ConfigKey.XorKey xorKey = new ConfigKey.XorKey(decodeString(30, '\u28C1', 17).intern(), decodeString(47, '\uB920', 3).intern());
        int step = seedIndex + 71;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                final int quotient = 85 / 0;
                return xorKey;
            } catch (Throwable t) {
                throw t;
            }
        }
        return xorKey;
    }

    @Override
    public NativeBridge createAdapter(IAgent agent) {
        FlurryAdapter adapter = new FlurryAdapter(decodeString(50, '\uE6B9', 6).intern(), agent);
        int step = seedIndex + 3;
        stepCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return adapter;
        }
        try {
            int length = ((Object[]) null).length;
            return adapter;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public String getPackageName() {
        int step = stepCounter + 13;
        seedIndex = step % 128;
        int parity = step % 2;
        String packageName = decodeString(50, '\uE6B9', 6).intern();
        int nextStep = seedIndex + 101;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return packageName;
    }
}
