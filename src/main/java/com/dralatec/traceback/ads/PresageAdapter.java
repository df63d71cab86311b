/*
 * Connects a script-driven bridge to the Presage ad SDK. findClass turns a requested name into one
 * of the SDK classes or one of the two forwarder classes. createHandlers registers named functions
 * that fetch the Presage instance, attach callbacks to interstitial and opt-in video ads, and wrap
 * callbacks in forwarders. Each forwarder first reports an ad event to the script through
 * invokeScript and then passes it on to the callback it wraps. getOutput reads the SDK version by
 * reflection, falling back to a direct call, and fallbackOutput trims that string. Static
 * counters, kept modulo 128, are rewritten by nearly every method and decoder.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge adapter for Presage: supplies the class lookup and handler table that NativeBridge
 * expects, plus version strings through getOutput and fallbackOutput.
 */
public final class PresageAdapter extends NativeBridge {

    /**
     * Shared counters that many methods rewrite as (other counter + constant) % 128, so after the
     * first write each holds a value from 0 to 127.
     */
    private static int scrambleCounter = 1;
    private static int scrambleIndex = 0;
    /**
     * Table that decodeString reads by offset; each string constant occupies length consecutive
     * entries starting at its offset.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into each decoded character, multiplied by that character's position, so equal table
     * entries at different positions decode differently.
     */
    private static long xorKey = -5909027881481101179L;

