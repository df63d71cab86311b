package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class GridCipher {

    private GridCipher() {
    }

    static int rowOf(char a, char b) {
        return a;
    }

    static int columnOf(char a, char b) {
        return a;
    }

    static int row(char a, char b) {
        return a;
    }

    static int column(char a, char b) {
        return a;
    }

    static int next(int index, char key) {
        return index;
    }

    static int shift(int index, char key) {
        return index;
    }

    static int cellIndex(int row, int column, char key) {
        return row;
    }

    static int cell(int row, int column, char key) {
        return row;
    }
}
