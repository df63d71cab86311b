/*
 * Groups three AdNetwork implementations, each pairing a Unity SDK class with network metadata:
 * the SDK class, an XorKey credential pair, a NativeBridge adapter built around an IAgent, a
 * network name and a package name. Each provider builds the strings it returns at call time
 * through its own private decode routine over static data, then interns them.
 * UnityServicesProvider and AdUnitProvider build adapters from AdapterFactory. UnityAdsProvider
 * supplies only a class and a name and returns null for credentials, adapter and package name.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

/**
 * Collection of ad network providers
 */
public final class AdProviders {

    /**
     * Provider for Unity Services.
     */
    public static final class UnityServicesProvider implements AdNetwork {
        /**
         * Subtracted from every table entry the decoder reads, so stored entries sit this far
         * above the chars they yield.
         */
        private static int shift = 229;
        private static char[] table = {};
        /**
         * Together these pick the decode path: a true useBytes uses the byte input, otherwise a
         * false useChars uses the index array, otherwise the char array is used.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;

        @Override
        public final Class getSdkClass() {
            return UnityServices.class;
        }

        @Override
        public final ConfigKey.XorKey getCredentials() {
            // intern() returns the pooled canonical instance, so repeated calls give the same
            // String object for equal text.
            return new ConfigKey.XorKey(decode(null, 127, null, "").intern(),
                    decode(null, 127, null, "").intern());
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            // The adapter gets the decoded string and the caller's agent; this provider keeps no
            // per-instance state.
            return new AdapterFactory.UnityAdsAdapter(decode(null, 127, null, "").intern(), agent);
        }

        @Override
        public final String getNetworkName() {
            return decode(null, 127, null, "").intern();
        }

        @Override
        public final String getPackageName() {
            return decode(null, 127, null, "").intern();
        }

        // Decodes an obfuscated string by looking up table entries in reverse order.
        private static String decode(String chars, int offset, int[] indices, String bytes) {
            try {
                byte[] encodedBytes = bytes != null ? bytes.getBytes("") : null;
                char[] encodedChars = chars != null ? chars.toCharArray() : null;
                // The static table and shift are read once into locals, so the loop below uses one
                // snapshot of them.
                char[] lookup = table;
                int delta = shift;
                if (useBytes) {
                    int length = encodedBytes.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Output is filled from the last input byte backwards, and each byte is
                        // raised by offset before indexing: with offset 127, byte -120 reads
                        // lookup[7], and an entry of 300 with delta 229 gives char 71.
                        out[i] = (char) (lookup[encodedBytes[length - 1 - i] + offset] - delta);
                    }
                    return new String(out);
                }
                if (!useChars) {
                    int length = indices.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        // The index path subtracts offset instead of adding it, so stored indices
                        // sit offset above the table positions they name.
                        out[i] = (char) (lookup[indices[length - 1 - i] - offset] - delta);
                    }
                    return new String(out);
                }
                int length = encodedChars.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (lookup[encodedChars[length - 1 - i] - offset] - delta);
                }
                return new String(out);
            } catch (Throwable t) {
                // Any failure, including the checked exception getBytes can throw, leaves through
                // rethrow without being wrapped.
                throw rethrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
            // RuntimeException return type only lets callers write throw rethrow(t), and the
            // method never returns normally.
            throw (T) thrown;
        }
    }

    /**
     * Provider for UnityAds.
     */
    public static final class UnityAdsProvider implements AdNetwork {
        /**
         * Mixed into every decoded char with the seed; only the low 16 bits survive the cast to
         * char.
         */
        private static long key = -9178988193829824275L;

        @Override
        public final Class getSdkClass() {
            return UnityAds.class;
        }

        @Override
        public final ConfigKey.XorKey getCredentials() {
            return null;
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            return null;
        }

        @Override
        public final String getNetworkName() {
            return decode("").intern();
        }

        @Override
        public final String getPackageName() {
            return null;
        }

        // Decodes an obfuscated string; the first char is the seed.
        private static String decode(String s) {
            char[] encoded = s != null ? s.toCharArray() : null;
            // The seed char is not copied to the output, so the result is one char shorter than
            // the input.
            char seed = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            for (int i = 1; i < encoded.length; i++) {
                // Each char is XORed with its position times the seed and with key; for seed 3 at
                // i = 2, the value 6 is mixed in before key. XOR undoes itself, so the same step
                // applied to plain text encodes it.
                decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ key);
            }
            return new String(decoded);
        }
    }


    /**
     * Provider for the Unity Ads ad unit activity.
     */
    public static final class AdUnitProvider implements AdNetwork {
        /**
         * Shared source for every decode call; each spec picks a slice of it by start and length.
         */
        private static char[] table = {};

        @Override
        public final Class getSdkClass() {
            return AdUnitActivity.class;
        }

        @Override
        public final ConfigKey.XorKey getCredentials() {
            return new ConfigKey.XorKey(decode("", new int[]{}, true).intern(),
                    decode("", new int[]{}, true).intern());
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            return new AdapterFactory.AdUnitAdapter(decode("", new int[]{}, false).intern(), agent);
        }

        @Override
        public final String getNetworkName() {
            return decode("", new int[]{}, false).intern();
        }

        @Override
        public final String getPackageName() {
            // A null flag string skips the difference step, so the slice chars go as stored into
            // rotation, reversal and the delta step.
            return decode(null, new int[]{}, true).intern();
        }

        // Decodes an obfuscated string from a slice of the table
        // (spec: start, length, delta, rotation).
        private static String decode(String s, int[] spec, boolean reverse) {
            try {
                // A byte of 1 at a position adds an extra 1 to that char during reconstruction;
                // any other value adds nothing.
                byte[] flags = s != null ? s.getBytes("") : null;
                int start = spec[0];
                int length = spec[1];
                int delta = spec[2];
                int rotation = spec[3];
                char[] source = new char[length];
                // Copying the slice leaves the static table untouched, since the later steps write
                // into the working array in place.
                System.arraycopy(table, start, source, 0, length);
                char[] out;
                if (flags != null) {
                    out = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            // Each char is twice its stored value, plus one if flagged, minus the
                            // previous output char: stored 40, flagged, after previous 10 gives 80
                            // + 1 - 10 = 71.
                            out[i] = (char) ((source[i] << 1) + 1 - previous);
                        } else {
                            out[i] = (char) ((source[i] << 1) - previous);
                        }
                        previous = out[i];
                    }
                } else {
                    out = source;
                }
                // Left-rotates by rotation places: with length 5 and rotation 2, split is 3, so
                // abcde becomes cdeab as the first two chars move to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, out, split, rotation);
                    System.arraycopy(copy, rotation, out, 0, split);
                }
                char[] result;
                // The steps run in a fixed order: difference step, rotation, reversal, then
                // subtraction of delta.
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = out[length - i - 1];
                    }
                } else {
                    result = out;
                }
                // A delta of zero or less leaves the chars unchanged.
                if (delta > 0) {
                    for (int i = 0; i < length; i++) {
                        result[i] -= delta;
                    }
                }
                return new String(result);
            } catch (Throwable t) {
                // A spec that is too short, a slice outside the table or the checked exception
                // from getBytes all leave unwrapped through rethrow.
                throw rethrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
