/*
 * Holds one result made of a raw payload string, a code and message pair in RecordInfo, and a
 * timestamp. getJson parses the payload again on every call and returns an empty object when the
 * payload is null or empty.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TraceRecord {

    private String payload;
    private TraceRecord.RecordInfo info;
    private long timestamp;


    public static final class RecordInfo {

        private String message;
        private int code;

        public RecordInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getBody() {
            return message;
        }
    }

    public final String getPayload() {
        return payload;
    }

    /**
     * Throws JSONException when a non-empty payload is not valid JSON.
     */
    public final JSONObject getJson() throws JSONException {
        return !TextUtils.isEmpty(payload) ? new JSONObject(payload) : new JSONObject();
    }

    public final RecordInfo getInfo() {
        return info;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public TraceRecord(String payload, int code, String message, long timestamp) {
        this.payload = payload;
        this.timestamp = timestamp;
        info = new RecordInfo(code, message);
    }

    /**
     * Leaves every field unset: payload and info are null and timestamp is 0, so getInfo returns
     * null.
     */
    public TraceRecord() {

    }

}
