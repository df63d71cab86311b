/*
 * Exposes part of the AdColony SDK to a script layer through the NativeBridge base. findClass
 * resolves names to SDK and adapter classes, createHandlers maps names to small functions that
 * call static SDK methods or read values from SDK objects passed in args, and fallbackOutput
 * reports the SDK version. Every name is rebuilt at run time from a char table that the static
 * initializer fills once, so no lookup works until that initializer has finished. Two inner
 * adapters wrap SDK listeners: each event is sent to the script through invokeScript with the
 * bridge's callback, then handed to the wrapped listener if there is one.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends NativeBridge {
    // Encoded string table, decoded by decrypt().
    private static char[] encodedChars;
    /**
     * Multiplied by each character's index in decrypt, so index 0 gets no contribution from it and
     * only the mask changes the first character.
     */
    private static long stringKey;

    static {
        // Any failure here is rethrown unchecked through rethrow, so class initialization fails
        // and the bridge class cannot be used at all.
        try {
            // The table holds 578 chars, and the furthest slice read by createHandlers ends at
            // exactly 578 (offset 572 plus length 6), so a new slice must stay inside this bound
            // or decrypt throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[578];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 578);
            encodedChars = chars;
            stringKey = -2535558734687843692L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AdColonyBridge(final String namespace, final IAgent agent) {
        super(namespace, agent);
    }

    @Override
    public final Class findClass(final String name) {
        // Checks run in order and the first match wins; each comparison decodes its name again on
        // every call, because decoded strings are not cached.
        if (name.equals(decrypt(93, '\0', 8).intern())) {
            return AdColony.class;
        }
        if (name.equals(decrypt(177, '\0', 17).intern())) {
            return AdColonyAdOptions.class;
        }
        if (name.equals(decrypt(214, '\u2565', 18).intern())) {
            return AdColonyAppOptions.class;
        }
        if (name.equals(decrypt(252, '\0', 21).intern())) {
            return AdColonyCustomMessage.class;
        }
        if (name.equals(decrypt(232, '\0', 20).intern())) {
            return AdColonyEventTracker.class;
        }
        if (name.equals(decrypt(73, '\u0cb1', 20).intern())) {
            return AdColonyInterstitial.class;
        }
        if (name.equals(decrypt(149, '\u7f4d', 28).intern())) {
            return AdColonyInterstitialListener.class;
        }
        // Two distinct names both resolve to the interstitial activity class.
        if (name.equals(decrypt(0, '\u53f8', 28).intern())
                || name.equals(decrypt(28, '\0', 45).intern())) {
            return AdColonyInterstitialActivity.class;
        }
        if (name.equals(decrypt(113, '\ue369', 14).intern())) {
            return AdColonyReward.class;
        }
        if (name.equals(decrypt(127, '\u775f', 22).intern())) {
            return AdColonyRewardListener.class;
        }
        if (name.equals(decrypt(194, '\0', 20).intern())) {
            return AdColonyUserMetadata.class;
        }
        if (name.equals(decrypt(101, '\0', 12).intern())) {
            return AdColonyZone.class;
        }
        if (name.equals(decrypt(297, '\u6934', 30).intern())) {
            return InterstitialListenerAdapter.class;
        }
        if (name.equals(decrypt(273, '\u3ecd', 24).intern())) {
            return RewardListenerAdapter.class;
        }
        // Returned when no name matches, so callers must treat null as an unknown class.
        return null;
    }

    @Override
    public final String fallbackOutput() {
        final String sdkVersion = AdColony.getSDKVersion();
        // Falls back to a fixed 7-char decoded string when the SDK reports a null or empty
        // version.
        return !TextUtils.isEmpty(sdkVersion) ? sdkVersion : decrypt(327, '\u9a00', 7).intern();
    }

    @Override
    final Map<String, BridgeFunction> createHandlers() {
        // A new map is built on each call; if two decoded keys were equal, the later put would
        // replace the earlier handler.
        final Map<String, BridgeFunction> statics = new HashMap<>();
        statics.put(decrypt(450, '\0', 8).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                // Ignores both args and callback and returns the app option under a decoded key as
                // the SDK gives it.
                return AdColony.getAppOptions().getOption(decrypt(572, '\0', 6).intern());
            }
        });
        statics.put(decrypt(527, '\0', 21).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return AdColony.getSDKVersion();
            }
        });
        statics.put(decrypt(385, '\0', 9).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                // args[0] must be a String zone id; a wrong type fails the cast with
                // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                final AdColonyZone zone = AdColony.getZone((String) args.get(0));
                // A rewarded zone gives the REWARDED_VIDEO value and any other zone gives the
                // INTERSTITIAL value, so this handler never returns anything else.
                return zone.isRewarded() ? Advertising.AdType.REWARDED_VIDEO.getValue() : Advertising.AdType.INTERSTITIAL.getValue();
            }
        });
        statics.put(decrypt(394, '\ud146', 17).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return AdColony.getRewardListener();
            }
        });
        statics.put(decrypt(433, '\u675a', 17).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                // Goes through castArgument instead of a plain cast, unlike the other handlers,
                // and returns null because the setter has no result.
                AdColony.setRewardListener((AdColonyRewardListener) castArgument(args, 0, AdColonyRewardListener.class));
                return null;
            }
        });
        statics.put(decrypt(548, '\0', 10).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                // This handler and the others that read from args[0] let a wrong argument type
                // surface as ClassCastException to the caller.
                return ((AdColonyCustomMessage) args.get(0)).getMessage();
            }
        });
        statics.put(decrypt(558, '\u2ce7', 14).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return ((AdColonyCustomMessage) args.get(0)).getType();
            }
        });
        statics.put(decrypt(516, '\0', 11).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return ((AdColonyZone) args.get(0)).getZoneType();
            }
        });
        statics.put(decrypt(473, '\u7b38', 13).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return ((AdColonyReward) args.get(0)).getRewardName();
            }
        });
        statics.put(decrypt(501, '\0', 15).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                // The boolean result is autoboxed to Boolean because handle returns Object.
                return ((AdColonyReward) args.get(0)).success();
            }
        });
        statics.put(decrypt(458, '\u5a95', 15).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return ((AdColonyReward) args.get(0)).getRewardAmount();
            }
        });
        statics.put(decrypt(486, '\u818c', 15).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return ((AdColonyReward) args.get(0)).getZoneID();
            }
        });
        statics.put(decrypt(372, '\u1076', 13).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return ((AdColonyInterstitial) args.get(0)).getZoneID();
            }
        });
        statics.put(decrypt(334, '\0', 11).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                return ((AdColonyInterstitial) args.get(0)).getListener();
            }
        });
        // args[0] must be an AdColonyInterstitial and args[1] the listener to install, which may
        // be an InterstitialListenerAdapter built by another handler here.
        statics.put(decrypt(361, '\ucb54', 11).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                ((AdColonyInterstitial) args.get(0)).setListener((AdColonyInterstitialListener) args.get(1));
                return null;
            }
        });
        statics.put(decrypt(345, '\u849e', 16).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                // The only handlers that use callback are this one and the reward-adapter factory,
                // and they bind it into the adapter so later SDK events reach the script.
                return new InterstitialListenerAdapter((AdColonyInterstitialListener) args.get(0), callback);
            }
        });
        statics.put(decrypt(411, '\ub91d', 22).intern(), new BridgeFunction() {
            @Override
            public Object handle(final List<Object> args, final EventListener callback) {
                // The new adapter is an inner class instance, so it keeps a reference to this
                // bridge for as long as the SDK holds the listener.
                return new RewardListenerAdapter((AdColonyRewardListener) castArgument(args, 0, AdColonyRewardListener.class), callback);
            }
        });
        return statics;
    }

    // Decodes a slice of the string table.
    private static String decrypt(final int offset, final char mask, final int length) {
        // Each output char is table[offset + i] XOR (i * stringKey) XOR mask, worked out in long
        // and cut to its low 16 bits by the (int) then (char) casts; for example at i = 0 with
        // mask '\0' the output char equals the table char itself.
        final char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(x) and the
        // compiler sees the path end; the cast to T is erased, so checked exceptions pass through
        // without a throws clause.
        throw (T) thrown;
    }

    /**
     * Wraps an optional reward listener: the script always sees the reward first, then the wrapped
     * listener, if present, gets the same call.
     */
    class RewardListenerAdapter
            extends ListenerWrapper<AdColonyRewardListener>
            implements AdColonyRewardListener {
        /**
         * Shadows the outer stringKey, so the inner decrypt below never reads the outer key.
         */
        private static final long stringKey = -6379912044260940450L;
        /**
         * Both masks are zero, so XOR with them leaves each char unchanged.
         */
        private static final int indexMask = 0;
        private static final char charMask = 0;
        private final EventListener callback;

        RewardListenerAdapter(final AdColonyRewardListener delegate, final EventListener callback) {
            super(delegate);
            this.callback = callback;
        }

        @Override
        public void onReward(final AdColonyReward reward) {
            // The script is told before the delegate, so script-side handling runs first even if
            // the delegate later throws.
            invokeScript(this, callback, decrypt("", "", '\u7767',
                    "",
                    2102406345).intern(), reward);
            // getDelegate comes from ListenerWrapper and returns a general type, hence the cast
            // back to the reward listener.
            if (null != getDelegate()) {
                ((AdColonyRewardListener) getDelegate()).onReward(reward);
            }
        }

        // Decodes an event name with a rolling key.
        private String decrypt(final String seed, final String key, final char mask, final String data, final int shift) {
            // Needs a non-null key with at least one char and a non-null seed with at least three,
            // since it writes keyState[0] and seedState[2]; null input is turned into null arrays
            // and then fails at clone.
            final char[] dataChars = data != null ? data.toCharArray() : null;
            final char[] keyChars = key != null ? key.toCharArray() : null;
            final char[] seedChars = seed != null ? seed.toCharArray() : null;
            // KeySchedule.advance mutates these arrays on every step, so working copies are taken
            // and the char arrays built from the arguments are left unchanged.
            final char[] keyState = keyChars.clone();
            final char[] seedState = seedChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            seedState[2] += (char) shift;
            final int length = dataChars.length;
            final char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                KeySchedule.advance(keyState, seedState, index);
                // The key char used cycles through slots 3, 0, 1, 2 as index goes 0, 1, 2, 3, so
                // keyState must hold at least four chars.
                chars[index] = (char) (int) (dataChars[index] ^ keyState[(index + 3) % 4] ^ stringKey ^ indexMask ^ charMask);
            }
            return new String(chars);
        }
    }

    /**
     * Forwards every interstitial event to the script and then to an optional wrapped listener;
     * unlike the reward adapter it stores the delegate itself instead of using ListenerWrapper.
     */
    class InterstitialListenerAdapter
            extends AdColonyInterstitialListener
            implements Caller {
        private static final long stringKey = 3428630804137258647L;
        /**
         * An instance table that shadows the outer static one; the decrypt below reads only this
         * array, at slices laid end to end from 0 through 413.
         */
        private final char[] encodedChars = {};
        private final AdColonyInterstitialListener delegate;
        private final EventListener callback;

        InterstitialListenerAdapter(final AdColonyInterstitialListener delegate, final EventListener callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onRequestFilled(final AdColonyInterstitial ad) {
            // Every callback in this class keeps the same order: notify the script, then the
            // delegate if it is non-null.
            invokeScript(this, callback, decrypt(0, '\u90f6', 44).intern(), ad);
            if (null != delegate) {
                delegate.onRequestFilled(ad);
            }
        }

        @Override
        public void onRequestNotFilled(final AdColonyZone zone) {
            invokeScript(this, callback, decrypt(44, '\uef9a', 47).intern(), zone);
            if (null != delegate) {
                delegate.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(final AdColonyInterstitial ad) {
            invokeScript(this, callback, decrypt(91, '\u5b2c', 37).intern(), ad);
            if (null != delegate) {
                delegate.onOpened(ad);
            }
        }

        @Override
        public void onClosed(final AdColonyInterstitial ad) {
            invokeScript(this, callback, decrypt(128, '\0', 37).intern(), ad);
            if (null != delegate) {
                delegate.onClosed(ad);
            }
        }

        @Override
        public void onIAPEvent(final AdColonyInterstitial ad, final String product, final int engagementType) {
            // The int engagement type is boxed so it can travel in the varargs object list with
            // the other arguments.
            invokeScript(this, callback, decrypt(165, '\0', 39).intern(), ad, product, Integer.valueOf(engagementType));
            if (null != delegate) {
                delegate.onIAPEvent(ad, product, engagementType);
            }
        }

        @Override
        public void onExpiring(final AdColonyInterstitial ad) {
            invokeScript(this, callback, decrypt(204, '\ub0d9', 39).intern(), ad);
            if (null != delegate) {
                delegate.onExpiring(ad);
            }
        }

        @Override
        public void onLeftApplication(final AdColonyInterstitial ad) {
            invokeScript(this, callback, decrypt(243, '\u8fc0', 46).intern(), ad);
            if (null != delegate) {
                delegate.onLeftApplication(ad);
            }
        }

        @Override
        public void onClicked(final AdColonyInterstitial ad) {
            invokeScript(this, callback, decrypt(289, '\0', 38).intern(), ad);
            if (null != delegate) {
                delegate.onClicked(ad);
            }
        }

        @Override
        public void onAudioStopped(final AdColonyInterstitial ad) {
            invokeScript(this, callback, decrypt(327, '\0', 43).intern(), ad);
            if (null != delegate) {
                delegate.onAudioStopped(ad);
            }
        }

        @Override
        public void onAudioStarted(final AdColonyInterstitial ad) {
            invokeScript(this, callback, decrypt(370, '\u608a', 43).intern(), ad);
            if (null != delegate) {
                delegate.onAudioStarted(ad);
            }
        }

        /**
         * Returns the wrapped listener, which is null when the adapter was built without one.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a slice of this listener's string table.
        private String decrypt(final int offset, final char mask, final int length) {
            final char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // Same scheme as the outer decrypt, but it uses this class's key and table, so
                // offsets here are not interchangeable with the outer ones.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * stringKey ^ mask);
            }
            return new String(chars);
        }
    }
}
