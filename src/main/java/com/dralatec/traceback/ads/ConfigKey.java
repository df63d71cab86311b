/*
 * Builds a string key by joining an optional session part, the caller's prefix, a middle part, the
 * caller's suffix and an ending, with separator strings decoded at run time from a private char
 * table. The session part is added only while the key is still valid and SessionStore's event
 * policy reports a non-empty session id. normalize reuses assemble and then swaps one separator
 * for another. Each nested subclass supplies its middle and ending through its own static decoder,
 * so callers provide only the prefix and suffix.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * A key assembled from a prefix, a middle part, a suffix and an ending, optionally
 * preceded by the current session id. Each subclass decodes its own middle and ending
 * parts: XorKey, ReverseKey, ShuffleKey and PairKey.
 */
public class ConfigKey {

    /**
     * Starts true in the constructor; once invalidate clears it nothing sets it back, so the
     * session id is never added to this key again.
     */
    private boolean valid;

    private String middle;

    private String prefix;

    private String suffix;

    private String ending;

    /**
     * Package-private, so only the nested subclasses build keys, each passing its own decoded
     * middle and ending.
     */
    ConfigKey(String prefix, String middle, String suffix, String ending) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
        this.ending = ending;
        valid = true;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getSuffix() {
        return suffix;
    }

    public final void invalidate() {
        this.valid = false;
    }

    /**
     * The result is the head part, then session pattern, session id and separator when they apply,
     * then prefix, separator, middle, a second separator, suffix, a third separator and ending.
     */
    public final String assemble() {
        String key = decodeChars(0, (char) 0, 9).intern();
        String sessionPattern = decodeChars(9, (char) 0, 4).intern();
        // Read fresh on every call, so two calls can give different keys if the session changes in
        // between.
        String sessionId = SessionStore.getInstance().getEventPolicy().getSessionId();
        // TextUtils.isEmpty is true for both null and "", so either skips the whole session part.
        if (valid && !TextUtils.isEmpty(sessionId)) {
            key += sessionPattern + sessionId + decodeChars(13, (char) 41462, 1).intern();
        }

        return key + prefix + decodeChars(13, (char) 41462, 1).intern() + middle + decodeChars(14, (char) 0, 5).intern() + suffix + decodeChars(19, (char) 0, 1).intern() + ending;
    }

    /**
     * String.replace swaps every occurrence, so a matching separator inside the session id, prefix
     * or suffix is changed too, not only the ones assemble inserted.
     */
    public final String normalize() {
        return assemble().replace(decodeChars(13, (char) 41462, 1).intern(), decodeChars(19, (char) 0, 1).intern());
    }

    private static char[] table = new char[]{};
    private static long mask = 4973554005577381921L;

    // Each char of the table slice is XORed with its index times the mask and with the given char.
    private static String decodeChars(int start, char mask2, int length) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            char encodedChar = table[start + i];
            // The XOR is done in long and the cast keeps only the low 16 bits, so only the low 16
            // bits of i * mask matter; at i = 0 that term is zero and only mask2 acts.
            char decoded = (char) (encodedChar ^ (i * mask) ^ mask2);

