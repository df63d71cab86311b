package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class CharCodec {

    private CharCodec() {
    }

    static char[] apply(long key, char[] data) {
        return data;
    }
}
