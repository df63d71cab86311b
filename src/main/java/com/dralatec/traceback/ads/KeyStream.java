package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class KeyStream {

    private KeyStream() {
    }

    static void advance(char[] state, char[] key, int round) {
    }
}
