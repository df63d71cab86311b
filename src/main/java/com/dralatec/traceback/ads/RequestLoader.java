/*
 * Posts JSON to a URL and delivers the reply to a ResponseListener. load wraps the post in a
 * Fetcher and passes it to execute, which schedules a LoadTask unless start() has been called. A
 * LoadTask that finds no connection registers a ResumeCallback on the shared ConnectivityReceiver,
 * and that callback later calls execute again. The static block runs initDecoder before the first
 * decode call, because decode reads the tables and offsets that initDecoder sets.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class RequestLoader {
    private boolean started = false;
    /**
     * Package-visible so LoadTask and ResumeCallback can reach the receiver through the loader.
     */
    ConnectivityReceiver cache;
    private Context context;
    static String tag;

    // Tables and keys for decoding the obfuscated string constants
    private static int charBase;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int lengthOffset;
    private static int indexOffset;

    static {
        initDecoder();
        tag = decode(-190002740, 2, (short) 96, -1030319845, (byte) 48).intern();
    }

    public RequestLoader(Context context) {
        // Only the application context is kept, not the one passed in.
        this.context = context.getApplicationContext();
        this.cache = new ConnectivityReceiver(context.getApplicationContext());
    }

    public final ConnectivityReceiver getCache() {
        return this.cache;
    }

    /**
     * After this, execute logs an error instead of scheduling, and that includes retries from
     * ResumeCallbacks that are still pending.
     */
    public final void start() {
        this.cache.unregister();
        this.started = true;
    }

    public final void load(final String url, final JSONObject json, ResponseListener link) {
        // A null or empty url is logged and dropped, and the listener gets no callback.
        if (TextUtils.isEmpty(url)) {
            LogUtils.LogError(tag, decode(-190002738, 58, (short) 16, -1030319983, (byte) 47).intern());
            return;
        }

        this.execute(link, new Fetcher() {
            @Override
            public final TraceRecord fetch() {
                return HttpClient.postJson(json, url);
            }
        });
    }

    final void execute(ResponseListener link, Fetcher analytics) {
        if (!this.started) {
            TimeUtils.executeAsync(new LoadTask(this), link, analytics);
            return;
        }

        LogUtils.LogError(tag, decode(-190002740, 44, (short) -3, -1030319907, (byte) 27).intern());
    }

    // Decodes an obfuscated string constant from the encoded tables.
    private static String decode(int base, int length, short addend, int index, byte mask) {
        StringBuilder builder = new StringBuilder();
        // When the count comes out as -1 after adding lengthOffset, the length is read from the
        // table at index instead, and the read position then starts one slot further on.
        int count = length + lengthOffset;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            int position = index + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (base + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                short value;
                if (encodedBytes != null) {
                    value = (byte) (encodedBytes[position] + addend);
                } else {
                    value = (short) (encodedShorts[position] + addend);
                }
                position--;
                c += value ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    static void initDecoder() {
        encodedBytes = new byte[]{};
        charBase = 190002823;
        lengthOffset = 19;
        indexOffset = 1030319983;
    }

    interface Fetcher {
        TraceRecord fetch();
    }
}