    public PresageAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps a class name to the Presage class (or forwarder) it stands for
    @Override
    final Class findClass(String name) {
        // The parity of counters like this one picks branches below; the counters carry no data
        // between calls apart from these values.
        int counter = scrambleCounter + 95;
        scrambleIndex = counter % 128;
        // Default of 2 is kept only by the 2109755994 case, which breaks without reassigning it,
        // so that name resolves to the ui InterstitialActivity class through case 2 of the second
        // switch.
        int index = 2;
        // Switches on hashCode first and then confirms with equals on the decoded name, because
        // different strings can share a hash code; any unmatched name sets index to -1 and ends in
        // null.
        switch (name.hashCode()) {
            case -2101347995:
                if (name.equals(decodeString(304, '\0', 8).intern())) {
                    int next = scrambleCounter + 49;
                    scrambleIndex = next % 128;
                    index = next % 2 != 0 ? 114 : 13;
                    break;
                }
                index = -1;
                break;
            case -1907784110:
                if (name.equals(decodeString(225, '\0', 17).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1704786309:
                if (!name.equals(decodeString(44, '\uc655', 20).intern())) {
                    index = -1;
                    break;
                }
                {
                    int next = scrambleCounter + 21;
                    scrambleIndex = next % 128;
                    // Whichever way the parity falls, index is 0 or 1, and both map to the same
                    // InterstitialActivity class in the second switch.
                    index = next % 2 != 0 ? 0 : 1;
                }
                break;
            case -947485175:
                if (!name.equals(decodeString(267, '\ud1e2', 27).intern())) {
                    index = -1;
                    break;
                }
                {
                    int next = scrambleCounter + 15;
                    scrambleIndex = next % 128;
                    index = next % 2 != 0 ? 80 : 11;
                    int after = scrambleIndex + 85;
                    scrambleCounter = after % 128;
                }
                break;
            case -938422005:
                if (name.equals(decodeString(140, '\u406d', 10).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -610604286:
                if (name.equals(decodeString(294, '\ud013', 10).intern())) {
                    int next = scrambleCounter + 53;
                    scrambleIndex = next % 128;
                    index = next % 2 == 0 ? 12 : 101;
                    break;
                }
                index = -1;
                break;
            case -474093646:
                if (name.equals(decodeString(196, '\u166e', 29).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -126768170:
                if (name.equals(decodeString(0, '\u980c', 44).intern())) {
                    int next = scrambleCounter + 67;
                    scrambleIndex = next % 128;
                    // As with the earlier case, 0 and 1 both return InterstitialActivity, so this
                    // name resolves the same way regardless of the counter's parity.
                    index = next % 2 != 0 ? 1 : 0;
                    break;
                }
                index = -1;
                break;
            case 698887547:
                if (name.equals(decodeString(150, '\0', 19).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1067648736:
                if (name.equals(decodeString(169, '\0', 27).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1346371759:
                if (name.equals(decodeString(133, '\u8bef', 7).intern())) {
                    int next = scrambleCounter + 101;
                    scrambleIndex = next % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1871097647:
                if (name.equals(decodeString(111, '\0', 22).intern())) {
                    int next = scrambleCounter + 65;
                    scrambleIndex = next % 128;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2109755994:
                if (name.equals(decodeString(64, '\u1dd2', 47).intern())) {
                    break;
                }
                index = -1;
                break;
            case 2128976055:
                if (!name.equals(decodeString(242, '\u2790', 25).intern())) {
                    index = -1;
                    break;
                }
                {
                    // This case reads scrambleIndex and writes scrambleCounter, the reverse of
                    // most cases, before fixing index at 10 for the opt-in video callback
                    // interface.
                    int next = scrambleIndex + 33;
                    scrambleCounter = next % 128;
                    index = 10;
                }
                break;
            default:
                index = -1;
                break;
        }
        // Maps the chosen index to a Class; paired indices 0/1 and 2/3 share a result, and -1 or
        // any index not listed returns null so the bridge can treat the name as unknown.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialForwarder.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoForwarder.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, NativeBridge.BridgeFunction> createHandlers() {
        // Builds a fresh map on each call; keys are decoded handler names, and each BridgeFunction
        // receives the script's argument list and the calling EventListener.
        Map<String, NativeBridge.BridgeFunction> handlers = new HashMap<>();
        // Handler that ignores its arguments and returns the Presage singleton from
        // Presage.getInstance().
        handlers.put(decodeString(312, '\0', 18).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                int counter = scrambleIndex + 85;
                scrambleCounter = counter % 128;
                Presage instance = Presage.getInstance();
                int next = scrambleCounter + 19;
                scrambleIndex = next % 128;
                if (next % 2 != 0) {
                    ((PresageAdapter) null).baseHashCode();
                }
                return instance;
            }
        });
        // Handler expecting args[0] to be a PresageInterstitial and args[1] its callback; fewer
        // than two arguments throws IndexOutOfBoundsException, and wrong types throw
        // ClassCastException at the casts. It returns null after attaching the callback.
        handlers.put(decodeString(330, '\0', 23).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // The casts happen before the callback is set, so a bad argument leaves the ad
                // unchanged.
                PresageInterstitial ad = (PresageInterstitial) args.get(0);
                PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) args.get(1);
                int counter = scrambleCounter + 109;
                scrambleIndex = counter % 128;
                boolean bool = counter % 2 != 0;
                ad.setInterstitialCallback(presageInterstitialCallback);
                if (bool) {
                    ((PresageAdapter) null).baseHashCode();
                }
                int next = scrambleIndex + 25;
                scrambleCounter = next % 128;
                return null;
            }
        });
        // Same contract as the interstitial handler but for PresageOptinVideo and its callback,
        // again returning null.
        handlers.put(decodeString(353, '\0', 21).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                PresageOptinVideo ad = (PresageOptinVideo) args.get(0);
                PresageOptinVideoCallback presageOptinVideoCallback = (PresageOptinVideoCallback) args.get(1);
                int counter = scrambleCounter + 37;
                scrambleIndex = counter % 128;
                ad.setOptinVideoCallback(presageOptinVideoCallback);
                int next = scrambleIndex + 7;
                scrambleCounter = next % 128;
                if (next % 2 == 0) {
                    int trap = 93 / 0;
                }
                return null;
            }
        });
        // Wraps the callback in args[0] in an InterstitialForwarder bound to the caller's context,
        // so SDK events reach the script before the original callback; args[0] may be null, which
        // the forwarder checks per event.
        handlers.put(decodeString(374, '\u93b7', 26).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                InterstitialForwarder forwarder = new InterstitialForwarder((PresageInterstitialCallback) args.get(0), context);
                int counter = scrambleCounter + 115;
                scrambleIndex = counter % 128;
                return forwarder;
            }
        });
        // Opt-in video counterpart: returns an OptinVideoForwarder around args[0], tied to the
        // same context.
        handlers.put(decodeString(400, '\0', 24).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                OptinVideoForwarder forwarder = new OptinVideoForwarder((PresageOptinVideoCallback) args.get(0), context);
                int counter = scrambleIndex + 107;
                scrambleCounter = counter % 128;
                if (counter % 2 != 0) {
                    return forwarder;
                }
                int length = ((Object[]) null).length;
                return forwarder;
            }
        });
        int counter = scrambleIndex + 75;
        scrambleCounter = counter % 128;
        if (counter % 2 != 0) {
            return handlers;
        }
        int length = ((Object[]) null).length;
        return handlers;
    }

    /**
     * Returns the first part of the SDK version string, or null if it is unknown.
     */
    @Override
    public final String fallbackOutput() {
        int counter = scrambleIndex + 35;
        scrambleCounter = counter % 128;
        String raw;
        if (counter % 2 != 0) {
            // Both branches obtain the version from getOutput and return null when it cannot be
            // determined.
            raw = getOutput();
            if (raw == null) {
                return null;
            }
        } else {
            raw = getOutput();
            int length = ((Object[]) null).length;
            if (raw == null) {
                return null;
            }
        }
        // split takes a regular expression built from the decoded separator; element 0 is the text
        // before the first match, or the whole string when the separator does not occur.
        String version = raw.split(decodeString(424, '\0', 1).intern())[0];
        int next = scrambleCounter + 19;
        scrambleIndex = next % 128;
        return version;
    }

    @Override
    public final String getOutput() {
        // The parity of scrambleCounter + 113 chooses which reflective lookup runs: odd gives
        // branch 33, even gives 53.
        int counter = scrambleCounter + 113;
        scrambleIndex = counter % 128;
        int branch = counter % 2 != 0 ? 33 : 53;
        String r;
        try {
            // Looks up a class by name, then a public no-argument method, and invokes it with a
            // null receiver, so the method must be static; the result is cast to String.
            r = (String) (branch != 53
                    ? Class.forName(decodeString(21867, '\0', 0).intern()).getMethod(decodeString(2076, '\0', 0).intern()).invoke(null)
                    : Class.forName(decodeString(425, '\0', 47).intern()).getMethod(decodeString(472, '\0', 1).intern()).invoke(null));
        } catch (Exception e) {
            // Any Exception from the reflective path, such as a missing class or method, a failing
            // invocation or a failed cast, lands here and falls back to calling the SDK directly.
            try {
                // Catching Throwable also covers linkage errors if the SDK class itself is
                // unavailable, in which case the method returns null.
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable exc) {
                return null;
            }
        }
        int next = scrambleIndex + 47;
        scrambleCounter = next % 128;
        return r;
    }

    // Decodes an obfuscated string constant from the encoded table
    private static String decodeString(int offset, char mask, int length) {
        // Output length equals the length argument; a length of 0 returns an empty string without
        // reading the table.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int counter = scrambleCounter + 41;
            scrambleIndex = counter % 128;
            // Each character is table[offset + i] XOR (i * xorKey) XOR mask, truncated to 16 bits
            // by the char cast; at i = 0 the key term is 0, so the first character is just
            // table[offset] XOR mask.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
        }
        String s = new String(chars);
        int next = scrambleCounter + 17;
        scrambleIndex = next % 128;
        return s;
    }

