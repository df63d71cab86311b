/*
 * Keeps a queue of JSON records in a KeevaStore, keyed by a tag string followed by each record's
 * id. Each public operation only posts a task to the handler returned by KeevaStore.getHandler(),
 * so the caller returns at once and the store is read or written later on that handler. Load and
 * count tasks gather their result there, then pass a small follow-up task to
 * UiThreadRunner.runOnMainThread, which invokes the caller's callback. Save checks the stored
 * count against the limit before writing and hands its done runnable over the same way. Static int
 * fields are updated as side counters throughout, each kept between 0 and 127 by modulo 128.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordStore {

    /**
     * Receives the loaded records from RecordsLoadedTask, or an empty list from LoadFailedTask
     * when loading reported a throwable.
     */
    public interface LoadCallback {
        void onLoaded(List<JsonEnvelope> list);
    }

    /**
     * Receives the entry count that CountTask read from the store.
     */
    public interface CountCallback {
        void onCounted(int count);
    }

    /**
     * Backing store shared by every task of this instance; tasks reach it through the recordStore
     * field they hold.
     */
    KeevaStore store;
    private boolean closed = false;
    /**
     * Only used to build log tags, between two decoded fragments.
     */
    String prefix = "";
    /**
     * Stem for every key this instance reads or writes; a record's key is this tag with the record
     * id appended.
     */
    String tag = "";
    /**
     * Ceiling that SaveTask compares against the stored count before writing.
     */
    int limit = 0;

    public RecordStore(final String prefix, String queueId, KeevaStore store) {
        this.tag = queueId;
        // The limit is fixed here and is not taken from any argument.
        this.limit = 10000;
        this.prefix = prefix;
        this.store = store;
    }

    /**
     * Wraps the object with the one-argument JsonEnvelope constructor; the loader instead uses the
     * three-argument form with true and a stored string.
     */
    public static JsonEnvelope parse(JSONObject jsonObject) {
        JsonEnvelope envelope = new JsonEnvelope(jsonObject);
        tick = (tock + 31) % 128;
        return envelope;
    }

    public final void load(final int num, final LoadCallback loadCallback) {
        // Only queues the work; the callback fires later, so callers must not expect the records
        // when this method returns.
        KeevaStore.getHandler().post(new LoadRecordsTask(this, num, loadCallback));
        tick = (tock + 115) % 128;
    }

    public final void count(final CountCallback countCallback) {
        // The count is read on the store handler, and the callback gets it later through
        // CountedTask.
        KeevaStore.getHandler().post(new CountTask(this, countCallback));
        int step = tick + 9;
        tock = step % 128;
        if (step % 2 == 0) {
            ((RecordStore) null).baseHashCode();
        }
    }

    public final void save(final JsonEnvelope record, final Runnable doneCallback) {
        // The done runnable is passed along, so callers can learn when the write step has run.
        KeevaStore.getHandler().post(new SaveTask(this, record, doneCallback));
        int step = tick + 49;
        tock = step % 128;
        if (step % 2 == 0) {
            int fault = 83 / 0;
        }
    }

    public final void put(final JsonEnvelope record) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // The posted task only removes the key made of the tag and record id; nothing is
                // written for the record here.
                store.removeKey(tag + record.getId());
            }
        });
        tick = (tock + 1) % 128;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Shared counters that methods across the nested tasks also update; neither value is used to
     * pick a result outside the counter code.
     */
    static int tick;
    static int tock = 1;
    /**
     * Offsets used only by the static decodeText below.
     */
    private static int keyA = 527684406, keyB = 2, keyC = 1331204262;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    // Decodes an obfuscated string from the lookup tables.
    static String decodeText(int firstChar, int length, short delta, int offset, byte xorKey) {
        StringBuilder sb = new StringBuilder();
        // A resulting count of -1 means the length must be read from the table instead.
        int count = length + keyB;
        int start = 0;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            int step = tick + 45;
            tock = step % 128;
            if (step % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
            // The short table is used only when there is no byte table; otherwise the byte table
            // supplies the length.
            if (byteTable == null) {
                count = (short) (shortTable[keyC + offset] + keyB);
            } else {
                tick = (tock + 85) % 128;
                count = (byte) (byteTable[keyC + offset] + keyB);
            }
        }

        // With a count of zero or less the loop is skipped and an empty string is returned.
        if (count > 0) {
            // The cursor starts at the far end of the slice and walks backward, so table entries
            // are consumed in reverse order.
            int position = offset + count - 2 + keyC;
            if (lengthFromTable) {
                start = 1;
            } else {
                tick = (tock + 79) % 128;
            }
            int cursor = position + start;
            // The first character comes straight from firstChar plus keyA, without any table
            // lookup.
            char current = (char) (firstChar + keyA);
            sb.append(current);

            for (int i = 1; i < count; i++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[cursor] + delta);
                } else {
                    value = (short) (shortTable[cursor] + delta);
                }
                cursor--;
                // Each character is the previous one plus (table value plus delta) XORed with
                // xorKey, so one wrong entry changes every later character.
                current += value ^ xorKey;
                sb.append(current);
            }
        }

        return sb.toString();
    }

    static final class LoadRecordsTask extends SafeRunnable {

        /**
         * Key characters passed to CharPairCipher.decodePair for this task's text.
         */
        private static char maskA = '\u5081', maskD = '\u2542', maskE = '\uf135', maskF = '\ubaa2';
        private static int maskB = 1, maskC = 0;

        final RecordStore.LoadCallback callback;
        private RecordStore recordStore;
        /**
         * Maximum number of entries requested from the store for one load.
         */
        private int limit;

        LoadRecordsTask(RecordStore inRecordStore, int inLimit, RecordStore.LoadCallback inCallback) {
            this.recordStore = inRecordStore;
            this.limit = inLimit;
            this.callback = inCallback;
        }

        @Override
        public final void safeRun() {
            List<JsonEnvelope> queue = new ArrayList<>();
            // The key stem and limit go to getEntries, and only the values of the returned map are
            // walked.
            Iterator<String> entries = recordStore.store.getEntries(recordStore.tag + decodeText("").intern(), limit).values().iterator();
            maskB = (maskC + 39) % 128;
            while (entries.hasNext()) {
                String entry = entries.next();
                try {
                    JSONObject jsonObject = new JSONObject(entry);
                    // Each stored value is a JSON object holding an inner object and a string;
                    // both go to JsonEnvelope with the flag set to true.
                    queue.add(new JsonEnvelope(jsonObject.getJSONObject(decodeText("").intern()), true, jsonObject.getString(decodeText("").intern())));
                } catch (Exception e) {
                    // A value that fails to parse is logged with the raw entry and skipped, so one
                    // bad record does not stop the rest from loading.
                    LogUtils.LogError(RecordStore.decodeText(-527684323, 19, (short) 0, -1331204262, (byte) -102).intern() + recordStore.prefix + RecordStore.decodeText(-527684365, -1, (short) 0, -1331204242, (byte) -18).intern(),
                            decodeText("").intern() + entry);
                }
            }
            // The list is handed over even when empty, so the callback runs after every load that
            // reaches this line.
            UiThreadRunner.runOnMainThread(new RecordsLoadedTask(this, queue));
            maskB = (maskC + 95) % 128;
        }

        @Override
        public final void onThrowableCaught(Throwable throwable) {
            super.onThrowableCaught(throwable);
            // A load that reports a throwable still ends in a callback, through LoadFailedTask
            // with an empty list.
            UiThreadRunner.runOnMainThread(new LoadFailedTask(this));
            maskC = (maskB + 31) % 128;
        }

        // Decodes an obfuscated string two characters at a time; the first decoded character holds the length.
        private static String decodeText(String id) {
            char[] chars = id != null ? id.toCharArray() : null;
            // Pairs are read as chars[i] and chars[i + 1], so the input length must be even.
            int len = chars.length;
            char[] result = new char[len];
            char[] buffer = new char[2];
            int i = 0;
            while (true) {
                if (i < len) {
                    maskC = (maskB + 19) % 128;
                    buffer[0] = chars[i];
                    buffer[1] = chars[i + 1];
                    CharPairCipher.decodePair(buffer, maskF, maskE, maskA, maskD);
                    result[i] = buffer[0];
                    result[i + 1] = buffer[1];
                    i += 2;
                    maskB = (maskC + 119) % 128;
                } else {
                    char len1 = result[0];
                    // The first decoded character is used as the length, so the text starts at
                    // index 1 and that length must fit inside the result array.
                    String newString = new String(result, 1, len1);
                    return newString;
                }
            }
        }
    }

    static final class RecordsLoadedTask extends SafeRunnable {
        private List entries;
        private LoadRecordsTask outer;
        RecordsLoadedTask(LoadRecordsTask loadTask, List inEntries){
            this.outer = loadTask;
            this.entries = inEntries;
        }
        @Override
        public final void safeRun(){
            // Runs on whatever thread UiThreadRunner uses and passes the list built by
            // LoadRecordsTask unchanged.
            this.outer.callback.onLoaded(entries);
        }
    }

    static final class LoadFailedTask extends SafeRunnable {
        private LoadRecordsTask outer;
        LoadFailedTask(LoadRecordsTask loadTask){
            this.outer = loadTask;
        }
        @Override
        public final void safeRun(){
            // A fresh empty list is sent, so the callback never gets null from this path.
            this.outer.callback.onLoaded(new ArrayList<JsonEnvelope>());
        }
    }

    static final class CountTask extends SafeRunnable {

        final RecordStore.CountCallback callback;
        private RecordStore recordStore;

        CountTask(RecordStore recordStore, RecordStore.CountCallback callback) {
            this.recordStore = recordStore;
            this.callback = callback;
        }

        @Override
        public final void safeRun() {
            // Counts entries stored under the tag plus a decoded suffix, then hands the number to
            // CountedTask.
            int size = recordStore.store.countEntries(recordStore.tag + decodeText(true, 135, 1, "", 1).intern());
            UiThreadRunner.runOnMainThread(new CountedTask(this, size));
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
                // Each character is shifted up by k and down by the static shift.
                t[i] = (char) (c[i] + k);
                t[i] -= shift;
            }
            // Rotates left by rotation places: for len 4 and rotation 1, abcd becomes bcda, since
            // copy[0] moves to the end and copy[1..3] moves to the front.
            if (rotation > 0) {
                flipB = (flipA + 39) % 128;
                char[] copy = new char[len];
                System.arraycopy(t, 0, copy, 0, len);
                System.arraycopy(copy, 0, t, len - rotation, rotation);
                System.arraycopy(copy, rotation, t, 0, len - rotation);
            }
            // When dir is true the array is reversed into a new buffer, so bcda becomes adcb.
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

        /**
         * flipA and flipB are counters; shift is subtracted from every character in decodeText.
         */
        private static int flipA = 1, flipB = 0, shift = 93;
    }

    static final class CountedTask extends SafeRunnable {
        private int count;
        private CountTask outer;
        CountedTask(CountTask countTask, int inCount){
            this.outer = countTask;
            this.count = inCount;
        }
        @Override
        public final void safeRun(){
            // Passes the count from CountTask to the caller's callback.
            this.outer.callback.onCounted(count);
        }
    }

    static final class SaveTask extends SafeRunnable {

        private JsonEnvelope record;
        private Runnable done;
        private RecordStore recordStore;

        SaveTask(RecordStore recordStore, JsonEnvelope inRecord, Runnable done) {
            this.recordStore = recordStore;
            this.record = inRecord;
            this.done = done;
        }

        @Override
        public final void safeRun() {
            tickB = (tickA + 5) % 128;
            // The write is allowed while the count is at most limit, so with 10000 one more entry
            // is still accepted at exactly 10000; above it the record is dropped but done still
            // runs.
            if (recordStore.store.countEntries(recordStore.tag + decodeText(null, 127, null, "").intern()) <= recordStore.limit) {
                String key = recordStore.tag + record.getId();

                // An empty key is logged as an error and the task returns without calling done.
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
                    // If serialising fails the task returns early, so done is not run and nothing
                    // is stored.
                    recordValue = record.toJson().toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                tickA = (tickB + 47) % 128;
                LogUtils.LogDebug(RecordStore.decodeText(-527684323, 19, (short) 0, -1331204262, (byte) -102).intern() + recordStore.prefix + RecordStore.decodeText(-527684365, -1, (short) 0, -1331204242, (byte) -18).intern(), decodeText(null, 127, null, "").intern(), recordValue);

                // Writing under the same key again replaces the value only if putValue overwrites;
                // this method does no duplicate check.
                recordStore.store.putValue(key, recordValue);
            }
            // A null done is allowed and simply skipped.
            if (this.done != null) {
                int step = tickA + 71;
                tickB = step % 128;
                if (step % 2 == 0) {
                    UiThreadRunner.runOnMainThread(done);
                    ((SaveTask) null).baseHashCode();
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
                // The key's bytes feed the first mode, the text's chars the second, and the int
                // array the third.
                byte[] textBytes = key != null ? key.getBytes("") : null;
                char[] indexChars = text != null ? text.toCharArray() : null;
                char[] h = tableC;
                int len = shiftC;
                // flagB takes priority over flagA; when both are false, startIndexes must be
                // non-null.
                if (flagB) {
                    int length = textBytes.length;
                    char[] out = new char[length];
                    for (; i < length; i++) {
                        // Each mode walks its input from the end, so output order is the input
                        // reversed, and every character is a tableC entry minus shiftC.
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
                // Any failure, including checked ones, leaves through rethrow so this method needs
                // no throws clause.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException
            // return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }

        private int baseHashCode() {
            return super.hashCode();
        }

        /**
         * tickA and tickB are counters; shiftC is subtracted from each looked-up table character.
         */
        private static int tickA = 0, tickB = 1, shiftC = 75;
        private static char[] tableC = {};
        /**
         * Select which input decodeText reads, as described above.
         */
        private static boolean flagB = true, flagA = true;
    }
}
