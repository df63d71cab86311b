package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so its tables stay zero.
 */
final class CipherTables {

    static final CipherTables INSTANCE = new CipherTables();

    final int[][] sBoxes = new int[4][256];

    private CipherTables() {
    }
}
