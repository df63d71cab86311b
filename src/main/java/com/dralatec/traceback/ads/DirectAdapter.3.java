package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import java.util.List;
import java.util.Map;

public class DirectAdapter extends NativeBridge {
    private static int flowIndex = 1;
    private static int flowCounter;
    private static char[] charTable;
    private static long baseKey;

    public static final class FallbackAdapter extends DirectAdapter {
        private static char counter = '\u0004';
        private static int index;
        private static int offset = 1;
        private static char[] charBuffer = {};

        @Override
        final Class findClass(String rawName) {
            int step = index + 79;
            offset = step % 128;
            int parity = step % 2;
            int choice = -1;
            int hashCode = rawName.hashCode();
            int zero = 0;
            if (hashCode != 1505622627) {
                if (hashCode == 1719861807 && (rawName.equals(decryptString(23,
                        "",
                        (byte) 108).intern()) ? 41 : 55) == 41) {
                    choice = 0;
                }
            } else if ((!rawName.equals(decryptString(16,
                    "", (byte) 91).intern())
                    ? 1 : zero) == 0) {
                int step2 = index + 3;
                offset = step2 % 128;
                int parity2 = step2 % 2;
                int step3 = index + 47;
                offset = step3 % 128;
                int parity3 = step3 % 2;
                choice = 1;
            }
            if (choice != 0) {
                if (choice != 1) {
                    return super.findClass(rawName);
                }
                return InMobiBanner.BannerAdListener.class;
            }
            return InMobiInterstitial.InterstitialAdListener2.class;
        }

