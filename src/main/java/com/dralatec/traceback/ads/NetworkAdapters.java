package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/**
 * Built-in ad network descriptors for the Vungle SDKs.
 *
 * <p>All string values are stored encoded and decoded on demand. The counter fields and the
 * parity checks around them are part of the encoding scheme; odd or even counter values make
 * some calls fail on purpose.
 */
public final class NetworkAdapters {

    /**
     * Vungle Pub SDK adapter.
     */
    public static final class VunglePubAdapter implements AdNetwork {
        private static int currentIteration = 1;
        private static int offset = 285;
        private static int iter;
        private static char[] alphabet = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        @Override
        public String getNetworkName() {
            int next = currentIteration + 29;
            iter = next % 128;
            String name = decode(null, 127, null, "").intern();
            int after = iter + 53;
            currentIteration = after % 128;
            if (after % 2 == 0) {
                ((VunglePubAdapter) null).superHashCode();
            }
            return name;
        }

        @Override
        public Class getSdkClass() {
            int next = iter + 65;
            currentIteration = next % 128;
            Class<VunglePub> sdkClass = VunglePub.class;
            int after = iter + 23;
            currentIteration = after % 128;
            if (after % 2 == 0) {
                ((VunglePubAdapter) null).superHashCode();
            }
            return sdkClass;
        }

        @Override
        public ConfigKey.XorKey getCredentials() {
            ConfigKey.XorKey key = new ConfigKey.XorKey(decode(null, 127, null, "").intern(),
                    decode(null, 127, null, "").intern());
            int next = iter + 99;
            currentIteration = next % 128;
            if (next % 2 == 0) {
                int unused = 92 / 0;
            }
            return key;
        }

        @Override
        public NativeBridge createAdapter(IAgent agent) {
            VungleAdapter.PublisherAdapter bridge = new VungleAdapter.PublisherAdapter(
                    decode(null, 127, null, "").intern(), agent);
            int next = iter + 49;
            currentIteration = next % 128;
            return bridge;
        }

        @Override
        public String getPackageName() {
            int next = currentIteration + 29;
            iter = next % 128;
            String packageName = decode(null, next % 2 != 0 ? 37 : 127, null, "").intern();
            int after = iter + 81;
            currentIteration = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return packageName;
        }

