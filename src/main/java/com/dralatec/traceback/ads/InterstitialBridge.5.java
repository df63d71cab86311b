package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

public final class InterstitialBridge extends NativeBridge {
    private static int cipherOffset;
    private static char[] cipherTable;

    class VASTVideoViewCallback implements VASTVideoView.VASTVideoViewListener, AdEventSink {
        // Counters that drive the opaque branches below
        private static int branchSeed;
        private static int branchStep = 1;
        // Key material for decode()
        private static char cipherMask;
        private static long cipherKey;
        private static int cipherSalt = 188525716;
        private InterstitialBridge owner = InterstitialBridge.this;
        private VASTVideoView.VASTVideoViewListener m_Delegate;
        private EventListener m_EventListener;

        VASTVideoViewCallback(VASTVideoView.VASTVideoViewListener delegate, EventListener listener) {
            m_Delegate = delegate;
            m_EventListener = listener;
        }

        @Override
        public void onLoaded() {
            int step = branchSeed + 89;
            branchStep = step % 128;
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\ua05a',
                    "",
                    step % 2 == 0 ? 1 : 0).intern());
            if (m_Delegate == null) {
                int next = branchStep + 121;
                branchSeed = next % 128;
                return;
            }
            int next = branchSeed + 91;
            branchStep = next % 128;
            m_Delegate.onLoaded();
            int after = branchStep + 121;
            branchSeed = after % 128;
        }

        @Override
        public void onFailed() {
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\u62a6',
                    "",
                    0).intern());
            if (m_Delegate != null) {
                int step = branchSeed + 15;
                branchStep = step % 128;
                int odd = step % 2 != 0 ? 1 : 0;
                m_Delegate.onFailed();
                if (odd != 1) {
                    int length = ((Object[]) null).length;
                }
            }
            int step = branchSeed + 7;
            branchStep = step % 128;
            if (step % 2 == 0) {
                ((VASTVideoViewCallback) null).super$hashCode();
            }
        }

        @Override
        public void onClicked() {
            int step = branchStep + 51;
            branchSeed = step % 128;
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\uf4e9',
                    "",
                    546699377).intern());
            if (m_Delegate == null) {
                return;
            }
            m_Delegate.onClicked();
            int next = branchStep + 25;
            branchSeed = next % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchSeed + 7;
            branchStep = step % 128;
            if (step % 2 == 0) {
                String name = decode("\0\0\0\0", "", '\u8b30',
                        "",
                        760162997).intern();
                Object[] args = new Object[1];
                args[1] = event;
                owner.invokeScript(this, m_EventListener, name, args);
                if (m_Delegate != null) {
                    m_Delegate.onIncentiveEarned(event);
                }
            } else {
                owner.invokeScript(this, m_EventListener,
                        decode("\0\0\0\0", "", '\u8b30',
                        "",
                        760162997).intern(), event);
                if (m_Delegate != null) {
                    m_Delegate.onIncentiveEarned(event);
                }
            }
            int next = branchStep + 75;
            branchSeed = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchSeed + 107;
            branchStep = step % 128;
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\u0c4a',
                    "",
                    -763475572).intern());
            if (m_Delegate != null) {
                m_Delegate.onAdLeftApplication();
                int next = branchSeed + 35;
                branchStep = next % 128;
            }
        }

        @Override
        public void close() {
            int step = branchStep + 59;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                owner.invokeScript(this, m_EventListener,
                        decode("\0\0\0\0", "", '\u6798',
                        "",
                        -58529092).intern());
            } else {
                owner.invokeScript(this, m_EventListener,
                        decode("\0\0\0\0", "", '\u6798',
                        "",
                        -58529092).intern(), new Object[1]);
            }
            if (m_Delegate != null) {
                m_Delegate.close();
            }
            int next = branchSeed + 67;
            branchStep = next % 128;
            if (next % 2 == 0) {
                int trap = 93 / 0;
            }
        }

        @Override
        public final Object getDelegate() {
            int step = branchSeed + 85;
            branchStep = step % 128;
            VASTVideoView.VASTVideoViewListener listener = m_Delegate;
            if (step % 2 == 0) {
                ((VASTVideoViewCallback) null).super$hashCode();
            }
            return listener;
        }

        // Decodes an obfuscated string literal
        private static String decode(String seed, String key, char keyMask, String data, int seedOffset) {
            Object dataChars = data;
            Object keyChars = key;
            Object seedChars = seed;
            int step = branchStep + 77;
            branchSeed = step % 128;
            int index = 0;
            if (step % 2 != 0) {
                int trap = 82 / 0;
                if (data != null) {
                    dataChars = data.toCharArray();
                }
            } else if (data != null) {
                dataChars = data.toCharArray();
            }
            char[] dataArray = (char[]) dataChars;
            if (key != null) {
                int next = branchSeed + 55;
                branchStep = next % 128;
                keyChars = key.toCharArray();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] keyArray = (char[]) keyChars;
            char[] seedArray = (char[]) (seed != null ? seed.toCharArray() : seedChars);
            char[] keyStream = keyArray.clone();
            char[] seedStream = seedArray.clone();
            keyStream[0] = (char) (keyMask ^ keyStream[0]);
            seedStream[2] += (char) seedOffset;
            int length = dataArray.length;
            char[] result = new char[length];
            while (index < length) {
                int next = branchSeed + 55;
                branchStep = next % 128;
                if (next % 2 == 0) {
                    KeyStream.advance(keyStream, seedStream, index);
                    result[index] = (char) (int) ((dataArray[index] ^ keyStream[index >> 2 << 2]) + cipherKey + cipherSalt ^ cipherMask);
                    index += 102;
                    continue;
                }
                KeyStream.advance(keyStream, seedStream, index);
                result[index] = (char) (int) (dataArray[index] ^ keyStream[(index + 3) % 4] ^ cipherKey ^ cipherSalt ^ cipherMask);
                index++;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