        @Override
        final Map<String, Handler2> createHandlers() {
            Map<String, Handler2> fallbackHandlers = super.createHandlers();
            final FallbackAdapter ad = this;
            fallbackHandlers.put(decryptString(30,
                    "",
                    (byte) 10).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, EventListener context) {
                    return FallbackAdapter.newInterstitialWrapper(ad, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
                }
            });
            fallbackHandlers.put(decryptString(24,
                    "",
                    (byte) 108).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, EventListener context) {
                    return FallbackAdapter.newBannerWrapper(ad, (InMobiBanner.BannerAdListener) args.get(0), context);
                }
            });
            int step = offset + 113;
            index = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 27 / 0;
                    return fallbackHandlers;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return fallbackHandlers;
        }

        static ForwardingAdListener newInterstitialWrapper(FallbackAdapter adapter, InMobiInterstitial.InterstitialAdListener2 listener, EventListener context) {
            ForwardingAdListener wrapper = adapter.new ForwardingAdListener(listener, context);
            int step = offset + 5;
            index = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return wrapper;
            }
            try {
                int trap = 75 / 0;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }

        static BannerListenerWrapper newBannerWrapper(FallbackAdapter adapter, InMobiBanner.BannerAdListener listener, EventListener context) {
            BannerListenerWrapper wrapper = adapter.new BannerListenerWrapper(listener, context);
            int step = index + 59;
            offset = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Decodes a string enciphered pair-wise against a character table of the given width.
        private static String decryptString(int key, String value, byte bias) {
            Object source = value;
            int elseMarker = 61;
            if (value != null) {
                source = value.toCharArray();
                int step = index + 61;
                offset = step % 128;
                int parity = step % 2;
            }
            char[] buffer = (char[]) source;
            char[] secretMap = charBuffer;
            char separator = counter;
            char[] plainChars = new char[key];
            if (key % 2 != 0) {
                int step = index + 59;
                offset = step % 128;
                int parity = step % 2;
                key--;
                plainChars[key] = (char) (buffer[key] - bias);
            }
            if ((key <= 1 ? 62 : elseMarker) != 62) {
                int step = offset + 83;
                index = step % 128;
                int pos;
                if (step % 2 != 0) {
                    pos = 1;
                } else {
                    pos = 0;
                }
                for (; (pos < key ? 0 : 1) != 1; pos += 2) {
                    char first = buffer[pos];
                    int pairIndex = pos + 1;
                    char second = buffer[pairIndex];
                    if ((first == second ? 0 : 1) != 1) {
                        plainChars[pos] = (char) (first - bias);
                        plainChars[pairIndex] = (char) (second - bias);
                        int step2 = index + 43;
                        offset = step2 % 128;
                        int parity2 = step2 % 2;
                    } else {
                        int row1 = IndexMath.divide(first, separator);
                        int column1 = IndexMath.remainder(first, separator);
                        int row2 = IndexMath.divide(second, separator);
                        int column2 = IndexMath.remainder(second, separator);
                        if ((column1 == column2 ? 55 : 91) != 91) {
                            int step2 = index + 3;
                            offset = step2 % 128;
                            int parity2 = step2 % 2;
                            int shiftedRow1 = IndexMath.previousIndex(row1, separator);
                            int shiftedRow2 = IndexMath.previousIndex(row2, separator);
                            int finalIndex1 = IndexMath.linearIndex(shiftedRow1, column1, separator);
                            int finalIndex2 = IndexMath.linearIndex(shiftedRow2, column2, separator);
                            plainChars[pos] = secretMap[finalIndex1];
                            plainChars[pairIndex] = secretMap[finalIndex2];
                        } else if (row1 == row2) {
                            int shiftedColumn1 = IndexMath.previousIndex(column1, separator);
                            int shiftedColumn2 = IndexMath.previousIndex(column2, separator);
                            int finalIndex1 = IndexMath.linearIndex(row1, shiftedColumn1, separator);
                            int finalIndex2 = IndexMath.linearIndex(row2, shiftedColumn2, separator);
                            plainChars[pos] = secretMap[finalIndex1];
                            plainChars[pairIndex] = secretMap[finalIndex2];
                        } else {
                            int finalIndex1 = IndexMath.linearIndex(row1, column2, separator);
                            int finalIndex2 = IndexMath.linearIndex(row2, column1, separator);
                            plainChars[pos] = secretMap[finalIndex1];
                            plainChars[pairIndex] = secretMap[finalIndex2];
                        }
                    }
                }
            }
            return new String(plainChars);
        }

        // Reports banner callbacks to the adapter and forwards them to the wrapped listener.
        final class BannerListenerWrapper implements InMobiBanner.BannerAdListener, AdEventSink {
            private static char keyA = '\ufc6b';
            private static int stateIndex = 1;
            private static char keyB = '\ub733';
            private static int stateCounter;
            private static char keyC = '\udc2e';
            private static char keyD = '\u6b6d';
            private FallbackAdapter outerBridge = FallbackAdapter.this;
            private InMobiBanner.BannerAdListener listener;
            private EventListener callContext;

            BannerListenerWrapper(InMobiBanner.BannerAdListener listener, EventListener callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner banner) {
                int step = stateIndex + 33;
                stateCounter = step % 128;
                int branch = step % 2 != 0 ? 3 : 82;
                int zero = 0;
                if (branch != 3) {
                    outerBridge.invokeScript(this, callContext,
                            decodeName("")
                            .intern(), banner);
                    if ((listener != null ? 38 : 93) == 38) {
                        listener.onAdLoadSucceeded(banner);
                    }
                } else {
                    FallbackAdapter adapter = outerBridge;
                    EventListener context = callContext;
                    String event = decodeName("")
                            .intern();
                    Object[] eventArgs = new Object[0];
                    eventArgs[1] = banner;
                    adapter.invokeScript(this, context, event, eventArgs);
                    if ((listener != null ? 1 : zero) != 0) {
                        listener.onAdLoadSucceeded(banner);
                    }
                }
                int step2 = stateCounter + 125;
                stateIndex = step2 % 128;
                int parity = step2 % 2;
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
                FallbackAdapter adapter = outerBridge;
                EventListener context = callContext;
                String event = decodeName("")
                        .intern();
                Object[] eventArgs = new Object[2];
                int zero = 0;
                eventArgs[0] = banner;
                eventArgs[1] = status;
                adapter.invokeScript(this, context, event, eventArgs);
                if ((listener != null ? 1 : 0) != 0) {
                    int step = stateIndex + 19;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    listener.onAdLoadFailed(banner, status);
                }
                int step = stateCounter + 57;
                stateIndex = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 0) {
                    return;
                }
                try {
                    ((BannerListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            @Override
            public final void onAdDisplayed(InMobiBanner banner) {
                outerBridge.invokeScript(this, callContext,
                        decodeName("")
                        .intern(), banner);
                if ((listener != null ? 39 : 40) == 39) {
                    int step = stateCounter + 125;
                    stateIndex = step % 128;
                    if ((step % 2 == 0 ? 82 : 29) != 29) {
                        listener.onAdDisplayed(banner);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable error) {
                            throw error;
                        }
                    } else {
                        listener.onAdDisplayed(banner);
                    }
                    int step2 = stateCounter + 17;
                    stateIndex = step2 % 128;
                    int parity = step2 % 2;
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner banner) {
                int step = stateCounter + 3;
                stateIndex = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    FallbackAdapter adapter = outerBridge;
                    EventListener context = callContext;
                    String event = decodeName("")
                            .intern();
                    Object[] eventArgs = new Object[0];
                    eventArgs[1] = banner;
                    adapter.invokeScript(this, context, event, eventArgs);
                    if ((listener != null ? 1 : 0) != 1) {
                        return;
                    }
                } else {
                    outerBridge.invokeScript(this, callContext,
                            decodeName("")
                            .intern(), banner);
                    if (listener == null) {
                        return;
                    }
                }
                int step2 = stateIndex + 69;
                stateCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : zero) != 1) {
                    listener.onAdDismissed(banner);
                } else {
                    listener.onAdDismissed(banner);
                    try {
                        ((BannerListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> params) {
                outerBridge.invokeScript(this, callContext,
                        decodeName("")
                        .intern(), banner, params);
                if ((listener == null ? 1 : 0) == 0) {
                    int step = stateIndex + 113;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    listener.onAdInteraction(banner, params);
                }
                int step = stateIndex + 31;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 58 : 28) != 28) {
                    try {
                        ((BannerListenerWrapper) null).superHashCode();
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner banner) {
                outerBridge.invokeScript(this, callContext,
                        decodeName("")
                        .intern(), banner);
                if ((listener != null ? 0 : 1) != 1) {
                    int step = stateCounter + 59;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    listener.onUserLeftApplication(banner);
                }
                int step = stateIndex + 69;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int trap = 24 / 0;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> params) {
                int step = stateCounter + 107;
                stateIndex = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 1 : 0) != 0) {
                    FallbackAdapter adapter = outerBridge;
                    EventListener context = callContext;
                    String event = decodeName("")
                            .intern();
                    Object[] eventArgs = new Object[3];
                    eventArgs[0] = banner;
                    eventArgs[0] = params;
                    adapter.invokeScript(this, context, event, eventArgs);
                    if ((listener != null ? 26 : 45) == 26) {
                        listener.onAdRewardActionCompleted(banner, params);
                    }
                } else {
                    outerBridge.invokeScript(this, callContext,
                            decodeName("")
                            .intern(), banner, params);
                    if ((listener == null ? 1 : zero) != 1) {
                        listener.onAdRewardActionCompleted(banner, params);
                    }
                }
                int step2 = stateIndex + 79;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public final Object getListener() {
                int step = stateIndex + 71;
                stateCounter = step % 128;
                int parity = step % 2;
                InMobiBanner.BannerAdListener current = listener;
                int step2 = stateCounter + 5;
                stateIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : 0) != 1) {
                    return current;
                }
                try {
                    int trap = 56 / 0;
                    return current;
                } catch (Throwable error) {
                    throw error;
                }
            }

            private static String decodeName(String encoded) {
                Object source = encoded;
                int step = stateIndex + 75;
                stateCounter = step % 128;
                decode: {
                    if ((step % 2 != 0 ? 1 : 0) != 0) {
                        try {
                            int trap = 94 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                        if (encoded == null) {
                            break decode;
                        }
                    } else if ((encoded != null ? 3 : 38) != 3) {
                        break decode;
                    }
                    source = encoded.toCharArray();
                    int step2 = stateCounter + 105;
                    stateIndex = step2 % 128;
                    int parity2 = step2 % 2;
                }
                char[] chars = (char[]) source;
                char[] result = new char[chars.length];
                char[] buffer = new char[2];
                int pos = 0;
                while (pos < chars.length) {
                    int step3 = stateIndex + 101;
                    stateCounter = step3 % 128;
                    int parity3 = step3 % 2;
                    buffer[0] = chars[pos];
                    int next = pos + 1;
                    buffer[1] = chars[next];
                    CharPairCipher.decodePair(buffer, keyD, keyC, keyB, keyA);
                    result[pos] = buffer[0];
                    result[next] = buffer[1];
                    pos += 2;
                    int step4 = stateIndex + 75;
                    stateCounter = step4 % 128;
                    int parity4 = step4 % 2;
                }
                // The first decoded char holds the length of the text that follows.
                char length = result[0];
                return new String(result, 1, length);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