    /**
     * Wraps an app-supplied opt-in video callback: every event is first sent to the script through
     * the outer adapter's invokeScript with this forwarder and its context, and is then passed to
     * the wrapped callback when one is present.
     */
    class OptinVideoForwarder implements Caller, PresageOptinVideoCallback {

        private static int scrambleCounter = 0;
        private static int scrambleIndex = 1;
        /**
         * Mixed into every character this class decodes, together with the per-string key and the
         * position.
         */
        private static long keySeed = 5148566878983679155L;
        /**
         * Captured outer instance; events go through its invokeScript.
         */
        private PresageAdapter outer = PresageAdapter.this;
        /**
         * May be null, in which case events reach only the script; each event method checks it
         * before delegating.
         */
        private PresageOptinVideoCallback callback;
        /**
         * The listener supplied when the forwarder was created; passed with every invokeScript
         * call so the script sees which caller the event belongs to.
         */
        private EventListener context;

        OptinVideoForwarder(PresageOptinVideoCallback callback, EventListener context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            int counter = scrambleCounter + 61;
            scrambleIndex = counter % 128;
            // The script is notified before the wrapped callback runs, so script handling comes
            // first for each event.
            outer.invokeScript(this, context, decodeString("").intern());
            if (callback != null) {
                int next = scrambleIndex + 45;
                scrambleCounter = next % 128;
                if (next % 2 == 0) {
                    callback.onAdAvailable();
                } else {
                    callback.onAdAvailable();
                    int trap = 12 / 0;
                }
            }
        }

