/*
 * An AdNetwork for the OpenX SDK that reports OXSettings as its SDK class and a network name
 * decoded through a character table, while the credentials, bridge and package name methods return
 * null. Static flowCounter and flowIndex advance by constants modulo 128, and their parity picks
 * branches, including the table offset passed to decode. decode reads one of three inputs (string
 * bytes, string chars or an int array), chosen by two static flags, maps each element in reverse
 * order through charTable, and subtracts charOffset. Checked exceptions are rethrown unchecked
 * through sneakyThrow.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXAdapter implements AdNetwork {

    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Subtracted from every table entry decode reads; with 129, a table value of 200 yields char
     * 71.
     */
    private static int charOffset = 129;
    private static char[] charTable = {};
    /**
     * Together with useByteInput below, this flag decides decode's input; byte input is checked
     * first, so while useByteInput is true, the char and int-array paths are never reached.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    @Override
    public final String getNetworkName() {
        int i = flowCounter + 35;
        flowIndex = i % 128;
        // From the initial state, flowCounter 1 gives i = 36, which is even, so offset 127 is
        // passed; odd sums pass 42. Only the last string argument is supplied, which matches the
        // byte path enabled by default.
        return decode(null, i % 2 != 0 ? 42 : 127, null, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = flowCounter + 119;
        flowIndex = i % 128;
        Class cls;
        if (i % 2 == 0) {
            // OXSettings is the reported class, so the OpenX SDK must be loadable here.
            cls = OXSettings.class;
        } else {
            cls = OXSettings.class;
            try {
                int i2 = 8 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        int i = flowCounter + 91;
        flowIndex = i % 128;
        int i2 = i % 2;
        int i3 = flowCounter + 13;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return null;
        }
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        int i = flowIndex + 25;
        flowCounter = i % 128;
        int i2 = i % 2;
        int i3 = flowIndex + 75;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // No bridge is created, and the agent is never read.
        return null;
    }

    @Override
    public final String getPackageName() {
        int i = flowIndex + 65;
        flowCounter = i % 128;
        if (!((i % 2 == 0 ? (char) 16 : '2') == 16)) {
            return null;
        }
        try {
            int i2 = 56 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string constant through a character table.
    private static String decode(String str, int i, int[] iArr, String str2) {
        try {
            byte[] bytes = null;
            char[] charArray = null;
            if (str2 != null) {
                int i2 = flowCounter + 79;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                // ISO-8859-1 encodes each char below 256 as one byte, so the byte count equals the
                // string length.
                bytes = str2.getBytes("ISO-8859-1");
            }
            if (str != null) {
                int i4 = flowIndex + 55;
                flowCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    charArray = str.toCharArray();
                    Object obj = null;
                    obj.hashCode();
                } else {
                    charArray = str.toCharArray();
                }
            }
            char[] cArr = charTable;
            int i5 = charOffset;
            if (useByteInput) {
                int length = bytes.length;
                char[] cArr2 = new char[length];
                int i6 = 0;
                while (i6 < length) {
                    // Bytes are read from last to first, so output slot p takes byte length - 1 -
                    // p. Its value plus offset i indexes charTable, and charOffset is then
                    // subtracted. Java bytes are signed, so a byte above 0x7F adds a negative
                    // number to i.
                    cArr2[i6] = (char) (cArr[bytes[length - 1 - i6] + i] - i5);
                    i6++;
                    int i7 = flowCounter + 31;
                    flowIndex = i7 % 128;
                    int i8 = i7 % 2;
                }
                return new String(cArr2);
            }
            if (useCharInput) {
                int length = charArray.length;
                char[] cArr3 = new char[length];
                int i9 = 0;
                while (i9 < length) {
                    int i10 = flowIndex + 55;
                    flowCounter = i10 % 128;
                    if (i10 % 2 == 0) {
                        cArr3[i9] = (char) (cArr[charArray[length * 0 + i9] * i] * i5);
                        i9 += 20;
                        continue;
                    }
                    // Same reversed mapping for chars, except that the offset i is subtracted from
                    // each char before indexing rather than added.
                    cArr3[i9] = (char) (cArr[charArray[length - 1 - i9] - i] - i5);
                    i9++;
                }
                return new String(cArr3);
            }
            int length = iArr.length;
            char[] cArr4 = new char[length];
            for (int i11 = 0; i11 < length; i11++) {
                // The int-array path mirrors the char path, subtracting i from each element taken
                // in reverse order.
                cArr4[i11] = (char) (cArr[iArr[length - 1 - i11] - i] - i5);
            }
            String str3 = new String(cArr4);
            int i12 = flowCounter + 15;
            flowIndex = i12 % 128;
            if (i12 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return str3;
            }
            return str3;
        } catch (Throwable th) {
            // Any failure, including the UnsupportedEncodingException that getBytes declares,
            // leaves through sneakyThrow, so decode needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
