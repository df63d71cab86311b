/*
 * Connects a script-driven runtime to the Vungle ad SDKs through three concrete adapters. One
 * targets the older publisher SDK; the other two target the newer SDK and differ only in which API
 * client class they read. Each adapter maps string keys to SDK classes in findClass, offers named
 * BridgeFunction handlers that fetch SDK objects or wrap SDK callbacks, and reports a String read
 * from an SDK static field through getOutput, which caches the first non-null findName result.
 * Each wrapper class implements both an SDK callback interface and AdEventSink, and each of its
 * callbacks first passes an event name and the arguments to invokeScript with the stored context,
 * then calls the wrapped SDK object if it is not null. Handler keys, class keys and event names
 * are built at run time by private helpers from static tables.
 */
package com.dralatec.traceback.ads;

import com.google.gson.JsonObject;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import dagger.internal.Factory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common base for the adapters. It owns the cached output String and fixes the order getOutput →
 * findName and createHandlers → buildHandlers, so subclasses only supply the SDK-specific parts.
 */
public abstract class VungleAdapter extends NativeBridge {
    /**
     * Shared key for decodeInts. It is cloned on every call, so whatever XteaCipher.processBlock
     * does with the array it receives, this static copy stays as it is.
     */
    private static int[] blockKey = {};
    /**
     * Result of findName. While it is null the lookup is redone on each getOutput call, so a
     * failed lookup is retried, while a non-null result is never refreshed.
     */
    private String cachedName;

    VungleAdapter(String source, IAgent agent) {
        super(source, agent);
    }

    /**
     * Subclasses read the String from the SDK by reflection and return null when it cannot be
     * read.
     */
    abstract String findName();

    @Override
    public final String fallbackOutput() {
        // Splits the output on a decoded separator made of one char (trimSize 1) and returns the
        // second piece. For an output "x<sep>y" the result is "y". The split argument is treated
        // as a regular expression, and the output must contain the separator for index 1 to exist.
        String output = getOutput();
        if (output != null) {
            return output.split(decodeInts(new int[]{}, 1).intern())[1];
        } else {
            return null;
        }
    }

    @Override
    public final String getOutput() {
        // setOutput runs every time the cache is empty, including when findName returns null, so
        // the base class sees the current lookup result on each retry.
        if (cachedName == null) {
            cachedName = findName();
            setOutput(cachedName);
        }

        return cachedName;
    }

    @Override
    final Map<String, BridgeFunction> createHandlers() {
        // Final here, so every subclass's handler map comes only from buildHandlers.
        return buildHandlers();
    }

    /**
     * Returns a map from decoded handler keys to functions that the script side invokes by name.
     */
    abstract Map<String, BridgeFunction> buildHandlers();

    // Each pair of ints holds four chars that are deciphered as one block.
    private static String decodeInts(final int[] ints, final int trimSize) {
        // Each int carries two 16-bit chars, so the output holds twice as many chars as there are
        // ints. For example, 4 ints give 8 chars in two blocks of four.
        char[] tmpChars = new char[4], chars = new char[ints.length << 1];
        int[] decodeKey = blockKey.clone();
        // Steps two ints at a time, so ints must have an even length or ints[i + 1] goes out of
        // range.
        for (int i = 0; i < ints.length; i += 2) {
            // The shift takes the high 16 bits, and the plain (char) cast in the next line keeps
            // only the low 16 bits.
            tmpChars[0] = (char) (ints[i] >> 16);
            tmpChars[1] = (char) ints[i];
            tmpChars[2] = (char) (ints[i + 1] >> 16);
            tmpChars[3] = (char) ints[i + 1];
            // Runs the cipher on the four chars in place with the cloned key; the third argument
            // selects its direction.
            XteaCipher.processBlock(tmpChars, decodeKey, false);
            // The block that starts at int i lands at chars[2i] to chars[2i+3]. For example, i = 2
            // fills chars 4 through 7.
            chars[i << 1] = tmpChars[0];
            chars[(i << 1) + 1] = tmpChars[1];
            chars[(i << 1) + 2] = tmpChars[2];
            chars[(i << 1) + 3] = tmpChars[3];
        }

        // Keeps only the first trimSize chars, dropping padding in the last block. trimSize must
        // not exceed twice ints.length.
        return new String(chars, 0, trimSize);
    }

    /**
     * Adapter for the older publisher SDK. It resolves its own class keys, registers listeners on
     * the VunglePub singleton and reads its output from a VunglePub static field.
     */
    public static final class PublisherAdapter extends VungleAdapter {
        /**
         * Source chars for decodeName. A key is read at an offset and length given by each caller.
         */
        private static char[] decodeTable = {};
        /**
         * Multiplied by the char index in decodeName. Only the low 16 bits of each product survive
         * the char cast.
         */
        private static long decodeSalt = 2190108368612858477L;

        public PublisherAdapter(String source, IAgent agent) {
            super(source, agent);
        }

