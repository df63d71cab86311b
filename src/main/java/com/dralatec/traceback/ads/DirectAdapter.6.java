package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class DirectAdapter extends NativeBridge {

    // Rolling counters stepped on each call.
    private static int outerFlowA = 1;
    private static int outerFlowB;
    private static char[] charBuffer;
    private static long baseKey;

    /**
     * Reports each {@link NativeAdEventListener} callback to the owner and
     * then relays it to the wrapped listener, if there is one.
     */
    class NativeEventBridge extends NativeAdEventListener implements Caller {

        // Rolling counters stepped on each call.
        private static int nativeFlowA = 1;
        private static int nativeFlowB;
        private static char[] nativeChars;
        private static long nativeKey;
        private DirectAdapter owner;
        private NativeAdEventListener delegate;
        private Invoker context;

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            int step = nativeFlowB + 83;
            nativeFlowA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                DirectAdapter owner = this.owner;
                Invoker context = this.context;
                String eventName = decode(6385, '\0', 115).intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                owner.invokeScript(this, context, eventName, args);
                if ((delegate != null ? 17 : 61) == 61) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, context, decode(203, '\0', 45).intern(), inMobiNative);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onAdFullScreenDismissed(inMobiNative);
            int step2 = nativeFlowA + 79;
            nativeFlowB = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            int step = nativeFlowB + 59;
            nativeFlowA = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(248, '\0', 47).intern(), inMobiNative);
            if ((delegate != null ? 0 : 1) == 0) {
                int step2 = nativeFlowB + 71;
                nativeFlowA = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdFullScreenWillDisplay(inMobiNative);
            }
            int step2 = nativeFlowA + 85;
            nativeFlowB = step2 % 128;
            if ((step2 % 2 != 0 ? 58 : 84) != 84) {
                try {
                    ((NativeEventBridge) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            int step = nativeFlowB + 57;
            nativeFlowA = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(295, '\u3234', 45).intern(), inMobiNative);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdFullScreenDisplayed(inMobiNative);
                int step2 = nativeFlowB + 59;
                nativeFlowA = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            int step = nativeFlowB + 63;
            nativeFlowA = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                this.owner.invokeScript(this, context, decode(340, '\0', 48).intern(), inMobiNative);
                if (delegate == null) {
                    int step2 = nativeFlowA + 11;
                    nativeFlowB = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                DirectAdapter owner = this.owner;
                Invoker context = this.context;
                String eventName = decode(28981, '\0', 70).intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                owner.invokeScript(this, context, eventName, args);
                if (delegate == null) {
                    int step2 = nativeFlowA + 11;
                    nativeFlowB = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            delegate.onUserWillLeaveApplication(inMobiNative);
            int step2 = nativeFlowA + 5;
            nativeFlowB = step2 % 128;
            if (step2 % 2 != 0) {}
            int step3 = nativeFlowA + 11;
            nativeFlowB = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            int step = nativeFlowA + 3;
            nativeFlowB = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(388, '\u4fc0', 35).intern(), inMobiNative);
            if ((delegate != null ? 1 : 37) != 37) {
                int step2 = nativeFlowA + 93;
                nativeFlowB = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                    delegate.onAdImpressed(inMobiNative);
                    try {
                        ((NativeEventBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdImpressed(inMobiNative);
                }
                int step3 = nativeFlowB + 23;
                nativeFlowA = step3 % 128;
                if (step3 % 2 == 0) {}
            }
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            int step = nativeFlowA + 121;
            nativeFlowB = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(423, '\0', 33).intern(), inMobiNative);
            if ((delegate == null ? 0 : 1) != 0) {
                int step2 = nativeFlowB + 25;
                nativeFlowA = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdClicked(inMobiNative);
            }
            int step2 = nativeFlowA + 103;
            nativeFlowB = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            owner.invokeScript(this, context, decode(456, '\0', 39).intern(), inMobiNative);
            if ((delegate == null ? 0 : 1) != 0) {
                int step = nativeFlowA + 55;
                nativeFlowB = step % 128;
                int parity = step % 2;
                delegate.onAdStatusChanged(inMobiNative);
            }
            int step = nativeFlowB + 107;
            nativeFlowA = step % 128;
            if ((step % 2 == 0 ? 78 : 20) != 78) {
                return;
            }
            try {
                int quotient = 70 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = nativeFlowA + 65;
            nativeFlowB = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                DirectAdapter owner = this.owner;
                Invoker context = this.context;
                String eventName = decode(546, '\0', 103).intern();
                Object[] args = new Object[0];
                args[1] = payload;
                owner.invokeScript(this, context, eventName, args);
                if (delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, context, decode(495, '\0', 45).intern(), new Object[]{payload});
                if ((delegate != null ? 55 : 41) == 41) {
                    return;
                }
            }
            delegate.onRequestPayloadCreated(payload);
            int step2 = nativeFlowA + 33;
            nativeFlowB = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            owner.invokeScript(this, context, decode(540, '\ua262', 52).intern(), inMobiAdRequestStatus);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = nativeFlowA + 57;
                nativeFlowB = step % 128;
                if (step % 2 != 0) {
                    delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                    try {
                        ((NativeEventBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                }
                int step2 = nativeFlowA + 1;
                nativeFlowB = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = nativeFlowA + 65;
            nativeFlowB = step % 128;
            int parity = step % 2;
            int zero = 0;
            NativeAdEventListener listener;
            if ((parity != 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            int step2 = nativeFlowA + 11;
            nativeFlowB = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Rebuilds a string from the encoded character table.
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                int step = nativeFlowB + 125;
                nativeFlowA = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (nativeChars[offset + index] ^ index * nativeKey ^ key);
            }
            String result = new String(chars);
            int step = nativeFlowB + 61;
            nativeFlowA = step % 128;
            int parity = step % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an {@link InterstitialAdEventListener} and reports its events to
     * the owner.
     */
    class EventForwarder extends InterstitialAdEventListener implements Caller {

        // Rolling counters stepped on each call.
        private static int interstitialFlowA = 1;
        private static int interstitialFlowB;
        private static char[] interstitialChars;
        private static long interstitialKey;
        private DirectAdapter owner;
        private InterstitialAdEventListener delegate;
        private Invoker context;

        static {
            char[] chars = new char[743];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 743);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            interstitialChars = chars;
            interstitialKey = 5434389757120378196L;
        }
    }
}
