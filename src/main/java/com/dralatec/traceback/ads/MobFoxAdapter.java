/*
 * An AdNetwork for the MobFox SDK that reports MobFoxReport as its SDK class and a decoded network
 * name, while the credentials, bridge and package name methods return null. As in the other
 * adapters, static flowIndex and flowCounter advance by a constant modulo 128 on each call, and
 * their parity selects branches. decode combines three strings, a char and an int, calling
 * KeyStream.advance for each output position to update working key and seed arrays.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapter implements AdNetwork {
    /**
     * keyChar, keyInt and keyLong are all folded into every character decode emits.
     */
    private static char keyChar;
    private static int flowIndex;
    private static int flowCounter = 1;
    private static int keyInt;
    private static long keyLong = 8132501536471652922L;

    @Override
    public final String getNetworkName() {
        int i = flowIndex + 109;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The int argument 1398582012 is added by decode to the third char of its seed array
        // before the loop starts.
        String intern = decode("", "", (char) 0, "", 1398582012).intern();
        int i3 = flowIndex + 13;
        flowCounter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return intern;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = flowCounter + 113;
        flowIndex = i % 128;
        Class cls;
        if (!(i % 2 != 0)) {
            // MobFoxReport is the class reported here, so the MobFox SDK must be loadable.
            cls = MobFoxReport.class;
        } else {
            Object[] objArr = null;
            cls = MobFoxReport.class;
            try {
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = flowCounter + 91;
        flowIndex = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 0 : 1) != 1) {
            try {
                Object[] objArr2 = null;
                int length2 = objArr2.length;
                return cls;
            } catch (Throwable th2) {
                throw th2;
            }
        } else {
            return cls;
        }
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        int i = flowCounter + 11;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // No credentials are supplied for this network.
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent iAgent) {
        int i = flowCounter + 105;
        flowIndex = i % 128;
        int i2 = i % 2;
        int i3 = flowIndex + 55;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 'V' : '?') == 'V') {
            try {
                Object obj = null;
                obj.hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // No bridge is created, and the agent argument is never read.
        return null;
    }

    @Override
    public final String getPackageName() {
        int i = flowCounter + 19;
        flowIndex = i % 128;
        int i2 = i % 2;
        int i3 = flowIndex + 45;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // No package name is reported for this network; only the counters move.
        return null;
    }

    // Decodes an obfuscated string constant with a key stream.
    private static String decode(String str, String str2, char c, String str3, int i) {
        char[] cArr;
        char[] cArr2 = null;
        char[] cArr3 = null;
        // Each of the three strings may be null, which leaves its array null; however, the clones
        // below require str2 and str, and the loop requires str3.
        if (!(str3 != null)) {
            cArr = null;
        } else {
            int i2 = flowCounter + 25;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            cArr = str3.toCharArray();
        }
        if (str2 != null) {
            cArr2 = str2.toCharArray();
        }
        if (str != null) {
            int i4 = flowIndex + 15;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            cArr3 = str.toCharArray();
            int i6 = flowIndex + 17;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        // The arrays are cloned so KeyStream.advance can mutate working copies. The char is XORed
        // into the first key char and the int is added to the third seed char, so the seed string
        // needs at least three chars.
        char[] cArr4 = (char[]) cArr2.clone();
        char[] cArr5 = (char[]) cArr3.clone();
        cArr4[0] = (char) (c ^ cArr4[0]);
        cArr5[2] += (char) i;
        int length = cArr.length;
        char[] cArr6 = new char[length];
        int i8 = 0;
        while (i8 < length) {
            int i9 = flowCounter + 101;
            flowIndex = i9 % 128;
            if (i9 % 2 != 0) {
                KeyStream.advance(cArr4, cArr5, i8);
                cArr6[i8] = (char) (int) ((cArr[i8] & cArr4[i8 >> 5 >> 5]) % keyLong * keyInt & keyChar);
                i8 += 30;
                continue;
            }
            KeyStream.advance(cArr4, cArr5, i8);
            // Output p is input[p] XOR key[(p + 3) % 4] XOR the three static keys. For p = 0, the
            // index is 3, so the key array must hold at least four chars.
            cArr6[i8] = (char) (int) (cArr[i8] ^ cArr4[(i8 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            i8++;
        }
        return new String(cArr6);
    }
}