        // Maps an encoded class key to the matching Vungle publisher SDK class.
        @Override
        final Class findClass(final String className) {
            // The hashCode switch narrows the candidates and equals confirms the match, so a
            // different key with the same hash still gives -1. className must not be null because
            // hashCode is called on it.
            int index = -1;
            switch (className.hashCode()) {
                case -1586594172:
                    if (className.equals(decodeName(73, '\uc852', 25).intern())) {
                        index = 2;
                    }
                    break;
                case -1179092756:
                    if (className.equals(decodeName(64, '\0', 9).intern())) {
                        index = 1;
                    }
                    break;
                case -1172071544:
                    if (className.equals(decodeName(144, '\u42f5', 25).intern())) {
                        index = 4;
                    }
                    break;
                case -994784974:
                    if (className.equals(decodeName(233, '\0', 39).intern())) {
                        index = 7;
                    }
                    break;
                case 236294478:
                    if (className.equals(decodeName(272, '\0', 13).intern())) {
                        index = 8;
                    }
                    break;
                case 572770538:
                    if (className.equals(decodeName(57, '\u7197', 7).intern())) {
                        index = 0;
                    }
                    break;
                case 1555624034:
                    if (className.equals(decodeName(98, '\0', 46).intern())) {
                        index = 3;
                    }
                    break;
                case 1797258576:
                    if (className.equals(decodeName(215, '\ubcea', 18).intern())) {
                        index = 6;
                    }
                    break;
                case 1970146662:
                    if (className.equals(decodeName(169, '\0', 46).intern())) {
                        index = 5;
                    }
                    break;
            }

            // Several keys map to the same class, for example indexes 2 and 3, which both give the
            // MRAID activity. Unknown keys reach the default and give null instead of an
            // exception.
            switch (index) {
                case 0:
                    return Factory.class;
                case 1:
                    return VunglePub.class;
                case 2:
                case 3:
                    return MraidFullScreenAdActivity.class;
                case 4:
                case 5:
                    return VideoFullScreenAdActivity.class;
                case 6:
                case 7:
                    return FlexViewAdActivity.class;
                case 8:
                    return com.vungle.publisher.EventListener.class;
                default:
                    return null;
            }
        }

        @Override
        final Map<String, BridgeFunction> buildHandlers() {
            // A fresh map is built on each call, so callers can change the returned map without
            // affecting later calls.
            final Map<String, BridgeFunction> handlers = new HashMap<>();

            // Ignores its arguments and returns the SDK singleton, which is the object the
            // registration handler below expects as its first argument.
            handlers.put(decodeName(0, '\0', 20).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> args, EventListener context) {
                    return VunglePub.getInstance();
                }
            });

