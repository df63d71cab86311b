/*
 * Describes the Presage network to the SDK: its name, its SDK class io.presage.Presage, a
 * credentials key pair, a PresageAdapter bridge and a package name. Every string comes from
 * decode, which runs int arrays through BlockCipher with a copy of cipherKey. flowCounter and
 * flowIndex are static values shared by all the methods and stepped modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageNetwork implements AdNetwork {
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * decode clones this key on each call, so whatever BlockCipher.process does to its key array
     * touches only the copy.
     */
    private static int[] cipherKey = {};

    @Override
    public final String getNetworkName() {
        int i = flowCounter + 43;
        flowIndex = i % 128;
        int i2 = i % 2;
        String intern = decode(new int[]{}, 18).intern();
        int i3 = flowIndex + 1;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int i = flowCounter + 33;
        flowIndex = i % 128;
        Class cls = Presage.class;
        if (i % 2 == 0) {
            return cls;
        }
        try {
            int i2 = 59 / 0;
            return cls;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        // The XorKey is built from two decoded strings of 16 and 3 chars.
        ConfigKey.XorKey xorKey = new ConfigKey.XorKey(decode(new int[]{}, 16).intern(), decode(new int[]{}, 3).intern());
        int i = flowIndex + 89;
        flowCounter = i % 128;
        int i2 = i % 2;
        return xorKey;
    }

    @Override
    public final NativeBridge createAdapter(IAgent iAgent) {
        // The adapter gets a 5-char decoded name and the agent passed in.
        NativeBridge presageAdapter = new PresageAdapter(decode(new int[]{}, 5).intern(), iAgent);
        int i = flowCounter + 1;
        flowIndex = i % 128;
        int i2 = i % 2;
        return presageAdapter;
    }

    @Override
    public final String getPackageName() {
        int i = flowIndex + 97;
        flowCounter = i % 128;
        int i2 = i % 2;
        String intern = decode(new int[]{}, 5).intern();
        int i3 = flowCounter + 117;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant, two chars per int.
    private static String decode(int[] iArr, int i) {
        // Each int carries two chars, high 16 bits first, and ints are taken two at a time, giving
        // four chars per round: for example, ints 0x00410042 and 0x00430044 give chars 0x41, 0x42,
        // 0x43, 0x44 before BlockCipher.process.
        char[] cArr = new char[4];
        // The output holds two chars per int, and the returned string is its first i chars.
        char[] cArr2 = new char[(iArr.length << 1)];
        int[] iArr2 = (int[]) cipherKey.clone();
        int i2 = 0;
        while (i2 < iArr.length) {
            int i3 = flowCounter + 33;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            cArr[2] = (char) (iArr[i2 + 1] >> 16);
            cArr[3] = (char) iArr[i2 + 1];
            BlockCipher.process(cArr, iArr2, false);
            cArr2[i2 << 1] = cArr[0];
            cArr2[(i2 << 1) + 1] = cArr[1];
            cArr2[(i2 << 1) + 2] = cArr[2];
            cArr2[(i2 << 1) + 3] = cArr[3];
            i2 += 2;
            int i5 = flowIndex + 81;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        String str2 = new String(cArr2, 0, 0 + i);
        int i7 = flowCounter + 11;
        flowIndex = i7 % 128;
        if (i7 % 2 == 0) {
            return str2;
        }
        int i8 = 41 / 0;
        return str2;
    }
}
