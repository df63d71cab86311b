package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class BlockCipher {

    private BlockCipher() {
    }

    static void process(char[] data, int[] key, boolean decrypt) {
    }

    static void decrypt(char[] pair, char a, char b, char c, char d) {
    }
}
