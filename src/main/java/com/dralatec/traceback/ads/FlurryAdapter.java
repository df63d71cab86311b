/*
 * Connects a script-driven bridge to the Flurry Android ad SDK by extending NativeBridge and
 * supplying its three lookups. createHandlers fills a map from string keys to BridgeFunction
 * objects. Each function casts its positional arguments and either calls one Flurry SDK method or
 * turns a name into an SDK constant. findClass turns names into Flurry classes or into the four
 * listener adapter classes. Each adapter sends every SDK callback first to invokeScript on the
 * enclosing instance with an event key, then to an optional wrapped listener. All keys are rebuilt
 * at run time from character tables, so the static initializer must fill nameChars before any
 * decodeName call.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * IAgent native bridge for the Flurry Android SDK.
 */
public final class FlurryAdapter extends NativeBridge {

    /**
     * Shared character table filled once by the static initializer. Every key built in
     * createHandlers, findClass and fallbackOutput is a slice of it, and those slices run back to
     * back from 0 up to exactly 1037, the array's length.
     */
    private static char[] nameChars;
    /**
     * Per-position multiplier for decodeName; only the low 16 bits of each product survive the
     * cast to char.
     */
    private static long nameKey;

    static {
        // getBytes with a named charset throws the checked UnsupportedEncodingException, which a
        // static initializer cannot declare, so the catch hands it to sneakyThrow and class
        // initialization fails instead.
        try {
            char[] chars = new char[1037];
            // The wrapped buffer is read as big-endian chars, two bytes per char, so at least 2074
            // bytes are needed or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1037);
            // The table is published only after all 1037 chars are copied, so decodeName never
            // sees a half-filled array.
            nameChars = chars;
            nameKey = -1153044437740305476L;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Both arguments go to NativeBridge unchanged; this class keeps no state of its own per
     * instance.
     */
    public FlurryAdapter(String solaPath, IAgent agent) {
        super(solaPath, agent);
    }

    /**
     * Pulls a cleaned version string out of the raw SDK version. The raw string must match the
     * pattern from slice 0..13 as a whole, and capture group 1 is the result. Non-matching input
     * gives null.
     */
    @Override
    public final String fallbackOutput() {
        final String version = getOutput();
        // The pattern is rebuilt and compiled on every call; nothing is cached.
        Matcher matcher = Pattern.compile(decodeName(0, '\uc4a2', 13).intern()).matcher(version);
        // matches() needs the whole string to fit the pattern, not just a prefix of it.
        if (matcher.matches()) {
            String result = matcher.group(1);
            // Digits are normalized only when group 1 is non-empty and the default locale is not
            // US. Under US the captured text is returned unchanged, even if it holds non-Latin
            // digits.
            if (!TextUtils.isEmpty(result) && !Locale.US.equals(Locale.getDefault())) {
                // Replace locale specific digits by their numeric values
                char[] digits = result.toCharArray();
                // Each char for which Character.isDigit is true is replaced by its numeric value
                // written in ASCII. For example, the Arabic-Indic digit for seven gives 7, so that
                // digit, a dot and the digit for six become "7.6". Other chars pass through.
                StringBuilder nonLatinDigits = new StringBuilder();
                for (char digit : digits) {
                    if (Character.isDigit(digit)) {
                        // getNumericValue returns an int, and append(int) writes its decimal text;
                        // for a single decimal digit this is exactly one char from 0 to 9.
                        nonLatinDigits.append(Character.getNumericValue(digit));
                    } else {
                        nonLatinDigits.append(digit);
                    }
                }
                result = nonLatinDigits.toString();
            }
            return result;
        }
        // A version that does not match the pattern gives null rather than the raw string.
        return null;
    }
    
    /**
     * Returns the SDK's release version exactly as FlurryAgent reports it; fallbackOutput parses
     * this value.
     */
    @Override
    public final String getOutput() {
        // Get original version from Flurry SDK
        return FlurryAgent.getReleaseVersion();
    }

    /**
     * Builds a new map on each call. Each key is a nameChars slice, and each value reads its
     * arguments by position with unchecked casts, so a wrong type gives ClassCastException and a
     * short list gives IndexOutOfBoundsException. Only the listener factory handlers use
     * eventHandler.
     */
    @Override
    final Map<String, BridgeFunction> createHandlers() {
        // Initialize the handlers
        final Map<String, BridgeFunction> handlers = new HashMap<>();
        
        //#region Flurry constants
        handlers.put(decodeName(583, '\udc44', 19).intern(), new BridgeFunction() {

            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // The first argument is compared with three keys in order; any other name yields
                // null, and a null name throws NullPointerException from equals.
                String sizeName = (String) arguments.get(0);
                if (sizeName.equals(decodeName(979, '\0', 10).intern())) {
                    return FlurryAdSize.BANNER_TOP;
                } else if (sizeName.equals(decodeName(989, '\0', 13).intern())) {
                    return FlurryAdSize.BANNER_BOTTOM;
                } else if (sizeName.equals(decodeName(1002, '\u2035', 10).intern())) {
                    return FlurryAdSize.FULLSCREEN;
                } else {
                    return null;
                }
            }
            
        });
        
        // Returns the format of the AdCreative passed as the only argument.
        handlers.put(decodeName(602, '\0', 17).intern(), new BridgeFunction() {

            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                final AdCreative creative = (AdCreative) arguments.get(0);
                return creative.getFormat();
            }
            
        });
        
        
        //#region FlurryAdBanner specifics
        handlers.put(decodeName(619, '\u6f88', 16).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Returns the ad space the banner was created with.
                final FlurryAdBanner banner = (FlurryAdBanner) arguments.get(0);
                return banner.getAdSpace();
            }
            
        });
        
        handlers.put(decodeName(635, '\u2417', 17).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // The listener is set as given; to have script events raised it should be an
                // adapter made by the banner listener factory below.
                final FlurryAdBanner banner = (FlurryAdBanner) arguments.get(0);
                final FlurryAdBannerListener listener = (FlurryAdBannerListener) arguments
                        .get(1);
                banner.setListener(listener);
                // Setter handlers return null because the SDK call has no result.
                return null;
            }
            
        });
        //#endregion
        
        //#region FlurryAdInterstitial specifics
        handlers.put(decodeName(652, '\u3f27', 22).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Same lookup as the banner handler, but for interstitial ads.
                final FlurryAdInterstitial interstitial = (FlurryAdInterstitial) arguments
                        .get(0);
                return interstitial.getAdSpace();
            }
            
        });
        
        handlers.put(decodeName(674, '\u669c', 23).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                final FlurryAdInterstitial interstitial = (FlurryAdInterstitial) arguments
                        .get(0);
                final FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) arguments
                        .get(1);
                // Works like the banner setter: whatever listener is passed replaces the one the
                // ad had.
                interstitial.setListener(listener);
                return null;
            }
            
        });
        //#endregion
        
        //#region FlurryAdNative specifics
        handlers.put(decodeName(697, '\u81f6', 16).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Returns the ad space of the native ad.
                final FlurryAdNative nativeAd = (FlurryAdNative) arguments.get(0);
                return nativeAd.getAdSpace();
            }
            
        });
        
        handlers.put(decodeName(713, '\0', 13).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                final FlurryAdNative nativeAd = (FlurryAdNative) arguments.get(0);
                // The boolean result is autoboxed, so scripts receive a Boolean.
                return nativeAd.isVideoAd();
            }
            
        });
        
        handlers.put(decodeName(726, '\u67bd', 17).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                final FlurryAdNative nativeAd = (FlurryAdNative) arguments.get(0);
                final FlurryAdNativeListener listener = (FlurryAdNativeListener) arguments
                        .get(1);
                // Works like the other setters; pass a NativeAdListenerAdapter if the script is to
                // see native ad events.
                nativeAd.setListener(listener);
                return null;
            }
            
        });
        
        handlers.put(decodeName(743, '\u6044', 18).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                final FlurryAdNative nativeAd = (FlurryAdNative) arguments.get(0);
                // The SDK's asset list is returned directly; its elements are what the three asset
                // handlers below expect.
                return nativeAd.getAssetList();
            }
            
        });
        //#endregion
        
        //#region FlurryAdNativeAsset specifics
        handlers.put(decodeName(761, '\0', 18).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Returns the asset's name.
                final FlurryAdNativeAsset asset = (FlurryAdNativeAsset) arguments.get(0);
                return asset.getName();
            }
            
        });
        
        handlers.put(decodeName(779, '\uf151', 19).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                final FlurryAdNativeAsset asset = (FlurryAdNativeAsset) arguments.get(0);
                // Returns the asset's value as the SDK gives it.
                return asset.getValue();
            }
            
        });
        
        handlers.put(decodeName(798, '\0', 18).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                final FlurryAdNativeAsset asset = (FlurryAdNativeAsset) arguments.get(0);
                // Returns the asset type, comparable with the constants from the asset type
                // handler.
                return asset.getType();
            }
            
        });
        //#endregion
        
        
        handlers.put(decodeName(816, '\0', 22).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> arguments, EventListener eventHandler) {
                // Two names map to IMAGE and TEXT; anything else yields null.
                final String assetTypeName = (String) arguments.get(0);
                if (assetTypeName.equals(decodeName(1012, '\0', 5).intern())) {
                    return FlurryAdNativeAssetType.IMAGE;
                } else if (assetTypeName.equals(decodeName(1017, '\0', 4).intern())) {
                    return FlurryAdNativeAssetType.TEXT;
                } else {
                    return null;
                }
            }
        });
        
        handlers.put(decodeName(838, '\u8460', 18).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Three names map to CLICK, FETCH and RENDER in that order of checks; unknown
                // names yield null.
                final String errTypeName = (String) arguments.get(0);
                if (errTypeName.equals(decodeName(1021, '\u674e', 5).intern())) {
                    return FlurryAdErrorType.CLICK;
                } else if (errTypeName.equals(decodeName(1026, '\0', 5).intern())) {
                    return FlurryAdErrorType.FETCH;
                } else if (errTypeName.equals(decodeName(1031, '\0', 6).intern())) {
                    return FlurryAdErrorType.RENDER;
                } else {
                    return null;
                }
            }
            
        });
        //#endregion
        
        //#region AdListeners and adapters
        handlers.put(decodeName(856, '\u9f5d', 30).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Factory for banner adapters: the delegate may be null because every adapter
                // callback checks for it, and eventHandler becomes the adapter's callback. The
                // adapter is an inner instance bound to this FlurryAdapter.
                FlurryAdBannerListener delegate = (FlurryAdBannerListener) arguments
                        .get(0);
                return new BannerListenerAdapter(delegate, eventHandler);
            }
            
        });
        
        handlers.put(decodeName(886, '\ud671', 36).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Same factory pattern for interstitial listeners.
                FlurryAdInterstitialListener delegate = (FlurryAdInterstitialListener) arguments
                        .get(0);
                return new InterstitialListenerAdapter(delegate, eventHandler);
            }
            
        });
        
        handlers.put(decodeName(922, '\0', 30).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Same factory pattern for native ad listeners.
                FlurryAdNativeListener delegate = (FlurryAdNativeListener) arguments
                        .get(0);
                return new NativeAdListenerAdapter(delegate, eventHandler);
            }
            
        });
        
        handlers.put(decodeName(952, '\u19c7', 27).intern(), new BridgeFunction() {
            
            @Override
            public final Object handle(List<Object> arguments,
                    EventListener eventHandler) {
                // Same factory pattern for the agent listener, whose only event is session start.
                FlurryAgentListener delegate = (FlurryAgentListener) arguments.get(0);
                return new AgentListenerAdapter(delegate, eventHandler);
            }
            
        });
        //#endregion
        
        return handlers;
    }
    
    /**
     * Resolves a script-side name to a class. The first three branches each accept either of two
     * names for one activity class. The rest accept exactly one name each, and the last four
     * return this file's own adapter classes. An unknown name gives null, and a null name throws
     * NullPointerException.
     */
    @Override
    final Class findClass(String className) {
        // Explicitly map the script names to real classes
        final Class clazz;
        if (className.equals(decodeName(13, '\0', 32).intern())
                || className.equals(decodeName(45, '\u7da2', 51).intern())) {
            clazz = FlurryFullscreenTakeoverActivity.class;
        } else if (className.equals(decodeName(96, '\ufadb', 21).intern())
                || className.equals(decodeName(117, '\uaf10', 40).intern())) {
            clazz = FlurryBrowserActivity.class;
        } else if (className.equals(decodeName(157, '\u0785', 20).intern())
                || className.equals(decodeName(177, '\0', 39).intern())) {
            clazz = FlurryTileAdActivity.class;
        } else if (className.equals(decodeName(216, '\uadf6', 12).intern())) {
            clazz = FlurryAdSize.class;
        } else if (className.equals(decodeName(228, '\u689d', 16).intern())) {
            clazz = FlurryAdSettings.class;
        } else if (className.equals(decodeName(244, '\0', 10).intern())) {
            clazz = AdCreative.class;
        } else if (className.equals(decodeName(254, '\0', 14).intern())) {
            clazz = FlurryAdBanner.class;
        } else if (className.equals(decodeName(268, '\0', 22).intern())) {
            clazz = FlurryAdBannerListener.class;
        } else if (className.equals(decodeName(290, '\0', 20).intern())) {
            clazz = FlurryAdInterstitial.class;
        } else if (className.equals(decodeName(310, '\0', 28).intern())) {
            clazz = FlurryAdInterstitialListener.class;
        } else if (className.equals(decodeName(338, '\0', 14).intern())) {
            clazz = FlurryAdNative.class;
        } else if (className.equals(decodeName(352, '\0', 19).intern())) {
            clazz = FlurryAdNativeAsset.class;
        } else if (className.equals(decodeName(371, '\u9700', 23).intern())) {
            clazz = FlurryAdNativeAssetType.class;
        } else if (className.equals(decodeName(394, '\u5c6b', 22).intern())) {
            clazz = FlurryAdNativeListener.class;
        } else if (className.equals(decodeName(416, '\0', 11).intern())) {
            clazz = FlurryAgent.class;
        } else if (className.equals(decodeName(427, '\uc853', 21).intern())) {
            clazz = FlurryInstallReceiver.class;
        } else if (className.equals(decodeName(448, '\0', 19).intern())) {
            clazz = FlurryAgentListener.class;
        } else if (className.equals(decodeName(467, '\ucc16', 17).intern())) {
            clazz = FlurryAdErrorType.class;
        } else if (className.equals(decodeName(484, '\u7ad6', 24).intern())) {
            clazz = BannerListenerAdapter.class;
        } else if (className.equals(decodeName(508, '\u0ab1', 30).intern())) {
            clazz = InterstitialListenerAdapter.class;
        } else if (className.equals(decodeName(538, '\ud643', 24).intern())) {
            clazz = NativeAdListenerAdapter.class;
        } else if (className.equals(decodeName(562, '\0', 21).intern())) {
            clazz = AgentListenerAdapter.class;
        } else {
            clazz = null;
        }
        return clazz;
    }

    /**
     * Rebuilds length chars starting at offset: each char is the table char XOR (i * nameKey) XOR
     * seed, truncated to 16 bits. At i = 0 the product is zero, so with seed '\0' the first char
     * is the table char itself. offset + length must not exceed 1037.
     */
    private static String decodeName(int offset, char seed, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (nameChars[offset + i] ^ i * nameKey ^ seed);
        }
        return new String(chars);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, and T is inferred as RuntimeException at each call, so a
        // checked exception leaves without a throws clause. The RuntimeException return type only
        // lets callers write throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }
    
    /**
     * Wraps a banner listener. Every callback first calls invokeScript with this adapter, the
     * stored callback, an event key and the SDK arguments, then forwards the same arguments to the
     * delegate when it is non-null, so the script side always sees an event before the wrapped
     * listener.
     */
    class BannerListenerAdapter implements FlurryAdBannerListener, AdEventSink {
        
        /**
         * Explicit copy of the enclosing FlurryAdapter, used to reach invokeScript.
         */
        private FlurryAdapter outer = FlurryAdapter.this;
        private FlurryAdBannerListener delegate;
        private EventListener callback;
        
        public BannerListenerAdapter(FlurryAdBannerListener delegate,
                EventListener eventCallback) {
            // Keep a reference to the delegate
            this.delegate = delegate;
            // The same EventListener is passed on every invokeScript call this adapter makes.
            this.callback = eventCallback;
        }
        
        @Override
        public void onFetched(FlurryAdBanner ad) {
            // The event key comes from decodeBytes; the second argument is how many chars of the
            // decoded block output are kept.
            outer.invokeScript(this, callback, decodeBytes(new int[]{
            }, 32).intern(), ad);
            // A null delegate is allowed; the script event is still sent.
            if (delegate != null) {
                delegate.onFetched(ad);
            }
        }
        
        @Override
        public void onRendered(FlurryAdBanner ad) {
            outer.invokeScript(this, callback,
                    decodeBytes(new int[]{
                    }, 33).intern(), ad);
            if (delegate != null) {
                delegate.onRendered(ad);
            }
        }
        
        @Override
        public void onShowFullscreen(FlurryAdBanner ad) {
            outer.invokeScript(this, callback, decodeBytes(new int[]{
            }, 39).intern(), ad);
            if (delegate != null) {
                delegate.onShowFullscreen(ad);
            }
        }
        
        @Override
        public void onCloseFullscreen(FlurryAdBanner ad) {
            outer.invokeScript(this, callback, decodeBytes(new int[]{
            }, 40).intern(), ad);
            if (delegate != null) {
                delegate.onCloseFullscreen(ad);
            }
        }
        
        @Override
        public void onAppExit(FlurryAdBanner ad) {
            outer.invokeScript(this,
                    callback,
                    decodeBytes(new int[]{
                    }, 32).intern(),
                    ad);
            if (delegate != null) {
                delegate.onAppExit(ad);
            }
        }
        
        @Override
        public void onClicked(FlurryAdBanner ad) {
            outer.invokeScript(this, callback, decodeBytes(new int[]{
            }, 32).intern(), ad);
            if (delegate != null) {
                delegate.onClicked(ad);
            }
        }
        
        @Override
        public void onVideoCompleted(FlurryAdBanner ad) {
            outer.invokeScript(this, callback, decodeBytes(new int[]{}, 39).intern(),
                    ad);
            if (delegate != null) {
                delegate.onVideoCompleted(ad);
            }
        }
        
        @Override
        public void onError(FlurryAdBanner ad, FlurryAdErrorType adErrorType,
                int errorCode) {
            // Error events pass the error type and the int code, autoboxed to Integer, after the
            // ad, in the SDK's argument order.
            outer.invokeScript(this, callback, decodeBytes(new int[]{}, 39).intern(),
                    ad, adErrorType, errorCode);
            if (delegate != null) {
                delegate.onError(ad, adErrorType, errorCode);
            }
        }
        
        /**
         * Returns the wrapped listener, not the adapter, so callers can reach the delegate through
         * AdEventSink.
         */
        @Override
        public final Object getListener() {
            return this.delegate;
        }
        
        /**
         * Key for XteaCipher.processBlock; decodeBytes passes a clone on each call, so any change
         * the cipher makes to its key array cannot reach this shared copy.
         */
        private static int[] keyArray = {};
        /**
         * Reads data two ints at a time and splits each pair into four 16-bit chars, high half
         * first. For example, 0x00410042 gives 0x0041 then 0x0042. Each block goes through
         * XteaCipher.processBlock with the false flag, and the block read back is copied into
         * result. data.length must be even and shiftNumber at most twice that length.
         */
        private final static String decodeBytes(int[] data, int shiftNumber) {
            final char[] block = new char[4], result = new char[data.length << 1];
            final int[] key = ((int[]) FlurryAdapter.BannerListenerAdapter.keyArray.clone());
            int index = 0;
            while (index < data.length) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                block[2] = (char) (data[index + 1] >> 16);
                block[3] = (char) data[index + 1];
                XteaCipher.processBlock(block, key, false);
                result[index << 1] = block[0];
                result[(index << 1) + 1] = block[1];
                result[(index << 1) + 2] = block[2];
                result[(index << 1) + 3] = block[3];
                index = index + 2;
            }
            // The result is cut to shiftNumber chars, dropping any tail from the last block.
            return new String(result, 0, shiftNumber);
        }
        
    }
    
    /**
     * Wraps an interstitial listener in the same way as the banner adapter: script event first,
     * then the delegate if non-null. Event keys come from decodeChars.
     */
    class InterstitialListenerAdapter implements
            FlurryAdInterstitialListener, AdEventSink {
        
        private FlurryAdapter outer = FlurryAdapter.this;
        private FlurryAdInterstitialListener delegate;
        private EventListener callback;
        
        public InterstitialListenerAdapter(FlurryAdInterstitialListener delegate,
                EventListener eventCallback) {
            // Keep a reference to the delegate
            this.delegate = delegate;
            // Stored once and reused for every event this adapter sends.
            this.callback = eventCallback;
        }
        
        @Override
        public void onFetched(FlurryAdInterstitial ad) {
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onFetched(ad);
            }
        }
        
        @Override
        public void onRendered(FlurryAdInterstitial ad) {
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onRendered(ad);
            }
        }
        
        @Override
        public void onDisplay(FlurryAdInterstitial ad) {
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onDisplay(ad);
            }
        }
        
        @Override
        public void onClose(FlurryAdInterstitial ad) {
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onClose(ad);
            }
        }
        
        @Override
        public void onAppExit(FlurryAdInterstitial ad) {
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onAppExit(ad);
            }
        }
        
        @Override
        public void onClicked(FlurryAdInterstitial ad) {
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onClicked(ad);
            }
        }
        
        @Override
        public void onVideoCompleted(FlurryAdInterstitial ad) {
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onVideoCompleted(ad);
            }
        }
        
        @Override
        public void onError(FlurryAdInterstitial ad, FlurryAdErrorType adErrorType,
                int errorCode) {
            // Like the banner adapter's error event, this passes the ad, the error type and the
            // boxed code to the script.
            outer.invokeScript(this, callback,
                    decodeChars(null, 127, null, "").intern(), ad,
                    adErrorType, errorCode);
            if (delegate != null) {
                delegate.onError(ad, adErrorType, errorCode);
            }
        }
        
        /**
         * Returns the wrapped listener, as the other adapters do.
         */
        @Override
        public final Object getListener() {
            return this.delegate;
        }
        
        /**
         * Value subtracted from every table char in decodeChars.
         */
        private static int offset = 212;
        private static char[] charTable = {};
        /**
         * These flags choose the decodeChars branch. flagB is tested first, so while it is true
         * the byteData branch runs and the other inputs are ignored.
         */
        private static boolean flagA = true, flagB = true;
        /**
         * Builds a string of the same length as the chosen input, reading the input from the end,
         * so the output order is reversed. Each input value plus or minus hashCode picks a
         * charTable entry, which is then lowered by offset. In the byte branch, signed bytes from
         * -128 to 127 plus 127 give indexes from 0 to 254.
         */
        private final static String decodeChars(String data, int hashCode,
                int[] intData, String byteData) {
            byte[] byteArray = null;
            // A null byteData leaves byteArray null, which the flagB branch cannot use, so callers
            // must pass a string while flagB is true.
            if (byteData != null) {
                try {
                    byteArray = byteData.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            final char[] charTable = InterstitialListenerAdapter.charTable, charData = data != null ? data.toCharArray() : null;
            final int charOffset = InterstitialListenerAdapter.offset;
            if (flagB) {
                // For example, with hashCode 127 a last byte of 5 reads charTable[132], and that
                // value minus 212 becomes result[0].
                final char[] result = new char[byteArray.length];
                for (int i = 0; !(i >= byteArray.length); i++)
                    result[i] = (char) (charTable[(byteArray[byteArray.length - 1 - i]
                            + hashCode)]
                            - charOffset);
                final String finalResult = new String(result);
                return finalResult;
            } else if (flagA) {
                final char[] result = new char[charData.length];
                for (int i = 0; !(i >= charData.length); i++)
                    result[i] = (char) (charTable[(charData[charData.length - 1 - i]
                            - hashCode)]
                            - charOffset);
                final String finalResult = new String(result);
                return finalResult;
            } else {
                final char[] result = new char[intData.length];
                for (int i = 0; !(i >= intData.length); i++)
                    result[i] = (char) (charTable[(intData[intData.length - 1 - i]
                            - hashCode)]
                            - charOffset);
                final String finalResult = new String(result);
                return finalResult;
            }
        }
        
    }
    
    /**
     * Wraps a native ad listener in the same way as the other adapters; event keys come from
     * decodeKey, some with the reverse flag set.
     */
    class NativeAdListenerAdapter implements FlurryAdNativeListener, AdEventSink {
        
        private static char[] charTable = {};
        private FlurryAdapter outer = FlurryAdapter.this;
        private FlurryAdNativeListener delegate;
        private EventListener callback;
        
        /**
         * The delegate may be null; the script still gets every event.
         */
        public NativeAdListenerAdapter(FlurryAdNativeListener delegate,
                EventListener eventCallback) {
            // Keep a reference to the delegate
            this.delegate = delegate;
            this.callback = eventCallback;
        }
        
        @Override
        public void onFetched(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, false)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onFetched(ad);
            }
        }
        
        @Override
        public void onShowFullscreen(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, true)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onShowFullscreen(ad);
            }
        }
        
        @Override
        public void onCloseFullscreen(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, false)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onCloseFullscreen(ad);
            }
        }
        
        @Override
        public void onAppExit(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, false)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onAppExit(ad);
            }
        }
        
        @Override
        public void onClicked(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, false)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onClicked(ad);
            }
        }
        
        @Override
        public void onImpressionLogged(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, false)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onImpressionLogged(ad);
            }
        }
        
        @Override
        public void onExpanded(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, false)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onExpanded(ad);
            }
        }
        
        @Override
        public void onCollapsed(FlurryAdNative ad) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, true)
                            .intern(),
                    ad);
            if (delegate != null) {
                delegate.onCollapsed(ad);
            }
        }
        
        @Override
        public void onError(FlurryAdNative ad, FlurryAdErrorType adErrorType,
                int errorCode) {
            outer.invokeScript(this,
                    callback,
                    decodeKey("", new int[]{}, false)
                            .intern(),
                    ad, adErrorType, errorCode);
            if (delegate != null) {
                delegate.onError(ad, adErrorType, errorCode);
            }
        }
        
        @Override
        public final Object getListener() {
            return delegate;
        }
        
        /**
         * keyData needs at least four entries: start in charTable, slice length, an amount
         * subtracted from every char when positive, and a left-rotation count. The slice is copied
         * before any step, so charTable itself is never changed.
         */
        private final static String decodeKey(String data, int[] keyData, boolean reverseData) {
            byte[] byteData = null;
            if (data != null) {
                try {
                    byteData = data.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            final int keySecond = keyData[0], keyFourth = keyData[1], startIndex = keyData[2],
                    newLineCharIndex = keyData[3];
            final char[] charTable = NativeAdListenerAdapter.charTable;
            // Working copy of the table slice; later steps change this copy or arrays made from
            // it.
            final char[] decodedKey = new char[keyFourth];
            System.arraycopy(charTable, keySecond, decodedKey, 0, keyFourth);
            char[] processedCharArray = decodedKey;
            // When data is given, each output char is twice the table char, plus 1 if that byte is
            // 1, minus the previous output char. For table chars 3 and 4 with bytes 1 and 0: 7 - 0
            // = 7, then 8 - 7 = 1. data must have at least keyData[1] bytes.
            if (byteData != null) {
                final char[] charArray = new char[keyFourth];
                char prevChar = 0;
                for (int i = 0; i < charArray.length; i++) {
                    charArray[i] = (byteData[i] == 1
                            ? (char) ((decodedKey[i] << 1) + 1 - prevChar)
                            : (char) ((decodedKey[i] << 1) - prevChar));
                    prevChar = charArray[i];
                }
                processedCharArray = charArray;
            }
            // Rotates left by newLineCharIndex: the char at that index moves to the front, so
            // "abcde" with 2 becomes "cdeab".
            if (newLineCharIndex > 0) {
                final char[] tempCharArray = new char[processedCharArray.length];
                System.arraycopy(processedCharArray, 0, tempCharArray, 0,
                        processedCharArray.length);
                final int swapStartIndex = tempCharArray.length - newLineCharIndex;
                System.arraycopy(tempCharArray, 0, processedCharArray, swapStartIndex,
                        newLineCharIndex);
                System.arraycopy(tempCharArray, newLineCharIndex, processedCharArray,
                        0, tempCharArray.length - newLineCharIndex);
            }
            // Reversal runs after rotation, so the two steps do not commute; swapping them gives a
            // different string.
            if (reverseData) {
                final char[] reversedCharArray = new char[processedCharArray.length];
                for (int i = 0; i < reversedCharArray.length; i++)
                    reversedCharArray[i] = processedCharArray[processedCharArray.length
                            - i
                            - 1];
                processedCharArray = reversedCharArray;
            }
            // keyData[2] is the same value as startIndex; the subtraction runs in place on the
            // working array.
            if (startIndex > 0)
                for (int i = 0; i < processedCharArray.length; i++)
                    processedCharArray[i] -= keyData[2];
            return new String(processedCharArray);
        }
        
    }
    
    /**
     * Wraps the agent listener; it has one callback, which sends a script event with no payload
     * before calling the delegate.
     */
    class AgentListenerAdapter implements FlurryAgentListener, AdEventSink {
        
        private FlurryAdapter outer = FlurryAdapter.this;
        private FlurryAgentListener delegate;
        private EventListener callback;
        
        public AgentListenerAdapter(FlurryAgentListener delegate,
                EventListener eventCallback) {
            this.delegate = delegate;
            this.callback = eventCallback;
        }
        
        @Override
        public void onSessionStarted() {
            // Session start passes no SDK arguments to invokeScript, only the event key.
            outer.invokeScript(this,
                    callback,
                    decodeText(true,
                            116,
                            36,
                            "",
                            10)
                            .intern());
            if (delegate != null) {
                delegate.onSessionStarted();
            }
        }
        
        @Override
        public final Object getListener() {
            return delegate;
        }
        
        /**
         * Subtracted from each char in decodeText after charOffset is added.
         */
        private static int shiftKey = 13;
        
        /**
         * Shifts each of the first textLength chars of text by charOffset minus shiftKey, a net
         * +103 for the call above, then rotates left by startPos, then reverses if reverseFlag is
         * set. text must have at least textLength chars.
         */
        private final static String decodeText(boolean reverseFlag, int charOffset, int textLength, String text, int startPos) {
            final char[] emojiText = text != null ? text.toCharArray() : null;
            
            final char[] decodedText = new char[textLength];
            for (int i = 0; i < textLength; i++) {
                decodedText[i] = (char) (emojiText[i] + charOffset);
                decodedText[i] = (char) (decodedText[i] - AgentListenerAdapter.shiftKey/*13*/);
            }
            
            // With textLength 36 and startPos 10, chars 10..35 move to 0..25 and chars 0..9 move
            // to 26..35.
            if (startPos > 0) {
                final char[] tempText = new char[textLength];
                System.arraycopy(decodedText, 0, tempText, 0, textLength);
                final int otherLength = textLength - startPos;
                
                System.arraycopy(tempText, 0, decodedText, otherLength, startPos);
                System.arraycopy(tempText, startPos, decodedText, 0, otherLength);
            }
            
            final char[] finalText;
            if (reverseFlag) {
                finalText = new char[textLength];
                for (int i = 0; i < textLength; i++)
                    finalText[i] = decodedText[textLength - i - 1];
            } else {
                // Without reverseFlag the rotated array is returned as is.
                finalText = decodedText;
            }
            return new String(finalText);
        }
        
    }
}
