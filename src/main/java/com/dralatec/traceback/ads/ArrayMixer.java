package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class ArrayMixer {

    private ArrayMixer() {
    }

    static void mix(char[] data, char[] key, int length) {
    }
}
