/*
 * Detects which of six attribution SDKs can be loaded, registers a reporter for each one found
 * plus a referrer store, and gives every reporter a callback that forwards its events. Subclasses
 * supply the SDK classes: the reflective subclass looks them up by name at runtime, and the direct
 * subclass returns the linked classes. Each event's params are hashed, and that hash is compared
 * asynchronously with the value kept in the KeevaStore under a per-event key. ResponseCallback
 * sends the buildPayload result only when the hash differs. Failures in start, track and the SDK
 * probes are caught and logged rather than thrown.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AttributionManager {
    /**
     * Key-value store shared with ResponseCallback, which reads and writes the last reported
     * params hash for each event through it.
     */
    KeevaStore bridge;
    AttributionConfig config;
    /**
     * Filled by start in probe order and never cleared, so calling start twice registers and
     * initializes every reporter again.
     */
    private List<Initializable> initializers = new ArrayList<>();

    /**
     * Table and seed used by decryptString; each call reads the slice of keyChars given by its
     * start index and length.
     */
    private static char[] keyChars = new char[]{};
    private static long keySeed = 3697461438318314621L;

    /**
     * Each getter returns an SDK entry class or throws; the matching load method treats any throw
     * as that SDK being absent.
     */
    protected abstract Class getAppsFlyerClass() throws ClassNotFoundException;

    protected abstract Class getAdjustClass() throws ClassNotFoundException;

    protected abstract Class getKochavaClass() throws ClassNotFoundException;

    protected abstract Class getSingularClass() throws ClassNotFoundException;

    protected abstract Class getTenjinClass() throws ClassNotFoundException;

    protected abstract Class getYandexClass() throws ClassNotFoundException;

    public AttributionManager(Context context, AttributionConfig config) {
        // The store is opened under two fixed decoded names, so each instance uses the same stored
        // hashes.
        this.bridge = new KeevaStore(context, decryptString(0, (char) 60798, 27).intern(), decryptString(27, (char) 0, 26).intern());
        this.config = config;
    }

    /**
     * Registration order is initialization order: the SDKs that are present come first in the
     * fixed order below, then the referrer store, which is always added.
     */
    public final void start(Context context) {
        try {
            if (loadAppsFlyer()) {
                this.initializers.add(new AttributionFetcher());
            }
            if (loadAdjust()) {
                this.initializers.add(new AdjustAttributionReporter());
            }
            if (loadKochava()) {
                // This reporter is obtained from getInstance instead of being constructed here.
                this.initializers.add(AttributionProvider.getInstance());
            }
            if (loadSingular()) {
                this.initializers.add(new SingularAttribution());
            }
            if (loadTenjin()) {
                this.initializers.add(new TenjinReporter());
            }
            if (loadYandex()) {
                this.initializers.add(new YandexHandler());
            }
            this.initializers.add(new ReferrerStore());
            // Each initializer receives a callback bound to this manager, which reporters call
            // with an event name, params and source.
            for (Initializable i : initializers) {
                i.initialize(
                        context,
                        (eventName, params, source) -> {
                            // Events without params are dropped before any store access, so
                            // nothing is recorded or sent for them.
                            if (params == null) return;
                            // Only report when the params hash differs from the stored one
                            final String lastHash = Integer.toHexString(params.hashCode());
                            // The lookup is asynchronous, so the comparison and any send happen
                            // later in ResponseCallback; the store key is a fixed prefix plus the
                            // event name.
                            AttributionManager.this.bridge.getValueAsync(
                                    (decryptString(119, (char) 27688, 14).intern() + eventName),
                                    new ResponseCallback(AttributionManager.this, lastHash, eventName, params, source));
                        }
                );
            }
        } catch (Throwable e) {
            // A throw while probing or initializing ends the loop, so reporters after the failing
            // one are not initialized; the error is logged with its exception.
            LogReporter.logWithData(decryptString(53, (char) 489, 25).intern(), decryptString(78, (char) 16435, 30).intern(), decryptString(108, (char) 58451, 11).intern(), e, null);
        }
    }

    public final void track(Context context, JSONObject data) {
        try {
            // data is left untouched unless the first SDK probe succeeds.
            if (!loadAppsFlyer()) return;
            AttributionFetcher.putAppsFlyerUid(context, data);
        } catch (Throwable e) {
            LogReporter.logWithData(decryptString(53, (char) 489, 25).intern(), decryptString(133, (char) 22528, 26).intern(), decryptString(159, (char) 0, 9).intern(), e, null);
        }
    }

    /**
     * Builds a three-field JSON object from the event name, params and source. A JSONException is
     * logged, and the partly filled object is still returned, so the caller always gets a non-null
     * payload.
     */
    static JSONObject buildPayload(String eventName, Map<String, String> params, String source) {
        JSONObject payload = new JSONObject();
        try {
            payload.put((decryptString(168, (char) 29253, 3).intern()), eventName);
            // params becomes a nested object rather than being flattened into the payload.
            payload.put((decryptString(171, (char) 0, 3).intern()), new JSONObject(params));
            payload.put((decryptString(174, (char) 63987, 4).intern()), source);
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(53, (char) 489, 25).intern(), decryptString(178, (char) 0, 30).intern(), e);
        }
        return payload;
    }

    /**
     * Only checks that the class can be obtained and logs the result. Catching Throwable also
     * covers linkage errors such as NoClassDefFoundError, which the direct subclass raises when an
     * SDK is not linked.
     */
    private boolean loadAppsFlyer() {
        try {
            getAppsFlyerClass();
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(208, (char) 0, 23).intern()));
            return true;
        } catch (Throwable ignored) {
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(231, (char) 0, 28).intern()));
            return false;
        }
    }

    private boolean loadAdjust() {
        try {
            getAdjustClass();
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(259, (char) 21547, 20).intern()));
            return true;
        } catch (Throwable ignored) {
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(279, (char) 9366, 25).intern()));
            return false;
        }
    }

    private boolean loadKochava() {
        try {
            getKochavaClass();
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(304, (char) 28722, 21).intern()));
            return true;
        } catch (Throwable ignored) {
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(325, (char) 2175, 26).intern()));
            return false;
        }
    }

    private boolean loadSingular() {
        try {
            getSingularClass();
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(351, (char) 50659, 22).intern()));
            return true;
        } catch (Throwable ignored) {
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(373, (char) 53570, 27).intern()));
            return false;
        }
    }

    private boolean loadTenjin() {
        try {
            getTenjinClass();
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(400, (char) 0, 20).intern()));
            return true;
        } catch (Throwable ignored) {
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(420, (char) 41065, 25).intern()));
            return false;
        }
    }

    /**
     * Same pattern as the other probes: true and a debug log when the class resolves, false and a
     * different log otherwise.
     */
    private boolean loadYandex() {
        try {
            getYandexClass();
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(445, (char) 0, 24).intern()));
            return true;
        } catch (Throwable ignored) {
            LogUtils.LogDebug((decryptString(53, (char) 489, 25).intern()), (decryptString(469, (char) 21836, 29).intern()));
            return false;
        }
    }

    // Decodes a string from the shared key table
    private static String decryptString(int fromIndex, char xorKey, int length) {
        char[] output = new char[length];
        for (int i = 0; i < length; i += 1) {
            int offset = fromIndex + i;
            // Each char is the table entry XORed with the low 16 bits of the wrapping long product
            // i * keySeed, then with xorKey. At i = 0 the product is 0, so the first char is the
            // table entry XOR xorKey alone.
            output[i] = (char) (keyChars[offset] ^ (i * keySeed) ^ xorKey);
        }
        return new String(output);
    }

    // Looks up the attribution SDK classes by their encoded names
    static class ReflectiveAttributionManager extends AttributionManager {
        /**
         * Passed to CharCipher.decrypt in the order key0, key1, key2, key3, not in declaration
         * order.
         */
        private static char key0 = (char) 3700;
        private static char key2 = (char) 59365;
        private static char key3 = (char) 55271;
        private static char key1 = (char) 52602;

        public ReflectiveAttributionManager(Context context, AttributionConfig config) {
            super(context, config);
        }

        @Override
        protected Class getAppsFlyerClass() throws ClassNotFoundException {
            // Class.forName throws ClassNotFoundException when the name is not on the classpath,
            // and loadAppsFlyer turns that into false.
            return Class.forName(decodeClassName("").intern());
        }

        @Override
        protected Class getAdjustClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName("").intern());
        }

        @Override
        protected Class getKochavaClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName("").intern());
        }

        @Override
        protected Class getSingularClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName("").intern());
        }

        @Override
        protected Class getTenjinClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName("").intern());
        }

        @Override
        protected Class getYandexClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName("").intern());
        }

        // Decodes two chars at a time; the first decoded char holds the length
        private static String decodeClassName(String encoded) {
            // input must have an even length because chars are read in pairs; an odd length throws
            // ArrayIndexOutOfBoundsException at input[i + 1].
            char[] input = encoded.toCharArray();
            char[] output = new char[input.length];
            char[] block = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                block[0] = input[i];
                block[1] = input[i + 1];
                CharCipher.decrypt(block, key0, key1, key2, key3);
                output[i] = block[0];
                output[i + 1] = block[1];
            }
            // The first decoded char is the length, so decoded chars {3,'a','b','c'} yield "abc"
            // and any trailing chars are dropped.
            return new String(output, 1, output[0]);
        }
    }

    // Refers to the attribution SDK classes directly
    static final class DirectAttributionManager extends ReflectiveAttributionManager {
        public DirectAttributionManager(Context context, AttributionConfig config) {
            super(context, config);
        }

        @Override
        protected final Class getAppsFlyerClass() throws ClassNotFoundException {
            // Class literals tie this subclass to the linked SDKs; a missing one fails with
            // NoClassDefFoundError, which the load methods catch as absence.
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class getAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class getKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class getSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class getTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class getYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }
}
