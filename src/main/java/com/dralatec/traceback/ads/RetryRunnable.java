/*
 * Runnable that passes its stored JSON payload to AdEventTracker.dispatchEvent under an event name
 * that decodeString recovers from a hidden char string each time the task runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Runnable that hands the payload to the tracker together with a decoded key.
 */
final class RetryRunnable extends SafeRunnable {

    private AdEventTracker adEventTracker;
    private JSONObject payload;
    private static int seq = 1;
    private static int rot = 0;
    private static char k1 = '\uba05';
    private static char k2 = '\u3e72';
    private static char k3 = '\uc67f';
    private static char k4 = '\u9989';

    RetryRunnable(AdEventTracker tracker, JSONObject json) {
        this.adEventTracker = tracker;
        this.payload = json;
    }

    @Override
    public final void safeRun() {
        // The decoded name is interned, so equal names reach dispatchEvent as one shared String
        // instance.
        adEventTracker.dispatchEvent(decodeString("").intern(), payload);
    }

    private static String decodeString(String s) {
        rot = (seq + 23) % 128;
        char[] chars = s != null ? s.toCharArray() : null;
        char[] out = new char[chars.length];

        char[] word = new char[2];
        // Input is read two chars at a time and each pair is decoded in place through the word
        // buffer by CharPairCipher with the four static key chars, so the input length must be
        // even or the second read runs past the end.
        for (int i = 0; i < chars.length; i += 2) {
            seq = (rot + 111) % 128;
            word[0] = chars[i];
            word[1] = chars[i + 1];

            CharPairCipher.decodePair(word, k2, k4, k3, k1);

            out[i] = word[0];
            out[i + 1] = word[1];
        }

        // The first decoded char holds the length of the string that follows.
        return new String(out, 1, out[0]);
    }
}
