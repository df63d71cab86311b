package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RecordStore$3 extends SafeRunnable {

    final RecordStore.CountCallback callback;
    private RecordStore recordStore;

    RecordStore$3(RecordStore this$0, RecordStore.CountCallback callback) {
        this.recordStore = this$0;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        int size = recordStore.store.countEntries(recordStore.tag + decodeText(true, 135, 1, "", 1).intern());
        UiThreadRunner.runOnMainThread(new RecordStore$3$5(this, size));
        flipB = (flipA + 119) % 128;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decodeText(boolean dir, int k, int len, String id, int rotation) {
        int step = flipA + 33;
        flipB = step % 128;
        int start = 0;
        if (step % 2 != 0) {
            int fault = 75 / 0;
        }
        char[] c = id != null ? id.toCharArray() : null;
        char[] t = new char[len];
        for (int i = 0; i < len; i++) {
            t[i] = (char) (c[i] + k);
            t[i] -= shift;
        }
        if (rotation > 0) {
            flipB = (flipA + 39) % 128;
            char[] copy = new char[len];
            System.arraycopy(t, 0, copy, 0, len);
            System.arraycopy(copy, 0, t, len - rotation, rotation);
            System.arraycopy(copy, rotation, t, 0, len - rotation);
        }
        if (dir) {
            step = flipA + 101;
            flipB = step % 128;
            char[] buffer = new char[len];
            if (step % 2 != 0) {
                start = 1;
            }
            for (int i = start; i < len; i++) {
                flipA = (flipB + 47) % 128;
                buffer[i] = t[len - i - 1];
                flipB = (flipA + 3) % 128;
            }
            t = buffer;
        }
        return new String(t);
    }

    private static int flipA = 1, flipB = 0, shift = 93;
}
