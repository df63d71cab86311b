package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AdjustAttributionTask extends SafeRunnable {
    private AdjustAttributionReporter tracker;
    private AttributionCallback listener;
    private AdjustAttribution attribution;
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    private static char decodeKeyChar = '\u0002';
    private static char[] decodeTable = new char[] {};

    AdjustAttributionTask(AdjustAttributionReporter tracker,
            AttributionCallback listener,
            AdjustAttribution attribution) {
        this.tracker = tracker;
        this.listener = listener;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        int op = stateCounter + 97;
        stateIndex = op % 128;
        int obj = op % 2 != 0 ? 45 : 12;
        int seed;
        if (obj == 12) {
            seed = 53;
        } else {
            seed = 105;
        }
        listener.onAttributionReceived(
                decodeString(2, "", (byte) seed).intern(),
                AdjustAttributionReporter.toFieldMap(attribution),
                AdjustAttributionReporter.getAdid());
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private static String decodeString(int length, String input, byte seed) {
        int op = stateIndex + 117;
        stateCounter = op % 128;
        int i = op % 2;

        char[] cList = input != null ? input.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeKeyChar;
        char[] rv = new char[length];
        if (length % 2 != 0) {
            length--;
            rv[length] = (char) (cList[length] - seed);
        }

        if (length > 1) {
            for (int ii = 0; ii < length; ii += 2) {
                op = stateIndex + 33;
                stateCounter = op % 128;
                i = op % 2;
                char first = cList[ii];
                char second = cList[ii + 1];
                if (first == second) {
                    rv[ii] = (char) (first - seed);
                    rv[ii + 1] = (char) (second - seed);
                } else {
                    int row1 = IndexMath.divide(first, key);
                    int col1 = IndexMath.remainder(first, key);
                    int row2 = IndexMath.divide(second, key);
                    int col2 = IndexMath.remainder(second, key);
                    if (col1 == col2) {
                        op = stateIndex + 13;
                        stateCounter = op % 128;
                        i = op % 2;
                        int prevRow1 = IndexMath.previousIndex(row1, key);
                        int prevRow2 = IndexMath.previousIndex(row2, key);
                        rv[ii] = table[IndexMath.linearIndex(prevRow1, col1, key)];
                        rv[ii + 1] = table[IndexMath.linearIndex(prevRow2, col2, key)];
                    } else if (row1 == row2) {
                        int prevCol1 = IndexMath.previousIndex(col1, key);
                        int prevCol2 = IndexMath.previousIndex(col2, key);
                        rv[ii] = table[IndexMath.linearIndex(row1, prevCol1, key)];
                        rv[ii + 1] = table[IndexMath.linearIndex(row2, prevCol2, key)];
                    } else {
                        rv[ii] = table[IndexMath.linearIndex(row1, col2, key)];
                        rv[ii + 1] = table[IndexMath.linearIndex(row2, col1, key)];
                    }
                }
            }
        }
        return new String(rv);
    }
}
