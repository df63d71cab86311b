/*
 * Wraps one string in a single-field JSON object and passes it to the AttributionConfig's send
 * method under an event name from decodeString. If a JSONException comes up, it is logged with
 * decoded texts and the method returns early. decodeString builds each text one char at a time
 * from a starting char and the static key tables. stateA and stateB are counters shared by both
 * methods: each writes the other, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponder {
    private static int stateA = 1;
    private static int stateB;
    private static byte[] byteXorKey = {};
    private static short[] shortXorKey;
    private static int keySeed = -2098719780;
    private static int xorOffset = 64;
    private static int bufferSize = -734593096;

    public static void respondWithJson(String jsonData, AttributionConfig ctx) {
        JSONObject json = new JSONObject();

        try {
            json.put(
                    decodeString(2098719900, -60, (short) -74, 734593096, (byte) 94).intern(),
                    jsonData
            );

            ctx.send(
                    decodeString(2098719877, -57, (short) 41, 734593099, (byte) -63).intern(),
                    json
            );
        } catch (JSONException e) {
            LogUtils.LogError(
                    decodeString(2098719863, -37, (short) -33, 734593105, (byte) 113).intern(),
                    decodeString(2098719849, -35, (short) 91, 734593131, (byte) -83).intern(),
                    e
            );
            return;
        }

        // stateB becomes (stateA + 25) mod 128, so with the initial stateA of 1 it becomes 26 and
        // the branch below is skipped.
        int seq = stateA + 25;
        stateB = seq % 128;
        if (seq % 2 != 0) {
            try {
                int junk = 68 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Decodes an obfuscated string from the key tables.
    private static String decodeString(int base, int magic, short rotation, int pad, byte mask) {
        StringBuilder sb = new StringBuilder();

        // charCodeOffset ends up as the number of chars returned.
        int charCodeOffset = magic + xorOffset;

        // True only when magic + xorOffset is exactly -1.
        boolean useByteMask = (charCodeOffset == -1);

        int currentIndex;
        // 800 % 800 == 0 is always true, so this block runs only when useByteMask is set. The
        // length is then read from a key table at index bufferSize + pad.
        if (useByteMask == (800 % 800 == 0)) {
            byte[] keyArr = byteXorKey;
            // The byte table is preferred, and the short table is used only when the byte table is
            // null. The same rule applies inside the loop.
            if (keyArr != null) {
                byte raw = keyArr[bufferSize + pad];
                charCodeOffset = (byte) (raw + xorOffset);
            } else {
                short raw = shortXorKey[bufferSize + pad];
                charCodeOffset = (short) (raw + xorOffset);
            }
        }

        // If the length is zero or negative, the whole block is skipped and an empty string is
        // returned.
        boolean reverse = (charCodeOffset > 0);
        if (reverse == ('1' == '1')) {
            int seq = stateB + 107;
            stateA = seq % 128;
            boolean forwardParity = (seq % 2 == 0);

            // The parity of the shared counter picks how the starting table index is derived from
            // pad, the length and bufferSize.
            if (forwardParity) {
                currentIndex = (pad - charCodeOffset) / 4 / bufferSize;
                if (useByteMask) {
                    currentIndex += 1;
                }
            } else {
                currentIndex = pad + charCodeOffset - 2 + bufferSize;
                if (useByteMask) {
                    currentIndex += 1;
                }
            }

            // The first char comes only from keySeed + base. Every later char is derived from the
            // one before it.
            char current = (char)(keySeed + base);
            sb.append(current);

            int i = 1;
            while (true) {
                // Appends length - 1 more chars, so the result has exactly charCodeOffset chars.
                boolean moreChars = i < charCodeOffset;
                if (!moreChars) {
                    break;
                }

                char c;
                byte[] keyArr = byteXorKey;
                if (keyArr != null) {
                    int seq2 = stateA + 29;
                    stateB = seq2 % 128;
                    // The ternary yields ')' when seq2 is odd, so odd values take the
                    // divide-and-modulo path, which steps the index forward by 80.
                    if ((seq2 % 2 == 0 ? '0' : ')') == ')') {
                        int v = (byte)(keyArr[currentIndex] / rotation);
                        int masked = v | mask;
                        c = (char)(current % masked);
                        currentIndex += 80;
                    } else {
                        byte v = (byte)(rotation + keyArr[currentIndex]);
                        int masked = v ^ mask;
                        c = (char)(current + masked);
                        currentIndex -= 1;
                    }
                } else {
                    short v = (short)(rotation + shortXorKey[currentIndex]);
                    currentIndex -= 1;
                    int masked = v ^ mask;
                    c = (char)(current + masked);
                }

                sb.append(c);
                // Carries each char forward as the input for the next one.
                current = c;
                i += 1;
            }
        }

        return sb.toString();
    }
}
