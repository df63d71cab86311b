/*
 * Callback pair: a TraceRecord on success, or a record with an error message.
 */
package com.dralatec.traceback.ads;

public interface ResponseListener {

    void onResponse(TraceRecord s);

    void onError(TraceRecord r, String errMessage);
}
