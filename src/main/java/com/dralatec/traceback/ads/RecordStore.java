package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

public final class RecordStore {

    public interface LoadCallback {
        void onLoaded(List<JsonEnvelope> list);
    }

    public interface CountCallback {
        void onCounted(int count);
    }

    KeevaStore store;
    private boolean closed = false;
    String prefix = "";
    String tag = "";
    int limit = 0;

    public RecordStore(final String prefix, String queueId, KeevaStore store) {
        this.tag = queueId;
        this.limit = 10000;
        this.prefix = prefix;
        this.store = store;
    }

    public static JsonEnvelope parse(JSONObject jsonObject) {
        JsonEnvelope envelope = new JsonEnvelope(jsonObject);
        tick = (tock + 31) % 128;
        return envelope;
    }

    public final void load(final int num, final LoadCallback loadCallback) {
        KeevaStore.getHandler().post(new RecordStore$2(this, num, loadCallback));
        tick = (tock + 115) % 128;
    }

    public final void count(final CountCallback countCallback) {
        KeevaStore.getHandler().post(new RecordStore$3(this, countCallback));
        int step = tick + 9;
        tock = step % 128;
        if (step % 2 == 0) {
            ((RecordStore) null).baseHashCode();
        }
    }

    public final void save(final JsonEnvelope record, final Runnable doneCallback) {
        KeevaStore.getHandler().post(new RecordStore$5(this, record, doneCallback));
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
                store.removeKey(tag + record.getId());
            }
        });
        tick = (tock + 1) % 128;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    static int tick;
    static int tock = 1;
    private static int keyA = 527684406, keyB = 2, keyC = 1331204262;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    // Decodes an obfuscated string from the lookup tables.
    static String decodeText(int firstChar, int length, short delta, int offset, byte xorKey) {
        StringBuilder sb = new StringBuilder();
        int count = length + keyB;
        int start = 0;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            int step = tick + 45;
            tock = step % 128;
            if (step % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
            if (byteTable == null) {
                count = (short) (shortTable[keyC + offset] + keyB);
            } else {
                tick = (tock + 85) % 128;
                count = (byte) (byteTable[keyC + offset] + keyB);
            }
        }

        if (count > 0) {
            int position = offset + count - 2 + keyC;
            if (lengthFromTable) {
                start = 1;
            } else {
                tick = (tock + 79) % 128;
            }
            int cursor = position + start;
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
                current += value ^ xorKey;
                sb.append(current);
            }
        }

        return sb.toString();
    }

}
