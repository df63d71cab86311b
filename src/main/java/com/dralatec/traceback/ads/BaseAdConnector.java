/*
 * Shared base for ad connectors, holding an application context, an IAgent, a list of
 * ConnectorAdListeners, the current WebView JS string and a remote JSON config. The loaders first
 * apply a cached value, then ask the agent for a fresh one, applying both the agent's direct
 * return and any callback result. Empty strings never overwrite, and invalid JSON leaves the prior
 * config in place. getMergedConfig combines the agent's common config with the remote one.
 * shutdown releases every listener before clearing the list on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdConnector extends DralatecConnector implements AdConnector {

    public static final String TAG = "";
    private static long decodeSeedLong;
    private static int decodeSeedInt;
    private static char decodeSeedChar = 'ᕡ';
    // Obfuscation counters; the branches that throw are not reached while opIndex stays odd.
    private static int opCounter = 0;
    private static int opIndex = 1;

    /**
     * Listeners notified on WebView JS updates and released by shutdown; added by addAdListener
     * and cleared on the main thread.
     */
    private List<ConnectorAdListener> adListeners;
    /**
     * Starts as an empty object so getMergedConfig works before any config loads; it is replaced
     * only by a successful parse.
     */
    private JSONObject remoteConfig;
    private IAgent agent;
    private Context context;
    private String webViewJs;

    protected BaseAdConnector(Context context, IAgent agent) {
        // Only the application context is kept, so a passed Activity is not retained.
        this.context = context.getApplicationContext();
        this.agent = agent;

        adListeners = new ArrayList<ConnectorAdListener>();
        remoteConfig = new JSONObject();
    }

    public Context getContext() {
        int op = opIndex + 31;
        opCounter = op % 128;
        if (op % 2 == 0) {
            return context;
        }
        try {
            return context;
        } finally {
            int op1 = 92 / 0;
        }
    }

    public IAgent getAgent() {
        int op = opIndex + 57;
        opCounter = op % 128;
        int obj = op % 2 != 0 ? 23 : 94;
        if (obj != 94) {
            try {
                return agent;
            } finally {
                int op1 = 50 / 0;
            }
        }
        IAgent result = agent;
        op = opCounter + 101;
        opIndex = op % 128;
        obj = op % 2 == 0 ? 28 : 21;
        if (obj != 21) {
            try {
                return result;
            } finally {
                Object[] obj1 = null;
                int length = obj1.length;
            }
        }
        return result;
    }

    public void addAdListener(ConnectorAdListener listener) {
        int op = opIndex + 87;
        opCounter = op % 128;
        if (op % 2 != 0) {
            adListeners.add(listener);
            try {
                return;
            } finally {
                int op1 = 3 / 0;
            }
        }
        adListeners.add(listener);
    }

    /**
     * Sets the JS from the cache without asking the agent; an empty value leaves the current one.
     */
    public void loadWebViewJs(String jsCache) {
        int op = opIndex + 95;
        opCounter = op % 128;
        int i = op % 2;
        setWebViewJs(jsCache);

        op = opIndex + 77;
        opCounter = op % 128;
        int obj = op % 2 != 0 ? 42 : 5;
        if (obj != 42) {
            return;
        }
        BaseAdConnector obj1 = null;
        int hashCode = obj1.hashCode();
    }

    /**
     * Up to three writes land here: the cached jsCache, the agent's direct return value, and the
     * callback result whenever the agent delivers it. The callback result also notifies each
     * listener. Each write goes through setWebViewJs, so empty values are ignored.
     */
    public void loadWebViewJs(String jsCache, final String bundleId,
            final String server) {
        setWebViewJs(jsCache);

        final BaseAdConnector base = this;

        IAgent agent = getAgent();
        String newJsCache = agent.getWebViewJs(bundleId, server,
                new StringCallback() {
                    @Override
                    public final void onResult(String result) {
                        int op = opCounter + 99;
                        opIndex = op % 128;
                        int i = op % 2;
                        base.setWebViewJs(result);
                        if (i == 0) {
                            BaseAdConnector obj1 = null;
                            int hashCode = obj1.hashCode();
                        }

                        // Listeners are notified after setWebViewJs, so onWebViewJsUpdated can
                        // read the current value through getWebViewJs2.
                        Iterator<ConnectorAdListener> iterator = base.adListeners.iterator();
                        op = opCounter + 7;
                        opIndex = op % 128;
                        i = op % 2;
                        while (iterator.hasNext() ? true : false) {
                            int op2 = opCounter + 17;
                            opIndex = op2 % 128;
                            int obj = op2 % 2 == 0 ? 41 : 13;
                            if (obj != 13) {
                                try {
                                    iterator.next().onWebViewJsUpdated();
                                    Object[] obj1 = null;
                                    int length = obj1.length;
                                    continue;
                                } finally {
                                }
                            }
                            iterator.next().onWebViewJsUpdated();
                        }
                    }
                });
        setWebViewJs(newJsCache);

        int op = opIndex + 53;
        opCounter = op % 128;
        int i = op % 2;
    }

    /**
     * Null or empty input leaves webViewJs unchanged, so a failed fetch keeps the last good
     * script. It shares this object's lock with getWebViewJs2.
     */
    private synchronized void setWebViewJs(String jsCache) {
        int op;
        int i;
        if (!TextUtils.isEmpty(jsCache)) {
            op = opCounter + 47;
            opIndex = op % 128;
            i = op % 2;
            webViewJs = jsCache;

            op = opIndex + 83;
            opCounter = op % 128;
            i = op % 2;
        }
        op = opCounter + 57;
        opIndex = op % 128;
        i = op % 2;
    }

    protected final synchronized String getWebViewJs2() {
        int op = opIndex + 45;
        opCounter = op % 128;
        int i = op % 2;
        String result = webViewJs;

        op = opCounter + 49;
        opIndex = op % 128;
        i = op % 2;
        return result;
    }

    /**
     * Same pattern as the three-argument loadWebViewJs, applied to config: the local string, the
     * agent's direct return, then the callback result, each parsed by setRemoteConfig.
     */
    public void loadRemoteConfig(String localConfig, final String bundleId,
            final String server) {
        setRemoteConfig(localConfig);

        final BaseAdConnector base = this;

        IAgent agent = getAgent();
        String newLocalConfig = agent.getConfig(bundleId, server,
                new StringCallback() {
                    @Override
                    public final void onResult(String result) {
                        int op = opCounter + 69;
                        opIndex = op % 128;
                        int i = op % 2;
                        base.setRemoteConfig(result);
                        op = opIndex + 109;
                        opCounter = op % 128;
                        int obj = op % 2 != 0 ? 0 : 1;
                        if (obj != 1) {
                            BaseAdConnector obj1 = null;
                            int hashCode = obj1.hashCode();
                        }
                    }
                });
        setRemoteConfig(newLocalConfig);

        int op = opIndex + 95;
        opCounter = op % 128;
        int i = op % 2;
    }

    private synchronized void setRemoteConfig(String localConfig) {
        int op = opCounter + 115;
        opIndex = op % 128;
        int i = op % 2;
        // A null or empty config is ignored, keeping the current remoteConfig.
        if (TextUtils.isEmpty(localConfig)) {
            return;
        }
        int i2 = 0;
        try {
            // The field is assigned only after a successful parse; on JSONException the error is
            // logged and the old config stays.
            remoteConfig = new JSONObject(localConfig);
        } catch (JSONException e) {
            LogReporter.logError(decodeString("\0\0\0\0", "", '\ud203',
                    "",
                    0).intern(),
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    309057222).intern(), e, false);
            return;
        }
        op = opIndex + 95;
        opCounter = op % 128;
        int obj = op % 2 != 0 ? i2 : 1;
        if (obj != 1) {
            BaseAdConnector obj2 = null;
            int hashCode = obj2.hashCode();
        }
    }

    /**
     * Passes the agent's common config through copyJSONObject, then hands that result and
     * remoteConfig to copyJSONEntries. Holding this object's lock keeps setRemoteConfig from
     * swapping remoteConfig partway through.
     */
    protected final synchronized JSONObject getMergedConfig() {
        int op = opCounter + 33;
        opIndex = op % 128;
        int i = op % 2;
        JSONObject mergedJson = getAgent().copyJSONObject(
                getAgent().getCommonConfig());
        getAgent().copyJSONEntries(mergedJson, remoteConfig);

        op = opCounter + 89;
        opIndex = op % 128;
        i = op % 2;
        return mergedJson;
    }

    /**
     * Each listener is unregistered from all events and released on the calling thread. The list
     * itself is cleared through UiThreadRunner on the main thread, and until then it still holds
     * the released listeners.
     */
    @Override
    public void shutdown() {
        int op = opIndex + 23;
        opCounter = op % 128;
        Iterator<ConnectorAdListener> iterator;
        if (op % 2 == 0) {
            iterator = adListeners.iterator();
        } else {
            iterator = adListeners.iterator();
            try {
            } finally {
                Object obj = null;
                int hashCode = obj.hashCode();
            }
        }
        op = opCounter + 23;
        opIndex = op % 128;
        int i2 = op % 2;
        while (iterator.hasNext() ? true : false) {
            ConnectorAdListener adListener = iterator.next();
            adListener.unregisterFromAllEvents();
            adListener.release();
        }

        final BaseAdConnector baseConn = this;
        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                baseConn.adListeners.clear();
            }
        });

        op = opIndex + 3;
        opCounter = op % 128;
        i2 = op % 2;
    }

    /**
     * Returns getSdkVersion() unchanged.
     */
    public String getFullSdkVersion() {
        int op = opIndex + 47;
        opCounter = op % 128;
        String result;
        if (op % 2 != 0) {
            result = getSdkVersion();
            try {
            } finally {
                int op1 = 33 / 0;
            }
        } else {
            result = getSdkVersion();
        }

        return result;
    }

    /**
     * Returns a new empty list on each call, so a caller may add to it without affecting other
     * callers.
     */
    public List<String> getAdFields() {
        List<String> list = new ArrayList<String>(0);
        int op = opCounter + 95;
        opIndex = op % 128;
        int i = op % 2;
        return list;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String prefix, String header, char seed,
            String payload, int magic) {
        // Clones header and prefix so the inputs stay untouched; header's first char is XORed with
        // seed and prefix's third char is offset by magic. After StreamCipher.update(huh, hah, i),
        // each output char is the payload char XORed with header slot (i + 3) % 4 and the three
        // static seeds. The result has the payload's length.
        char[] o = prefix != null ? prefix.toCharArray() : null;
        char[] h = header != null ? header.toCharArray() : null;
        char[] p = payload != null ? payload.toCharArray() : null;
        char[] huh = h.clone();
        char[] hah = o.clone();
        huh[0] ^= seed;
        hah[2] += magic;
        char[] blah = new char[p.length];
        for (int i = 0; i < blah.length; i++) {
            StreamCipher.update(huh, hah, i);
            blah[i] = (char) (p[i] ^ huh[(i + 3) % 4] ^ decodeSeedLong ^ decodeSeedInt ^ decodeSeedChar);
        }
        return new String(blah);
    }
}
