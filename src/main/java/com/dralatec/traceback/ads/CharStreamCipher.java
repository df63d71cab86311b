package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class CharStreamCipher {

    private CharStreamCipher() {
    }

    static char[] decrypt(long key, char[] data) {
        return data;
    }
}
