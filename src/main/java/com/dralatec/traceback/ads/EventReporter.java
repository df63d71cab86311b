/*
 * Reports one analytics event: sendEvent packs the name, numeric value and provider into a JSON
 * object and hands it to AttributionConfig.send under an endpoint string. That endpoint, like
 * every key and log text in sendEvent, comes from decodeString. A JSONException is logged and ends
 * the call early. Both methods read and rewrite the static counters savedState and stateCounter,
 * and the parity of those counters picks the branch decodeString takes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {

    /**
     * Passed to CharCipher.apply and also multiplied into each mixed char, so changing it changes
     * every string produced here.
     */
    private static long decodeKey = -4742453219056844018L;
    private static int stateCounter = 1;
    private static int savedState = 0;

    /**
     * Sends the given event name, value and provider as one JSON object.
     */
    public static void sendEvent(String name, double value, String eventProvider, AttributionConfig config) {
        JSONObject res = new JSONObject();
        try {
            res.put(decodeString("").intern(), name);
            res.put(decodeString("").intern(), value);
            res.put(decodeString("").intern(), eventProvider);
            config.send(decodeString("")
                    .intern(), res);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("")
                    .intern(), decodeString("")
                    .intern(), e);
            return;
        }
        int next = stateCounter + 35;
        // Runs only after a successful send; for example, stateCounter 11 gives savedState (11 +
        // 35) % 128 = 46, which is even.
        savedState = next % 128;
    }

    // Decodes an obfuscated string literal using the key; the first four chars are only a seed.
    private static String decodeString(String encoded) {
        Object source = encoded;
        // With savedState 0, state is 41, which is odd, so the else branch turns a non-null input
        // into a char array.
        int state = savedState + 41;
        stateCounter = state % 128;
        if (state % 2 == 0) {
            int isNull;
            try {
                int length = ((Object[]) null).length;
                isNull = encoded == null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 0) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] charArray = CharCipher.apply(decodeKey, (char[]) source);
        // Chars 0 to 3 are not rewritten; index % 4 below reads from them.
        int index = 4;
        while (index < charArray.length) {
            int loopState = savedState + 11;
            stateCounter = loopState % 128;
            if (loopState % 2 == 0) {
                int shifted = index << 2;
                charArray[index] = (char) (int) ((charArray[index] & charArray[shifted]) % (shifted | decodeKey));
                index += 85;
                continue;
            }
            // Each char from index 4 on is XORed with char index % 4 and with (index - 4) times
            // decodeKey, and the result is cut to 16 bits; at index 4 the key term is zero.
            charArray[index] = (char) (int) (charArray[index] ^ charArray[index % 4] ^ (index - 4) * decodeKey);
            index++;
        }
        // The returned text leaves out those four leading chars, so its length is the cipher
        // output length minus 4.
        return new String(charArray, 4, charArray.length - 4);
    }
}
