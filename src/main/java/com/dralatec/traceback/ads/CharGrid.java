package com.dralatec.traceback.ads;

/**
 * String-hiding helper: the first commit's hidden tables are blank, so this leaves its input as it is.
 */
final class CharGrid {

    private CharGrid() {
    }

    static int rowOf(char a, char b) {
        return a;
    }

    static int columnOf(char a, char b) {
        return a;
    }

    static int nextIndex(int index, char key) {
        return index;
    }

    static int wrap(int index, char key) {
        return index;
    }

    static int cellIndex(int row, int column, char key) {
        return row;
    }

    static int cellAt(int row, int column, char key) {
        return row;
    }
}
