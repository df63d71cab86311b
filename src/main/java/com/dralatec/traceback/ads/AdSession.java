/*
 * Keeps the state of one ad session and supplies two AdNetwork implementations for AppLovin SDK
 * classes. A session built with a Filter gets a fresh FieldStack context and empty sets for API
 * objects and for ad units of type T. Its enabled flag starts false, and enable() can only set it.
 * Each nested adapter reports a network name, an SDK class, an XorKey credential pair, a
 * NativeBridge factory and a package name, producing its strings through its own private decoder.
 * Each adapter keeps its counters in static fields, so all instances of that class share and
 * update them.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.ConfigKey.XorKey;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public final class AdSession<T> {
    private Set<T> adUnits;
    private FieldStack context;
    private boolean enabled;
    private Filter config;
    private Set<Object> api;

    /**
     * Leaves every field null or false: the getters return null and add throws
     * NullPointerException until a session is built with the Filter constructor.
     */
    public AdSession() {
    }

    public AdSession(Filter config) {
        this.config = config;
        this.context = new FieldStack();
        this.api = new HashSet<Object>();
        this.adUnits = new HashSet<T>();
    }

    public final Filter getConfig() {
        return config;
    }

    public final FieldStack getContext() {
        return context;
    }

    /**
     * Returns the session's own set, not a copy, so anything a caller adds to it changes the
     * session itself.
     */
    public final Set<Object> getApi() {
        return api;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns this session for chaining. No method clears the flag, so a session stays enabled
     * once enabled.
     */
    public final AdSession enable() {
        enabled = true;
        return this;
    }

    /**
     * The HashSet ignores duplicates, so T needs consistent equals and hashCode for the set to
     * hold one entry per ad unit.
     */
    public final void add(T adUnit) {
        adUnits.add(adUnit);
    }

    public final Set<T> getAdUnits() {
        return adUnits;
    }

    /**
     * Adapter whose strings all come from decodeChars and whose SDK class is
     * com.applovin.sdk.AppLovinSdk, unlike the sibling adapter below.
     */
    public static final class AppLovinAdapter implements AdNetwork {
        private static int counter = 1;
        /**
         * These four chars form the key passed to CharPairCipher.scramble, in the order char2,
         * char3, char4, char1.
         */
        private static char char1 = 56412;
        private static char char2 = 39732;
        private static char char3 = 63201;
        private static char char4 = 4583;
        private static int tick = 0;

        @Override
        public final String getNetworkName() {
            int current = counter;
            tick = (current + 109) % 128;
            int parity = (current + 109) % 2;
            String s;
            if (parity != 0) {
                s = decodeChars("").intern();
                try {
                    ((AppLovinAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                s = decodeChars("").intern();
            }
            int tick1 = counter;
            tick = (tick1 + 11) % 128;
            if ((tick1 + 11) % 2 == 0) {
                return s;
            }
            String[] strArr = null;
            int len = strArr.length;
            return s;
        }

        @Override
        public final Class getSdkClass() {
            int current = counter;
            tick = (current + 5) % 128;
            int parity = (current + 5) % 2;
            if (parity != 0) {
                Object[] objArr = null;
                int len = objArr.length;
            }
            // Fully qualified because the imported AppLovinSdk is the com.upsight.mediation.al.sdk
            // class, which UpsightAppLovinAdapter returns instead.
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final XorKey getCredentials() {
            // Builds the credential pair from two separately decoded strings, interned so that
            // equal values share one String instance.
            XorKey key = new XorKey(decodeChars("").intern(), decodeChars("").intern());
            int current = counter;
            tick = (current + 45) % 128;
            int parity = (current + 45) % 2;
            if (parity == 0) {
                return key;
            }
            String[] strArr = null;
            int len = strArr.length;
            return key;
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            // Builds a new bridge on every call, bound to the given agent and a decoded name.
            NativeBridge bridge = new AppLovinBridge(decodeChars("").intern(), agent);
            int current = counter;
            tick = (current + 1) % 128;
            if ((current + 1) % 2 != 0) {
                int quotient = 39 / 0;
            }
            return bridge;
        }

        @Override
        public final String getPackageName() {
            int current = counter;
            tick = (current + 115) % 128;
            int parity = (current + 115) % 2;
            String s = decodeChars("").intern();
            int tick1 = counter;
            tick = (tick1 + 31) % 128;
            if ((tick1 + 31) % 2 == 0) {
                return s;
            }
            int quotient = 70 / 0;
            return s;
        }

        // Unscrambles the input two characters at a time; the first result character holds the length.
        private static String decodeChars(String encoded) {
            // The input must be non-null and of even length, because each step also reads input[i
            // + 1]. A null input leaves input null, and reading its length throws.
            Object stringChars = encoded;
            int current = counter;
            tick = (current + 39) % 128;
            int parity = (current + 39) % 2;
            if (encoded != null) {
                int tick1 = tick;
                counter = (tick1 + 65) % 128;
                if ((tick1 + 65) % 2 == 0) {
                    stringChars = encoded.toCharArray();
                    int quotient = 42 / 0;
                } else {
                    stringChars = encoded.toCharArray();
                }
            }
            char[] input = (char[]) stringChars;
            char[] output = new char[input.length];
            char[] sample = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                int tick2 = counter;
                tick = (tick2 + 11) % 128;
                int parity2 = (tick2 + 11) % 2;
                sample[0] = input[i];
                sample[1] = input[i + 1];
                // The cipher changes sample in place, and sample is reused on every step, so each
                // pair is copied out before the next pair overwrites it.
                CharPairCipher.scramble(sample, char2, char3, char4, char1);
                output[i] = sample[0];
                output[i + 1] = sample[1];
            }
            // The payload length must not exceed input.length - 1. For example, a decoded array
            // {3, 'a', 'b', 'c', 'x'} yields abc, and the trailing char is dropped.
            int length = output[0];
            return new String(output, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adapter for the com.upsight.mediation.al.sdk AppLovinSdk class. Only getNetworkName yields a
     * decoded string, while getCredentials, createAdapter and getPackageName return null, so
     * callers must handle null.
     */
    public static final class UpsightAppLovinAdapter implements AdNetwork {
        /**
         * Seed shared by StringCipher.transform and the per-character XOR step in decodeChars.
         */
        private static long seed = -6627171103449580166L;
        private static int tickA = 1;
        private static int tickB = 0;

        @Override
        public final String getNetworkName() {
            int i = tickB + 123;
            tickA = i % 128;
            int i2 = i % 2;
            String decodeChars = UpsightAppLovinAdapter.decodeChars("").intern();
            int i3 = tickB + 95;
            tickA = i3 % 128;
            if (i3 % 2 != 0) {
                return decodeChars;
            }
            int i4 = 56 / 0;
            return decodeChars;
        }

        @Override
        public final Class getSdkClass() {
            int i = tickA + 53;
            tickB = i % 128;
            int i2 = i % 2;
            Class<AppLovinSdk> cls = AppLovinSdk.class;
            int i3 = tickB + 69;
            tickA = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return cls;
            }
            try {
                ((UpsightAppLovinAdapter) null).superHashCode();
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final XorKey getCredentials() {
            int i = tickA + 71;
            tickB = i % 128;
            if (!(i % 2 != 0)) {
                return null;
            }
            Object[] objArr = null;
            int len = objArr.length;
            return null;
        }

        @Override
        public final NativeBridge createAdapter(IAgent iAgent) {
            int i = tickA + 3;
            tickB = i % 128;
            int i2 = i % 2;
            int i3 = tickA + 51;
            tickB = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return null;
            }
            int i4 = 77 / 0;
            return null;
        }

        @Override
        public final String getPackageName() {
            int i = tickB + 33;
            tickA = i % 128;
            int i2 = i % 2;
            int i3 = tickA + 95;
            tickB = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return null;
            }
            int i4 = 58 / 0;
            return null;
        }

        // Runs the cipher with the seed, then XORs each character after the 4-character header.
        private static String decodeChars(String str) {
            // The transformed array needs at least four chars, because the first four are a header
            // that is cut off; fewer gives new String a negative count, and it throws.
            Object source = str;
            int i = tickA + 15;
            tickB = i % 128;
            if (i % 2 != 0) {
                boolean present;
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    present = str != null;
                } catch (Throwable th) {
                    throw th;
                }
                if (present) {
                    source = str.toCharArray();
                }
            } else if (str != null) {
                source = str.toCharArray();
            }
            char[] charArray = (char[]) source;
            char[] transform = StringCipher.transform(seed, charArray);
            for (int i3 = 4; i3 < transform.length; i3++) {
                // Indices 0 to 3 are never written, so every step XORs with an unchanged header
                // char and the loop order does not matter. The char cast keeps the low 16 bits of
                // the long result: at i3 = 4 the product is 0, so only transform[0] is mixed in,
                // while at i3 = 5 the low bits of seed and transform[1] are mixed in.
                transform[i3] = (char) ((seed * ((long) (i3 - 4))) ^ ((long) (transform[i3] ^ transform[i3 % 4])));
                int i4 = tickB + 119;
                tickA = i4 % 128;
                int i5 = i4 % 2;
            }
            return new String(transform, 4, transform.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
