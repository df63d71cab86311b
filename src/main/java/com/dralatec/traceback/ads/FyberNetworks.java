package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

public final class FyberNetworks {

    public static final class LegacyInneractiveNetwork implements AdNetwork {
        private static int nextIndex;
        private static int callCounter;
        private static long xorKey;

        static {
            LegacyInneractiveNetwork.xorKey = -3038083465823689342L;
            LegacyInneractiveNetwork.nextIndex = 1;
        }

        @Override
        public final String getNetworkName() {
            final int step = LegacyInneractiveNetwork.callCounter + 105;
            LegacyInneractiveNetwork.nextIndex = step % 128;
            String intern;
            if ((step % 2 != 0 ? '\u001a' : 'Z') != 'Z') {
                intern = decodeString("").intern();
            } else {
                intern = decodeString("").intern();
                ((LegacyInneractiveNetwork) null).superHashCode();
            }
            return intern;
        }

        @Override
        public final Class getSdkClass() {
            int step = LegacyInneractiveNetwork.callCounter + 61;
            LegacyInneractiveNetwork.nextIndex = step % 128;
            final Class<com.inneractive.api.ads.sdk.InneractiveAdManager> c = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            step = LegacyInneractiveNetwork.nextIndex + 17;
            LegacyInneractiveNetwork.callCounter = step % 128;
            return c;
        }

        @Override
        public final ConfigKey.XorKey getCredentials() {
            final ConfigKey.XorKey xorKey = new ConfigKey.XorKey(decodeString("").intern(), decodeString("").intern());
            final int step = LegacyInneractiveNetwork.nextIndex + 105;
            LegacyInneractiveNetwork.callCounter = step % 128;
            if ((step % 2 != 0 ? 'L' : 'X') == 'X') {
                return xorKey;
            }
            ((LegacyInneractiveNetwork) null).superHashCode();
            return xorKey;
        }

        @Override
        public final NativeBridge createAdapter(final IAgent agent) {
            final AdapterBundle.BannerAdapter2 instance = new AdapterBundle.BannerAdapter2(decodeString("").intern(), agent);
            final int step = LegacyInneractiveNetwork.nextIndex + 51;
            LegacyInneractiveNetwork.callCounter = step % 128;
            if ((step % 2 == 0 ? '!' : ']') == '!') {
                return instance;
            }
            final int trap = 60 / 0;
            return instance;
        }

        @Override
        public final String getPackageName() {
            int step = LegacyInneractiveNetwork.callCounter + 19;
            LegacyInneractiveNetwork.nextIndex = step % 128;
            final String intern = decodeString("").intern();
            step = LegacyInneractiveNetwork.callCounter + 117;
            LegacyInneractiveNetwork.nextIndex = step % 128;
            return intern;
        }