        /**
         * Decodes an encoded string by looking each code up in the alphabet, reading the source
         * back to front.
         */
        private static String decode(String src, int shift, int[] codes, String encoded) {
            try {
                byte[] bytes = encoded != null ? encoded.getBytes("") : null;
                int pos = 0;
                char[] chars = null;
                if (src != null) {
                    int next = iter + 47;
                    currentIteration = next % 128;
                    chars = src.toCharArray();
                }
                char[] table = alphabet;
                int off = offset;
                if (useBytes) {
                    int length = bytes.length;
                    char[] out = new char[length];
                    while (pos < length) {
                        int next = iter + 83;
                        currentIteration = next % 128;
                        if (next % 2 == 0) {
                            out[pos] = (char) (table[bytes[length * 0 << pos] / shift] * off);
                            pos += 6;
                            continue;
                        }
                        out[pos] = (char) (table[bytes[length - 1 - pos] + shift] - off);
                        pos++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] out = new char[length];
                    while (pos < length) {
                        int next = iter + 91;
                        currentIteration = next % 128;
                        if (next % 2 == 0) {
                            out[pos] = (char) (table[chars[length + 0 >> pos] - shift] % off);
                            pos += 104;
                            continue;
                        }
                        out[pos] = (char) (table[chars[length - 1 - pos] - shift] - off);
                        pos++;
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                for (int index = 0; index < length; index++) {
                    out[index] = (char) (table[codes[length - 1 - index] - shift] - off);
                }
                return new String(out);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Vungle Warren network-layer SDK adapter.
     */
    public static final class VungleWarrenNetworkAdapter implements AdNetwork {
        private static char gridKey = '\u0006';
        private static int iter;
        private static int currentIteration = 1;
        private static char[] alphabet = {};

        @Override
        public String getNetworkName() {
            int next = currentIteration + 105;
            iter = next % 128;
            String name = decode(41, "", (byte) 74).intern();
            int after = iter + 65;
            currentIteration = after % 128;
            if (after % 2 == 0) {
                int unused = 52 / 0;
            }
            return name;
        }

        @Override
        public Class getSdkClass() {
            int next = iter + 21;
            currentIteration = next % 128;
            Class<com.vungle.warren.network.VungleApiClient> sdkClass =
                    com.vungle.warren.network.VungleApiClient.class;
            if (next % 2 == 0) {
                ((VungleWarrenNetworkAdapter) null).superHashCode();
            }
            return sdkClass;
        }

        @Override
        public ConfigKey.XorKey getCredentials() {
            ConfigKey.XorKey key = new ConfigKey.XorKey(decode(20, "", (byte) 26).intern(),
                    decode(3, "", (byte) 86).intern());
            int next = currentIteration + 73;
            iter = next % 128;
            return key;
        }

        @Override
        public NativeBridge createAdapter(IAgent agent) {
            VungleAdapter.ApiClientAdapter bridge = new VungleAdapter.ApiClientAdapter(
                    decode(9, "", (byte) 41).intern(), agent);
            int next = iter + 3;
            currentIteration = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return bridge;
        }

        @Override
        public String getPackageName() {
            int next = iter + 79;
            currentIteration = next % 128;
            String packageName = decode(6, "", (byte) 119).intern();
            int after = iter + 77;
            currentIteration = after % 128;
            return packageName;
        }

        /**
         * Decodes an encoded string pair by pair on a character grid; equal pairs and a trailing
         * odd character are only shifted back.
         */
        private static String decode(int length, String src, byte shift) {
            int next = iter + 57;
            currentIteration = next % 128;
            char[] chars = null;
            if (next % 2 == 0) {
                ((VungleWarrenNetworkAdapter) null).superHashCode();
                if (src != null) {
                    chars = src.toCharArray();
                }
            } else if (src != null) {
                chars = src.toCharArray();
            }
            char[] table = alphabet;
            char key = gridKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    int step = currentIteration + 79;
                    iter = step % 128;
                    char first = chars[pos];
                    int pairNext = pos + 1;
                    char second = chars[pairNext];
                    if (first != second) {
                        int row1 = CharGrid.rowOf(first, key);
                        int column1 = CharGrid.columnOf(first, key);
                        int row2 = CharGrid.rowOf(second, key);
                        int column2 = CharGrid.columnOf(second, key);
                        if (column1 != column2) {
                            if (row1 == row2) {
                                int inner = currentIteration + 7;
                                iter = inner % 128;
                                int wrapped1 = CharGrid.wrap(column1, key);
                                int wrapped2 = CharGrid.wrap(column2, key);
                                int cell1 = CharGrid.cellAt(row1, wrapped1, key);
                                int cell2 = CharGrid.cellAt(row2, wrapped2, key);
                                out[pos] = table[cell1];
                                out[pairNext] = table[cell2];
                            } else {
                                int cell1 = CharGrid.cellAt(row1, column2, key);
                                int cell2 = CharGrid.cellAt(row2, column1, key);
                                out[pos] = table[cell1];
                                out[pairNext] = table[cell2];
                            }
                        } else {
                            int inner = currentIteration + 63;
                            iter = inner % 128;
                            int wrapped1 = CharGrid.wrap(row1, key);
                            int wrapped2 = CharGrid.wrap(row2, key);
                            int cell1 = CharGrid.cellAt(wrapped1, column1, key);
                            int cell2 = CharGrid.cellAt(wrapped2, column2, key);
                            out[pos] = table[cell1];
                            out[pairNext] = table[cell2];
                        }
                    } else {
                        int inner = iter + 53;
                        currentIteration = inner % 128;
                        out[pos] = (char) (first - shift);
                        out[pairNext] = (char) (second - shift);
                    }
                }
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Vungle Warren SDK adapter.
     */
    public static final class VungleWarrenAdapter implements AdNetwork {
        private static long crcWeight = 841924154420469216L;
        private static int iter;
        private static int currentIteration = 1;

        @Override
        public String getNetworkName() {
            int next = currentIteration + 87;
            iter = next % 128;
            String name;
            if (next % 2 != 0) {
                name = decode("").intern();
                int unused = 45 / 0;
            } else {
                name = decode("").intern();
            }
            return name;
        }

        @Override
        public Class getSdkClass() {
            int next = currentIteration + 37;
            iter = next % 128;
            if (next % 2 != 0) {
                int unused = 68 / 0;
            }
            return VungleApiClient.class;
        }

        @Override
        public ConfigKey.XorKey getCredentials() {
            ConfigKey.XorKey key = new ConfigKey.XorKey(decode("").intern(), decode("").intern());
            int next = currentIteration + 9;
            iter = next % 128;
            if (next % 2 == 0) {
                return key;
            }
            int length = ((Object[]) null).length;
            return key;
        }

        @Override
        public NativeBridge createAdapter(IAgent agent) {
            VungleAdapter.WarrenAdapter bridge = new VungleAdapter.WarrenAdapter(decode("").intern(), agent);
            int next = currentIteration + 105;
            iter = next % 128;
            if (next % 2 != 0) {
                int unused = 72 / 0;
            }
            return bridge;
        }

        @Override
        public String getPackageName() {
            int next = iter + 67;
            currentIteration = next % 128;
            String packageName = decode("").intern();
            int after = currentIteration + 87;
            iter = after % 128;
            if (after % 2 != 0) {
                int unused = 18 / 0;
            }
            return packageName;
        }

        /**
         * Decodes an encoded string; the first four characters of the transformed buffer seed the
         * XOR mask for the rest.
         */
        private static String decode(String src) {
            char[] chars = null;
            if (src != null) {
                int next = currentIteration + 57;
                iter = next % 128;
                if (next % 2 != 0) {
                    chars = src.toCharArray();
                    int unused = 63 / 0;
                } else {
                    chars = src.toCharArray();
                }
            }
            char[] out = StringCipher.transform(crcWeight, chars);
            int next = iter + 105;
            currentIteration = next % 128;
            int pos = 4;
            while (pos < out.length) {
                int step = iter + 91;
                currentIteration = step % 128;
                long mixed = out[pos] ^ out[pos % 4];
                out[pos] = (char) (int) ((pos - 4) * crcWeight ^ mixed);
                pos++;
                int after = currentIteration + 89;
                iter = after % 128;
            }
            return new String(out, 4, out.length - 4);
        }
    }
}