            handlers.put(decodeName(20, '\uc1fd', 16).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    // Expects the VunglePub and a wrapper made by the next handler, in that order.
                    // Any other types throw ClassCastException.
                    VunglePub pub = (VunglePub) arguments.get(0);
                    PublisherListenerWrapper wrapper = (PublisherListenerWrapper) arguments.get(1);
                    // The wrapper is registered in place of the app's own listener, so the script
                    // sees every event before the app's listener does.
                    pub.addEventListeners(new com.vungle.publisher.EventListener[]{wrapper});
                    return null;
                }
            });

            handlers.put(decodeName(36, '\0', 21).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    // A null listener is accepted, because the wrapper checks for null before
                    // forwarding.
                    com.vungle.publisher.EventListener wrapped = (com.vungle.publisher.EventListener) arguments.get(0);
                    return new PublisherListenerWrapper(wrapped, context);
                }
            });

            return handlers;
        }

        @Override
        final String findName() {
            try {
                // Takes the first String-typed field of VunglePub and reads it with a null
                // receiver, which works only for a static field. Any Throwable, including a
                // missing field, gives null, and getOutput then retries later.
                return (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
            } catch (Throwable throwable) {
                return null;
            }
        }

        /**
         * Registered with the SDK as its EventListener. Each callback is reported to the script
         * under a decoded event name, then passed to the wrapped listener.
         */
        final class PublisherListenerWrapper implements AdEventSink, com.vungle.publisher.EventListener {
            /**
             * Source chars for decodeKey. Each call copies a slice of this table.
             */
            private static char[] keyTable = {};
            /**
             * The app's original listener. It may be null, in which case only the script hears the
             * events.
             */
            private com.vungle.publisher.EventListener listener;
            private EventListener context;

            PublisherListenerWrapper(com.vungle.publisher.EventListener listener, EventListener context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdStart() {
                // The script is notified before the wrapped listener runs, so it still sees the
                // event if the listener throws.
                invokeScript(this, context, decodeKey("", new int[]{}, false).intern());
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public final void onAdUnavailable(final String s) {
                invokeScript(this, context, decodeKey("", new int[]{}, true).intern(), s);
                if (listener != null) {
                    listener.onAdUnavailable(s);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean playable) {
                // The boolean is boxed into an Object[] so it reaches invokeScript as a single
                // vararg element.
                invokeScript(this, context, decodeKey(null, new int[]{}, true).intern(), new Object[]{playable});
                if (listener != null) {
                    listener.onAdPlayableChanged(playable);
                }
            }

            @Override
            public final void onAdEnd(final boolean successfulView, final boolean ctaClicked) {
                // Both flags are passed to the script in the SDK's parameter order, successfulView
                // first.
                invokeScript(this, context, decodeKey("", new int[]{}, true).intern(), new Object[]{successfulView, ctaClicked});
                if (listener != null) {
                    listener.onAdEnd(successfulView, ctaClicked);
                }
            }

            @Override
            public final void onVideoView(final boolean complete, final int watched, final int duration) {
                // Passed as complete, watched, duration, matching the callback's parameter order.
                invokeScript(this, context, decodeKey(null, new int[]{}, true).intern(), new Object[]{complete, watched, duration});
                if (listener != null) {
                    listener.onVideoView(complete, watched, duration);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // decodeKey holds the table offset, length, subtrahend and rotation.
            private static String decodeKey(final String key0, final int[] decodeKey, final boolean shouldReverse) {
                // When key0 is null, keyBytes stays null and the mixing step below is skipped,
                // leaving the raw table slice.
                byte[] keyBytes = null;
                if (key0 != null) {
                    try {
                        // Encodes key0 with the named charset; an unknown charset name becomes an
                        // unchecked IllegalStateException.
                        keyBytes = key0.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                // The int array supplies, in order, the offset into keyTable, the length, the
                // amount subtracted from each char and the rotation.
                int key = decodeKey[0], keyLen = decodeKey[1], keyOps = decodeKey[2], keyShiftSize = decodeKey[3];
                char[] chars = new char[keyLen];
                // Copies keyLen chars starting at the offset, so offset + keyLen must stay within
                // keyTable.
                System.arraycopy(keyTable, key, chars, 0, keyLen);
                char prevChar = 0;

                /**
                 * KEY BYTES
                 */
                if (keyBytes != null) {
                    char[] tmpDecode = new char[keyLen];

                    // Each char becomes twice the table char, plus 1 when its key byte is 1, minus
                    // the previous result, chaining every char to the one before. For example,
                    // table chars 5 and 7 with key bytes 1 and 0 give 11, then 14 − 11 = 3.
                    // keyBytes needs at least keyLen entries.
                    for (int i = 0; i < keyLen; i++) {
                        if (keyBytes[i] == (byte) 1) {
                            tmpDecode[i] = (char) ((chars[i] << 1) + 1 - prevChar);
                        } else {
                            tmpDecode[i] = (char) ((chars[i] << 1) - prevChar);
                        }
                        prevChar = tmpDecode[i];
                    }
                    chars = tmpDecode;
                }

                /**
                 * KEY SHIFT SIZE
                 */
                if (keyShiftSize > 0) {
                    // rotate the elements left by keyShiftSize
                    char[] firstPartCopy = new char[keyLen];
                    // For example, with keyLen 5 and a shift of 2, "abcde" becomes "cdeab". The
                    // copy is needed because the two arraycopy calls would otherwise overwrite
                    // chars still to be read.
                    System.arraycopy(chars, 0, firstPartCopy, 0, keyLen);
                    // move the first elements to the end
                    System.arraycopy(firstPartCopy, 0, chars, keyLen - keyShiftSize, keyShiftSize);
                    // move the rest of the elements to the front
                    System.arraycopy(firstPartCopy, keyShiftSize, chars, 0, keyLen - keyShiftSize);
                }

                /**
                 *  REVERSE CHARS
                 */
                if (shouldReverse) {
                    // Reversal runs after the rotation, so the two steps do not commute: "abcde"
                    // rotated by 2 and then reversed gives "baedc".
                    char[] reverseCopy = new char[keyLen];

                    for (int i = 0; i < keyLen; i++) {
                        reverseCopy[i] = chars[keyLen - i - 1];
                    }
                    chars = reverseCopy;
                }

                /**
                 * KEY OPERATORS
                 */
                if (keyOps > 0) {
                    for (int i = 0; i < keyLen; i++) {
                        // Subtracts decodeKey[2] from every char, and only when it is positive; it
                        // is the last of the four steps.
                        chars[i] -= decodeKey[2];
                    }
                }

                return new String(chars);
            }
        }

        /**
         * Each output char is table[offset + i] XOR (i × decodeSalt) XOR seed, cut to 16 bits. At
         * i = 0 the salt term is 0, so the first char is just table[offset] XOR seed. A seed of
         * '\0' leaves only the table and salt terms.
         */
        private static String decodeName(final int offset, final char seed, final int length) {
            char[] decoded = new char[length];

            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decodeTable[offset + i] ^ i * decodeSalt ^ seed);
            }

            return new String(decoded);
        }
    }

    /**
     * Shared logic for the newer SDK. It finds its output among the static String fields of the
     * API client class that a subclass names. It resolves the class keys common to both subclasses
     * and adds placement and advertisement handlers on top of the subclass's base map.
     */
    abstract static class WarrenBaseAdapter extends VungleAdapter {
        /**
         * Separate from PublisherAdapter's table: the same offset gives different keys here
         * because the table and salt differ.
         */
        private static char[] decodeTable = {};
        private static long decodeSalt = -5934946809186899064L;

        WarrenBaseAdapter(String source, IAgent agent) {
            super(source, agent);
        }

        // Returns the first static String field of the API client that carries one of the known prefixes.
        @Override
        final String findName() {
            // The subclass picks the class, so one search serves both SDK package layouts.
            Class vungleApiClass = getApiClientClass();
            // Restricts the search to static fields declared with exactly type String.
            final FieldDefBuilder fieldDef = getAgent().createFieldDefBuilder().withType(String.class).withExact().withStatic().reset();
            final List<Field> fields = getAgent().getFields(vungleApiClass, fieldDef);

            try {
                for (Field field : fields) {
                    // A null receiver works because only static fields were selected. A field
                    // holding null makes startsWith throw, and the catch below then ends the whole
                    // search with null.
                    String fieldValue = (String) field.get(null);
                    // Only values that start with one of two decoded prefixes count; the first
                    // match in field order wins.
                    if (fieldValue.startsWith(decodeName(0, '\ub64f', 12).intern())
                            || fieldValue.startsWith(decodeName(12, '\u437c', 11).intern())) {
                        return fieldValue;
                    }
                }
            } catch (Exception e) {
                return null;
            }

            // Reached when no field matches, leaving the cache empty so getOutput tries again
            // later.
            return null;
        }

        @Override
        Class findClass(final String className) {
            // Not final: both subclasses check their own keys first and fall back here for the
            // shared ones. Unmatched keys give null.
            int index = -1;
            switch (className.hashCode()) {
                case -1850654380:
                    if (className.equals(decodeName(192, '\0', 6).intern())) {
                        index = 9;
                    }
                    break;
                case -1738296854:
                    if (className.equals(decodeName(212, '\uc240', 16).intern())) {
                        index = 11;
                    }
                    break;
                case -1721428911:
                    if (className.equals(decodeName(23, '\0', 6).intern())) {
                        index = 0;
                    }
                    break;
                case -899612152:
                    if (className.equals(decodeName(99, '\u46a2', 42).intern())) {
                        index = 4;
                    }
                    break;
                case -498060603:
                    if (className.equals(decodeName(154, '\0', 9).intern())) {
                        index = 6;
                    }
                    break;
                case 505165239:
                    if (className.equals(decodeName(78, '\0', 21).intern())) {
                        index = 3;
                    }
                    break;
                case 670892517:
                    if (className.equals(decodeName(141, '\0', 13).intern())) {
                        index = 5;
                    }
                    break;
                case 1033471823:
                    if (className.equals(decodeName(43, '\u060e', 35).intern())) {
                        index = 2;
                    }
                    break;
                case 1205766784:
                    if (className.equals(decodeName(29, '\u55dc', 14).intern())) {
                        index = 1;
                    }
                    break;
                case 1208038126:
                    if (className.equals(decodeName(163, '\0', 15).intern())) {
                        index = 7;
                    }
                    break;
                case 1230133745:
                    if (className.equals(decodeName(178, '\u1e88', 14).intern())) {
                        index = 8;
                    }
                    break;
                case 1777696764:
                    if (className.equals(decodeName(198, '\u7877', 14).intern())) {
                        index = 10;
                    }
                    break;
            }

            switch (index) {
                case 0:
                    return Vungle.class;
                case 1:
                case 2:
                    return VungleActivity.class;
                case 3:
                case 4:
                    return VungleWebViewActivity.class;
                case 5:
                    return Advertisement.class;
                case 6:
                    return Placement.class;
                case 7:
                    return VungleWebClient.class;
                case 8:
                    return WebAdPresenter.class;
                case 9:
                    return Report.class;
                case 10:
                    return PlayAdCallback.class;
                case 11:
                    // Maps a key to this file's wrapper class, so the script side can refer to the
                    // wrapper type as well as the SDK types.
                    return PlayAdCallbackWrapper.class;
                default:
                    return null;
            }
        }

        @Override
        final Map<String, BridgeFunction> buildHandlers() {
            // The subclass's map is filled first. A key added below replaces a subclass entry with
            // the same key.
            final Map<String, BridgeFunction> handlers = createBaseHandlers();

            handlers.put(decodeName(228, '\0', 14).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    Placement placement = (Placement) arguments.get(0);
                    // Returns Boolean false for a null placement instead of failing.
                    return placement != null && placement.isIncentivized();
                }
            });

            handlers.put(decodeName(242, '\0', 13).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    Advertisement ad = (Advertisement) arguments.get(0);

                    // A null advertisement gives null, as in the two handlers that follow.
                    if (ad == null) {
                        return null;
                    }

                    return ad.getAdMarketId();
                }
            });

            handlers.put(decodeName(255, '\u0108', 11).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    Advertisement ad = (Advertisement) arguments.get(0);

                    if (ad != null) {
                        return ad.getCampaign();
                    }
                    return null;
                }
            });

            handlers.put(decodeName(266, '\ucfdb', 19).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    Advertisement ad = (Advertisement) arguments.get(0);

                    if (ad == null) {
                        return null;
                    }

                    return ad.getDownloadableUrls();
                }
            });

            handlers.put(decodeName(285, '\0', 22).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    PlayAdCallback listener = (PlayAdCallback) arguments.get(0);
                    // Wraps the app's play callback; a null callback is allowed and then only the
                    // script receives the events.
                    return new PlayAdCallbackWrapper(listener, context);
                }
            });

            return handlers;
        }

        /**
         * Same scheme as PublisherAdapter.decodeName, but it reads this class's own table and
         * salt.
         */
        private static String decodeName(final int offset, final char seed, final int length) {
            char[] decoded = new char[length];

            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decodeTable[offset + i] ^ i * decodeSalt ^ seed);
            }

            return new String(decoded);
        }

        /**
         * Supplies the subclass-specific handlers; buildHandlers adds the shared ones to this map.
         */
        abstract Map<String, BridgeFunction> createBaseHandlers();

        /**
         * Class whose static String fields findName searches.
         */
        abstract Class getApiClientClass();

        /**
         * Passed to the SDK in place of the app's PlayAdCallback. Each callback reports to the
         * script, then forwards to the wrapped callback if it is not null.
         */
        class PlayAdCallbackWrapper implements AdEventSink, PlayAdCallback {
            /**
             * XORed into every char that decodeRecord produces, together with longKey and intKey.
             */
            private static char charKey = '\u8462';
            /**
             * Not assigned anywhere in this class, so it keeps its field default.
             */
            private static long longKey;
            private static int intKey;
            private PlayAdCallback callback;
            private EventListener context;

            PlayAdCallbackWrapper(PlayAdCallback callback, EventListener context) {
                this.callback = callback;
                this.context = context;
            }

            @Override
            public void onAdStart(String id) {
                // The placement id is the only argument the script receives.
                invokeScript(this, context, decodeRecord("", "", '\0', "", 0).intern(), id);
                if (callback != null) {
                    callback.onAdStart(id);
                }
            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                // The script receives the id and both flags in the SDK's order.
                invokeScript(this, context, decodeRecord("", "", '\0', "", 0).intern(), id, completed, isCTAClicked);
                if (callback != null) {
                    callback.onAdEnd(id, completed, isCTAClicked);
                }
            }

            public void onError(final String s, final Throwable t) {
                // The script receives the message string and the Throwable itself.
                invokeScript(this, context, decodeRecord("", "", '\0', "", 0).intern(), s, t);
                if (callback != null) {
                    callback.onError(s, t);
                }
            }

            @Override
            public final Object getListener() {
                return callback;
            }

            // scime is the cipher text; prefix and postfix seed the key stream that ArrayMixer advances.
            private static String decodeRecord(String postfix, String prefix, char offset, String scime, int cime) {
                // Null inputs pass through as null here, but the clone calls below need prefix and
                // postfix to be non-null.
                char[] scimeChars = scime != null ? scime.toCharArray() : null;
                char[] prefixChars = prefix != null ? prefix.toCharArray() : null;
                char[] postfixChars = postfix != null ? postfix.toCharArray() : null;

                // Works on copies, so the edits below and ArrayMixer's changes do not alter the
                // caller's arrays.
                prefixChars = prefixChars.clone();
                postfixChars = postfixChars.clone();
                // offset changes only the first prefix char, and cime changes only the third
                // postfix char, so postfix needs at least three chars.
                prefixChars[0] = (char) (offset ^ prefixChars[0]);
                postfixChars[2] += (char) cime;

                char[] newChars = new char[scimeChars.length];
                for (int i = 0; i < newChars.length; i++) {
                    // The mixer advances the key state before each char is produced, so every
                    // position uses a different key char.
                    ArrayMixer.mix(prefixChars, postfixChars, i);
                    // Reads prefix index (i + 3) % 4, so prefix needs at least four chars. For
                    // example, i = 0 uses index 3 and i = 1 uses index 0. The long XOR result is
                    // cut to 16 bits.
                    newChars[i] = (char) (scimeChars[i] ^ prefixChars[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
                }

                return new String(newChars);
            }
        }
    }

    /**
     * Adapter for the SDK layout whose API client is com.vungle.warren.VungleApiClient. It adds
     * repository, presenter, event-listener and MRAID-delegate handlers, plus extra class keys.
     */
    public static final class WarrenAdapter extends WarrenBaseAdapter {
        /**
         * This class's own table, used only by its decodeName; the base class keeps its separate
         * table.
         */
        private static char[] decodeTable2 = {};
        private static long decodeSalt = -4209888664366845655L;

        public WarrenAdapter(String source, IAgent agent) {
            super(source, agent);
        }

        @Override
        final Class getApiClientClass() {
            // findName searches the static String fields of this class.
            return VungleApiClient.class;
        }

        @Override
        final Map<String, BridgeFunction> createBaseHandlers() {
            // buildHandlers later adds the shared handlers to this same map.
            final Map<String, BridgeFunction> handlers = new HashMap<>();

            handlers.put(decodeName(315, '\u06e7', 12).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    Repository repository = (Repository) arguments.get(0);
                    String id = (String) arguments.get(1);
                    // Loads the Placement stored under the id and returns the value from get(); a
                    // null repository gives null.
                    return repository != null ? repository.load(id, Placement.class).get() : null;
                }
            });

            handlers.put(decodeName(327, '\ue762', 22).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    LocalAdContract.LocalPresenter presenter = (LocalAdContract.LocalPresenter) arguments.get(0);
                    // Wraps the presenter so each presenter call is reported to the script before
                    // it is forwarded.
                    return new LocalPresenterWrapper(presenter, context);
                }
            });

            handlers.put(decodeName(349, '\0', 43).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    AdContract.AdvertisementPresenter.EventListener wrapped = (AdContract.AdvertisementPresenter.EventListener) arguments.get(0);
                    // Wrapped events reach the script as well as the original listener.
                    return new AdEventListenerWrapper(wrapped, context);
                }
            });

            handlers.put(decodeName(392, '\0', 21).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> arguments, EventListener context) {
                    WebViewAPI.MRAIDDelegate delegate = (WebViewAPI.MRAIDDelegate) arguments.get(0);
                    // The wrapper reports each MRAID command before the delegate handles it.
                    return new MraidDelegateWrapper(delegate, context);
                }
            });

            return handlers;
        }

        @Override
        final Class findClass(final String clsName) {
            // Checked before the base mapping, so a key matched here overrides a base key with the
            // same text. Unmatched keys fall through to super.
            int index = -1;
            switch (clsName.hashCode()) {
                case -2075872274:
                    if (clsName.equals(decodeName(85, '\u02ad', 16).intern())) {
                        index = 7;
                    }
                    break;
                case -1836618638:
                    if (clsName.equals(decodeName(305, '\u74df', 10).intern())) {
                        index = 19;
                    }
                    break;
                case -1740904301:
                    if (clsName.equals(decodeName(35, '\0', 11).intern())) {
                        index = 3;
                    }
                    break;
                case -1645989810:
                    if (clsName.equals(decodeName(254, '\u4d49', 15).intern())) {
                        index = 17;
                    }
                    break;
                case -1057659822:
                    if (clsName.equals(decodeName(269, '\u1ec2', 36).intern())) {
                        index = 18;
                    }
                    break;
                case -965507231:
                    if (clsName.equals(decodeName(205, '\0', 10).intern())) {
                        index = 13;
                    }
                    break;
                case -828205665:
                    if (clsName.equals(decodeName(230, '\0', 11).intern())) {
                        index = 15;
                    }
                    break;
                case -747599243:
                    if (clsName.equals(decodeName(10, '\u6b75', 10).intern())) {
                        index = 1;
                    }
                    break;
                case -350701718:
                    if (clsName.equals(decodeName(0, '\u2688', 10).intern())) {
                        index = 0;
                    }
                    break;
                case 332396988:
                    if (clsName.equals(decodeName(182, '\0', 9).intern())) {
                        index = 11;
                    }
                    break;
                case 746354589:
                    if (clsName.equals(decodeName(55, '\0', 14).intern())) {
                        index = 5;
                    }
                    break;
                case 798818448:
                    if (clsName.equals(decodeName(46, '\0', 9).intern())) {
                        index = 4;
                    }
                    break;
                case 1110462460:
                    if (clsName.equals(decodeName(241, '\uc7fa', 13).intern())) {
                        index = 16;
                    }
                    break;
                case 1208038126:
                    if (clsName.equals(decodeName(215, '\u3da7', 15).intern())) {
                        index = 14;
                    }
                    break;
                case 1230133745:
                    if (clsName.equals(decodeName(191, '\0', 14).intern())) {
                        index = 12;
                    }
                    break;
                case 1461477995:
                    if (clsName.equals(decodeName(134, '\uff48', 32).intern())) {
                        index = 9;
                    }
                    break;
                case 1525328267:
                    if (clsName.equals(decodeName(166, '\uea9a', 16).intern())) {
                        index = 10;
                    }
                    break;
                case 1611471226:
                    if (clsName.equals(decodeName(69, '\uae27', 16).intern())) {
                        index = 6;
                    }
                    break;
                case 1731532800:
                    if (clsName.equals(decodeName(20, '\u8d00', 15).intern())) {
                        index = 2;
                    }
                    break;
                case 1861686093:
                    if (clsName.equals(decodeName(101, '\u4a73', 33).intern())) {
                        index = 8;
                    }
                    break;
            }

            switch (index) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;
                case 4:
                    return LocalAdContract.LocalView.class;
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return LocalAdPresenter.class;
                case 7:
                    return MRAIDAdPresenter.class;
                case 8:
                    return AdContract.AdvertisementPresenter.class;
                case 9:
                    return AdvertisementPresentationFactory.class;
                case 10:
                    return LocalPresenterWrapper.class;
                case 11:
                    return WebAdContract.WebAdView.class;
                case 12:
                    return WebAdContract.WebAdPresenter.class;
                case 13:
                    return WebViewAPI.class;
                case 14:
                    return VungleWebClient.class;
                case 15:
                    return MRAIDAdView.class;
                case 16:
                    return WebViewAPI.MRAIDDelegate.class;
                case 17:
                    return MraidDelegateWrapper.class;
                case 18:
                    return AdContract.AdvertisementPresenter.EventListener.class;
                case 19:
                    return AdActivity.class;
                default:
                    // Sends keys not known here to the base mapping, so the shared classes still
                    // resolve.
                    return super.findClass(clsName);
            }
        }

        /**
         * Static and private, so calls in this class use decodeTable2 while the base class's calls
         * keep using its own table.
         */
        private static String decodeName(final int offset, final char seed, final int length) {
            char[] decoded = new char[length];

            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decodeTable2[offset + i] ^ i * decodeSalt ^ seed);
            }

            return new String(decoded);
        }

        /**
         * Stands in for the SDK's MRAID delegate. Each command is reported to the script, then
         * handed to the wrapped delegate.
         */
        class MraidDelegateWrapper implements AdEventSink, WebViewAPI.MRAIDDelegate {
            /**
             * Subtracted from every char in decodeShifted, after delta is added.
             */
            private static int charBias = 3;
            private WebViewAPI.MRAIDDelegate delegate;
            private EventListener context;

            MraidDelegateWrapper(WebViewAPI.MRAIDDelegate delegate, EventListener context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public boolean processCommand(String command, JsonObject arguments) {
                // The JSON arguments reach the script as their serialized text, so arguments must
                // not be null.
                invokeScript(this, context, decodeShifted(false, 98, 28, "", 16).intern(), command, arguments.toString());
                if (delegate == null) {
                    // With no delegate, the command is reported as not handled.
                    return false;
                }
                return delegate.processCommand(command, arguments);
            }

            @Override
            public final Object getListener() {
                return delegate;
            }

            // Shifts each char, rotates the result left and optionally reverses it.
            private static String decodeShifted(boolean reverse, int delta, int length, String source, int rotation) {
                // The net change per char is delta − charBias; for example, delta 98 shifts each
                // char by 95. source must have at least length chars.
                char[] sourceChars = source != null ? source.toCharArray() : null;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (sourceChars[i] + delta);
                    chars[i] -= charBias;
                }
                // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
                // "cdeab". Rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                char[] result;
                // Reversal comes last, after the shift and rotation.
                if (!reverse) {
                    result = chars;
                } else {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = chars[length - i - 1];
                    }
                }
                return new String(result);
            }
        }

        /**
         * Wraps the presenter's event listener. Each event and error goes to the script and then
         * to the original listener.
         */
        final class AdEventListenerWrapper implements AdEventSink, AdContract.AdvertisementPresenter.EventListener {
            /**
             * Used twice: as the key passed to CharStreamCipher and as the multiplier in the
             * second pass.
             */
            private static long decodeSalt = -5244686222036830576L;
            private AdContract.AdvertisementPresenter.EventListener listener;
            private EventListener context;

            AdEventListenerWrapper(AdContract.AdvertisementPresenter.EventListener listener, EventListener context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onNext(String event, String value, String id) {
                // Event name, value and placement id are passed to the script in that order.
                invokeScript(this, context, decodeEvent("").intern(), event, value, id);
                if (listener != null) {
                    listener.onNext(event, value, id);
                }
            }

            public final void onError(Throwable error, String id) {
                // The script receives only the error message, while the wrapped listener gets the
                // full Throwable; error must not be null.
                invokeScript(this, context, decodeEvent("").intern(), error.getMessage(), id);
                if (listener != null) {
                    listener.onError(error, id);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // The first four deciphered chars are the key for the remaining ones.
            private static String decodeEvent(String source) {
                char[] chars = source != null ? source.toCharArray() : null;
                // Deciphers the whole input first; the second pass then uses the first four chars
                // as a key.
                char[] decoded = CharStreamCipher.decrypt(decodeSalt, chars);
                for (int i = 4; i < decoded.length; i++) {
                    // Char i is XORed with key char i % 4 and with (i − 4) × decodeSalt. For
                    // example, i = 4 uses key char 0 with a salt term of 0, and i = 5 uses key
                    // char 1 with the salt once.
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeSalt);
                }
                // Drops the four key chars, so the input must give at least four chars.
                return new String(decoded, 4, decoded.length - 4);
            }
        }

        /**
         * Passed to the SDK in place of its local-ad presenter. Each lifecycle call is reported to
         * the script before it is forwarded to the wrapped presenter when one exists.
         */
        class LocalPresenterWrapper implements AdEventSink, LocalAdContract.LocalPresenter {
            /**
             * Source chars for decodeMethodName, read with the same XOR scheme as the other
             * decodeName helpers.
             */
            private static char[] nameTable = {};
            private static long nameSalt = 1952993956611164804L;
            private LocalAdContract.LocalPresenter presenter;
            /**
             * Fully qualified to tell this runtime's listener apart from the SDK's EventListener
             * types imported above.
             */
            private com.dralatec.traceback.ads.EventListener context;

            @Override
            public void attach(AdContract.AdView view, OptionsState state) {
                // The view must be a LocalView or the cast throws; the cast view is what both the
                // script and the presenter receive.
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) view;
                invokeScript(this, context, decodeMethodName(155, '\0', 21).intern(), localView, state);
                if (presenter != null) {
                    presenter.attach(localView, state);
                }
            }

            LocalPresenterWrapper(LocalAdContract.LocalPresenter presenter, com.dralatec.traceback.ads.EventListener context) {
                this.presenter = presenter;
                this.context = context;
            }

            @Override
            public void onProgressUpdate(int progress, float duration) {
                // The float duration is widened to Double and the progress is boxed, so the script
                // receives standard boxed numbers.
                invokeScript(this, context, decodeMethodName(0, '\0', 31).intern(), Integer.valueOf(progress), Double.valueOf(duration));
                if (presenter != null) {
                    presenter.onProgressUpdate(progress, duration);
                }
            }

            @Override
            public void onVideoStart(int position, float duration) {
                // Same conversion as onProgressUpdate, here done by the cast plus autoboxing.
                invokeScript(this, context, decodeMethodName(31, '\u8085', 27).intern(), position, (double) duration);
                if (presenter != null) {
                    presenter.onVideoStart(position, duration);
                }
            }

            @Override
            public void onMute(boolean muted) {
                invokeScript(this, context, decodeMethodName(58, '\0', 21).intern(), Boolean.valueOf(muted));
                if (presenter != null) {
                    presenter.onMute(muted);
                }
            }

            @Override
            public void onDownload() {
                invokeScript(this, context, decodeMethodName(79, '\0', 25).intern());
                if (presenter != null) {
                    presenter.onDownload();
                }
            }

            @Override
            public boolean onMediaError(String error) {
                invokeScript(this, context, decodeMethodName(104, '\0', 27).intern(), error);
                // With no presenter, the media error is reported as not handled.
                if (presenter == null) {
                    return false;
                }
                return presenter.onMediaError(error);
            }

            @Override
            public void onPrivacy() {
                invokeScript(this, context, decodeMethodName(131, '\0', 24).intern());
                if (presenter == null) {
                    return;
                }
                presenter.onPrivacy();
            }

            @Override
            public void detach(boolean isFinishing) {
                invokeScript(this, context, decodeMethodName(176, '\0', 21).intern(), Boolean.valueOf(isFinishing));
                if (presenter == null) {
                    return;
                }
                presenter.detach(isFinishing);
            }

            @Override
            public boolean handleExit(String action) {
                invokeScript(this, context, decodeMethodName(197, '\0', 25).intern(), action);
                if (presenter != null) {
                    // The presenter's answer decides the exit; without a presenter, false is
                    // returned.
                    return presenter.handleExit(action);
                }
                return false;
            }

            @Override
            public void start() {
                invokeScript(this, context, decodeMethodName(222, '\u2b7c', 20).intern());
                if (presenter != null) {
                    presenter.start();
                }
            }

            public void stop(boolean first, boolean second) {
                // Both flags are passed on unchanged in the caller's order.
                invokeScript(this, context, decodeMethodName(242, '\0', 19).intern(), Boolean.valueOf(first), Boolean.valueOf(second));
                if (presenter != null) {
                    presenter.stop(first, second);
                }
            }

            @Override
            public void generateSaveState(OptionsState state) {
                // The script sees the state before the presenter writes into it.
                invokeScript(this, context, decodeMethodName(261, '\0', 32).intern(), state);
                if (presenter == null) {
                    return;
                }
                presenter.generateSaveState(state);
            }

            @Override
            public void restoreFromSave(OptionsState state) {
                // The script sees the saved state before the presenter restores from it.
                invokeScript(this, context, decodeMethodName(293, '\0', 30).intern(), state);
                if (presenter != null) {
                    presenter.restoreFromSave(state);
                }
            }

            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener listener) {
                // The new listener is shown to the script, then installed on the wrapped presenter
                // as given.
                invokeScript(this, context, decodeMethodName(323, '\0', 31).intern(), listener);
                if (presenter != null) {
                    presenter.setEventListener(listener);
                }
            }

            @Override
            public void onViewConfigurationChanged() {
                invokeScript(this, context, decodeMethodName(354, '\0', 41).intern());
                if (presenter == null) {
                    return;
                }
                presenter.onViewConfigurationChanged();
            }

            @Override
            public void onMraidAction(String action) {
                invokeScript(this, context, decodeMethodName(395, '\0', 28).intern(), action);
                if (presenter != null) {
                    presenter.onMraidAction(action);
                }
            }

            @Override
            public final Object getListener() {
                return presenter;
            }

            /**
             * Each char is nameTable[offset + i] XOR (i × nameSalt) XOR seed, cut to 16 bits.
             */
            private static String decodeMethodName(final int offset, final char seed, final int length) {
                char[] decoded = new char[length];

                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (nameTable[offset + i] ^ i * nameSalt ^ seed);
                }

                return new String(decoded);
            }
        }
    }

    /**
     * Adapter for the SDK layout whose API client lives in com.vungle.warren.network. It uses only
     * the shared handlers and adds one class key.
     */
    public static final class ApiClientAdapter extends WarrenBaseAdapter {
        public ApiClientAdapter(String source, IAgent agent) {
            super(source, agent);
        }

        @Override
        final Class getApiClientClass() {
            // Differs from WarrenAdapter's client class only by package, which is why findName is
            // parameterized on it.
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        final Map<String, BridgeFunction> createBaseHandlers() {
            // Left empty, so buildHandlers gives this adapter only the shared WarrenBaseAdapter
            // handlers.
            final HashMap<String, BridgeFunction> handlers = new HashMap<>();

            return handlers;
        }

        @Override
        final Class findClass(final String clsName) {
            // The cheap hash check runs before the string is decoded, so most keys skip decoding
            // and go straight to the base mapping.
            if (clsName.hashCode() == -1807437245
                    && clsName.equals(decodeBytes(-106373886, -93, (short) 8, -196296614, (byte) 0).intern())) {
                return AdvertisementPresenter.class;
            }
            return super.findClass(clsName);
        }

        // Builds each char from the previous one plus a masked table entry, reading the table backwards.
        private static String decodeBytes(final int bytesKey, final int shiftSize, final short shift, final int idx, final byte mask) {
            StringBuilder decoded = new StringBuilder();
            // When shiftSize + decodeShift equals −1 (as with −93 + 92 here), the length is read
            // from the table instead of being given directly.
            int decodedSize = shiftSize + decodeShift;
            boolean sizeFromTable = decodedSize == -1;

            if (sizeFromTable) {
                if (decodeBytesTable != null) {
                    // The byte table is preferred; the short table is used only when the byte
                    // table is null.
                    decodedSize = (byte) (decodeBytesTable[decodeOffset + idx] + decodeShift);
                } else {
                    decodedSize = (short) (decodeShorts[decodeOffset + idx] + decodeShift);
                }
            }

            if (decodedSize > 0) {
                // Starts at the last table entry of the string and reads backwards. It adds 1 when
                // the length came from the table, so that the length entry is skipped.
                int realCharAt = idx + decodedSize - 2 + decodeOffset + (sizeFromTable ? 1 : 0);
                // The first char comes from bytesKey and decodeMask alone, without reading the
                // table.
                char minusMask = (char) (bytesKey + decodeMask);
                decoded.append(minusMask);

                for (int i = 1; i < decodedSize; i++) {
                    if (decodeBytesTable != null) {
                        // Each further char is the previous char plus the XOR of the masked,
                        // shifted entry, so every char depends on all the earlier ones; the sum
                        // wraps at 16 bits.
                        minusMask += (byte) (decodeBytesTable[realCharAt--] + shift) ^ mask;
                    } else {
                        minusMask += (short) (decodeShorts[realCharAt--] + shift) ^ mask;
                    }
                    decoded.append(minusMask);
                }
            }

            return decoded.toString();
        }

        /**
         * Static fields are initialized when the class loads, so these values are in place before
         * decodeBytes first runs, even though they are declared after it.
         */
        private static byte[] decodeBytesTable = {};
        /**
         * Has no initializer, so it stays null; decodeBytes reads it only when decodeBytesTable is
         * null.
         */
        private static short[] decodeShorts;
        private static int decodeShift = 92;
        private static int decodeMask = 106373951;
        private static int decodeOffset = 196296614;
    }
}
