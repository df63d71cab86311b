/*
 * Reports a failed load to a ResponseListener: LoadTask posts it to the main thread when the fetch
 * yields no record, and safeRun calls onError with the record and a message that ends in a status
 * code.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ErrorRunnable extends SafeRunnable {
    private LoadTask outer;
    private ResponseListener callback;
    private TraceRecord record;

    private static char[] table = {};
    private static long xorKey = 1312035483962750654L;

    ErrorRunnable(LoadTask outer, TraceRecord record, ResponseListener callback) {
        this.outer = outer;
        this.record = record;
        this.callback = callback;
    }

    @Override
    public final void safeRun() throws Exception {
        int statusCode;

        // LoadTask creates this with a null record, so the status falls back to -1 and the message
        // still ends in a number.
        if (this.record != null) {
            statusCode = this.record.getInfo().getCode();
        } else {
            statusCode = -1;
        }

        this.callback.onError(this.record, decodeText(0, '\0', 69).intern() + statusCode);
    }

    // Decodes an obfuscated string from the char table.
    private static String decodeText(int offset, char initialKey, int length) {
        char[] plain = new char[length];
        for (int i = 0; i < length; i++) {
            plain[i] = (char) (table[offset + i] ^ i * xorKey ^ initialKey);
        }
        return new String(plain);
    }
}
