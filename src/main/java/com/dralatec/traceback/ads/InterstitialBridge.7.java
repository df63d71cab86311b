package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class InterstitialBridge extends NativeBridge {
    private static int counter;
    private static char[] keyChars;

    class InterstitialAdapterCallback
            implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {
        private static int sequence;
        private static int index = 1;
        private static char pad = '\u014f';
        private static int seed;
        private static long salt;
        private InterstitialBridge owner = InterstitialBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private EventListener session;

        InterstitialAdapterCallback(InterstitialAdapter.InterstitialAdapterListener target, EventListener listener) {
            this.delegate = target;
            this.session = listener;
        }

        @Override
        public void initSucceeded() {
            int sequence = this.sequence + 111;
            this.index = sequence % 128;
            int token = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\u4421',
                    "",
                    985579788).intern());
            if ((this.delegate == null ? 1 : 0) != 1) {
                int index = this.index + 89;
                this.sequence = index % 128;
                int value = index % 2;
                this.delegate.initSucceeded();
                int sequence2 = this.sequence + 95;
                this.index = sequence2 % 128;
                if (sequence2 % 2 == 0) {
                }
            }
        }

        public void initFailed() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\u4421',
                    "",
                    985579788).intern());
            if ((this.delegate == null ? 1 : 0) != 1) {
                int index = this.sequence + 101;
                this.index = index % 128;
                int iteration = index % 2;
                this.delegate.initSucceeded();
                int sequence = this.sequence + 71;
                this.index = sequence % 128;
                int flag = sequence % 2;
            }
            int sequence2 = this.sequence + 23;
            this.index = sequence2 % 128;
            int error = sequence2 % 2;
        }

        public void shown() {
            int sequence = this.sequence + 121;
            this.index = sequence % 128;
            if ((sequence % 2 == 0 ? 0 : 1) != 0) {
                this.owner.invokeScript(this, session,
                        decodeString("\0\0\0\0", "", '\u4421',
                        "",
                        985579788).intern());
                if ((this.delegate != null ? 34 : 65) != 65) {
                    this.delegate.initSucceeded();
                }
            } else {
                this.owner.invokeScript(this, session,
                        decodeString("\0\0\0\0", "", '\u4421',
                        "",
                        985579788).intern());
                if ((this.delegate != null ? 45 : 98) != 98) {
                    this.delegate.initSucceeded();
                }
            }
            int index = this.sequence + 71;
            this.index = index % 128;
            int errorCode = index % 2;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus status) {
            int sequence = this.sequence + 87;
            this.index = sequence % 128;
            int flag = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    0).intern(), status);
            if ((this.delegate != null ? 0 : 1) != 1) {
                this.delegate.showFailed(status);
                int index = this.index + 45;
                this.sequence = index % 128;
                if (index % 2 != 0) {
                }
            }
        }

        @Override
        public void onClosed() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    0).intern());
            if ((this.delegate != null ? (char) 17 : 'O') == 17) {
                int index = this.index + 97;
                this.sequence = index % 128;
                int code = index % 2;
                this.delegate.onClosed();
                int sequence = this.sequence + 47;
                this.index = sequence % 128;
                int errorCode = sequence % 2;
            }
        }

        @Override
        public void onClicked() {
            int sequence = this.sequence + 75;
            this.index = sequence % 128;
            int i = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    -1045032540).intern());
            i = this.delegate == null ? (char) 1 : 0;
            if (i == 0) {
                int index = this.index + 59;
                this.sequence = index % 128;
                i = index % 2;
                int i2 = i != 0 ? '/' : '\u0010';
                if (i2 != '/') {
                    this.delegate.onClicked();
                } else {
                    this.delegate.onClicked();
                    i = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onExpired() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    1902562666).intern());
            if ((this.delegate != null ? (char) 95 : '2') == 95) {
                this.delegate.onExpired();
                int index = this.index + 91;
                this.sequence = index % 128;
                int length = index % 2;
            }
            int sequence = this.index + 93;
            this.sequence = sequence % 128;
            if ((sequence % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            int quotient = 56 / 0;
        }

        @Override
        public void onAdLeftApplication() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    193749113).intern());
            int i = (char) 46;
            if ((this.delegate != null ? i : '_') != '_') {
                i = this.sequence + 47;
                this.index = i % 128;
                int errorCode = i % 2;
                this.delegate.onAdLeftApplication();
                int sequence = this.index + 61;
                this.sequence = sequence % 128;
                if (sequence % 2 != 0) {
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int sequence = this.sequence + 47;
            this.index = sequence % 128;
            int i = sequence % 2;
            int i2 = 0;
            if ((i != 0 ? (char) 0 : 1) != 0) {
                this.owner.invokeScript(this, session,
                        decodeString("\0\0\0\0", "", '\u315e',
                        "",
                        304429522).intern(), event);
                if ((this.delegate != null ? (char) 1 : i2) != 1) {
                    return;
                }
            } else {
                InterstitialBridge bridge = this.owner;
                EventListener listener = this.session;
                String name = decodeString("\0\0\0\0", "", '\u315e',
                        "",
                        304429522).intern();
                Object[] args = new Object[1];
                args[1] = event;
                bridge.invokeScript(this, listener, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            i = this.index + 85;
            this.sequence = i % 128;
            int errorCode = i % 2;
            if (errorCode != 0) {
                this.delegate.onIncentiveEarned(event);
                i = ((Object[]) null).length;
            } else {
                this.delegate.onIncentiveEarned(event);
            }
        }

        @Override
        public void onUnload() {
            int sequence = this.index + 19;
            this.sequence = sequence % 128;
            int iteration = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    0).intern());
            if ((this.delegate != null ? (char) 23 : '\u0007') == 23) {
                int index = this.index + 17;
                this.sequence = index % 128;
                int value = index % 2;
                this.delegate.onUnload();
            }
        }

        // Returns the wrapped adapter listener.
        @Override
        public final Object getDelegate() {
            int sequence = this.index + 103;
            this.sequence = sequence % 128;
            InterstitialAdapter.InterstitialAdapterListener target;
            if ((sequence % 2 != 0 ? '\u0017' : '\u0003') != '\u0003') {
                target = this.delegate;
                int quotient = 94 / 0;
            } else {
                target = this.delegate;
            }
            int index = this.index + 93;
            this.sequence = index % 128;
            int flag = index % 2;
            return target;
        }

        // Decodes an obfuscated string with the rolling key schedule.
        private static String decodeString(String token1, String token2, char token3, String token4, final int i) {
            Object data = token4;
            Object keyData = token2;
            Object stateData = token1;
            int step = sequence + 103;
            index = step % 128;
            if (step % 2 == 0) {
                int marker;
                try {
                    ((InterstitialAdapterCallback) null).superHashCode();
                    marker = token4 != null ? 'K' : '\t';
                } catch (Throwable th) {
                    throw th;
                }
                if (marker == 'K') {
                    data = token4.toCharArray();
                }
            } else if (token4 != null) {
                data = token4.toCharArray();
            }
            char[] input = (char[]) data;
            char[] keySource = (char[]) ((token2 != null ? '\r' : '5') == '\r' ? token2.toCharArray() : keyData);
            char[] stateSource = (char[]) ((token1 != null ? '#' : 'W') != 'W' ? token1.toCharArray() : stateData);
            char[] key = keySource.clone();
            char[] state = stateSource.clone();
            key[0] = (char) (token3 ^ key[0]);
            state[2] += (char) i;
            int length = input.length;
            char[] output = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                int round = sequence + 45;
                index = round % 128;
                int flag = round % 2;
                KeyScheduler.advance(key, state, i2);
                output[i2] = (char) (int) (input[i2] ^ key[(i2 + 3) % 4] ^ salt ^ seed ^ pad);
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
