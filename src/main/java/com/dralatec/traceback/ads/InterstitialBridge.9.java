package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

public final class InterstitialBridge extends NativeBridge {
    private static int stateCounter;

    /**
     * Wraps one listener so that every event is first reported through bridge.invokeScript with an
     * event name and the callback's arguments, and is then passed on to the wrapped listener when
     * there is one. The script call always comes before the listener call.
     */
    class InterstitialAdCallback implements InterstitialAd.InterstitialListener, AdEventSink {
        // Counters that drive the branch selection below.
        private static int branchSeed = 1;
        /**
         * All these counters are static, so every callback instance shares them. Each update is
         * reduced with % 128, and since they start at 1 and 0 and only grow by positive steps,
         * they stay within 0..127.
         */
        private static int branchState;
        private static short[] shortTable;
        private static byte[] byteTable = {-14, 12, 14, -1, 46, -45, -14, 76, -79, 0, -6, 4, -4, 12, 7, 16, -19, 6, -11, -8,
                6, -8, 12, 12, 0, -4, 11, 40, 94, 88, -94, -87, -70, 67, -94, 83, -126, 127, 94, -32, 29, -84, 86, -88,
                80, -96, -85, -68, 65, -86, 89, 84, -86, 84, -96, -96, -84, 80, -89, -124, -69, 68, 75, 89, -87, -77,
                13, -16, 65, -69, 69, -67, 77, 70, 81, -84, 71, -76, -71, 71, -71, 77, 77, 65, -67, 74, 105, 62, 56,
                -62, -55, -38, 14, -55, -58, -44, 36, 62, -128, 125, -52, 54, -56, 48, -64, -53, -36, 33, -54, 57, 52,
                -54, 52, -64, -64, -52, 48, -57, -28, 75, 70, -80, -73, -99, 97, 75, -11, 8, -71, 67, -67, 69, -75, -66,
                -87, 84, -65, 76, 65, -65, 65, -75, -75, -71, 69, -78, -111, 107, 110, -100, 110, 105, -67, 65, 107,
                -43, 40, -103, 99, -99, 101, -107, -98, -119, 116, -97, 108, 97, -97, 97, -107, -107, -103, 101, -110,
                -79, -59, 60, -49, 41, -60, -64, -57, -58, 58, 21, -9, 52, 59, 35, -46, 25, -23, -59, 123, -122, 55,
                -51, 51, -53, 59, 48, 39, -38, 49, -62, -49, 49, -49, 59, 59, 55, -53, 60, 31, 37, 41, -45, 35, 34, -23,
                13, 37, -101, 102, -41, 45, -45, 43, -37, -48, -57, 58, -47, 34, 47, -47, 47, -37, -37, -41, 43, -36,
                -1, 0, 0, 0, 0, 0, 0, 0, 0};
        private static int charOffset = -1757516877;
        private static int keyOffset = 79;
        private static int indexBase = 1337820865;
        /**
         * Holds the enclosing bridge, so each callback reports to the bridge that created it.
         */
        private InterstitialBridge bridge = InterstitialBridge.this;
        private InterstitialAd.InterstitialListener delegate;
        private EventListener context;