        // Decodes by XOR with the leading key char, the position and the long key.
        private static String decodeString(final String source) {
            int step = LegacyInneractiveNetwork.nextIndex + 25;
            LegacyInneractiveNetwork.callCounter = step % 128;
            char[] charArray;
            if (source != null) {
                charArray = source.toCharArray();
            } else {
                charArray = null;
            }
            final char key = charArray[0];
            final char[] array = new char[charArray.length - 1];
            int i = 1;
            while (i < charArray.length) {
                step = LegacyInneractiveNetwork.nextIndex + 49;
                LegacyInneractiveNetwork.callCounter = step % 128;
                array[i - 1] = (char)(charArray[i] ^ i * key ^ LegacyInneractiveNetwork.xorKey);
                i++;
                step = LegacyInneractiveNetwork.nextIndex + 77;
                LegacyInneractiveNetwork.callCounter = step % 128;
            }
            final String decoded = new String(array);
            step = LegacyInneractiveNetwork.callCounter + 53;
            LegacyInneractiveNetwork.nextIndex = step % 128;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class InneractiveNetwork implements AdNetwork {
        private static char[] charTable = new char[]{};
        private static int nextIndex = 1;
        private static int callCounter;

        @Override
        public final String getNetworkName() {
            int step = nextIndex + 99;
            callCounter = step % 128;
            final boolean odd = step % 2 != 0;
            final String s = ((odd ? 'x' : '{') != 'x' ? decodeString("", new int[]{}, true) : decodeString("", new int[]{}, false)).intern();
            step = nextIndex + 39;
            callCounter = step % 128;
            return s;
        }

        @Override
        public final Class getSdkClass() {
            int step = nextIndex + 65;
            callCounter = step % 128;
            final boolean odd = step % 2 != 0;
            Class<InneractiveAdManager> c;
            if ((odd ? 17 : '\r') != 17) {
                c = InneractiveAdManager.class;
            } else {
                c = InneractiveAdManager.class;
                final int trap = ((Object[]) null).length;
            }

            step = nextIndex + 101;
            callCounter = step % 128;
            return c;
        }

        @Override
        public final ConfigKey.XorKey getCredentials() {
            final ConfigKey.XorKey xorKey = new ConfigKey.XorKey(decodeString("", new int[]{}, true).intern(), decodeString("", new int[]{}, true).intern());
            final int step = callCounter + 103;
            nextIndex = step % 128;
            return xorKey;
        }

        @Override
        public final NativeBridge createAdapter(final IAgent agent) {
            int step = callCounter + 103;
            nextIndex = step % 128;
            fallback: {
                if ((step % 2 == 0 ? 'L' : '\t') != '\t') {
                    final boolean present = isSdkPresent();
                    final int trap = ((Object[]) null).length;
                    if (!present) {
                        break fallback;
                    }
                } else if (!isSdkPresent()) {
                    break fallback;
                }
                return new AdapterBundle.InterstitialAdapter2(decodeString("", new int[]{}, false).intern(), agent);
            }
            final AdapterBundle.VideoAdapter instance = new AdapterBundle.VideoAdapter(decodeString("", new int[]{}, true).intern(), agent);
            step = nextIndex + 51;
            callCounter = step % 128;
            return instance;
        }

        @Override
        public final String getPackageName() {
            int step = callCounter + 99;
            nextIndex = step % 128;
            final boolean odd = step % 2 != 0;
            final String s = ((odd ? '\u001f' : '\u0001') != '\u0001' ? decodeString("", new int[]{}, false) : decodeString("", new int[]{}, false)).intern();
            step = callCounter + 29;
            nextIndex = step % 128;
            return s;
        }

        private static boolean isSdkPresent() {
            int step = callCounter + 29;
            nextIndex = step % 128;
            final int parity = step % 2;
            try {
                if (parity == 0) {
                    final boolean enabled = Prode.isEnabled();
                    final int trap = 28 / 0;
                    if (!enabled) {
                        Class.forName(decodeString("", new int[]{}, true).intern());
                        return true;
                    }
                    // Fails when the installed SDK lacks this listener type.
                    final Class<?> c = IArichMediaVideoView.BaseVideoViewListener.class;
                } else {
                    if (!Prode.isEnabled()) {
                        Class.forName(decodeString("", new int[]{}, true).intern());
                        return true;
                    }
                    final Class<?> c = IArichMediaVideoView.BaseVideoViewListener.class;
                }
            }
            catch (Throwable t) {
                return false;
            }
            step = callCounter + 29;
            nextIndex = step % 128;
            return true;
        }

        // params: table offset, length, value to subtract, rotation.
        private static String decodeString(final String source, final int[] params, final boolean reverse) {

            try {
                byte[] bytes;

                if ((source != null ? 'R' : 'P') != 'P') {
                    bytes = source.getBytes("");
                } else {
                    bytes = null;
                }
                final int offset = params[0];
                final int count = params[1];
                final int delta = params[2];
                final int rotation = params[3];
                final char[] chars = new char[count];
                System.arraycopy(InneractiveNetwork.charTable, offset, chars, 0, count);
                char[] decoded;
                if (bytes != null) {
                    decoded = new char[count];
                    char previous = '\0';
                    for (int i = 0; i < count; ++i) {
                        if (bytes[i] == 1) {
                            decoded[i] = (char)((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char)((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                }
                else {
                    decoded = chars;
                }
                if ((rotation > 0 ? '6' : '7') == '6') {
                    final char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    final int tail = count - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, tail);
                }
                char[] result;
                if (reverse) {
                    result = new char[count];
                    for (int j = 0; j < count; ++j) {
                        final int step = callCounter + 11;
                        nextIndex = step % 128;
                        result[j] = decoded[count - j - 1];
                    }
                } else {
                    result = decoded;
                }
                if (delta > 0) {
                    int step = callCounter + 1;
                    nextIndex = step % 128;
                    step = nextIndex + 65;
                    callCounter = step % 128;
                    int k = 0;
                    while (k < count) {
                        step = callCounter + 93;
                        nextIndex = step % 128;
                        if (step % 2 == 0) {
                            result[k] <<= params[3];
                            k += 48;
                            continue;
                        }
                        result[k] -= params[2];
                        k++;
                    }
                }
                return new String(result);
            }
            catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
