/*
 * Describes one ad network whose name decodeShorts rebuilds from several key numbers and a static
 * table. Credentials, the bridge and the package name are all null. decodeShorts reads
 * encodedBytes when it is non-null and encodedShorts otherwise, and the static keys keyA, keyB and
 * keyC shift the arguments it receives.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

/**
 * Ad network entry for the MediaBrix SDK.
 */
public final class MediaBrixAdapter implements AdNetwork {

    @Override
    public final String getNetworkName() {
        // Here the length is -46 + keyB = 46, and start + keyC = 0. Reading therefore begins at
        // table index 0 + 46 - 2 + 0 = 44 and walks backward.
        int key1 = 1941503550;
        int key2 = -46;
        int key3 = 798876416;
        short offset = -28;
        byte letter = 32;
        return decodeShorts(key1
                , key2
                , offset
                , key3
                , letter).intern();
    }

    @Override
    public final Class getSdkClass() {
        return MediaBrixService.class;
    }

    @Override
    public final ConfigKey.XorKey getCredentials() {
        return null;
    }

    @Override
    public final NativeBridge createAdapter(IAgent agent) {
        return null;
    }

    @Override
    public final String getPackageName() {
        return null;
    }

    // A length of -1 means the real length is stored in the table at the start index.
    private static String decodeShorts(int firstChar, int lengthOffset, short delta, int start, byte mask) {
        StringBuilder sb = new StringBuilder();
        int length = lengthOffset + keyB;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            // The stored length sits at start + keyC and is shifted by keyB. The first encoded
            // delta then lies one slot further on, which is why pos adds 1 in this case.
            length = encodedBytes == null ? (short) (encodedShorts[keyC + start] + keyB) : (byte) (encodedBytes[keyC + start] + keyB);
        }
        if (length > 0) {
            int pos = start + length - 2 + keyC + (lengthFromTable ? 1 : 0);
            char c0 = (char) (firstChar + keyA);
            sb.append(c0);
            for (int p = 1; p < length; p++) {
                if (encodedBytes != null) {
                    // Each later char is the previous char plus the table value shifted by delta
                    // and XORed with mask. The chars are therefore stored as deltas, read from the
                    // end of the slice toward its start.
                    c0 += (byte) (encodedBytes[pos--] + delta) ^ mask;
                } else {
                    c0 += (short) (encodedShorts[pos--] + delta) ^ mask;
                }
                sb.append(c0);
            }
        }

        return sb.toString();
    }

    private static int keyA = -1941503451, keyB = 92, keyC = -798876416;
    private static short[] encodedShorts;

    private static byte[] encodedBytes = "".getBytes();

};