        /**
         * The delegate may be null. In that case events are only reported to the script side, and
         * the context is handed to every invokeScript call unchanged.
         */
        InterstitialAdCallback(InterstitialAd.InterstitialListener delegate, EventListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            int step = branchSeed + 45;
            // For example, with the initial branchSeed of 1, step is 46, branchState becomes 46
            // and parity is 0. Both branches below make the same report and forward the same way.
            branchState = step % 128;
            int parity = step % 2;
            int flag = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                // intern() returns the canonical instance, so repeated calls produce the same
                // String object for a given event name.
                bridge.invokeScript(this, this.context, decodeString(1757516950, -50, (short) 0, -1337820865, (byte) 13).intern(), ad);
                if ((this.delegate == null ? 0 : flag) != 0) {
                    delegate.onLoaded(ad);
                }
            } else {
                bridge.invokeScript(this, this.context, decodeString(1757516950, 73, (short) 0, -1337820865, (byte) 32).intern(), ad);
                if (this.delegate != null) {
                    delegate.onLoaded(ad);
                }
            }
            int next = branchSeed + 111;
            branchState = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
            int step = branchState + 71;
            branchSeed = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, this.context, decodeString(1757516950, -46, (short) 0, -1337820837, (byte) -95).intern(), ad, errorStatus);
            // The wrapped listener is called only when one was supplied.
            if ((this.delegate == null ? 1 : 0) != 1) {
                int inner = branchState + 67;
                branchSeed = inner % 128;
                int innerParity = inner % 2;
                delegate.onLoadFailed(ad, errorStatus);
                int next = branchSeed + 29;
                branchState = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onShown(InterstitialAd ad) {
            bridge.invokeScript(this, this.context, decodeString(1757516950, -51, (short) 0, -1337820805, (byte) 76).intern(), ad);
            if (this.delegate != null) {
                int step = branchSeed + 27;
                branchState = step % 128;
                if ((step % 2 != 0 ? 51 : 72) != 51) {
                    delegate.onShown(ad);
                } else {
                    delegate.onShown(ad);
                    try {
                        int result = 99 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = branchState + 99;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 19 : 38) != 38) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
            int step = branchState + 57;
            branchSeed = step % 128;
            int parity = step % 2;
            int flag = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                bridge.invokeScript(this, this.context, decodeString(1757516950, -46, (short) 0, -1337820778, (byte) -63).intern(), ad, errorStatus);
                if (this.delegate != null) {
                    delegate.onShowFailed(ad, errorStatus);
                }
            } else {
                InterstitialBridge target = bridge;
                EventListener eventContext = this.context;
                String name = decodeString(1757516950, 124, (short) 1, -1337820778, (byte) 47).intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = errorStatus;
                target.invokeScript(this, eventContext, name, args);
                if ((this.delegate != null ? 55 : 50) == 55) {
                    delegate.onShowFailed(ad, errorStatus);
                }
            }
            int next = branchState + 7;
            branchSeed = next % 128;
            if ((next % 2 != 0 ? 1 : flag) != 1) {
                try {
                    ((InterstitialAdCallback) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            int step = branchSeed + 1;
            branchState = step % 128;
            int parity = step % 2;
            InterstitialBridge target = bridge;
            EventListener eventContext = this.context;
            int flag = 0;
            target.invokeScript(this, eventContext, decodeString(1757516950, -50, (short) 0, -1337820746, (byte) -76).intern(), ad);
            if ((this.delegate != null ? 49 : 59) == 49) {
                int inner = branchState + 59;
                branchSeed = inner % 128;
                int innerFlag = inner % 2 == 0 ? 1 : flag;
                delegate.onClosed(ad);
                if (innerFlag == 1) {
                    try {
                        ((InterstitialAdCallback) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = branchSeed + 33;
            branchState = next % 128;
            if ((next % 2 != 0 ? 89 : 33) != 33) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            int step = branchState + 83;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.invokeScript(this, this.context, decodeString(1757516950, -49, (short) 0, -1337820718, (byte) -108).intern(), ad);
                if ((this.delegate != null ? 26 : 28) == 28) {
                    return;
                }
            } else {
                InterstitialBridge target = bridge;
                EventListener eventContext = this.context;
                String name = decodeString(1757516950, 81, (short) 0, -1337820718, (byte) 53).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                target.invokeScript(this, eventContext, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int next = branchState + 29;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                delegate.onClicked(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onClicked(ad);
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int step = branchState + 11;
            branchSeed = step % 128;
            int parity = step % 2;
            InterstitialBridge target = bridge;
            EventListener eventContext = this.context;
            int flag = 0;
            target.invokeScript(this, eventContext, decodeString(1757516950, -39, (short) 0, -1337820689, (byte) 58).intern(), ad);
            if ((this.delegate != null ? 81 : 9) != 9) {
                int inner = branchState + 99;
                branchSeed = inner % 128;
                int innerFlag = inner % 2 != 0 ? 1 : flag;
                delegate.onAdLeftApplication(ad);
                if (innerFlag != 1) {
                    try {
                        ((InterstitialAdCallback) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            int step = branchSeed + 7;
            branchState = step % 128;
            int parity = step % 2;
            InterstitialBridge target = bridge;
            EventListener eventContext = this.context;
            String name = decodeString(1757516950, -49, (short) 0, -1337820650, (byte) -38).intern();
            int flag = 1;
            target.invokeScript(this, eventContext, name, ad);
            if ((this.delegate != null ? 0 : 1) != 1) {
                delegate.onExpired(ad);
            }
            int next = branchSeed + 123;
            branchState = next % 128;
            if ((next % 2 != 0 ? 0 : flag) != 0) {
                return;
            }
            try {
                int result = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getDelegate() {
            // The result may be null when the callback was built without a listener. Both branches
            // return the same field.
            int step = branchSeed + 11;
            branchState = step % 128;
            InterstitialAd.InterstitialListener listener;
            if ((step % 2 != 0 ? 73 : 69) != 69) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Builds a string from the encoded tables.
        private static String decodeString(int firstChar, int lengthKey, short delta, int index, byte mask) {
            // The first character comes from firstChar plus charOffset. Each later character is
            // the previous one plus ((entry + delta) XOR mask). Because char arithmetic wraps
            // modulo 65536, a running sum that overflows stays a valid char.
            StringBuilder builder = new StringBuilder();
            // For example, a lengthKey of -50 gives 29 characters. Only a lengthKey of -80, which
            // makes the sum -1, switches to reading the length from the table.
            int length = lengthKey + keyOffset;
            int extra = 0;
            int position = 1;
            int fromTable;
            if ((length == -1 ? 1 : 0) != 0) {
                int step = branchSeed + 13;
                branchState = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) == 0) {
                int step = branchSeed + 67;
                branchState = step % 128;
                if (step % 2 != 0) {
                    byte[] bytes = byteTable;
                    try {
                        ((InterstitialAdCallback) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (bytes == null) {
                        // The short table is used only when the byte table is null. The table slot
                        // is indexBase + index, so an index of -1337820865 maps to slot 0.
                        length = (short) (shortTable[indexBase + index] + keyOffset);
                    } else {
                        // The (byte) cast wraps the sum into -128..127 before it is used as the
                        // length. A result of zero or less yields an empty string.
                        length = (byte) (byteTable[indexBase + index] + keyOffset);
                    }
                } else if (byteTable == null) {
                    length = (short) (shortTable[indexBase + index] + keyOffset);
                } else {
                    length = (byte) (byteTable[indexBase + index] + keyOffset);
                }
            }
            if (length > 0) {
                int step = branchState + 97;
                branchSeed = step % 128;
                int parity = step % 2;
                // This is the last slot to read, because the loop walks backwards. For example,
                // with index -1337820865 and length 29, start is 27, and the 28 loop passes read
                // slots 27 down to 0.
                int start = index + length - 2 + indexBase;
                if ((fromTable != 0 ? 3 : 44) == 3) {
                    int inner = branchState + 109;
                    branchSeed = inner % 128;
                    if (inner % 2 == 0) {}
                    // When the length came from the table, the window moves up one slot, so the
                    // length entry itself is never read as a character. The reads then run from
                    // slot indexBase + index + length - 1 down to indexBase + index + 1.
                    extra = 1;
                }
                int cursor = start + extra;
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                // The first character is already appended, so this loop runs length - 1 times.
                for (; (position < length ? 57 : 67) != 67; position++) {
                    int nextCursor;
                    short value;
                    if ((byteTable != null ? 60 : 63) != 60) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        int loopStep = branchState + 91;
                        branchSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        // The sum is narrowed the same way as the length, so a table entry plus
                        // delta wraps within -128..127 before it is XORed with the mask.
                        value = (byte) (bytes[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Calls Object's identity-based hashCode, not any override.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
