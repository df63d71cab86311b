package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class InterstitialBridge extends NativeBridge {
    private static int callIndexA = 1;
    private static int counter;
    private static char[] keyChars;

    class ListenerBridge implements VPAIDWebView.VPAIDVideoViewListener, AdEventSink {
        private static int counter = 1;
        private static int state;
        private static char[] keyTable = {};
        private static long seed = 3101008337535011524L;
        private InterstitialBridge owner = InterstitialBridge.this;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private EventListener adContext;

        ListenerBridge(VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener, EventListener eventListener) {
            this.listener = vPAIDVideoViewListener;
            this.adContext = eventListener;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            state = (counter + 29) % 128;
            if (state % 2 != 0) {
                this.owner.invokeScript(this, this.adContext, decodeString(1, (char) 0, 84).intern(), xIncentiveEvent);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.adContext, decodeString(0, (char) 0, 40).intern(), xIncentiveEvent);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onIncentiveEarned(xIncentiveEvent);
            counter = (state + 53) % 128;
        }

        @Override
        public void onLoaded() {
            counter = (state + 119) % 128;
            if (counter % 2 == 0) {
                this.owner.invokeScript(this, this.adContext, decodeString(22, '\u0e86', 63).intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.adContext, decodeString(40, '\u0e86', 31).intern());
                if (this.listener == null) {
                    return;
                }
            }
            counter = (state + 43) % 128;
            if (counter % 2 == 0) {
                this.listener.onLoaded();
                try {
                    ((ListenerBridge) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.listener.onLoaded();
            }
            state = (counter + 75) % 128;
        }

        @Override
        public void onFailed() {
            counter = (state + 27) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(71, (char) 0, 31).intern());
            if (this.listener != null) {
                this.listener.onFailed();
                counter = (state + 111) % 128;
            }
        }

        @Override
        public void onReady() {
            this.owner.invokeScript(this, this.adContext, decodeString(102, '\u9985', 30).intern());
            if (this.listener != null) {
                state = (counter + 33) % 128;
                if (state % 2 == 0) {
                    this.listener.onReady();
                } else {
                    this.listener.onReady();
                    try {
                        int i = 60 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                state = (counter + 107) % 128;
            }
        }

        @Override
        public void onClicked() {
            state = (counter + 79) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(132, (char) 0, 32).intern());
            if (this.listener != null) {
                this.listener.onClicked();
                state = (counter + 41) % 128;
            }
        }

        @Override
        public void onAdLeftApplication() {
            this.owner.invokeScript(this, this.adContext, decodeString(164, '\u95be', 42).intern());
            if (this.listener != null) {
                counter = (state + 39) % 128;
                this.listener.onAdLeftApplication();
                state = (counter + 121) % 128;
            }
        }

        @Override
        public void onUnload() {
            counter = (state + 11) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(206, (char) 0, 31).intern());
            if (this.listener != null) {
                counter = (state + 51) % 128;
                if (counter % 2 == 0) {
                    this.listener.onUnload();
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onUnload();
                }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            this.owner.invokeScript(this, this.adContext, decodeString(237, '\u87d8', 29).intern(), expandParams);
            if (this.listener == null) {
                counter = (state + 43) % 128;
                return false;
            }
            state = (counter + 1) % 128;
            boolean evenStep = state % 2 == 0;
            boolean expand = this.listener.expand(expandParams);
            if (evenStep) {
                return expand;
            }
            try {
                int i = 98 / 0;
                return expand;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            state = (counter + 109) % 128;
            if (state % 2 != 0) {
                Object[] args = new Object[1];
                args[1] = resizeParams;
                this.owner.invokeScript(this, this.adContext, decodeString(18762, (char) 0, 109).intern(), args);
                if (this.listener != null) {
                    this.listener.resize(resizeParams);
                }
            } else {
                this.owner.invokeScript(this, this.adContext, decodeString(266, (char) 0, 29).intern(), resizeParams);
                if (this.listener != null) {
                    this.listener.resize(resizeParams);
                }
            }
            counter = (state + 91) % 128;
            return false;
        }

        @Override
        public void close() {
            this.owner.invokeScript(this, this.adContext, decodeString(295, '\uffeb', 28).intern());
            if (this.listener != null) {
                state = (counter + 37) % 128;
                this.listener.close();
                counter = (state + 27) % 128;
            }
            state = (counter + 73) % 128;
        }

        @Override
        public void setOrientation(int i) {
            state = (counter + 115) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(323, '\ube75', 37).intern(), Integer.valueOf(i));
            if (this.listener != null) {
                counter = (state + 75) % 128;
                this.listener.setOrientation(i);
            }
        }

        @Override
        public final Object getListener() {
            counter = (state + 39) % 128;
            VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener = this.listener;
            state = (counter + 17) % 128;
            return vPAIDVideoViewListener;
        }

        // Decodes an obfuscated string from keyTable starting at the given offset.
        private static String decodeString(int i, char c, int i2) {
            state = (counter + 57) % 128;
            char[] cArr = new char[i2];
            int i4 = 0;
            while (i4 < i2) {
                state = (counter + 111) % 128;
                if (state % 2 != 0) {
                    cArr[i4] = (char) (int) ((keyTable[i - i4] ^ (i4 + seed)) & c);
                    i4 += 30;
                } else {
                    cArr[i4] = (char) (int) (keyTable[i + i4] ^ (i4 * seed) ^ c);
                    i4++;
                }
            }
            String str = new String(cArr);
            state = (counter + 57) % 128;
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
