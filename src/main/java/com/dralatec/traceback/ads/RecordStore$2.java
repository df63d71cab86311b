package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class RecordStore$2 extends SafeRunnable {

    private static char maskA = '\u5081', maskD = '\u2542', maskE = '\uf135', maskF = '\ubaa2';
    private static int maskB = 1, maskC = 0;

    final RecordStore.LoadCallback callback;
    private RecordStore recordStore;
    private int limit;

    RecordStore$2(RecordStore inRecordStore, int inLimit, RecordStore.LoadCallback inCallback) {
        this.recordStore = inRecordStore;
        this.limit = inLimit;
        this.callback = inCallback;
    }

    @Override
    public final void safeRun() {
        List<JsonEnvelope> queue = new ArrayList<>();
        Iterator<String> entries = recordStore.store.getEntries(recordStore.tag + decodeText("").intern(), limit).values().iterator();
        maskB = (maskC + 39) % 128;
        while (entries.hasNext()) {
            String entry = entries.next();
            try {
                JSONObject jsonObject = new JSONObject(entry);
                queue.add(new JsonEnvelope(jsonObject.getJSONObject(decodeText("").intern()), true, jsonObject.getString(decodeText("").intern())));
            } catch (Exception e) {
                LogUtils.LogError(RecordStore.decodeText(-527684323, 19, (short) 0, -1331204262, (byte) -102).intern() + recordStore.prefix + RecordStore.decodeText(-527684365, -1, (short) 0, -1331204242, (byte) -18).intern(),
                        decodeText("").intern() + entry);
            }
        }
        UiThreadRunner.runOnMainThread(new RecordStore$2$4(this, queue));
        maskB = (maskC + 95) % 128;
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        super.onThrowableCaught(throwable);
        UiThreadRunner.runOnMainThread(new RecordStore$2$5(this));
        maskC = (maskB + 31) % 128;
    }

    // Decodes an obfuscated string two characters at a time; the first decoded character holds the length.
    private static String decodeText(String id) {
        char[] chars = id != null ? id.toCharArray() : null;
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
                String newString = new String(result, 1, len1);
                return newString;
            }
        }
    }
}
