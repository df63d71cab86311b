package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceNetworkProvider implements AdNetwork {

    private static long mixMask;
    private static char keyA = (char) 0x00FA;
    private static int seedIndex;
    private static int stepCounter = 1;
    private static int seedIndexB;

    // Decodes arrC using two key arrays derived from arrB and arrA, mixed per position.
    private static String decodeString(String arrA, String arrB, char offset, String arrC, int shift) {
        Object inputC = arrC;
        Object inputB = arrB;
        Object inputA = arrA;
        int step = stepCounter + 33;
        seedIndexB = step % 128;
        if (step % 2 != 0) {
            // Opaque branch: throws a NullPointerException when taken.
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
            if (arrC != null) {
                inputC = arrC.toCharArray();
            }
        } else if (arrC != null) {
            inputC = arrC.toCharArray();
        }
        char[] charsC = (char[]) inputC;
        char[] charsB = (char[]) (arrB != null ? arrB.toCharArray() : inputB);
        int i = 0;
        if (arrA != null) {
            int nextStep = seedIndexB + 99;
            stepCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                inputA = arrA.toCharArray();
            } else {
                inputA = arrA.toCharArray();
                try {
                    int quotient = 32 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        char[] charsA = (char[]) inputA;
        char[] seedA = charsB.clone();
        char[] seedB = charsA.clone();
        seedA[0] = (char) (offset ^ seedA[0]);
        seedB[2] += (char) shift;
        int total = charsC.length;
        char[] output = new char[total];

        while ((i < total ? 7 : 62) != 62) {
            int loopStep = seedIndexB + 39;
            stepCounter = loopStep % 128;
            if ((loopStep % 2 == 0 ? 57 : 28) != 28) {
                ArrayMixer.mix(seedA, seedB, i);
                output[i] = (char) (int) ((charsC[i] & seedA[(i << 5) % 2]) % mixMask - seedIndex ^ keyA);
                i += 87;
                continue;
            }
            ArrayMixer.mix(seedA, seedB, i);
            output[i] = (char) (int) (charsC[i] ^ seedA[(i + 3) % 4] ^ mixMask ^ seedIndex ^ keyA);
            i++;
        }
        return new String(output);
    }

    @Override
    public String getNetworkName() {
        int step = seedIndexB + 13;
        stepCounter = step % 128;
        int parity = step % 2;
        String name = decodeString("\u0000\u0000\u0000\u0000", "", '\u0000', "", 0).intern();
        int nextStep = seedIndexB + 9;
        stepCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public Class getSdkClass() {
        int step = stepCounter + 31;
        seedIndexB = step % 128;
        int parity = step % 2;
        int nextStep = stepCounter + 73;
        seedIndexB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return IronSource.class;
        }
        try {
            ((IronSourceNetworkProvider) null).superHashCode();
            return IronSource.class;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public ConfigKey.XorKey getCredentials() {
        ConfigKey.XorKey keyA = new ConfigKey.XorKey(

                decodeString("\u0000\u0000\u0000\u0000", "", '\u0000', "", 617432449).intern(),
                decodeString("\u0000\u0000\u0000\u0000", "", '\uFE41', "", -538389042).intern());
        int step = stepCounter + 29;
        seedIndexB = step % 128;
        if ((step % 2 != 0 ? 43 : 55) != 43) {
            return keyA;
        }

        try {
            int length = ((Object[]) null).length;
            return keyA;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public NativeBridge createAdapter(IAgent agent) {
        IronSourceAdapter adapter = new IronSourceAdapter(decodeString("\u0000\u0000\u0000\u0000", "", '\u0000', "", 0).intern(), agent);
        int step = seedIndexB + 13;
        stepCounter = step % 128;
        if ((step % 2 == 0 ? 9 : 57) != 9) {
            return adapter;
        }

        try {
            int length = ((Object[]) null).length;
            return adapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String getPackageName() {
        int step = stepCounter + 59;
        seedIndexB = step % 128;
        return ((step % 2 != 0 ? 0 : 1) != 1
                ? decodeString("\u0000\u0000\u0000\u0000", "", '\u0000', "", 1)
                : decodeString("\u0000\u0000\u0000\u0000", "", '\u0000', "", 0)).intern();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
