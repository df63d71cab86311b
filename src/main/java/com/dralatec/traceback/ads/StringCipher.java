package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class StringCipher {

    private StringCipher() {
    }

    static char[] decrypt(long key, char[] data) {
        return data;
    }

    static char[] transform(long key, char[] data) {
        return data;
    }

    static char[] decipher(long key, char[] data) {
        return data;
    }

    static char[] decode(long key, char[] data) {
        return data;
    }

    static void decipher(char[] pair, char a, char b, char c, char d) {
    }

    static void next(char[] state, char[] key, int round) {
    }
}
