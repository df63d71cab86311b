/*
 * Keeps one referrer string in shared preferences and hands it to a callback once.
 * storeReferrerFromIntent copies an intent's referrer extra into preferences only while nothing is
 * stored, so the first stored referrer is kept. initialize reads the stored value, then on the
 * main thread builds a map of the whole referrer plus its parsed key/value pairs. It passes that
 * map to the callback and then removes the stored entry. Preference keys, separators and log texts
 * all come from decryptString with fixed arguments.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerStore implements Initializable {
    @Override
    public final void initialize(final Context context, final AttributionCallback callback) {
        // The value is read on the calling thread; the callback and the clearing run later on the
        // main thread.
        final SharedPreferences preferences = TimeUtils.getPreferences(context);
        // saveReferrer and storeReferrerFromIntent pass the same decryptString arguments, so the
        // read, the write and the intent extra lookup all use one key.
        final String referrer = preferences.getString(decryptString(942933620, -111, (short) 0, -463715895, (byte) 62).intern(), null);
        UiThreadRunner.postToMainThread(new SafeRunnable() {
            private static final long NAME_KEY = -4753784362864902689L;

            @Override
            public final void safeRun() {
                // With no stored referrer the callback is never invoked.
                if (referrer != null) {
                    final Map<String, String> referrerMap = new HashMap<>();
                    referrerMap.put(decryptName("").intern(), referrer);
                    // Extras are added after the full referrer, so an extra with the same key as
                    // that first entry replaces it.
                    referrerMap.putAll(parseReferrerExtras(referrer));
                    callback.onAttributionReceived(decryptName("").intern(), referrerMap, null);
                    // Saving null removes the entry, so a later initialize reports nothing until a
                    // new referrer is stored.
                    saveReferrer(context, null);
                }
            }

            // The decoded array must hold at least four chars, or building the result string
            // throws.
            private String decryptName(String encoded) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] decoded = CharCipher.decode(NAME_KEY, chars);
                // the first four chars are the key stream seed, the rest is the payload
                for (int i = 4; i < decoded.length; i++) {
                    // The long result is cut to its low 16 bits by the char cast; for i = 4 the
                    // multiplier is 0, so the first payload char is XORed with decoded[0] only.
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * NAME_KEY);
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        });
    }
    
    /**
     * Splits the referrer into entries, then splits each entry into a key and a value, using regex
     * separators from String.split.
     */
    private static Map<String, String> parseReferrerExtras(final String referrer) {
        final Map<String, String> extras = new HashMap<>();
        for (final String extra : referrer.split(decryptString(942933544, -111, (short) 0, -463715953, (byte) 58).intern())) {
            try {
                final String[] splitted = extra.split(decryptString(942933567, -111, (short) 0, -463715952, (byte) 89).intern());
                // An entry without the second separator throws here and is logged, and the
                // remaining entries are still parsed; parts after the second are dropped, and a
                // repeated key keeps its last value.
                extras.put(splitted[0], splitted[1]);
            } catch (final Exception e) {
                LogUtils.LogError(decryptString(942933589, -111, (short) 0, -463715951, (byte) -47).intern(), decryptString(942933575, -111, (short) 0, -463715918, (byte) 127).intern() + extra, e);
            }
        }
        return extras;
    }
    
    private static void saveReferrer(final Context context, final String referrer) {
        // apply() writes asynchronously, and a null value removes the key.
        TimeUtils.getPreferences(context).edit().putString(decryptString(942933620, -111, (short) 0, -463715895, (byte) 62).intern(), referrer).apply();
    }
    
    public static void storeReferrerFromIntent(final Context context, final Intent intent) {
        if (intent != null) {
            try {
                final SharedPreferences preferences = TimeUtils.getPreferences(context);
                final String hadReferrer = preferences.getString(decryptString(942933620, -111, (short) 0, -463715895, (byte) 62).intern(), null);
                // A stored referrer is never overwritten by a later intent until initialize clears
                // it.
                if (hadReferrer != null) {
                    return;
                }
                final String newReferrer = intent.getStringExtra(decryptString(942933620, -111, (short) 0, -463715895, (byte) 62).intern());
                if (newReferrer != null) {
                    saveReferrer(context, newReferrer);
                }
            } catch (final Throwable e) {
                // Any failure is logged twice, first a message and then the throwable, and is not
                // rethrown.
                LogUtils.LogError(decryptString(942933589, -111, (short) 0, -463715951, (byte) -47).intern(), decryptString(942933575, -111, (short) 0, -463715887, (byte) 16).intern());
                LogUtils.LogError(decryptString(942933589, -111, (short) 0, -463715951, (byte) -47).intern(), decryptString(942933574, -111, (short) 0, -463715854, (byte) 22).intern(), e);
            }
        }
    }
    
    /**
     * decryptString reads from byteKeys whenever it is non-null and falls back to shortKeys only
     * when it is null.
     */
    private static short[] shortKeys;

    private static int xorSeedA = -942933506;

    private static int xorSeedB = 110;

    private static int xorSeedC = 463715953;

    private static byte[] byteKeys = {};

    private static String decryptString(int seedA, int seedB, short byteKeyDelta, int seedC, byte mask) {
        StringBuilder sb = new StringBuilder();
        // Each call here passes -111, so entLen starts at -1 and the length always comes from the
        // table at index xorSeedC + seedC.
        int entLen = seedB + xorSeedB;
        // a length of -1 means the real length is read from the key table
        boolean lengthInTable = entLen == -1;
        if (lengthInTable) {
            if (byteKeys != null) {
                entLen = (byte) (byteKeys[xorSeedC + seedC] + xorSeedB);
            } else {
                entLen = (short) (shortKeys[xorSeedC + seedC] + xorSeedB);
            }
        }

        // A length of zero or below yields an empty string.
        if (entLen > 0) {
            // With a table length, the deltas sit just after the length entry and are read from
            // the highest index downward, entLen - 1 of them.
            int startIndex = seedC + entLen - 2 + xorSeedC + (lengthInTable ? 1 : 0);
            char current = (char) (seedA + xorSeedA);
            sb.append(current);
            for (int index = 1; index < entLen; index++) {
                short delta;
                if (byteKeys != null) {
                    delta = (byte) (byteKeys[startIndex] + byteKeyDelta);
                } else {
                    delta = (short) (shortKeys[startIndex] + byteKeyDelta);
                }
                startIndex--;
                // Each char adds to the one before it, wrapping modulo 65536, so one wrong delta
                // shifts every later char.
                current += delta ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
