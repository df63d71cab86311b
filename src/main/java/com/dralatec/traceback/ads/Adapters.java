/*
 * Two AdNetwork implementations, one tied to SmaatoSdk and one to the soma Values class, each
 * report a network name, an SDK class, a ConfigKey.XorKey credential pair, a NativeBridge built
 * through AgentAdapters around the caller's IAgent, and a package name. Every string they return
 * comes from a private static decode routine in the same class and is interned. Each class keeps
 * two static counters, flowIndex and flowCounter, shared by all its instances; every method
 * advances them by a constant modulo 128, and the parity of the new value picks between branches,
 * so what one call does depends on the calls made before it in that class.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class Adapters {

    public static final class SmaatoAdapter implements AdNetwork {

        /**
         * Branch counter starting at 0; because each update adds a positive constant and takes the
         * result modulo 128, it stays within 0..127.
         */
        private static int flowIndex;
        /**
         * Second branch counter, starting at 1; in this class every update reads one counter, adds
         * a constant and stores the result modulo 128 in the other.
         */
        private static int flowCounter = 1;
        /**
         * Source table that decode reads from a given offset onward, one entry per output
         * character.
         */
        private static char[] charTable = {};
        /**
         * Long key mixed into every decoded character along with the per-call char argument.
         */
        private static long keyLong = -5032905065138316319L;

        @Override
        public final String getNetworkName() {
            int i = flowIndex + 55;
            flowCounter = i % 128;
            // Worked from the initial state: flowIndex 0 gives i = 55, so flowCounter becomes 55,
            // and the odd sum selects length 29; an even sum would select 83. Interning makes
            // repeated calls share one String instance.
            return decode(0, (char) 0, i % 2 != 0 ? 29 : 83).intern();
        }

        @Override
        public final Class getSdkClass() {
            int i = flowCounter + 97;
            flowIndex = i % 128;
            int i2 = i % 2;
            // The class literal ties this adapter to the Smaato SDK, so SmaatoSdk must be loadable
            // when this method runs.
            Class cls = SmaatoSdk.class;
            int i3 = flowIndex + 87;
            flowCounter = i3 % 128;
            if (!((i3 % 2 == 0 ? '[' : 'C') == '[')) {
                return cls;
            }
            try {
                Object obj2 = null;
                obj2.hashCode();
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final ConfigKey.XorKey getCredentials() {
            // The two credential parts come from adjacent table regions: offset 29 with length 21
            // ends at 50, where the second part of length 3 starts. The second part also uses a
            // non-zero char mask. The pair is built before the counter step, so decode's own
            // counter updates happen first.
            ConfigKey.XorKey xorKey = new ConfigKey.XorKey(decode(29, (char) 0, 21).intern(), decode(50, '\ud39a', 3).intern());
            int i = flowIndex + 15;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                return xorKey;
            }
            try {
                int i2 = 71 / 0;
                return xorKey;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            // The bridge gets the string at offset 53 with length 6, which directly follows the
            // credential regions (50 + 3 = 53) and is also one of getPackageName's results,
            // together with the caller's agent.
            NativeBridge smaatoAgentAdapter = new AgentAdapters.SmaatoAgentAdapter(decode(53, '\u614a', 6).intern(), agent);
            int i = flowCounter + 31;
            flowIndex = i % 128;
            int i2 = i % 2;
            return smaatoAgentAdapter;
        }

        @Override
        public final String getPackageName() {
            int i = flowCounter + 105;
            flowIndex = i % 128;
            if (!((i % 2 != 0 ? '\u001c' : 1) == 1)) {
                return decode(127, '\u614a', 103).intern();
            }
            return decode(53, '\u614a', 6).intern();
        }

        // Decodes an obfuscated string constant from the character table.
        private static String decode(int i, char c, int length) {
            int i2 = flowIndex + 7;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            char[] cArr = new char[length];
            int i4 = 0;
            while (i4 < length) {
                int i5 = flowCounter + 125;
                flowIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    // Output position p is charTable[i + p] XOR p * keyLong XOR c, narrowed
                    // through int to char so only the low 16 bits remain.
                    cArr[i4] = (char) (int) (charTable[i + i4] ^ i4 * keyLong ^ c);
                    i4++;
                    continue;
                }
                cArr[i4] = (char) (int) (charTable[i >>> i4] ^ i4 - keyLong | c);
                i4 += 73;
            }
            String str = new String(cArr);
            int i6 = flowIndex + 97;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
            return str;
        }

    }

    public static final class SomaAdapter implements AdNetwork {

        /**
         * Long key XORed into every character decode produces.
         */
        private static long keyLong = -7454955002602351126L;
        /**
         * Counter pair playing the same role as in SmaatoAdapter; here decode takes its key from
         * the first char of its input rather than from a table.
         */
        private static int flowCounter = 1;
        private static int flowIndex;

        @Override
        public final String getNetworkName() {
            int i = flowCounter + 123;
            flowIndex = i % 128;
            String intern;
            if (i % 2 != 0) {
                intern = decode("").intern();
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                intern = decode("").intern();
            }
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            int i = flowIndex + 31;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                // The reported SDK class is Values from the soma banner utilities, so that library
                // must be loadable here.
                return Values.class;
            }
            Class cls = Values.class;
            try {
                Object obj = null;
                obj.hashCode();
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final ConfigKey.XorKey getCredentials() {
            ConfigKey.XorKey xorKey = new ConfigKey.XorKey(decode("").intern(), decode("").intern());
            int i = flowIndex + 75;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                return xorKey;
            }
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return xorKey;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final NativeBridge createAdapter(IAgent agent) {
            // The bridge is built from a decoded name and the agent before the counters advance.
            NativeBridge somaAgentAdapter = new AgentAdapters.SomaAgentAdapter(decode("").intern(), agent);
            int i = flowIndex + 117;
            flowCounter = i % 128;
            int i2 = i % 2;
            return somaAgentAdapter;
        }

        @Override
        public final String getPackageName() {
            int i = flowIndex + 115;
            flowCounter = i % 128;
            String intern;
            if (i % 2 != 0) {
                intern = decode("").intern();
            } else {
                intern = decode("").intern();
                try {
                    int i2 = 5 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = flowIndex + 113;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return intern;
        }

        // Decodes an obfuscated string constant; its first char is the key.
        private static String decode(String str) {
            char[] cArr = str != null ? str.toCharArray() : null;
            // The first input char becomes key c, and the output is one char shorter, so input
            // position p fills output slot p - 1 on the branch below.
            char c = cArr[0];
            char[] cArr2 = new char[(cArr.length - 1)];
            int i = flowCounter + 119;
            flowIndex = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            while (i3 < cArr.length) {
                int i4 = flowIndex + 17;
                flowCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    cArr2[i3 + 1] = (char) (int) ((cArr[i3] | i3 << c) % keyLong);
                    i3 += 110;
                    continue;
                }
                // Each output char is input[p] XOR p * c XOR keyLong, narrowed to char; for p = 2
                // and c = 5, the middle term is 10.
                cArr2[i3 - 1] = (char) (int) (cArr[i3] ^ i3 * c ^ keyLong);
                i3++;
            }
            return new String(cArr2);
        }
    }
}
