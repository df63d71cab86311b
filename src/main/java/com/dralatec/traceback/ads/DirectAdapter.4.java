package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public class DirectAdapter extends NativeBridge {
    private static int counter = 1;
    private static int counter2;
    private static long baseKey;

    //Interstitial Ads
    public static final class FallbackAdapter extends DirectAdapter {
        private static char seed = '\u0004';
        private static int index;

        // Reports each interstitial callback and then forwards it to the wrapped listener.
        final class ForwardingAdListener implements InMobiInterstitial.InterstitialAdListener2, Caller {
            private static int callCount;
            private static int callStep = 1;
            private static char[] decodeTable = {};
            private static long decodeKey = -4638413187116696064L;
            private DirectAdapter.FallbackAdapter owner = DirectAdapter.FallbackAdapter.this;
            private InMobiInterstitial.InterstitialAdListener2 delegate;
            private BasicLocation requestAddress;

            ForwardingAdListener(InMobiInterstitial.InterstitialAdListener2 gameLogicListener, BasicLocation requestAddress) {
                this.delegate = gameLogicListener;
                this.requestAddress = requestAddress;
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
                owner.invokeScript(this, requestAddress, decodeString(0, '\u716b', 38).intern(), interstitial, status);
                InMobiInterstitial.InterstitialAdListener2 listener = delegate;
                int marker = 96;
                if ((listener != null ? 96 : 43) == 96) {
                    int next = callCount + 25;
                    callStep = next % 128;
                    int parity = next % 2;
                    delegate.onAdLoadFailed(interstitial, status);
                }
                int next = callStep + 91;
                callCount = next % 128;
                if ((next % 2 != 0 ? 3 : marker) != 3) {
                    return;
                }
                try {
                    ((DirectAdapter.FallbackAdapter.ForwardingAdListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onAdReceived(InMobiInterstitial interstitial) {
                int next = callStep + 117;
                callCount = next % 128;
                int parity = next % 2;
                owner.invokeScript(this, requestAddress, decodeString(38, '\0', 36).intern(), interstitial);
                if ((delegate == null ? 0 : 1) != 0) {
                    delegate.onAdReceived(interstitial);
                    int after = callCount + 69;
                    callStep = after % 128;
                    if (after % 2 == 0) {}
                }
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                int next = callCount + 1;
                callStep = next % 128;
                int branch = next % 2 == 0 ? 52 : 12;
                int zero = 0;
                if (branch != 12) {
                    owner.invokeScript(this, requestAddress, decodeString(74, '\0', 33).intern(), interstitial);
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    owner.invokeScript(this, requestAddress, decodeString(74, '\0', 41).intern(), interstitial);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onAdLoadSucceeded(interstitial);
                int after = callStep + 83;
                callCount = after % 128;
                int parity = after % 2;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int next = callStep + 61;
                callCount = next % 128;
                int parity = next % 2;
                owner.invokeScript(this, requestAddress, decodeString(115, '\u29d3', 49).intern(), interstitial, map);
                if ((delegate != null ? 1 : 0) == 1) {
                    int after = callStep + 7;
                    callCount = after % 128;
                    int afterParity = after % 2;
                    delegate.onAdRewardActionCompleted(interstitial, map);
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
                int next = callStep + 21;
                callCount = next % 128;
                int parity = next % 2;
                DirectAdapter.FallbackAdapter owner = this.owner;
                BasicLocation address = requestAddress;
                String event = decodeString(164, '\0', 41).intern();
                int one = 1;
                owner.invokeScript(this, address, event, interstitial);
                if ((delegate != null ? 47 : 70) != 70) {
                    int after = callStep + 77;
                    callCount = after % 128;
                    int flag = after % 2 != 0 ? 0 : one;
                    delegate.onAdDisplayFailed(interstitial);
                    if (flag == 0) {
                        try {
                            int trap = 66 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(205, '\ua330', 39).intern(), interstitial);
                if ((delegate == null ? 1 : 0) != 1) {
                    int next = callStep + 19;
                    callCount = next % 128;
                    int parity = next % 2;
                    delegate.onAdWillDisplay(interstitial);
                }
                int next = callCount + 89;
                callStep = next % 128;
                int parity = next % 2;
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(244, '\0', 37).intern(), interstitial);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.onAdDisplayed(interstitial);
                    int next = callStep + 11;
                    callCount = next % 128;
                    int parity = next % 2;
                }
                int next = callCount + 87;
                callStep = next % 128;
                if ((next % 2 == 0 ? 53 : 61) != 61) {
                    try {
                        int trap = 77 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int next = callCount + 43;
                callStep = next % 128;
                int parity = next % 2;
                owner.invokeScript(this, requestAddress, decodeString(281, '\0', 39).intern(), interstitial, map);
                if ((delegate != null ? 63 : 24) != 24) {
                    int after = callStep + 89;
                    callCount = after % 128;
                    if (after % 2 != 0) {
                        delegate.onAdInteraction(interstitial, map);
                        try {
                            int trap = 70 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onAdInteraction(interstitial, map);
                    }
                    int last = callStep + 33;
                    callCount = last % 128;
                    if (last % 2 != 0) {}
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(320, '\uf374', 37).intern(), interstitial);
                if ((delegate != null ? 16 : 45) == 16) {
                    int next = callStep + 103;
                    callCount = next % 128;
                    int parity = next % 2;
                    delegate.onAdDismissed(interstitial);
                }
                int next = callStep + 73;
                callCount = next % 128;
                int parity = next % 2;
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(357, '\0', 45).intern(), interstitial);
                if ((delegate != null ? 78 : 12) == 78) {
                    int next = callCount + 103;
                    callStep = next % 128;
                    if ((next % 2 == 0 ? 53 : 40) != 53) {
                        delegate.onUserLeftApplication(interstitial);
                    } else {
                        delegate.onUserLeftApplication(interstitial);
                        try {
                            int trap = 59 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int next = callCount + 13;
                callStep = next % 128;
                int parity = next % 2;
            }

            @Override
            public final Object getListener() {
                int next = callCount + 5;
                callStep = next % 128;
                int parity = next % 2;
                int zero = 0;
                InMobiInterstitial.InterstitialAdListener2 listener;
                if ((parity == 0 ? 1 : 0) != 1) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        ((DirectAdapter.FallbackAdapter.ForwardingAdListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = callStep + 69;
                callCount = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 1) {
                    return listener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes a string from the obfuscated character table.
            private static String decodeString(int offset, char key, int length) {
                int next = callStep + 95;
                callCount = next % 128;
                int parity = next % 2;
                char[] chars = new char[length];
                for (int pos = 0; (pos < length ? 69 : 88) != 88; pos++) {
                    chars[pos] = (char) (int) (decodeTable[offset + pos] ^ pos * decodeKey ^ key);
                }
                String generatedString = new String(chars);
                int after = callCount + 33;
                callStep = after % 128;
                int afterParity = after % 2;
                return generatedString;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
