package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class LongKeyCipher {

    private LongKeyCipher() {
    }

    static char[] decode(long key, char[] data) {
        return data;
    }
}
