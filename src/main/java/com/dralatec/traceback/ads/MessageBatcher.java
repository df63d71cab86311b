/*
 * Sends string lists as one JSON object through AttributionConfig.send. sendChunked drops and logs
 * each message longer than 50 characters and sends the rest, while sendPayload sends the whole
 * list unfiltered. Both skip the send when there is nothing to send, and both report any exception
 * through LogReporter.logError with the list appended. toJsonObject puts the messages into a
 * JSONArray under a single key. decodeString builds every endpoint, key and log text from its
 * numeric arguments.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends lists of messages through an {@link AttributionConfig}.
 */
public final class MessageBatcher {

    private static int stateCounter = 1;
    private static int savedState = 0;
    /**
     * Subtracted from every char after i is added, so the net shift is i - 156; i = 248 gives +92.
     */
    private static int decodeOffset = 156;

    /**
     * Sends the given '@params', skipping and logging any message longer than 50 characters.
     */
    public static void sendChunked(List<String> params, AttributionConfig config) {
        try {
            List<String> smallMsgs = new ArrayList<String>();
            for (String msg : params) {
                // The test is strictly greater, so a message of exactly 50 characters is kept. A
                // null list or null message throws here and lands in the catch below.
                if (msg.length() > 50) {
                    LogUtils.ExtLogError(decodeString(false, 248, 23, "", 15) .intern(), decodeString(true, 247, 17, "", 16).intern() + msg + decodeString(false, 241, 38, "", 9) .intern());
                    continue;
                }

                smallMsgs.add(msg);
            }

            String endPoint = decodeString(false, 258, 8, "", 4).intern();

            // If every message was too long, nothing is sent at all.
            if (smallMsgs.size() > 0) {
                config.send(endPoint, toJsonObject(smallMsgs));
            }

        } catch (Exception e) {
            LogReporter.logError(decodeString(false, 248, 23, "", 15) .intern(), decodeString(false, 248, 18, "", 3).intern() + params, e, true);
        }
    }

    /**
     * Sends '@params' as a JSON array, if the list is not null or empty.
     */
    public static void sendPayload(List<String> params, AttributionConfig config) {
        try {
            // 1 % 2 is 1, so the first decodeString call is always the one chosen.
            String endPoint = !((1 % 2) == 0) ? decodeString(true, 263, 11, "", 11).intern() : decodeString(true, 7198, 102, "", 115).intern();
            // Null params map to 40 and return without sending or logging.
            if ((params != null ? 73 : 40) == 40) return;
            // A non-empty list maps to 57, which differs from 85, so only then is the payload
            // sent.
            if ((params.size() > 0 ? 57 : 85) != 85) {
                config.send(endPoint, toJsonObject(params));
            }
        } catch (Exception e) {
            LogReporter.logError(decodeString(false, 248, 23, "", 15) .intern(), decodeString(true, 252, 20, "", 18).intern() + params, e, true);
        }
    }

    // Wraps the messages in a JSON array stored under a single key.
    private static JSONObject toJsonObject(List<String> messages) {
        JSONObject rootJson = new JSONObject();

        // An empty object comes back for null or empty input; both callers already check for these
        // cases before calling.
        if (messages == null || messages.size() == 0) return rootJson;

        JSONArray jarr = new JSONArray();
        for (String msg : messages) {
            jarr.put(msg);
        }

        try {
            rootJson.put(decodeString(false, 263, 4, "", 1).intern(), jarr);
        } catch (JSONException e) {
            // If the put fails, the error is logged and the object is returned without the array.
            LogUtils.ExtLogError(decodeString(false, 248, 23, "", 15) .intern(), decodeString(false, 246, 19, "", 11).intern() + e.getLocalizedMessage());
        }

        return rootJson;
    }

    // Decodes an obfuscated string literal: shifts each char, optionally rotates and reverses.
    private static String decodeString(boolean z2, int i, int i2, String str, int i3) {
        char[] cArr;
        int i6 = savedState + 15;
        stateCounter = i6 % 128;
        char[] cArr2 = (char[]) (str != null ? str.toCharArray() : str);
        // Output length comes from i2, not from str, and the first i2 chars of str are read.
        char[] cArr3 = new char[i2];
        int i7 = 0;
        while (!((i7 < i2 ? '^' : 'W') == 'W')) {
            int i8 = savedState + 67;
            stateCounter = i8 % 128;
            int i9 = i8 % 2;
            // Each char becomes source + i - decodeOffset, wrapped to 16 bits by the char cast.
            cArr3[i7] = (char) (cArr2[i7] + i);
            cArr3[i7] = (char) (cArr3[i7] - decodeOffset);
            i7++;
        }
        // For i3 > 0 the buffer is rotated left by i3: with i2 = 5 and i3 = 2, abcde becomes
        // cdeab. i3 must not exceed i2, or arraycopy throws.
        if ((i3 > 0 ? ')' : 'O') == ')') {
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr3, 0, cArr4, 0, i2);
            int i10 = i2 - i3;
            System.arraycopy(cArr4, 0, cArr3, i10, i3);
            System.arraycopy(cArr4, i3, cArr3, 0, i10);
        }
        // When z2 is true the rotated chars are reversed, so cdeab would come out as baedc.
        if ((z2 ? '3' : 'T') != 'T') {
            char[] cArr5 = new char[i2];
            for (int i11 = 0; !(i11 >= i2); i11++) {
                int i12 = savedState + 81;
                stateCounter = i12 % 128;
                int i13 = i12 % 2;
                cArr5[i11] = cArr3[(i2 - i11) - 1];
            }
            cArr = cArr5;
        } else {
            cArr = cArr3;
        }
        return new String(cArr);
    }
}