            result[i] = decoded;
        }

        return new String(result);
    }



    public static final class XorKey extends ConfigKey {

        public XorKey(String prefix, String suffix) {
            // Middle comes from table3 positions 0 to 3 and the ending from positions 4 to 11.
            super(prefix, decodeChars(0, (char) 0, 4).intern(), suffix, decodeChars(4, (char) 0, 8).intern());
        }

        private static char[] table3 = new char[]{};
        /**
         * Shadows the outer mask, so this decoder uses its own multiplier.
         */
        private static long mask = 5081687490744437352L;

        private static String decodeChars(int start, char mask2, int length) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table3[start + i] ^ (i * mask) ^ mask2);
            }
            return new String(result);
        }
    }

    public static final class ReverseKey extends ConfigKey {

        public ReverseKey(String prefix, String suffix) {
            super(prefix, decodeChars(true, 136, 2, "",  1).intern(), suffix,
                    decodeChars(false, 114, 6, "", 3).intern());
        }

        /**
         * Each char changes by unshift minus shift in all: unshift 136 gives +118 and unshift 114
         * gives +96.
         */
        private static int shift = 18;

        // Shifts each char, moves the first `rotate` chars to the end, then optionally reverses the result.
        private static String decodeChars(boolean reverse, int unshift, int length, String id, int rotate) {
            char[] input = id != null ? id.toCharArray() : null;
            char[] result = new char[length];

            for (int i = 0; i < length; i++) {
                result[i] = (char) (input[i] + unshift);
                result[i] -= shift;
            }

            // Rotation example with length 6 and rotate 3: abcdef becomes defabc, since the first
            // three chars are copied to the tail and the rest to the front.
            if (rotate > 0) {
                char[] rotated = new char[length];
                System.arraycopy(result, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, result, length - rotate, rotate);
                System.arraycopy(rotated, rotate, result, 0, length - rotate);
            }

            // With length 2 and rotate 1, as in the middle part, the rotation swaps the two chars
            // and the reversal swaps them back, so the order is unchanged.
            if (reverse) {
                char[] flipped = new char[length];
                for (int i = 0; i < length; i++) {
                    flipped[i] = result[length - i - 1];
                }

                result = flipped;
            }

            return new String(result);
        }
    }

    public static final class ShuffleKey extends ConfigKey {

        public ShuffleKey(String prefix, String suffix) {
            super(prefix, decodeShuffle("").intern(), suffix, decodeShuffle("").intern());
        }

        /**
         * Passed to scramblePair in the order A, C, B, D, not in declaration order.
         */
        private static char keyA = (char) 61810, keyB = (char) 64984, keyC = (char) 14139, keyD = (char) 37018;

        // Decodes the input two chars at a time; the first decoded char holds the length of the result.
        private static String decodeShuffle(String id) {
            char[] input = id != null ? id.toCharArray() : null;

            char[] output = new char[input.length];

            char[] group = new char[2];

            // Reads input[i + 1] on every step, so the input must hold an even number of chars.
            for (int i = 0; i < input.length; i += 2) {
                group[0] = input[i];
                group[1] = input[i + 1];

                CharPairCipher.scramblePair(group, keyA, keyC, keyB, keyD);

                output[i] = group[0];
                output[i + 1] = group[1];
            }

            // The first decoded char is a count, not text: if it is 5, the result is output[1]
            // through output[5].
            char length = output[0];

            String decoded = new String(output, 1, length);

            return decoded;
        }
    }

    public static final class PairKey extends ConfigKey {

        public PairKey(String prefix, String suffix) {
            super(prefix, decodePairs(4, "", (byte) 31).intern(), suffix,
                    decodePairs(8, "", (byte) 62).intern());
        }

        private static char[] table2 = new char[]{};
        private static char pairKey = (char) 3;

        // Decodes chars in pairs by their positions in a grid over table2; equal pairs are only shifted.
        private static String decodePairs(int n, String id, byte shift) {
            char[] input = id != null ? id.toCharArray() : null;
            char[] grid = table2;
            char gridKey = pairKey;
            char[] result = new char[n];
            // For odd n the last char is decoded by the shift alone, and n is lowered so the pair
            // loop covers only the even-length front; with n = 5, position 4 is shifted and pairs
            // (0,1) and (2,3) are looked up.
            if (n % 2 != 0) {
                n--;
                result[n] = (char) (input[n] - shift);
            }

            for (int i = 0; n > 1 && i < n; i += 2) {
                char a = input[i];
                char b = input[i + 1];

                if (a == b) {
                    result[i] = (char) (a - shift);
                    result[i + 1] = (char) (b - shift);
                } else {
                    // Each char is split into a quotient and a remainder by pairKey, which decide
                    // the grid cell used below.
                    int qA = IndexMath.divide(a, gridKey), rA = IndexMath.remainder(a, gridKey);
                    int qB = IndexMath.divide(b, gridKey), rB = IndexMath.remainder(b, gridKey);

                    // Equal remainders step both quotients back; equal quotients step both
                    // remainders back; otherwise the two remainders are swapped.
                    if (rA == rB) {
                        qA = IndexMath.previousIndex(qA, gridKey);
                        qB = IndexMath.previousIndex(qB, gridKey);
                    } else if (qA != qB) {
                        int tmpA = IndexMath.linearIndex(qA, rB, gridKey);
                        int tmpB = IndexMath.linearIndex(qB, rA, gridKey);
                        result[i] = grid[tmpA];
                        result[i + 1] = grid[tmpB];
                        // Skips the shared lookup below, because the swapped cells were already
                        // written.
                        continue;
                    } else {
                        rA = IndexMath.previousIndex(rA, gridKey);
                        rB = IndexMath.previousIndex(rB, gridKey);
                    }

                    result[i] = grid[IndexMath.linearIndex(qA, rA, gridKey)];
                    result[i + 1] = grid[IndexMath.linearIndex(qB, rB, gridKey)];
                }
            }

            return new String(result);
        }
    }
}
