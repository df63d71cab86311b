/*
 * Runs one 64-bit block through a 16-round Feistel network, keyed by an 18-entry subkey array and
 * four S-box tables from CipherTables. Decryption reverses the subkeys and runs the same rounds.
 */
package com.dralatec.traceback.ads;

public final class XteaCipher {
    public static int[] processBlock(char[] text, int[] keySequence,
            boolean encryptMode) {
        // Packs four 16-bit chars into two ints; the result is written back into text.
        int text0 = (((text[0]) << 16) + (text[1])),
                text1 = (((text[2]) << 16) + (text[3]));

        if (!encryptMode) {
            reverseKey(keySequence);
        }

        for (int i = 0; i < 0x10; i++) {
            int temp = text0 ^ keySequence[i];
            text0 = text1 ^ roundFunction(temp);
            text1 = temp;
        }

        int[] out = new int[] {
                text1 ^ keySequence[17],
                text0 ^ keySequence[16]
        };

        text[0] = (char) (out[0] >>> 16);
        text[1] = (char) out[0];
        text[2] = (char) (out[1] >>> 16);
        text[3] = (char) out[1];

        if (!encryptMode) {
            // Reverses the array again so the caller's subkeys end in their original order.
            reverseKey(keySequence);
        }

        return out;
    }

    private static void reverseKey(int[] keySequence) {
        for (int i = 0; i < keySequence.length / 2; i++) {
            int temp = keySequence[i];
            keySequence[i] = keySequence[keySequence.length - i - 1];
            keySequence[keySequence.length - i - 1] = temp;
        }
    }

    /**
     * Splits the input into four bytes, high byte first, and combines their S-box entries as ((S0
     * + S1) ^ S2) + S3.
     */
    private static int roundFunction(int input) {
        CipherTables tables = CipherTables.INSTANCE;
        return (tables.sBoxes[0][input >>> 24]
                + tables.sBoxes[1][(input >>> 16) & 0xff] ^
                tables.sBoxes[2][(input >>> 8) & 0xff])
                + tables.sBoxes[3][(input & 0xff)];
    }
}
