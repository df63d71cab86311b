package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventHandler extends ConnectorAdListener {
    private static char[] decodeKeys = {};
    private static long decodeSeed = 5204147420861850529L;
    TypeRegistry adCache;
    private NativeBridge dataStore;
    private BridgeDispatcher eventSource;
    private EventListener handlerRegistry;
    private ActivityAdListener viewAdHandle = null;
    private ForegroundDetector windowAdHandle;
    private Scope adsConfig;
    static int stepCounter = 1;
    static int stepIndex = 0;

    static TypeRegistry getAdCache(AdEventHandler handler) {
        int i = stepCounter + 61;
        stepIndex = i % 128;
        TypeRegistry cache = handler.adCache;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        stepIndex = (stepCounter + 5) % 128;
        return cache;
    }

    static void dispatchAdEvent(AdEventHandler handler, String eventName, boolean expectedPrimary,
            boolean expectedSecondary, List args) {
        stepIndex = (stepCounter + 119) % 128;
        handler.dispatchAd(eventName, expectedPrimary, expectedSecondary, args);
        stepIndex = (stepCounter + 59) % 128;
    }

    protected AdEventHandler(DralatecConnector connector, BridgeDispatcher eventSource, NativeBridge dataStore, Scope adsConfig, TypeRegistry parent) {
        super(connector);
        this.adsConfig = adsConfig;
        adCache = new TypeRegistry(new HashMap(), parent, true);
        adCache.declareKeys(this.adsConfig.collectNames());
        adCache.bind(decodeString(0, '\0', 12).intern(), dataStore);
        this.eventSource = eventSource;
        this.dataStore = dataStore;
        handlerRegistry = new CallbackListener(this);
        dispatchAd(decodeString(12, '\u1d25', 27).intern(), false, false, new ArrayList());
    }

    public final Scope getAdsConfig() {
        stepIndex = (stepCounter + 105) % 128;
        Scope config = this.adsConfig;
        stepIndex = (stepCounter + 7) % 128;
        return config;
    }

    public final NativeBridge getDataStore() {
        stepIndex = (stepCounter + 115) % 128;
        NativeBridge nativeBridge = this.dataStore;
        int i = stepIndex + 93;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return nativeBridge;
    }

    public final BridgeDispatcher getEventSource() {
        int i = stepCounter + 67;
        stepIndex = i % 128;
        BridgeDispatcher bridgeDispatcher = this.eventSource;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bridgeDispatcher;
    }

    public final EventListener getHandlerRegistry() {
        stepCounter = (stepIndex + 95) % 128;
        EventListener eventListener = this.handlerRegistry;
        int i = stepIndex + 85;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            ((AdEventHandler) null).superHashCode();
        }
        return eventListener;
    }

    public final String getLogTag() {
        String str = getConnector().getTag() + decodeString(39, '\ufd21', 1).intern() + this.adsConfig.getName();
        int i = stepCounter + 25;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            ((AdEventHandler) null).superHashCode();
        }
        return str;
    }

    public final ChapterFunction getAdHandler(String str) {
        int i = stepIndex + 33;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (str == null) {
            return null;
        }
        stepCounter = (stepIndex + 77) % 128;
        ChapterFunction action = this.adsConfig.findType(str);
        int i1 = stepCounter + 29;
        stepIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((AdEventHandler) null).superHashCode();
        }
        return action;
    }

    @Override
    public final void setupHandlers() {
        final AdEventHandler handler = this;
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (ContentItem item : handler.getAdsConfig().collectVariables()) {
                    setupHandler(handler, item);
                }
            }
        });
        int i = stepIndex + 93;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 21 / 0;
        }
    }

    @Override
    public final JSONObject prepareInfo(JSONObject jSONObject) {
        int i = stepCounter + 87;
        stepIndex = i % 128;
        JSONObject d = super.prepareInfo(jSONObject);
        try {
            d.put(StringTable.TARGET_KEY, d.remove(StringTable.SOURCE_KEY));
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(40, '\u56d2', 23).intern(), decodeString(63, '\0', 25).intern(), e);
        }
        int i1 = stepCounter + 33;
        stepIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((AdEventHandler) null).superHashCode();
        }
        return d;
    }

    @Override
    public final void teardown() {
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        if (viewAdHandle != null) {
            ActivityTracker.getInstance().removeListener(viewAdHandle);
            this.viewAdHandle = null;
            stepCounter = (stepIndex + 93) % 128;
        }
        if (this.windowAdHandle != null) {
            int i = stepIndex + 7;
            stepCounter = i % 128;
            this.windowAdHandle.unregister();
            this.windowAdHandle = null;
            if (i % 2 == 0) {
                ((AdEventHandler) null).superHashCode();
            }
            stepCounter = (stepIndex + 99) % 128;
        }
        this.handlerRegistry = null;
    }

    // Appends the web view script when requested and resolves class-name values; returns null if a class is missing.
    private JSONObject injectWebViewJs(JSONObject jSONObject) {
        String prefix = jSONObject.optString(decodeString(163, '\u6875', 8).intern());
        jSONObject.remove(decodeString(163, '\u6875', 8).intern());
        if (jSONObject.optBoolean(decodeString(171, '\u7188', 8).intern())) {
            stepIndex = (stepCounter + 17) % 128;
            if (!TextUtils.isEmpty(getWebViewJs())) {
                jSONObject.remove(decodeString(171, '\u7188', 8).intern());
                try {
                    jSONObject.put(decodeString(179, '\0', 10).intern(), prefix + getWebViewJs());
                } catch (JSONException e) {
                    // the script is left out
                }
            }
        }
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            stepIndex = (stepCounter + 93) % 128;
            if (!rewriteClassValue(jSONObject, keys.next())) {
                stepCounter = (stepIndex + 45) % 128;
                stepIndex = (stepCounter + 51) % 128;
                return null;
            }
        }
        return jSONObject;
    }

    private boolean rewriteClassValue(JSONObject jSONObject, String str) {
        String optString = jSONObject.optString(str);
        if (optString.endsWith(decodeString(231, '\ue4e6', 6).intern())) {
            String str2 = findClassName(optString);
            if (str2 == null) {
                LogUtils.LogDebug(getLogTag(), decodeString(189, '\0', 6).intern() + optString + decodeString(195, '\u5b2d', 36).intern());
                return false;
            }
            int i = stepIndex + 19;
            stepCounter = i % 128;
            try {
                jSONObject.put(str, str2);
                if (i % 2 == 0) {
                    ((AdEventHandler) null).superHashCode();
                }
            } catch (JSONException e) {
                // the original value is kept
            }
        }
        stepIndex = (stepCounter + 109) % 128;
        return true;
    }

    private List<String> resolveClassNames(List<String> list) {
        List<String> list2 = new ArrayList<>();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            stepCounter = (stepIndex + 113) % 128;
            String str = it.next();
            if (str.endsWith(decodeString(231, '\ue4e6', 6).intern())) {
                String str3 = findClassName(str);
                if (str3 != null) {
                    stepIndex = (stepCounter + 75) % 128;
                    list2.add(str3);
                }
            } else {
                list2.add(str);
            }
        }
        return list2;
    }

    private String findClassName(String str) {
        Class d = dataStore.loadClassOrNull(TimeUtils.removeSuffix(str, decodeString(231, '\ue4e6', 6).intern()));
        if (d == null) {
            return null;
        }
        int i = stepIndex + 9;
        stepCounter = i % 128;
        String name = d.getName();
        if (i % 2 == 0) {
            int i1 = 73 / 0;
        }
        int i2 = stepIndex + 87;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    final void dispatchAd(String eventName, boolean expectedPrimary, boolean expectedSecondary, List<Object> args) {
        stepCounter = (stepIndex + 59) % 128;
        try {
            EventRule rule = adsConfig.findFunction(eventName);
            if (rule == null) {
                return;
            }
            stepIndex = (stepCounter + 17) % 128;
            ChapterFunction action = adsConfig.findType(rule.getLabel());
            if (action == null) {
                LogUtils.LogError(getLogTag(), decodeString(131, '\u48cb', 22).intern() + rule.getLabel() + decodeString(153, '\0', 10).intern(), null);
                return;
            }
            stepCounter = (stepIndex + 23) % 128;
            if (expectedPrimary != rule.isEnabled()) {
                return;
            }
            stepIndex = (stepCounter + 91) % 128;
            if (expectedSecondary == rule.isDebug()) {
                if (SessionStore.getInstance().isDebugMode()) {
                    LogUtils.LogDebug(getLogTag(), eventName);
                }
                action.execute(adCache, this, args);
            }
        } catch (Throwable e) {
            LogUtils.LogError(getLogTag(), decodeString(237, '\0', 21).intern() + eventName, e);
        }
    }

    // Installs the ad handler described by the item's title.
    static void setupHandler(AdEventHandler handler, ContentItem item) {
        String title = item.getTitle();
        int c = -1;
        switch (title.hashCode()) {
            case -1825565413:
                if (title.equals(decodeString(106, '\0', 17).intern())) {
                    stepIndex = (stepCounter + 97) % 128;
                    c = 3;
                }
                break;
            case -1655966961:
                if (title.equals(decodeString(88, '\0', 8).intern())) {
                    c = 0;
                }
                break;
            case -787751952:
                if (title.equals(decodeString(100, '\u6822', 6).intern())) {
                    c = 2;
                }
                break;
            case 3619493:
                if (title.equals(decodeString(96, '\0', 4).intern())) {
                    c = 1;
                }
                break;
            case 1144592183:
                if (title.equals(decodeString(123, '\u4c78', 8).intern())) {
                    c = 4;
                }
                break;
            default:
                break;
        }
        if (c == 0) {
            JSONObject options = handler.injectWebViewJs(item.getOptions());
            if (options != null) {
                handler.setupActivityAdHandler(options, new WebViewCallHandler(handler, false), new WebViewCallHandler(handler, true));
            }
        } else if (c == 1) {
            JSONObject options = handler.injectWebViewJs(item.getOptions());
            if (options != null) {
                String summary = item.getSummary();
                ViewEventHandler secondHandler = new ViewEventHandler(handler, true);
                ViewEventHandler firstHandler = new ViewEventHandler(handler, false);
                if (!TextUtils.isEmpty(summary)) {
                    ChapterFunction action;
                    if (summary == null) {
                        action = null;
                    } else {
                        stepIndex = (stepCounter + 7) % 128;
                        action = handler.adsConfig.findType(summary);
                    }
                    if (action != null) {
                        handler.setupViewAdsHandler(options, firstHandler, secondHandler, new ActionViewAdCallback(handler, action));
                        return;
                    }
                    LogUtils.LogError(handler.getLogTag(), decodeString(131, '\u48cb', 22).intern() + summary + decodeString(153, '\0', 10).intern(), null);
                    return;
                }
                handler.setupViewAdsHandler(options, firstHandler, secondHandler);
            }
        } else if (c == 2) {
            JSONObject options = handler.injectWebViewJs(item.getOptions());
            if (options != null) {
                handler.setupWindowViewAdHandler(options, new WebViewEventHandler(handler, false), new WebViewEventHandler(handler, true));
            }
        } else if (c == 3) {
            if (handler.viewAdHandle == null) {
                List<String> names = handler.resolveClassNames(item.getTags());
                handler.viewAdHandle = new ActivityLifecycleForwarder(handler, names);
                ActivityTracker.getInstance().addListener(handler.viewAdHandle);
            }
        } else if (c == 4) {
            List<String> names = handler.resolveClassNames(item.getTags());
            ActivityListener callback = new ActivityListener(handler, names);
            handler.windowAdHandle = new ForegroundDetector(callback);
            stepCounter = (stepIndex + 31) % 128;
        }
    }

    static boolean matchesActivity(Activity activity, List list) {
        int i = stepCounter + 17;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            ((AdEventHandler) null).superHashCode();
        }
        if (list.isEmpty()) {
            return true;
        }
        if (!list.contains(activity.getClass().getName())) {
            int i1 = stepCounter + 95;
            stepIndex = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        }
        return true;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int offset, char key, int length) {
        int i = stepIndex + 85;
        stepCounter = i % 128;
        int index = 0;
        char[] chars = new char[length];
        if (i % 2 == 0) {
            index = 1;
        }
        while (index < length) {
            stepIndex = (stepCounter + 121) % 128;
            chars[index] = (char) (decodeKeys[offset + index] ^ index * decodeSeed ^ key);
            index++;
            stepIndex = (stepCounter + 79) % 128;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
