package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class InterstitialBridge extends BaseBridge {
    private static int flowCounter;

    /*
     * Reports each inline adapter callback, then forwards it to the wrapped listener.
     */
    class InlineAdapterCallback implements InlineAdapter.InlineAdapterListener, AdEventSink {
        private static int flowState = 1;
        private static int flowStep;
        private static char[] encodedChars = {};
        private static long decodeKey = 6984001837914996610L;

        private InterstitialBridge bridge = InterstitialBridge.this;
        private InlineAdapter.InlineAdapterListener listener;
        private EventListener ad;

        InlineAdapterCallback(InlineAdapter.InlineAdapterListener adapter,
                              EventListener ad) {
            this.listener = adapter;
            this.ad = ad;
        }

        @Override
        public void initSucceeded() {
            int next = flowState + 49;
            flowStep = next % 128;
            bridge.invokeScript(this, ad, decode(0, '\u59a7', 35).intern());
            if (listener != null) {
                next = flowStep + 15;
                flowState = next % 128;
                boolean trap = next % 2 == 0;
                listener.initSucceeded();
                if (trap) {
                    ((InlineAdapterCallback) null).superHashCode();
                }
            }
        }

        @Override
        public void initFailed() {
            int next = flowStep + 75;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(35, '\0', 32).intern());
            if (listener != null) {
                next = flowStep + 61;
                flowState = next % 128;
                listener.initFailed();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                next = flowStep + 97;
                flowState = next % 128;
            }
        }

        @Override
        public void displaySucceeded() {
            int next = flowStep + 23;
            flowState = next % 128;
            if (next % 2 == 0) {
                bridge.invokeScript(this, ad, decode(17, '\0', 111).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeScript(this, ad, decode(67, '\0', 38).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.displaySucceeded();
            next = flowStep + 17;
            flowState = next % 128;
        }

        @Override
        public void displayFailed() {
            int next = flowStep + 59;
            flowState = next % 128;
            if (next % 2 == 0) {
                bridge.invokeScript(this, ad, decode(78, '\uc85b', 99).intern(), new Object[1]);
                if (listener != null) {
                    listener.displayFailed();
                }
            } else {
                bridge.invokeScript(this, ad, decode(105, '\uc85b', 35).intern());
                if (listener != null) {
                    listener.displayFailed();
                }
            }
            next = flowState + 59;
            flowStep = next % 128;
        }

        @Override
        public void onResize(int width, int height) {
            int next = flowStep + 25;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(140, '\0', 30).intern(), width, height);
            if (listener != null) {
                next = flowState + 107;
                flowStep = next % 128;
                listener.onResize(width, height);
                next = flowStep + 77;
                flowState = next % 128;
            }
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            int next = flowStep + 95;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(170, '\0', 31).intern(), width, height, toOriginalSize);
            if (listener != null) {
                next = flowStep + 67;
                flowState = next % 128;
                listener.onResized(width, height, toOriginalSize);
            }
            next = flowState + 107;
            flowStep = next % 128;
            if (next % 2 != 0) {
                int trap = 17 / 0;
            }
        }

        @Override
        public void onExpanded() {
            bridge.invokeScript(this, ad, decode(201, '\0', 32).intern());
            if (listener != null) {
                int next = flowStep + 113;
                flowState = next % 128;
                listener.onExpanded();
                if (next % 2 == 0) {
                    int trap = 46 / 0;
                }
                next = flowStep + 97;
                flowState = next % 128;
            }
        }

        @Override
        public void onCollapsed() {
            bridge.invokeScript(this, ad, decode(233, '\0', 33).intern());
            if (listener != null) {
                int next = flowState + 15;
                flowStep = next % 128;
                listener.onCollapsed();
                if (next % 2 != 0) {
                    int trap = 14 / 0;
                }
            }
            int next = flowStep + 117;
            flowState = next % 128;
        }

        @Override
        public void onClicked() {
            bridge.invokeScript(this, ad, decode(266, '\ub2cb', 31).intern());
            if (listener != null) {
                int next = flowState + 67;
                flowStep = next % 128;
                listener.onClicked();
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int next = flowStep + 85;
            flowState = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int next = flowStep + 93;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(297, '\0', 41).intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
            next = flowState + 101;
            flowStep = next % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int next = flowState + 123;
            flowStep = next % 128;
            bridge.invokeScript(this, ad, decode(338, '\0', 39).intern(), incentiveEvent);
            if (listener != null) {
                listener.onIncentiveEarned(incentiveEvent);
            }
            next = flowStep + 103;
            flowState = next % 128;
            if (next % 2 == 0) {
                int trap = 98 / 0;
            }
        }

        @Override
        public void onUnload() {
            int next = flowState + 45;
            flowStep = next % 128;
            bridge.invokeScript(this, ad, decode(377, '\0', 30).intern());
            if (listener != null) {
                next = flowStep + 35;
                flowState = next % 128;
                listener.onUnload();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 125;
            flowStep = next % 128;
            if (next % 2 != 0) {
                int trap = 2 / 0;
            }
            return listener;
        }

        private static String decode(int offset, char mask, int length) {
            int next = flowStep + 73;
            flowState = next % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowState + 45;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                } else {
                    chars[index] = (char) (int) ((encodedChars[offset >>> index] & index % decodeKey) * mask);
                    index += 96;
                }
                step = flowStep + 113;
                flowState = step % 128;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