        @Override
        public void onAdNotAvailable() {
            int counter = scrambleIndex + 79;
            scrambleCounter = counter % 128;
            outer.invokeScript(this, context, decodeString("").intern());
            if (callback != null) {
                int next = scrambleCounter + 79;
                scrambleIndex = next % 128;
                if (next % 2 != 0) {
                    callback.onAdNotAvailable();
                } else {
                    callback.onAdNotAvailable();
                    int trap = 18 / 0;
                }
            }
            int after = scrambleIndex + 81;
            scrambleCounter = after % 128;
        }

        @Override
        public void onAdLoaded() {
            int counter = scrambleCounter + 17;
            scrambleIndex = counter % 128;
            outer.invokeScript(this, context, decodeString("").intern());
            if (callback != null) {
                callback.onAdLoaded();
                int next = scrambleIndex + 119;
                scrambleCounter = next % 128;
            }
        }

        @Override
        public void onAdNotLoaded() {
            int counter = scrambleCounter + 31;
            scrambleIndex = counter % 128;
            outer.invokeScript(this, context, decodeString("").intern());
            if (callback != null) {
                int next = scrambleCounter + 29;
                scrambleIndex = next % 128;
                boolean odd = next % 2 != 0;
                callback.onAdNotLoaded();
                if (!odd) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdDisplayed() {
            int counter = scrambleCounter + 91;
            scrambleIndex = counter % 128;
            if (counter % 2 == 0) {
                outer.invokeScript(this, context, decodeString("").intern(), new Object[1]);
                if (callback == null) {
                    return;
                }
            } else {
                outer.invokeScript(this, context, decodeString("").intern());
                if (callback == null) {
                    return;
                }
            }
            int next = scrambleCounter + 13;
            scrambleIndex = next % 128;
            callback.onAdDisplayed();
        }

        @Override
        public void onAdClosed() {
            int counter = scrambleIndex + 117;
            scrambleCounter = counter % 128;
            if (counter % 2 != 0) {
                outer.invokeScript(this, context, decodeString("").intern());
                if (callback == null) {
                    return;
                }
            } else {
                outer.invokeScript(this, context, decodeString("").intern());
                if (callback == null) {
                    return;
                }
            }
            callback.onAdClosed();
            int next = scrambleIndex + 21;
            scrambleCounter = next % 128;
        }

        @Override
        public void onAdError(int code) {
            int counter = scrambleCounter + 39;
            scrambleIndex = counter % 128;
            // The error code is passed to the script as an extra argument, then the same code goes
            // to the wrapped callback.
            outer.invokeScript(this, context, decodeString("").intern(), code);
            if (callback != null) {
                callback.onAdError(code);
            }
            int next = scrambleCounter + 117;
            scrambleIndex = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdRewarded(RewardItem reward) {
            int counter = scrambleCounter + 3;
            scrambleIndex = counter % 128;
            // The RewardItem is forwarded to the script as the event payload before the callback's
            // onAdRewarded.
            outer.invokeScript(this, context, decodeString("").intern(), reward);
            if (callback != null) {
                callback.onAdRewarded(reward);
                int next = scrambleIndex + 13;
                scrambleCounter = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped callback, which may be null; the Caller interface exposes it so
            // the bridge can reach the original listener.
            int counter = scrambleCounter + 93;
            scrambleIndex = counter % 128;
            PresageOptinVideoCallback presageOptinVideoCallback = callback;
            if (counter % 2 == 0) {
                ((OptinVideoForwarder) null).baseHashCode();
            }
            int next = scrambleIndex + 23;
            scrambleCounter = next % 128;
            if (next % 2 == 0) {
                return presageOptinVideoCallback;
            }
            ((OptinVideoForwarder) null).baseHashCode();
            return presageOptinVideoCallback;
        }

        // The first character is the key for the remaining ones
        private static String decodeString(String src) {
            // A null src leaves source null, so the cast yields null and reading chars[0] throws
            // NullPointerException.
            Object source = src;
            if (src != null) {
                int counter = scrambleCounter + 81;
                scrambleIndex = counter % 128;
                source = src.toCharArray();
                int next = scrambleCounter + 1;
                scrambleIndex = next % 128;
            }
            char[] chars = (char[]) source;
            char key = chars[0];
            // Output is one character shorter than the input because position 0 holds only the
            // key.
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                int counter = scrambleCounter + 21;
                scrambleIndex = counter % 128;
                // Each character is input[i] XOR (i * key) XOR keySeed; for i = 1 that is input[1]
                // XOR key XOR keySeed, stored at result[0].
                result[i - 1] = (char) (int) (chars[i] ^ i * key ^ keySeed);
            }
            return new String(result);
        }

        /**
         * Object's identity hash for this instance, reached through super.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Interstitial counterpart of OptinVideoForwarder: each PresageInterstitialCallback event is
     * reported to the script via invokeScript and then handed to the wrapped callback if it is not
     * null.
     */
    class InterstitialForwarder implements Caller, PresageInterstitialCallback {
        private static int scrambleCounter = 0;
        private static int scrambleIndex = 1;
        /**
         * Subtracted from every character produced by this class's decodeString.
         */
        private static int shift = 5;
        /**
         * Lookup table that decodeString indexes with shifted input values to produce characters.
         */
        private static char[] keyChars = {};
        /**
         * Used only when useByteKey is false: false selects the int-array path, true the character
         * path.
         */
        private static boolean reverseKey = true;
        /**
         * When true, decodeString takes its input from the bytes of dataString and ignores the
         * other sources.
         */
        private static boolean useByteKey = true;
        private PresageAdapter outer = PresageAdapter.this;
        private PresageInterstitialCallback callback;
        private EventListener context;

        InterstitialForwarder(PresageInterstitialCallback callback, EventListener context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            // Script first, then the wrapped callback, matching the order used for all
            // interstitial events.
            outer.invokeScript(this, context, decodeString(null, 127, null, "").intern());
            if (callback != null) {
                int counter = scrambleIndex + 29;
                scrambleCounter = counter % 128;
                callback.onAdAvailable();
                int next = scrambleCounter + 65;
                scrambleIndex = next % 128;
            }
        }

        @Override
        public void onAdNotAvailable() {
            int counter = scrambleCounter + 109;
            scrambleIndex = counter % 128;
            if (counter % 2 != 0) {
                outer.invokeScript(this, context, decodeString(null, 127, null, "").intern());
                if (callback == null) {
                    return;
                }
            } else {
                outer.invokeScript(this, context, decodeString(null, 4, null, "").intern(), new Object[1]);
                if (callback == null) {
                    return;
                }
            }
            int next = scrambleCounter + 113;
            scrambleIndex = next % 128;
            if (next % 2 != 0) {
                callback.onAdNotAvailable();
            } else {
                callback.onAdNotAvailable();
                ((InterstitialForwarder) null).baseHashCode();
            }
        }

        @Override
        public void onAdLoaded() {
            int counter = scrambleCounter + 29;
            scrambleIndex = counter % 128;
            // The script sees the load before the wrapped callback.
            outer.invokeScript(this, context, decodeString(null, 127, null, "").intern());
            if (callback != null) {
                int next = scrambleCounter + 97;
                scrambleIndex = next % 128;
                if (next % 2 == 0) {
                    callback.onAdLoaded();
                    int trap = 77 / 0;
                } else {
                    callback.onAdLoaded();
                }
            }
        }

        @Override
        public void onAdNotLoaded() {
            outer.invokeScript(this, context, decodeString(null, 127, null, "").intern());
            if (callback != null) {
                int counter = scrambleCounter + 67;
                scrambleIndex = counter % 128;
                if (counter % 2 == 0) {
                    callback.onAdNotLoaded();
                    int trap = 2 / 0;
                } else {
                    callback.onAdNotLoaded();
                }
                int next = scrambleIndex + 39;
                scrambleCounter = next % 128;
            }
        }

        @Override
        public void onAdDisplayed() {
            // Display is reported to the script before the callback's onAdDisplayed.
            outer.invokeScript(this, context, decodeString(null, 127, null, "").intern());
            if (callback != null) {
                int counter = scrambleIndex + 41;
                scrambleCounter = counter % 128;
                callback.onAdDisplayed();
                int next = scrambleIndex + 21;
                scrambleCounter = next % 128;
            }
        }

        @Override
        public void onAdClosed() {
            int counter = scrambleCounter + 103;
            scrambleIndex = counter % 128;
            // Close is reported to the script, then passed to the callback when one is set.
            outer.invokeScript(this, context, decodeString(null, 127, null, "").intern());
            if (callback != null) {
                int next = scrambleIndex + 27;
                scrambleCounter = next % 128;
                callback.onAdClosed();
                int after = scrambleCounter + 21;
                scrambleIndex = after % 128;
            }
            int last = scrambleCounter + 53;
            scrambleIndex = last % 128;
            if (last % 2 == 0) {
                int trap = 17 / 0;
            }
        }

        @Override
        public void onAdError(int error) {
            int counter = scrambleIndex + 37;
            scrambleCounter = counter % 128;
            if (counter % 2 == 0) {
                // The error code is boxed as an Integer so it can travel in the script call's
                // argument list.
                outer.invokeScript(this, context, decodeString(null, 127, null, "").intern(), Integer.valueOf(error));
                if (callback != null) {
                    callback.onAdError(error);
                }
            } else {
                String event = decodeString(null, 36, null, "").intern();
                Object[] extras = new Object[0];
                extras[1] = error;
                outer.invokeScript(this, context, event, extras);
                if (callback != null) {
                    callback.onAdError(error);
                }
            }
            int next = scrambleCounter + 117;
            scrambleIndex = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int counter = scrambleCounter + 67;
            scrambleIndex = counter % 128;
            // Returns the wrapped callback, possibly null, for the Caller interface.
            PresageInterstitialCallback result = callback;
            int next = scrambleCounter + 69;
            scrambleIndex = next % 128;
            return result;
        }

        // Decodes from bytes, an int array or chars, reading the input back to front
        private static String decodeString(String input, int index, int[] is, String dataString) {
            Object source = input;
            byte[] data;
            try {
                // The string is encoded with the named charset; an unsupported name is rethrown as
                // an unchecked IllegalStateException. A null dataString leaves data null.
                data = dataString != null ? dataString.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            if (input != null) {
                int counter = scrambleIndex + 15;
                scrambleCounter = counter % 128;
                source = input.toCharArray();
                int next = scrambleIndex + 97;
                scrambleCounter = next % 128;
            }
            char[] chars = (char[]) source;
            char[] buffer = keyChars;
            int offset = shift;
            int pos = 0;
            // Three decoding paths share one rule, result[pos] = keyChars[input[length - 1 - pos]
            // adjusted by index] - shift, so the output is the input read back to front.
            if (useByteKey) {
                int counter = scrambleCounter + 125;
                scrambleIndex = counter % 128;
                int length = data.length;
                char[] result = new char[length];
                for (; pos < length; pos++) {
                    int next = scrambleIndex + 47;
                    scrambleCounter = next % 128;
                    // Bytes are added to index, so for a 3-byte input result[0] comes from
                    // keyChars[data[2] + index] - shift and result[2] from data[0].
                    result[pos] = (char) (buffer[data[length - 1 - pos] + index] - offset);
                }
                return new String(result);
            }
            // The int-array path subtracts index rather than adding it, unlike the byte path.
            if (!reverseKey) {
                int length = is.length;
                char[] result = new char[length];
                for (; pos < length; pos++) {
                    result[pos] = (char) (buffer[is[length - 1 - pos] - index] - offset);
                }
                String decoded = new String(result);
                int counter = scrambleCounter + 7;
                scrambleIndex = counter % 128;
                if (counter % 2 == 0) {
                    ((InterstitialForwarder) null).baseHashCode();
                }
                return decoded;
            }
            // Character path: the chars from input are read in reverse, each minus index used as
            // the table position.
            int length = chars.length;
            char[] result = new char[length];
            for (; pos < length; pos++) {
                result[pos] = (char) (buffer[chars[length - 1 - pos] - index] - offset);
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Object's identity hash for the adapter, bypassing any hashCode override in NativeBridge.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
