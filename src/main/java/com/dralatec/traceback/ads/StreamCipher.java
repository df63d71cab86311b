package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class StreamCipher {

    private StreamCipher() {
    }

    static void update(char[] state, char[] key, int round) {
    }
}
