package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.ads.SessionStore.DefaultSessionStore;

import org.json.JSONObject;

final class ResponseHandler implements ResponseListener {
    private static int sequenceC;
    private static int sequenceD = 1;
    private static char keyChar = 0;
    private static long keyLong = 0;
    private static int keyInt = -651416725;
    final Context context;
    final Options options;
    final DefaultSessionStore outer;

    ResponseHandler(DefaultSessionStore outer, Context context, Options options) {
        this.outer = outer;
        this.context = context;
        this.options = options;
    }

    @Override 
    public final void onResponse(TraceRecord traceRecord) {
        int step = sequenceD + 31;
        sequenceC = step % 128;
        int parity = step % 2;
        String body;
        boolean handled = false;
        try {
            int code = traceRecord.getInfo().getCode();
            body = traceRecord.getInfo().getBody();
            if (code >= 200) {
                int next = sequenceD + 107;
                sequenceC = next % 128;
                if (next % 2 != 0 ? code <= 16587 : code <= 299) {
                    JSONObject json = traceRecord.getJson();
                    if (json.optBoolean(decryptString("\u0000\u0000\u0000\u0000", "", '\u09a8', "", -2095930106).intern())) {
                        LogUtils.logDebug = true;
                    }
                    LogUtils.LogDebug(decryptString("\u0000\u0000\u0000\u0000", "", '\ua559', "", 2012428161).intern(), decryptString("\u0000\u0000\u0000\u0000", "", '\u70f5', "", -2000021784).intern(), json);
                    JSONObject copyObject = JsonHelper.copyObject(json);
                    copyObject.remove(decryptString("\u0000\u0000\u0000\u0000", "", '\uc712', "", 288323621).intern());
                    this.outer.preferences.putWithTimestampAsync(decryptString("\u0000\u0000\u0000\u0000", "", '\ua15e', "", -901233872).intern(), copyObject.toString());
                    json.put(decryptString("\u0000\u0000\u0000\u0000", "", '\u482d', "", 0).intern(), TimeUtils.getCurrentTimeMillis());
                    json.put(decryptString("\u0000\u0000\u0000\u0000", "", '\u0226', "", 0).intern(), TimeUtils.getElapsedRealtime());
                    DefaultSessionStore.applyTimeOffset(json, traceRecord.getTimestamp());
                    this.outer.setJson(json);
                    handled = true;
                }
            }
        } catch (Exception e) {
            LogReporter.logError(decryptString("\u0000\u0000\u0000\u0000", "", '\ua559', "", 2012428161).intern(), decryptString("\u0000\u0000\u0000\u0000", "", '\uacf4', "", 0).intern(), e, false);
            this.outer.flushPending();
            scheduleRetry(this.outer.getCacheTtl());
            return;
        }
        if (handled) {
            int last = sequenceC + 111;
            sequenceD = last % 128;
            int lastParity = last % 2;
            this.outer.flushPending();
            scheduleRetry(this.outer.getCacheTtl());
            return;
        }
        try {
            onError(traceRecord, body);
            return;
        } catch (Exception e) {
            LogReporter.logError(decryptString("\u0000\u0000\u0000\u0000", "", '\ua559', "", 2012428161).intern(), decryptString("\u0000\u0000\u0000\u0000", "", '\uacf4', "", 0).intern(), e, false);
        }
        this.outer.flushPending();
        scheduleRetry(this.outer.getCacheTtl());
    }

    @Override 
    public final void onError(TraceRecord traceRecord, String body) {
        int code;
        if (traceRecord != null) {
            code = traceRecord.getInfo().getCode();
        } else {
            code = -1;
            int step = sequenceD + 115;
            sequenceC = step % 128;
            int parity = step % 2;
        }
        LogUtils.LogError(decryptString("\u0000\u0000\u0000\u0000", "", '\ua559', "", 2012428161).intern(), decryptString("\u0000\u0000\u0000\u0000", "", '\u0000', "", 0).intern() + code);
        if (code != 403) {
            scheduleRetry(this.outer.getRetryInterval());
        }
        int next = sequenceC + 115;
        sequenceD = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void scheduleRetry(int delay) {
        synchronized (this.outer) {
            if (this.outer.handler != null) {
                UiThreadRunner.postDelayedToBackground(new RetryTask(this), delay);
            }
        }
    }

    private static String decryptString(String seed, String key, char mask, String data, int shift) {
        int step = sequenceC + 125;
        sequenceD = step % 128;
        char[] dataChars = null;
        boolean hasData;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            hasData = data != null;
        } else {
            hasData = data != null;
        }
        if (hasData) {
            int next = sequenceD + 89;
            sequenceC = next % 128;
            dataChars = data.toCharArray();
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] seedCopy = seedChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        seedCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int round = sequenceD + 123;
            sequenceC = round % 128;
            if (round % 2 != 0) {
                ArrayMixer.mix(keyCopy, seedCopy, index);
                result[index] = (char) ((dataChars[index] ^ keyCopy[index - 3 << 4]) + keyLong & keyInt & keyChar);
                index += 63;
                continue;
            }
            ArrayMixer.mix(keyCopy, seedCopy, index);
            result[index] = (char) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            index++;
        }
        String text = new String(result);
        int last = sequenceD + 59;
        sequenceC = last % 128;
        int parity = last % 2;
        return text;
    }
}
