/*
 * Keeps the ad connectors for one app key and drives them from network names through downloaded
 * definitions to live connectors. loadNetworks resolves handlers per name, and requestNetworks
 * asks the agent for each definition, both from its cache and by download. onConnectorCreated then
 * adds each resulting connector to the pending list and the JSON cache on the main thread. The
 * connector list and both caches are read through synchronized getters, and the policy map read by
 * canShow is replaced at the end of loadNetworks. initialize must run before the agent is used,
 * and shutdown releases the reporter, the connectors and the agent.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsController {
    /**
     * Shared character table that decode reads from; every tag, key and message string in this
     * class is produced from it.
     */
    private static char[] ENCODED = {};
    private static long KEY = 398185784806356423L;

    /**
     * Set on the first initialize call so that later calls skip agent initialization.
     */
    private boolean started = false;
    boolean preload;
    /**
     * Connectors created from definitions; they are removed by removeDisabledConnectors and
     * reportUnsupported, and shut down and dropped in shutdown.
     */
    private List<AdConnector> pendingAds = new ArrayList<>();
    private List<AdNetwork> pendingRequests = new ArrayList<>();
    String appKey;
    BridgeDispatcher dataStore = new BridgeDispatcher();
    IAgent agent;

    /**
     * JSON description per connector name, first a name-only object and then one with a title;
     * toJson reads it.
     */
    private Map<String, JSONObject> jsonCache = new HashMap<>();
    private Map<String, String> stringCache = new HashMap<>();

    StatusTracker reporter;

    TypeRegistry settings = TypeRegistry.createDefault();
    private boolean testMode = true;
    DralatecAdsCustomData customData;

    /**
     * Policies keyed by connector key, replaced by SessionStore's policies at the end of
     * loadNetworks and checked against appKey in canShow.
     */
    Map<String, ValueCondition> adapters = new HashMap<>();
    
    public AdsController(Context context, ContentLoader contentLoader, AttributionConfig spec, boolean testMode, String appKey, boolean preload, StatusTracker feedback) {
        this.agent = new TracebackAgentImpl(context, contentLoader, spec);

        // Every callback of this listener has an empty body, so no request event changes any state
        // here.
        AdRequestListener requestListener = new AdRequestListener() {
            @Override
            public void onAdStarted(AdRequest request) {
            }

            @Override
            public void onAdFetched(AdRequest request) {
            }

            @Override
            public void onAdFailed(AdRequest request) {
            }

            @Override
            public void onAdShowed(AdRequest request) {
            }

            @Override
            public void onAdClose(AdRequest request) {
            }

            @Override
            public void onAdClicked(AdRequest request) {
            }

            @Override
            public void onAdCompleted(AdNetwork adNetwork, AdRequest request) {
            }

            @Override
            public void onAdDismissed(AdNetwork adNetwork, AdRequest request) {
            }

            @Override
            public void onAdFinished(AdRequest request) {
            }

            @Override
            public void onAdPaused(AdRequest request) {
            }

            @Override
            public void onAdResumed(AdRequest request) {
            }
        };
        
        this.appKey = appKey;
        this.testMode = testMode;
        this.reporter = feedback;
        this.preload = preload;
    }
    
    /**
     * The first call logs, then queues agent initialization followed by the optional runnable on
     * the main thread. Later calls only queue the runnable. started is set at once, before the
     * queued work runs, so a second call made meanwhile does not initialize the agent again.
     */
    public final synchronized void initialize(Context context, final Runnable runnable) {
        if (!started) {
            LogUtils.ExtLogInfo(decode(87, '\0', 16).intern(), decode(103, '\u6f66', 48).intern());
            UiThreadRunner.runOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    ((TracebackAgentImpl)agent).initialize(preload);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
            started = true;
        } else {
            UiThreadRunner.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    runnable.run();
                }
            });
        }
    }
    
    public final void addAdListener(AdListener listener) {
        this.agent.getAdEventSender().setAdListener(listener);
    }

    public final AdEventTracker getAdEventSender() {
        return this.agent.getAdEventSender();
    }

    final synchronized List<AdConnector> getPendingAds() {
        return this.pendingAds;
    }

    /**
     * The connector shutdowns run later on the connector handler, iterating a copy so the list can
     * be cleared. The reporter is terminated and the agent shut down in this call, without waiting
     * for that task.
     */
    public final synchronized void shutdown() {
        reporter.setStatusListener(null);
        customData = null;

        this.agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (AdConnector unit : new ArrayList<>(getPendingAds())) {
                    unit.shutdown();
                }
                getPendingAds().clear();
                pendingAds = null;
            }
        });
        this.reporter.terminate();
        this.reporter = null;
        this.agent.shutdown();
    }
    
    /**
     * True only when a policy exists for the id and that policy matches appKey. A missing id gives
     * false rather than a lookup on null.
     */
    final boolean canShow(String id) {
        return this.adapters.containsKey(id) && this.adapters.get(id).matches(this.appKey);
    }

    /**
     * Wraps every cached connector description in one object under a single key. On a JSON error
     * it returns an empty object rather than a partial one.
     */
    public final JSONObject toJson() {
        try {
            Map<String, JSONObject> cache = getJsonCache();
            JSONObject root = new JSONObject();
            JSONObject holder = new JSONObject();
            // Iterates a copy of the key set so that writes to the cache during the loop do not
            // disturb the iteration.
            Iterator<String> iterator = new HashSet<>(cache.keySet()).iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject json = cache.get(key);
                // Keys are lowercased, so two names that differ only in case end up in one slot,
                // and whichever is visited last wins.
                holder.put(key.toLowerCase(), json);
            }
            root.put(decode(223, '\u7b0a', 4).intern(), holder);
            return root;
        } catch (JSONException error) {
            LogUtils.LogError(decode(0, '\0', 23).intern(), decode(23, '\0', 31).intern(), error);
            return new JSONObject();
        }
    }

    synchronized final List<AdNetwork> getPendingRequests() {
        return this.pendingRequests;
    }

    synchronized final Map<String, JSONObject> getJsonCache() {
        return this.jsonCache;
    }

    /**
     * Copies the string cache into a nested object. If a put fails, the error is logged and the
     * payload returned may lack that object.
     */
    public final JSONObject getSettingsJson() {
        JSONObject responsePayload = new JSONObject();
        try {
            JSONObject bridge = new JSONObject();
            for (String o : new HashSet<>(getStringCache().keySet())) {
                bridge.put(o, getStringCache().get(o));
            }
            responsePayload.put(decode(54, '\u17c8', 4).intern(), bridge);
        } catch (JSONException error) {
            LogUtils.LogError(decode(0, '\0', 23).intern(), decode(58, '\u8445', 29).intern(), error);
        }
        return responsePayload;
    }

    /**
     * Builds the minimal description for a connector, holding only its name. A put failure is
     * logged and leaves an empty object.
     */
    private static JSONObject buildNamedJson(String name) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringTable.NAME, name);
        } catch (JSONException error) {
            LogUtils.LogError(decode(0, '\0', 23).intern(), decode(154, '\0', 37).intern(), error);
        }
        return result;
    }

    final synchronized Map<String, String> getStringCache() {
        return this.stringCache;
    }

    public final void setConnectorListener(ConnectorStatusListener listener) {
        this.reporter.setStatusListener(listener);
    }

    /**
     * Counts the connector as READY with the reporter and, when a rule object is given, sets a
     * boolean flag on it in place.
     */
    final void onAdReady(String name, JSONObject currentRule) {
        reporter.reportCounter(name, CacheEntry.Type.READY);
        if (currentRule != null) {
            try {
                currentRule.put(decode(151, '\0', 3).intern(), true);
            } catch (JSONException ignored) {
                // the flag is left unset
            }
        }
    }

    /**
     * Extends the name-only description with the title. Custom connectors store it under a
     * separate key from other connectors, so readers can tell the two apart.
     */
    private static JSONObject buildAdJson(AdConnector unit) {
        JSONObject networkInfo = buildNamedJson(unit.getName());
        String title = unit.getTitle();
        try {
            if (unit instanceof CustomAdConnector) {
                networkInfo.put(StringTable.CUSTOM_TITLE, title);
            } else {
                networkInfo.put(StringTable.TITLE, title);
            }
        } catch (JSONException jsonException) {
            LogUtils.LogError(decode(0, '\0', 23).intern(), decode(154, '\0', 37).intern(), jsonException);
        }
        return networkInfo;
    }

    public final void setCustomData(DralatecAdsCustomData data) {
        this.customData = data;
    }

    /**
     * Works on a copy of the names. A name is skipped when not all of its handlers are ready, or
     * when its first handler is missing or has no package name. Otherwise the package name becomes
     * the connector name, is registered with the reporter, and its requests are queued on the main
     * thread.
     */
    void loadNetworks(final Context context, List<String> networkNames, final Runnable onComplete) {
        Iterator<String> iterator = new ArrayList<>(networkNames).iterator();
        while (iterator.hasNext()) {
            final String networkName = iterator.next();
            if (!HandlerRegistry.allHandlersReady(networkName)) {
                continue;
            }
            final List<AdNetwork> networks = HandlerRegistry.getHandlers(networkName);
            final String connectorName;
            if (!networks.isEmpty() && networks.get(0) != null) {
                connectorName = networks.get(0).getPackageName();
            } else {
                connectorName = null;
            }
            if (connectorName != null) {
                reporter.addEntry(connectorName);
                UiThreadRunner.postToMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        scheduleNetworkRequests(context, networkName, connectorName, networks);
                    }
                });
            }
        }
        // Posted after the per-name tasks of the loop. It swaps in the current policies, prunes
        // connectors with them, and only then calls onComplete.
        UiThreadRunner.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                adapters = SessionStore.getInstance().getPolicies();
                removeDisabledConnectors();
                onComplete.run();
            }
        });
    }

    /**
     * Removes every pending connector whose key passes canShow. Matches are collected first and
     * removed afterwards, so the list is not changed while it is iterated. Each one is marked
     * ready in its cached JSON, shut down on the connector handler and dropped from the pending
     * list.
     */
    void removeDisabledConnectors() {
        List<AdConnector> toRemove = new ArrayList<>();
        for (AdConnector connector : new ArrayList<>(getPendingAds())) {
            if (canShow(connector.getKey())) {
                toRemove.add(connector);
            }
        }
        for (final AdConnector connector : toRemove) {
            LogUtils.LogDebug(decode(0, '\0', 23).intern(),
                    decode(203, '\0', 10).intern() + connector.getDescription() + decode(213, '\0', 10).intern());
            String key = connector.getKey();
            onAdReady(key, getJsonCache().get(key));
            this.agent.getConnectorHandler().post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    connector.shutdown();
                }
            });
            getPendingAds().remove(connector);
        }
    }

    /**
     * Runs requestNetworks on the main thread, so the cache and reporter updates it makes happen
     * there.
     */
    void scheduleNetworkRequests(final Context context, final String networkName, final String connectorName, final List<AdNetwork> networks) {
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                requestNetworks(context, networkName, connectorName, networks);
            }
        });
    }

    /**
     * Each network without credentials is skipped. For the others, the name-only JSON for
     * connectorName is written (networks sharing a name overwrite it) and LOADING is reported. A
     * connector is then built twice: once from the downloaded content in the callback, and once
     * from the content the download call returns, two seconds later. Each non-null result is
     * added, so one network can add two connectors.
     */
    void requestNetworks(final Context context, final String networkName, final String connectorName, List<AdNetwork> networks) {
        for (final AdNetwork network : networks) {
            ConfigKey.XorKey request = network.getCredentials();
            if (request == null) {
                continue;
            }
            final NativeBridge bundle = network.createAdapter(this.agent);
            if (bundle != null) {
                getJsonCache().put(connectorName, buildNamedJson(bundle.getName()));
            }
            reporter.reportCounter(connectorName, CacheEntry.Type.LOADING);
            final String cachedContent = this.agent.download(request, new StringCallback() {
                @Override
                public void onResult(String content) {
                    CustomAdConnector connector = createCustomConnector(context, content, bundle);
                    onConnectorCreated(context, networkName, connectorName, network, connector, true, bundle);
                }
            });
            UiThreadRunner.postDelayedToMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    CustomAdConnector connector = createCustomConnector(context, cachedContent, bundle);
                    onConnectorCreated(context, networkName, connectorName, network, connector, false, bundle);
                }
            }, 2000L);
        }
    }

    /**
     * Accepts one fixed version value outright and rejects an empty or null version. Otherwise the
     * range check is inclusive at both ends. For example, with minimum 1.0 and maximum 2.0,
     * version 2.0 compares at 0 against the maximum and passes, while 0.9 compares below the
     * minimum and fails.
     */
    static boolean isVersionSupported(AdConnector connector, String version) {
        if (decode(191, '\u7133', 7).intern().equals(version)) {
            return true;
        }
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        if (TimeUtils.compareVersions(version, connector.getMinVersion()) < 0) {
            return false;
        }
        return TimeUtils.compareVersions(version, connector.getMaxVersion()) <= 0;
    }

    /**
     * Null content, such as an empty cache or a failed download, yields no connector; otherwise
     * the content is parsed with the shared type registry.
     */
    CustomAdConnector createCustomConnector(Context context, String content, NativeBridge bundle) {
        if (content != null) {
            PluginManifest definition = new PluginManifest(content, this.settings);
            return new CustomAdConnector(context, definition, this.agent, this.dataStore, bundle);
        }
        return null;
    }

    /**
     * The add and the cache write run together on the main thread. The cache write replaces the
     * name-only entry from requestNetworks with one that includes the title. A null connector
     * changes nothing.
     */
    void onConnectorCreated(Context context, String networkName, final String connectorName, AdNetwork network, final CustomAdConnector connector, boolean fromDownload, NativeBridge bundle) {
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (connector != null) {
                    getPendingAds().add(connector);
                    getJsonCache().put(connectorName, buildAdJson(connector));
                }
            }
        });
    }

    /**
     * A connector without a required version is always compatible. Otherwise it fails when the
     * built-in version compares lower than the required one.
     */
    static boolean isSdkCompatible(AdConnector connector) {
        String requiredVersion = connector.getRequiredVersion();
        if (requiredVersion != null && TimeUtils.compareVersions(decode(198, '\0', 5).intern(), requiredVersion) < 0) {
            return false;
        }
        return true;
    }

    /**
     * The counter is reported at once, while the shutdown and removal are queued on the main
     * thread.
     */
    void reportUnsupported(final AdConnector connector, String reason) {
        String key = connector.getKey();
        reporter.reportCounter(key, CacheEntry.Type.UNSUPPORTED);
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                connector.shutdown();
                getPendingAds().remove(connector);
            }
        });
    }

    /**
     * Each output character is the table character at offset plus index, XORed with index times
     * KEY and with key, then cut to 16 bits. For example, index 0 gives the table character XOR
     * key alone. offset plus length must not exceed the table size, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (ENCODED[offset + index] ^ index * KEY ^ key);
        }
        return new String(chars);
    }

    /** An ad request as the empty request listener in the constructor sees it. */
    static final class AdRequest {
    }

    /**
     * Callback set for the lifecycle of one ad request; the completed and dismissed callbacks also
     * receive the network that served it.
     */
    interface AdRequestListener {
        void onAdStarted(AdRequest request);
        void onAdFetched(AdRequest request);
        void onAdFailed(AdRequest request);
        void onAdShowed(AdRequest request);
        void onAdClose(AdRequest request);
        void onAdClicked(AdRequest request);
        void onAdCompleted(AdNetwork adNetwork, AdRequest request);
        void onAdDismissed(AdNetwork adNetwork, AdRequest request);
        void onAdFinished(AdRequest request);
        void onAdPaused(AdRequest request);
        void onAdResumed(AdRequest request);
    }
}
