package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.Map;

public class DirectAdapter extends NativeBridge {
    private static int obfuscationCounter = 1;
    private static int obfuscationState;
    private static char[] stringTable;
    private static long stringKey;

    /**
     * Wraps an InMobi interstitial listener: every callback is reported to the
     * adapter first and then forwarded to the wrapped listener, if any.
     */
    class InterstitialListenerProxy extends InterstitialAdEventListener implements ListenerWrapper {
        /**
         * flowCounter and flowState are static, so every proxy instance updates the same pair.
         * Each update takes one counter plus a constant modulo 128, which keeps both in 0..127.
         * For example, flowState 120 plus 19 gives 139, and 139 % 128 stores 11.
         */
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] eventNameTable;
        private static long eventNameKey;
        /**
         * This may be null when the proxy is built without a listener. Every callback checks it
         * before forwarding, so a missing delegate only skips forwarding, never the report to the
         * adapter.
         */
        private InterstitialAdEventListener delegate;
        /**
         * This is passed unchanged to every dispatchEvent call, so all events from one proxy are
         * reported against the same AdContext.
         */
        private AdContext context;

        @Override
        public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int i = flowState + 19;
            flowCounter = i % 128;
            int i1 = i % 2;
            // The adapter is told first and the delegate second. If dispatchEvent throws, the
            // delegate never sees the click. If the delegate throws, the event has already been
            // reported.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(276, '\u069c', 39).intern(), interstitial, map);
            // Forwards only when a delegate is set. The two constants are just the two outcomes of
            // the null test.
            if ((delegate != null ? 88 : 58) == 88) {
                delegate.onAdClicked(interstitial, map);
                int i2 = flowCounter + 103;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            int i2 = flowCounter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            int i = flowState + 13;
            flowCounter = i % 128;
            int i1 = i % 2;
            // The AdMetaInfo goes to the adapter as its own argument after the interstitial, in
            // the same order the delegate receives them.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(0, '\0', 47).intern(), interstitial, info);
            if ((delegate != null ? 77 : 49) != 49) {
                int i2 = flowState + 109;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                delegate.onAdFetchSuccessful(interstitial, info);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            // The failure status is reported before forwarding, so load failures reach the adapter
            // even when no delegate is set.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(194, '\0', 42).intern(), interstitial, status);
            if ((delegate != null ? 1 : 0) == 1) {
                int i = flowState + 87;
                flowCounter = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onAdLoadFailed(interstitial, status);
                } else {
                    delegate.onAdLoadFailed(interstitial, status);
                    try {
                        int i1 = 50 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i = flowState + 111;
            flowCounter = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            int i = flowCounter + 123;
            flowState = i % 128;
            int i1 = i % 2;
            // This single-argument overload reports its own event name, separate from the overload
            // that also carries AdMetaInfo. Each overload forwards only to the delegate overload
            // with the same signature.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(149, '\0', 45).intern(), interstitial);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdLoadSucceeded(interstitial);
            }
            int i2 = flowCounter + 77;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            int i = flowCounter + 69;
            flowState = i % 128;
            int i1 = i % 2;
            // The arguments are packed by hand into an Object[] in the order interstitial, info.
            // This gives the same call as passing them as varargs.
            DirectAdapter owner = DirectAdapter.this;
            AdContext context = this.context;
            String s = decodeString(90, '\ufc1e', 59).intern();
            Object[] args = new Object[2];
            int i2 = 0;
            args[0] = interstitial;
            args[1] = info;
            owner.dispatchEvent(this, context, s, args);
            if ((delegate != null ? 68 : 12) != 12) {
                int i3 = flowCounter + 109;
                flowState = i3 % 128;
                int i4 = i3 % 2 == 0 ? 1 : i2;
                delegate.onAdLoadSucceeded(interstitial, info);
                if (i4 != 1) {
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        /**
         * The listener may be null. The context is kept for the proxy's whole life and is never
         * replaced after construction.
         */
        InterstitialListenerProxy(InterstitialAdEventListener listener, AdContext context) {
            super();
            delegate = listener;
            this.context = context;
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            int i = flowCounter + 97;
            flowState = i % 128;
            int i1 = i % 2;
            // Fetch failures are reported with their status the same way load failures are, before
            // the delegate is called.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(47, '\0', 43).intern(), interstitial, status);
            if ((delegate != null ? 74 : 14) != 14) {
                delegate.onAdFetchFailed(interstitial, status);
                int i2 = flowCounter + 113;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {}
            }
            int i2 = flowState + 89;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            int i = flowCounter + 37;
            flowState = i % 128;
            int i1 = i % 2;
            // Reported before forwarding, like every other callback here.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(236, '\uff5d', 40).intern(), interstitial);
            if ((delegate != null ? 37 : 67) == 37) {
                int i2 = flowState + 103;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                delegate.onAdReceived(interstitial);
            }
            int i2 = flowCounter + 103;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            int i = flowCounter + 111;
            flowState = i % 128;
            int i1 = i % 2;
            // Only the interstitial is passed to dispatchEvent because this callback carries no
            // metadata.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(315, '\0', 43).intern(), interstitial);
            if ((delegate != null ? 0 : 1) != 1) {
                delegate.onAdWillDisplay(interstitial);
                int i2 = flowCounter + 101;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {}
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            int i = flowCounter + 119;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            l1: {
                if ((i1 != 0 ? 0 : 1) != 0) {
                    DirectAdapter.this.dispatchEvent(this, this.context, decodeString(358, '\0', 41).intern(), interstitial);
                    if (delegate == null) {
                        break l1;
                    }
                } else {
                    DirectAdapter owner = DirectAdapter.this;
                    AdContext context = this.context;
                    String s = decodeString(23888, '\0', 78).intern();
                    Object[] args = new Object[0];
                    args[1] = interstitial;
                    owner.dispatchEvent(this, context, s, args);
                    if (delegate == null) {
                        break l1;
                    }
                }
                int i3 = flowCounter + 83;
                flowState = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                    delegate.onAdDisplayed(interstitial);
                } else {
                    delegate.onAdDisplayed(interstitial);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i3 = flowState + 115;
            flowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 9 : 6) != 6) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            int i = flowCounter + 65;
            flowState = i % 128;
            int i1 = i % 2;
            // This overload carries AdMetaInfo and forwards to the matching two-argument delegate
            // method, not to the single-argument onAdDisplayed.
            DirectAdapter.this.dispatchEvent(this, context, decodeString(399, '\0', 55).intern(), interstitial, info);
            if ((delegate != null ? 1 : 0) == 1) {
                int i2 = flowCounter + 75;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 44 : 64) != 64) {
                    delegate.onAdDisplayed(interstitial, info);
                    try {
                        int i3 = 70 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.onAdDisplayed(interstitial, info);
                }
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int i = flowState + 109;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                // When the delegate is null this returns straight after reporting, so the trailing
                // counter update runs only on the forwarding path.
                DirectAdapter.this.dispatchEvent(this, this.context, decodeString(454, '\0', 45).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                DirectAdapter owner = DirectAdapter.this;
                AdContext context = this.context;
                String s = decodeString(26908, '\0', 87).intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                owner.dispatchEvent(this, context, s, args);
                if ((delegate != null ? 41 : 34) != 41) {
                    return;
                }
            }
            delegate.onAdDisplayFailed(interstitial);
            int i1 = flowState + 15;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            int i = flowCounter + 9;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            int i3 = 0;
            if ((i1 != 0 ? 0 : 1) != 0) {
                // The same early return as onAdDisplayFailed applies: without a delegate, only the
                // report happens.
                DirectAdapter.this.dispatchEvent(this, this.context, decodeString(499, '\0', 41).intern(), interstitial);
                if ((delegate == null ? 0 : i2) == 0) {
                    return;
                }
            } else {
                DirectAdapter owner = DirectAdapter.this;
                AdContext context = this.context;
                String s = decodeString(9974, '\0', 16).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                owner.dispatchEvent(this, context, s, args);
                if ((delegate != null ? 1 : i3) != 1) {
                    return;
                }
            }
            delegate.onAdDismissed(interstitial);
            int i4 = flowCounter + 23;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {}
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            int i = flowCounter + 55;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 != 0 ? 1 : 0) != 1) {
                DirectAdapter.this.dispatchEvent(this, this.context, decodeString(540, '\0', 49).intern(), interstitial);
                if ((delegate != null ? 1 : i2) != 1) {
                    return;
                }
            } else {
                DirectAdapter owner = DirectAdapter.this;
                AdContext context = this.context;
                String s = decodeString(25092, '\0', 84).intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                owner.dispatchEvent(this, context, s, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onUserLeftApplication(interstitial);
            int i3 = flowCounter + 7;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int i = flowCounter + 1;
            flowState = i % 128;
            if ((i % 2 != 0 ? 90 : 38) != 38) {
                DirectAdapter owner = DirectAdapter.this;
                AdContext context = this.context;
                String s = decodeString(5383, '\0', 53).intern();
                Object[] args = new Object[4];
                args[0] = interstitial;
                args[0] = map;
                owner.dispatchEvent(this, context, s, args);
                if ((delegate != null ? 54 : 8) != 8) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            } else {
                // The reward map is passed to dispatchEvent as its own argument, after the
                // interstitial.
                DirectAdapter.this.dispatchEvent(this, this.context, decodeString(589, '\0', 45).intern(), interstitial, map);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            }
            int i1 = flowState + 39;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                try {
                    int i2 = 65 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bs) {
            // The byte array is wrapped as the single element of an Object[], so dispatchEvent
            // receives the whole payload as one argument.
            DirectAdapter owner = DirectAdapter.this;
            AdContext context = this.context;
            String s = decodeString(634, '\u4709', 51).intern();
            Object[] args = new Object[1];
            int i = 0;
            args[0] = bs;
            owner.dispatchEvent(this, context, s, args);
            if ((delegate != null ? 0 : 1) != 1) {
                int i1 = flowState + 17;
                flowCounter = i1 % 128;
                int i2 = i1 % 2 == 0 ? 1 : i;
                delegate.onRequestPayloadCreated(bs);
                if (i2 == 1) {
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i1 = flowCounter + 121;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int i = flowCounter + 41;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            int i3 = 0;
            if (i1 != 0) {
                DirectAdapter.this.dispatchEvent(this, context, decodeString(8682, '\0', 65).intern(), status);
                if ((delegate == null ? 1 : i3) == 1) {
                    return;
                }
            } else {
                // This callback has no interstitial, so only the status is reported and forwarded.
                DirectAdapter.this.dispatchEvent(this, context, decodeString(685, '\0', 58).intern(), status);
                if ((delegate == null ? 0 : i2) == 0) {
                    return;
                }
            }
            delegate.onRequestPayloadCreationFailed(status);
            int i4 = flowState + 123;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * This returns the listener given to the constructor, or null if none was given. It
         * satisfies ListenerWrapper so callers can reach the original listener behind the proxy.
         */
        @Override
        public final Object getWrappedListener() {
            int i = flowCounter + 89;
            flowState = i % 128;
            InterstitialAdEventListener listener;
            if ((i % 2 != 0 ? 8 : 97) != 8) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int i1 = 8 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i1 = flowState + 57;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return listener;
        }

        // Decodes an event name from the character table.
        private static String decodeString(int offset, char key, int length) {
            // A length of 0 yields an empty String. offset plus length must stay within
            // eventNameTable, or the loop throws ArrayIndexOutOfBoundsException.
            char[] cs = new char[length];
            int index = 0;
            while ((index < length ? 49 : 24) == 49) {
                int i3 = flowCounter + 93;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                // index * eventNameKey is a long, so both XORs are done in 64 bits. The char cast
                // then keeps only the low 16 bits. Each position therefore gets a different mask,
                // even with the same key.
                cs[index] = (char) (eventNameTable[offset + index] ^ index * eventNameKey ^ key);
                index++;
                int i5 = flowCounter + 67;
                flowState = i5 % 128;
                int i6 = i5 % 2;
            }
            // Call sites intern() the result, so repeated decodes of the same name share one
            // String instance.
            return new String(cs);
        }

        /**
         * This calls the superclass hashCode rather than any version reachable through this
         * proxy's own type.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
