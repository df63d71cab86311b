package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class RecordStore$5 extends SafeRunnable {

    private JsonEnvelope record;
    private Runnable done;
    private RecordStore recordStore;

    RecordStore$5(RecordStore this$0, JsonEnvelope inRecord, Runnable done) {
        this.recordStore = this$0;
        this.record = inRecord;
        this.done = done;
    }

    @Override
    public final void safeRun() {
        tickB = (tickA + 5) % 128;
        if (recordStore.store.countEntries(recordStore.tag + decodeText(null, 127, null, "").intern()) <= recordStore.limit) {
            String key = recordStore.tag + record.getId();

            if (TextUtils.isEmpty(key)) {
                int step = tickB + 77;
                tickA = step % 128;
                String logTag;
                String message;
                if (step % 2 != 0) {
                    logTag = RecordStore.decodeText(-527684323, 19, (short) 0, -1331204262, (byte) -102).intern() + recordStore.prefix + RecordStore.decodeText(-527684365, -1, (short) 0, -1331204242, (byte) -18).intern();
                    message = decodeText(null, 45, null, "");
                } else {
                    logTag = RecordStore.decodeText(-527684323, 19, (short) 0, -1331204262, (byte) -102).intern() + recordStore.prefix + RecordStore.decodeText(-527684365, -1, (short) 0, -1331204242, (byte) -18).intern();
                    message = decodeText(null, 127, null, "");
                }
                LogUtils.LogError(logTag, message.intern());
                return;
            }

            String recordValue;
            try {
                recordValue = record.toJson().toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            tickA = (tickB + 47) % 128;
            LogUtils.LogDebug(RecordStore.decodeText(-527684323, 19, (short) 0, -1331204262, (byte) -102).intern() + recordStore.prefix + RecordStore.decodeText(-527684365, -1, (short) 0, -1331204242, (byte) -18).intern(), decodeText(null, 127, null, "").intern(), recordValue);

            recordStore.store.putValue(key, recordValue);
        }
        if (this.done != null) {
            int step = tickA + 71;
            tickB = step % 128;
            if (step % 2 == 0) {
                UiThreadRunner.runOnMainThread(done);
                ((RecordStore$5) null).baseHashCode();
            } else {
                UiThreadRunner.runOnMainThread(done);
            }
        }
    }

    // Decodes an obfuscated string by looking its characters up in the character table.
    private static String decodeText(String text, int trueShift, int[] startIndexes, String key) {
        try {
            tickA = (tickB + 27) % 128;
            int i = 0;
            byte[] textBytes = key != null ? key.getBytes("") : null;
            char[] indexChars = text != null ? text.toCharArray() : null;
            char[] h = tableC;
            int len = shiftC;
            if (flagB) {
                int length = textBytes.length;
                char[] out = new char[length];
                for (; i < length; i++) {
                    out[i] = (char) (h[textBytes[length - 1 - i] + trueShift] - len);
                }
                return new String(out);
            }
            if (flagA) {
                tickA = (tickB + 121) % 128;

                int length = indexChars.length;
                char[] out = new char[length];
                int index = 0;
                while (true) {
                    if (index < length) {
                        out[index] = (char) (h[indexChars[length - 1 - index] - trueShift] - len);
                        index++;
                    } else {
                        String newString = new String(out);
                        int step = tickA + 55;
                        tickB = step % 128;
                        if (step % 2 == 0) {
                            int fault = 75 / 0;
                        }
                        return newString;
                    }
                }
            }
            int length = startIndexes.length;
            char[] out = new char[length];
            for (; i < length; i++) {
                out[i] = (char) (h[startIndexes[length - 1 - i] - trueShift] - len);
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    private static int tickA = 0, tickB = 1, shiftC = 75;
    private static char[] tableC = {};
    private static boolean flagB = true, flagA = true;
}
