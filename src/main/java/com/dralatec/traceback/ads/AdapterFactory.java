package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.api.AdUnit;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.placement.Placement;
import com.unity3d.ads.video.VideoPlayerView;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdapterFactory extends NativeBridge {

    // Counters driving the opaque branch checks.
    private static int counterB;
    private static int counterA = 1;
    private static char[] keyChars = {};
    private static long keySeed = -2122858806588938927L;

    public AdapterFactory(final String nativeBridgeName, final IAgent agent) {
        super(nativeBridgeName, agent);
    }

    @Override
    public Class findClass(final String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int marker = 41;
        int zero = 0;
        switch (hashCode) {
            case -1543737546:
                if (name.equals(decodeName(0, '\ub6a7', 16).intern())) {
                    int next = counterB + 51;
                    counterA = next % 128;
                    if (next % 2 == 0) {}
                    index = 0;
                }
                break;
            case -30759555:
                if (name.equals(decodeName(16, '\0', 25).intern())) {
                    index = 1;
                }
                break;
            case 1302263990:
                if ((name.equals(decodeName(92, '\0', 26).intern()) ? 1 : 0) != 1) {
                    break;
                }
                index = 4;
                break;
            case 1363421533:
                if (name.equals(decodeName(74, '\0', 18).intern())) {
                    int next = counterB + 111;
                    counterA = next % 128;
                    if ((next % 2 == 0 ? 48 : marker) != 48) {
                        index = 3;
                        break;
                    }
                    index = 5;
                }
                break;
            case 1658279126:
                if (name.equals(decodeName(41, '\ufa2e', 33).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        return ExtendedListenerAdapter.class;
                    }
                    return ListenerAdapter.class;
                }
                int next = counterB + 73;
                counterA = next % 128;
                int parity = next % 2;
                return IUnityAdsExtendedListener.class;
            }
            int next = counterB + 87;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                return IUnityAdsListener.class;
            }
            try {
                ((AdapterFactory) null).superHashCode();
                return IUnityAdsListener.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return UnityAds.class;
    }

    @Override
    public final String fallbackOutput() {
        int next = counterA + 73;
        counterB = next % 128;
        int parity = next % 2;
        String version = UnityAds.getVersion();
        if ((version != null ? 0 : 1) != 1) {
            int step = counterA + 35;
            counterB = step % 128;
            if ((step % 2 != 0 ? 63 : 35) != 35) {
                return version.split(decodeName(33, '\u601e', 0).intern())[1];
            }
            return version.split(decodeName(118, '\u601e', 1).intern())[0];
        }
        return null;
    }

    @Override
    final Map<String, BridgeFunction> createHandlers() {
        Map<String, BridgeFunction> map = new HashMap<>();
        int zero = 0;
        final AdapterFactory self = this;

        map.put(decodeName(119, '\0', 20).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return self.getCurrentApp();
            }
        });

        map.put(decodeName(139, '\ub83c', 18).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return self.wrapApp(key1.get(0), callback);
            }
        });

        map.put(decodeName(157, '\0', 20).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                self.setCurrentApp(key1.get(0));
                return null;
            }
        });

        map.put(decodeName(177, '\0', 9).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return self.getGameId();
            }
        });

        map.put(decodeName(186, '\0', 19).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return AdapterFactory.currentListener();
            }
        });

        map.put(decodeName(205, '\u7fc1', 24).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return AdapterFactory.wrapListener(self, (IUnityAdsListener) key1.get(0), callback);
            }
        });

        map.put(decodeName(229, '\ub079', 32).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return AdapterFactory.wrapExtendedListener(self, (IUnityAdsListener) key1.get(0), callback);
            }
        });

        map.put(decodeName(261, '\0', 19).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                AdapterFactory.setListener((IUnityAdsListener) key1.get(0));
                return null;
            }
        });

        map.put(decodeName(280, '\u58fd', 19).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                AdapterFactory.addListener((IUnityAdsListener) key1.get(0));
                return null;
            }
        });

        map.put(decodeName(299, '\0', 22).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                AdapterFactory.removeListener((IUnityAdsListener) key1.get(0));
                return null;
            }
        });

        map.put(decodeName(321, '\u7443', 23).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return self.parseEventCategory((String) key1.get(0));
            }
        });

        map.put(decodeName(344, '\ub8bc', 18).intern(), new BridgeFunction() {
            @Override
            public final Object handle(final List<Object> key1, final EventListener callback) {
                return self.parseRequestEvent((String) key1.get(0));
            }
        });

        int next = counterB + 59;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            return map;
        }
        try {
            int length = ((Object[]) null).length;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object currentListener() {
        int next = counterA + 101;
        counterB = next % 128;
        int branch = next % 2 != 0 ? 18 : 58;
        int zero = 0;
        IUnityAdsListener listener;
        if (branch != 58) {
            listener = UnityAds.getListener();
            try {
                int quotient = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            listener = UnityAds.getListener();
        }
        int step = counterA + 81;
        counterB = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 0) {
            try {
                ((AdapterFactory) null).superHashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    private static Object wrapListener(AdapterFactory factory, IUnityAdsListener listener, EventListener callContext) {
        ListenerAdapter adapter = factory.new ListenerAdapter(listener, callContext);
        int next = counterA + 49;
        counterB = next % 128;
        if ((next % 2 != 0 ? 70 : 23) != 23) {
            try {
                int length = ((Object[]) null).length;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    private static Object wrapExtendedListener(AdapterFactory factory, IUnityAdsListener listener, EventListener callContext) {
        ExtendedListenerAdapter adapter = factory.new ExtendedListenerAdapter(listener, callContext);
        int next = counterA + 9;
        counterB = next % 128;
        int parity = next % 2;
        return adapter;
    }

    private static void setListener(IUnityAdsListener listener) {
        int next = counterA + 15;
        counterB = next % 128;
        int branch = next % 2 != 0 ? 9 : 38;
        UnityAds.setListener(listener);
        if (branch == 9) {
            try {
                ((AdapterFactory) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void addListener(IUnityAdsListener listener) {
        int next = counterA + 15;
        counterB = next % 128;
        int branch = next % 2 != 0 ? 28 : 89;
        UnityAds.addListener(listener);
        if (branch == 28) {
            try {
                int quotient = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = counterA + 111;
        counterB = step % 128;
        int parity = step % 2;
    }

    private static void removeListener(IUnityAdsListener listener) {
        int next = counterA + 55;
        counterB = next % 128;
        int parity = next % 2;
        UnityAds.removeListener(listener);
        int step = counterB + 35;
        counterA = step % 128;
        int stepParity = step % 2;
    }

    // Decodes a string hidden in the key table.
    private static String decodeName(int keyCharIndex, char keyMask, int keyLen) {
        int next = counterA + 121;
        counterB = next % 128;
        if (next % 2 != 0) {}
        int i = 0;
        char[] str = new char[keyLen];
        while ((i < keyLen ? 4 : 15) == 4) {
            int step = counterB + 109;
            counterA = step % 128;
            int parity = step % 2;
            str[i] = (char) (keyChars[keyCharIndex + i] ^ i * keySeed ^ keyMask);
            i++;
            int after = counterA + 11;
            counterB = after % 128;
            int afterParity = after % 2;
        }
        return new String(str);
    }

    public abstract Object getCurrentApp();

    public abstract void setCurrentApp(Object app);

    public abstract Object wrapApp(Object app, EventListener callback);

    public abstract String getGameId();

    public abstract Enum parseEventCategory(String category);

    public abstract Enum parseRequestEvent(String event);

    public static final class UnityAdsAdapter extends AdapterFactory {
        private static int counterA = 1;
        private static int counterB;
        private static char[] keyChars = {};
        private static long keySeed = -8089798155328670237L;

        public UnityAdsAdapter(final String nativeBridgeName, final IAgent agent) {
            super(nativeBridgeName, agent);
        }

        @Override
        public final Class findClass(final String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int marker = 57;
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1797664962:
                    if ((name.equals(decodeName(65, '\0', 17).intern()) ? 57 : 69) != 69) {
                        index = 4;
                    }
                    break;
                case -1406842887:
                    if (name.equals(decodeName(114, '\ucf9a', 7).intern())) {
                        int next = counterB + 29;
                        counterA = next % 128;
                        if (next % 2 == 0) {
                            index = 5;
                            break;
                        }
                        index = 7;
                    }
                    break;
                case -1347165098:
                    if (name.equals(decodeName(18, '\0', 12).intern())) {
                        index = 1;
                    }
                    break;
                case -598903877:
                    if (name.equals(decodeName(82, '\0', 21).intern())) {
                        index = 5;
                    }
                    break;
                case -327500225:
                    if ((name.equals(decodeName(45, '\0', 20).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 3;
                    break;
                case -324012869:
                    if (name.equals(decodeName(121, '\u1a38', 10).intern())) {
                        int next = counterA + 43;
                        counterB = next % 128;
                        int parity = next % 2;
                        index = 8;
                    }
                    break;
                case -133620343:
                    if ((!name.equals(decodeName(103, '\0', 11).intern()) ? 0 : one) != 0) {
                        int next = counterB + 25;
                        counterA = next % 128;
                        index = next % 2 == 0 ? 78 : 6;
                    }
                    break;
                case 252148886:
                    if (name.equals(decodeName(131, '\0', 14).intern())) {
                        int next = counterB + 27;
                        counterA = next % 128;
                        int parity = next % 2;
                        index = 9;
                    }
                    break;
                case 626721475:
                    if ((name.equals(decodeName(0, '\u9f02', 18).intern()) ? 21 : 82) != 82) {
                        index = 0;
                    }
                    break;
                case 1246120607:
                    if (name.equals(decodeName(30, '\ubb69', 15).intern())) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0: {
                    int next = counterB + 21;
                    counterA = next % 128;
                    int parity = next % 2;
                    return WebViewApp.class;
                }
                case 1:
                    return WebViewAppWrapper.class;
                case 2:
                    return WebRequestEvent.class;
                case 3:
                    return WebViewEventCategory.class;
                case 4:
                    return UnityMonetization.class;
                case 5: {
                    int next = counterB + 39;
                    counterA = next % 128;
                    if ((next % 2 == 0 ? 15 : marker) != 15) {
                        return ShowAdListenerAdapter.class;
                    }
                    try {
                        ((UnityAdsAdapter) null).superHashCode();
                        return ShowAdListenerAdapter.class;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                case 6:
                    return CustomEvent.class;
                case 7:
                    return WebView.class;
                case 8:
                    return WebRequest.class;
                case 9:
                    return AdUnitActivity.class;
                default:
                    return super.findClass(name);
            }
        }

        @Override
        public final Object getCurrentApp() {
            int next = counterB + 57;
            counterA = next % 128;
            WebViewApp currentApp;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                currentApp = WebViewApp.getCurrentApp();
                try {
                    int quotient = 8 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                currentApp = WebViewApp.getCurrentApp();
            }
            int step = counterA + 47;
            counterB = step % 128;
            int parity = step % 2;
            return currentApp;
        }

        @Override
        public final Object wrapApp(final Object app, final EventListener callback) {
            WebViewAppWrapper wrapper = new WebViewAppWrapper((WebViewApp) app, callback);
            int next = counterB + 49;
            counterA = next % 128;
            if ((next % 2 == 0 ? 3 : 21) != 3) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void setCurrentApp(final Object app) {
            int next = counterB + 31;
            counterA = next % 128;
            int branch = next % 2 == 0 ? 1 : 0;
            WebViewApp.setCurrentApp((WebViewAppWrapper) app);
            if (branch != 0) {
                try {
                    ((UnityAdsAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = counterA + 65;
            counterB = step % 128;
            int parity = step % 2;
        }

        @Override
        public final String getGameId() {
            int next = counterA + 41;
            counterB = next % 128;
            int parity = next % 2;
            String gameId = ClientProperties.getGameId();
            int step = counterA + 105;
            counterB = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return gameId;
            }
            try {
                int length = ((Object[]) null).length;
                return gameId;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Enum parseEventCategory(final String category) {
            int index = -1;
            int hashCode = category.hashCode();
            int one = 1;
            switch (hashCode) {
                case -1810696374:
                    if (category.equals(decodeName(209, '\0', 9).intern())) {
                        int next = counterB + 85;
                        counterA = next % 128;
                        int parity = next % 2;
                        index = 8;
                    }
                    break;
                case -1166291365:
                    if (category.equals(decodeName(193, '\u2ee7', 7).intern())) {
                        index = 6;
                    }
                    break;
                case -276710660:
                    if (category.equals(decodeName(151, '\u7f23', 11).intern())) {
                        index = 1;
                    }
                    break;
                case -54373961:
                    if ((category.equals(decodeName(181, '\u58a9', 12).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 5;
                    break;
                case 63879010: {
                    if ((category.equals(decodeName(176, '\u49d3', 5).intern()) ? 97 : 42) != 97) {
                        break;
                    }
                    int next = counterB + 77;
                    counterA = next % 128;
                    int parity = next % 2;
                    index = 4;
                    break;
                }
                case 1167718561:
                    if ((category.equals(decodeName(200, '\0', 9).intern()) ? 0 : 1) != 1) {
                        index = 7;
                    }
                    break;
                case 1813675631:
                    if (category.equals(decodeName(162, '\ud2aa', 7).intern())) {
                        int next = counterB + 101;
                        counterA = next % 128;
                        if (next % 2 == 0) {
                            index = 4;
                            break;
                        }
                        index = 2;
                    }
                    break;
                case 1815350732:
                    if (category.equals(decodeName(169, '\udaf9', 7).intern())) {
                        int next = counterA + 27;
                        counterB = next % 128;
                        index = (next % 2 != 0 ? 0 : one) != 0 ? 3 : 4;
                        int step = counterA + 99;
                        counterB = step % 128;
                        int parity = step % 2;
                    }
                    break;
                case 1926303783:
                    if (category.equals(decodeName(145, '\0', 6).intern())) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return WebViewEventCategory.ADUNIT;
                case 1:
                    return WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return WebViewEventCategory.REQUEST;
                case 3:
                    return WebViewEventCategory.RESOLVE;
                case 4:
                    return WebViewEventCategory.CACHE;
                case 5: {
                    WebViewEventCategory connectivity = WebViewEventCategory.CONNECTIVITY;
                    int next = counterB + 101;
                    counterA = next % 128;
                    if ((next % 2 == 0 ? 5 : 91) != 5) {
                        return connectivity;
                    }
                    try {
                        ((UnityAdsAdapter) null).superHashCode();
                        return connectivity;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                case 6:
                    return WebViewEventCategory.STORAGE;
                case 7:
                    return WebViewEventCategory.BROADCAST;
                case 8:
                    return WebViewEventCategory.LIFECYCLE;
                default: {
                    int next = counterB + 23;
                    counterA = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int quotient = 4 / 0;
                            return null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return null;
                }
            }
        }

        @Override
        public final Enum parseRequestEvent(final String event) {
            int index = -1;
            int hashCode = event.hashCode();
            if (hashCode != 183181625) {
                if (hashCode == 2066319421 && (event.equals(decodeName(226, '\0', 6).intern()) ? 83 : 46) != 46) {
                    int next = counterA + 45;
                    counterB = next % 128;
                    if ((next % 2 != 0 ? 39 : 50) == 50) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                }
            } else if (event.equals(decodeName(218, '\ua86c', 8).intern())) {
                index = 0;
            }
            if (index != 0) {
                if (index != 1) {
                    return null;
                }
                WebRequestEvent failed = WebRequestEvent.FAILED;
                int next = counterB + 29;
                counterA = next % 128;
                if (next % 2 == 0) {
                    try {
                        int quotient = 43 / 0;
                        return failed;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return failed;
            }
            return WebRequestEvent.COMPLETE;
        }

        // Decodes a string hidden in the key table.
        private static String decodeName(int keyCharIndex, char keyMask, int keyLen) {
            char[] str = new char[keyLen];
            int zero = 0;
            int i = 0;
            while (true) {
                if ((i < keyLen ? 68 : 25) != 68) {
                    String out = new String(str);
                    int next = counterB + 61;
                    counterA = next % 128;
                    if ((next % 2 == 0 ? 1 : zero) != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return out;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return out;
                }
                int step = counterB + 99;
                counterA = step % 128;
                int parity = step % 2;
                str[i] = (char) (keyChars[keyCharIndex + i] ^ i * keySeed ^ keyMask);
                i++;
            }
        }

        class WebViewAppWrapper extends WebViewApp implements AdEventSink {
            private static int counterA = 1;
            private static int counterB;
            private static char[] keyChars = {};
            private static long keySeed = -1445563377500391152L;
            private UnityAdsAdapter outer;

            private WebViewApp delegate;
            private EventListener callContext;

            WebViewAppWrapper(final WebViewApp delegate, final EventListener callContext) {
                outer = UnityAdsAdapter.this;
                this.delegate = delegate;
                this.callContext = callContext;
            }

            @Override
            public void setWebAppLoaded(final boolean key1) {
                outer.invokeScript(this, callContext, decodeName(0, '\uebc4', 26).intern(), Boolean.valueOf(key1));
                if ((delegate == null ? 1 : 0) != 1) {
                    int next = counterA + 125;
                    counterB = next % 128;
                    if ((next % 2 != 0 ? 89 : 63) != 63) {
                        delegate.setWebAppLoaded(key1);
                        try {
                            ((WebViewAppWrapper) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.setWebAppLoaded(key1);
                    }
                    int step = counterB + 51;
                    counterA = step % 128;
                    int parity = step % 2;
                }
            }

            @Override
            public boolean isWebAppLoaded() {
                int next = counterA + 27;
                counterB = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    outer.invokeScript(this, callContext, decodeName(103, '\0', 75).intern());
                    if ((delegate != null ? 0 : 1) != 1) {
                        return delegate.isWebAppLoaded();
                    }
                } else {
                    outer.invokeScript(this, callContext, decodeName(26, '\0', 25).intern());
                    if (delegate != null) {
                        return delegate.isWebAppLoaded();
                    }
                }
                int step = counterB + 57;
                counterA = step % 128;
                if (step % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }

            @Override
            public void setWebAppInitialized(final boolean key1) {
                int next = counterA + 39;
                counterB = next % 128;
                int branch = next % 2 != 0 ? 59 : 89;
                int one = 1;
                if (branch != 59) {
                    outer.invokeScript(this, callContext, decodeName(51, '\0', 31).intern(), Boolean.valueOf(key1));
                    if ((delegate != null ? 46 : 13) == 46) {
                        delegate.setWebAppInitialized(key1);
                    }
                } else {
                    UnityAdsAdapter adapter = outer;
                    EventListener context = callContext;
                    String methodName = decodeName(100, '\0', 85).intern();
                    Object[] args = new Object[1];
                    args[1] = key1;
                    adapter.invokeScript(this, context, methodName, args);
                    if ((delegate == null ? 0 : one) != 0) {
                        delegate.setWebAppInitialized(key1);
                    }
                }
                int step = counterA + 91;
                counterB = step % 128;
                int parity = step % 2;
            }

            @Override
            public boolean isWebAppInitialized() {
                outer.invokeScript(this, callContext, decodeName(82, '\u378c', 30).intern());
                if ((delegate != null ? 0 : 1) != 1) {
                    int next = counterB + 29;
                    counterA = next % 128;
                    int parity = next % 2;
                    return delegate.isWebAppInitialized();
                }
                int next = counterB + 17;
                counterA = next % 128;
                int parity = next % 2;
                return false;
            }

            @Override
            public WebView getWebView() {
                outer.invokeScript(this, callContext, decodeName(112, '\0', 21).intern());
                if ((delegate != null ? 1 : 0) != 0) {
                    WebView webView = delegate.getWebView();
                    int next = counterB + 45;
                    counterA = next % 128;
                    int parity = next % 2;
                    return webView;
                }
                int next = counterA + 9;
                counterB = next % 128;
                int parity = next % 2;
                return null;
            }

            @Override
            public void setWebView(final WebView webView) {
                outer.invokeScript(this, callContext, decodeName(133, '\ufb56', 21).intern(), webView);
                if ((delegate != null ? 65 : 31) == 65) {
                    delegate.setWebView(webView);
                    int next = counterA + 9;
                    counterB = next % 128;
                    int parity = next % 2;
                }
                int next = counterA + 43;
                counterB = next % 128;
                if ((next % 2 != 0 ? 73 : 58) != 73) {
                    return;
                }
                try {
                    ((WebViewAppWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public Configuration getConfiguration() {
                int next = counterB + 31;
                counterA = next % 128;
                int parity = next % 2;
                UnityAdsAdapter adapter = outer;
                EventListener context = callContext;
                String methodName = decodeName(154, '\udc4b', 27).intern();
                int zero = 0;
                adapter.invokeScript(this, context, methodName);
                if ((delegate != null ? 26 : 63) != 63) {
                    int step = counterA + 101;
                    counterB = step % 128;
                    int branch = step % 2 != 0 ? 1 : zero;
                    Configuration configuration = delegate.getConfiguration();
                    if (branch == 1) {
                        try {
                            ((WebViewAppWrapper) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return configuration;
                }
                int step = counterB + 37;
                counterA = step % 128;
                if (step % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }

            @Override
            public void setConfiguration(final Configuration conf) {
                outer.invokeScript(this, callContext, decodeName(181, '\0', 27).intern(), conf);
                if ((delegate != null ? 1 : 0) == 1) {
                    int next = counterB + 29;
                    counterA = next % 128;
                    int parity = next % 2;
                    delegate.setConfiguration(conf);
                }
                int next = counterB + 107;
                counterA = next % 128;
                int parity = next % 2;
            }

            @Override
            public boolean sendEvent(Enum category, Enum method, Object... parameters) {
                outer.invokeScript(this,
                        callContext,
                        decodeName(208, '\u03a7', 20).intern(),
                        category,
                        method,
                        Arrays.asList(parameters));
                if ((delegate != null ? 1 : 0) != 1) {
                    int next = counterA + 75;
                    counterB = next % 128;
                    int parity = next % 2;
                    return false;
                }
                int next = counterA + 47;
                counterB = next % 128;
                boolean sent;
                if ((next % 2 != 0 ? 81 : 46) != 46) {
                    sent = delegate.sendEvent(category, method, parameters);
                    try {
                        ((WebViewAppWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    sent = delegate.sendEvent(category, method, parameters);
                }
                return sent;
            }

            @Override
            public boolean invokeMethod(String callID,
                                        String callbackID,
                                        Method method,
                                        Object... parameters) {
                int next = counterA + 53;
                counterB = next % 128;
                int parity = next % 2;
                outer.invokeScript(this,
                        callContext,
                        decodeName(228, '\0', 23).intern(),
                        callID, callbackID, method, Arrays.asList(parameters));
                if ((delegate != null ? 2 : 44) != 2) {
                    return false;
                }
                boolean invoked = delegate.invokeMethod(callID, callbackID, method, parameters);
                int step = counterB + 39;
                counterA = step % 128;
                if ((step % 2 == 0 ? 97 : 41) != 97) {
                    return invoked;
                }
                try {
                    int length = ((Object[]) null).length;
                    return invoked;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public boolean invokeCallback(Invocation invocation) {
                int next = counterA + 81;
                counterB = next % 128;
                int parity = next % 2;
                int one = 1;
                if ((parity != 0 ? 1 : 0) != 1) {
                    outer.invokeScript(this, callContext, decodeName(251, '\0', 25).intern(), invocation);
                    if ((delegate == null ? 0 : one) == 0) {
                        return false;
                    }
                } else {
                    UnityAdsAdapter adapter = outer;
                    EventListener context = callContext;
                    String methodName = decodeName(28098, '\0', 52).intern();
                    Object[] args = new Object[0];
                    args[1] = invocation;
                    adapter.invokeScript(this, context, methodName, args);
                    if ((delegate != null ? 0 : 1) == 1) {
                        return false;
                    }
                }
                boolean invoked = delegate.invokeCallback(invocation);
                int step = counterB + 3;
                counterA = step % 128;
                if (step % 2 == 0) {
                    try {
                        ((WebViewAppWrapper) null).superHashCode();
                        return invoked;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return invoked;
            }

            @Override
            public void addCallback(NativeCallback callback) {
                outer.invokeScript(this, callContext, decodeName(276, '\0', 22).intern(), callback);
                if ((delegate == null ? 0 : 1) != 0) {
                    int next = counterB + 93;
                    counterA = next % 128;
                    if ((next % 2 == 0 ? 4 : 57) != 57) {
                        delegate.addCallback(callback);
                        try {
                            int quotient = 40 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.addCallback(callback);
                    }
                }
                int next = counterA + 43;
                counterB = next % 128;
                int parity = next % 2;
            }

            @Override
            public void removeCallback(NativeCallback callback) {
                int next = counterA + 13;
                counterB = next % 128;
                int parity = next % 2;
                outer.invokeScript(this, callContext, decodeName(298, '\0', 25).intern(), callback);
                if ((delegate != null ? 76 : 27) == 76) {
                    int step = counterA + 43;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    delegate.removeCallback(callback);
                    int after = counterA + 83;
                    counterB = after % 128;
                    if (after % 2 != 0) {}
                }
            }

            @Override
            public NativeCallback getCallback(String id) {
                int next = counterB + 79;
                counterA = next % 128;
                if ((next % 2 == 0 ? 87 : 38) != 87) {
                    outer.invokeScript(this, callContext, decodeName(323, '\u3aba', 22).intern(), id);
                    if (delegate == null) {
                        return null;
                    }
                } else {
                    UnityAdsAdapter adapter = outer;
                    EventListener context = callContext;
                    String methodName = decodeName(13879, '\u3aba', 114).intern();
                    Object[] args = new Object[1];
                    args[1] = id;
                    adapter.invokeScript(this, context, methodName, args);
                    if ((delegate != null ? 4 : 27) == 27) {
                        return null;
                    }
                }
                int step = counterB + 7;
                counterA = step % 128;
                NativeCallback callback;
                if (step % 2 == 0) {
                    callback = delegate.getCallback(id);
                    try {
                        ((WebViewAppWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    callback = delegate.getCallback(id);
                }
                return callback;
            }

            @Override
            public final Object getListener() {
                int next = counterA + 117;
                counterB = next % 128;
                WebViewApp app;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    app = delegate;
                } else {
                    app = delegate;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return app;
            }

            // Decodes a string hidden in the key table.
            private static String decodeName(int keyCharIndex, char keyMask, int keyLen) {
                char[] str = new char[keyLen];
                for (int i = 0; (i < keyLen ? 0 : 1) != 1; i++) {
                    int next = counterB + 97;
                    counterA = next % 128;
                    int parity = next % 2;
                    str[i] = (char) (keyChars[keyCharIndex + i] ^ i * keySeed ^ keyMask);
                }
                String out = new String(str);
                int step = counterB + 35;
                counterA = step % 128;
                if ((step % 2 == 0 ? 54 : 34) != 54) {
                    return out;
                }
                try {
                    int length = ((Object[]) null).length;
                    return out;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class AdUnitAdapter extends AdapterFactory {
        private static int counterA;
        private static int counterB3 = 1;

        private static char[] keyChars3 = {};

        private static long keySeed3 = -2982367909840978210L;

        public AdUnitAdapter(final String nativeBridgeName, final IAgent agent) {
            super(nativeBridgeName, agent);
        }

        @Override
        public final Class findClass(final String name) {
            int next = counterB3 + 59;
            counterA = next % 128;
            int index = 2;
            int parity = next % 2;
            switch (name.hashCode()) {
                case -1965392927:
                    if (name.equals(decodeName(90, '\0', 15).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case -1406842887:
                    if (name.equals(decodeName(105, '\u30f5', 7).intern())) {
                        int step = counterB3 + 25;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case -1347165098:
                    if ((name.equals(decodeName(18, '\u3be8', 12).intern()) ? 58 : 9) != 9) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -498060603:
                    if (name.equals(decodeName(71, '\u374f', 9).intern())) {
                        int step = counterB3 + 77;
                        counterA = step % 128;
                        if ((step % 2 != 0 ? 38 : 29) != 38) {
                            index = 5;
                        }
                        break;
                    }
                    index = -1;
                    break;
                case -327500225:
                    if (name.equals(decodeName(45, '\0', 20).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case -324012869:
                    if (name.equals(decodeName(80, '\u3f9c', 10).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 252148886:
                    if (name.equals(decodeName(112, '\u8092', 14).intern())) {
                        int step = counterA + 123;
                        counterB3 = step % 128;
                        index = step % 2 == 0 ? 71 : 9;
                        break;
                    }
                    index = -1;
                    break;
                case 626721475:
                    if (name.equals(decodeName(0, '\0', 18).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                case 1246120607:
                    if (name.equals(decodeName(30, '\0', 15).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case 1955888231:
                    if (name.equals(decodeName(65, '\0', 6).intern())) {
                        int step = counterA + 57;
                        counterB3 = step % 128;
                        if (step % 2 == 0) {
                            index = 5;
                            break;
                        }
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.webview.WebViewApp.class;
                case 1:
                    return LegacyAppWrapper.class;
                case 2:
                    return com.unity3d.ads.request.WebRequestEvent.class;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.class;
                case 4:
                    return AdUnit.class;
                case 5:
                    return Placement.class;
                case 6:
                    return com.unity3d.ads.request.WebRequest.class;
                case 7:
                    return VideoPlayerView.class;
                case 8:
                    return com.unity3d.ads.webview.WebView.class;
                case 9:
                    return com.unity3d.ads.adunit.AdUnitActivity.class;
                default:
                    return super.findClass(name);
            }
        }

        @Override
        public final Object getCurrentApp() {
            int next = counterB3 + 57;
            counterA = next % 128;
            int parity = next % 2;
            com.unity3d.ads.webview.WebViewApp currentApp = com.unity3d.ads.webview.WebViewApp.getCurrentApp();
            int step = counterA + 65;
            counterB3 = step % 128;
            int stepParity = step % 2;
            return currentApp;
        }

        @Override
        public final Object wrapApp(final Object app, final EventListener callback) {
            LegacyAppWrapper wrapper = new LegacyAppWrapper((com.unity3d.ads.webview.WebViewApp) app, callback);
            int next = counterB3 + 89;
            counterA = next % 128;
            int parity = next % 2;
            return wrapper;
        }

        @Override
        public final void setCurrentApp(final Object app) {
            int next = counterB3 + 17;
            counterA = next % 128;
            int parity = next % 2;
            com.unity3d.ads.webview.WebViewApp.setCurrentApp((LegacyAppWrapper) app);
            int step = counterA + 11;
            counterB3 = step % 128;
            if ((step % 2 == 0 ? 13 : 5) != 13) {
                return;
            }
            try {
                ((AdUnitAdapter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getGameId() {
            int next = counterB3 + 3;
            counterA = next % 128;
            int parity = next % 2;
            String gameId = com.unity3d.ads.properties.ClientProperties.getGameId();
            int step = counterA + 53;
            counterB3 = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return gameId;
            }
            try {
                ((AdUnitAdapter) null).superHashCode();
                return gameId;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Enum parseEventCategory(final String category) {
            int next = counterA + 55;
            counterB3 = next % 128;
            int parity = next % 2;
            int index = -1;
            matched: {
                lifecycleCase: {
                    storageCase: {
                        videoPlayerCase: {
                            connectivityCase: {
                                cacheCase: {
                                    broadcastCase: {
                                        requestCase: {
                                            resolveCase: {
                                                if (parity == 0) {
                                                    int hashCode = category.hashCode();
                                                    try {
                                                        ((AdUnitAdapter) null).superHashCode();
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    switch (hashCode) {
                                                        case -1810696374:
                                                            break lifecycleCase;
                                                        case -1166291365:
                                                            break storageCase;
                                                        case -276710660:
                                                            break videoPlayerCase;
                                                        case -54373961:
                                                            break connectivityCase;
                                                        case 63879010:
                                                            break cacheCase;
                                                        case 1167718561:
                                                            break broadcastCase;
                                                        case 1813675631:
                                                            break requestCase;
                                                        case 1815350732:
                                                            break resolveCase;
                                                        case 1926303783:
                                                            break;
                                                        default:
                                                            break matched;
                                                    }
                                                } else {
                                                    switch (category.hashCode()) {
                                                        case -1810696374:
                                                            break lifecycleCase;
                                                        case -1166291365:
                                                            break storageCase;
                                                        case -276710660:
                                                            break videoPlayerCase;
                                                        case -54373961:
                                                            break connectivityCase;
                                                        case 63879010:
                                                            break cacheCase;
                                                        case 1167718561:
                                                            break broadcastCase;
                                                        case 1813675631:
                                                            break requestCase;
                                                        case 1815350732:
                                                            break resolveCase;
                                                        case 1926303783:
                                                            break;
                                                        default:
                                                            break matched;
                                                    }
                                                }
                                                if ((category.equals(decodeName(126, '\0', 6).intern()) ? 1 : 0) != 1) {
                                                    break matched;
                                                }
                                                index = 0;
                                                break matched;
                                            }
                                            if (category.equals(decodeName(150, '\u59f8', 7).intern())) {
                                                index = 3;
                                            }
                                            break matched;
                                        }
                                        if (category.equals(decodeName(143, '\0', 7).intern())) {
                                            index = 2;
                                        }
                                        break matched;
                                    }
                                    if (category.equals(decodeName(181, '\0', 9).intern())) {
                                        int step = counterA + 57;
                                        counterB3 = step % 128;
                                        index = step % 2 == 0 ? 13 : 7;
                                    }
                                    break matched;
                                }
                                if (category.equals(decodeName(157, '\0', 5).intern())) {
                                    index = 4;
                                }
                                break matched;
                            }
                            if (category.equals(decodeName(162, '\0', 12).intern())) {
                                index = 5;
                            }
                            break matched;
                        }
                        if (category.equals(decodeName(132, '\0', 11).intern())) {
                            index = 1;
                        }
                        break matched;
                    }
                    if ((category.equals(decodeName(174, '\0', 7).intern()) ? 75 : 88) != 88) {
                        index = 6;
                    }
                    break matched;
                }
                if ((category.equals(decodeName(190, '\0', 9).intern()) ? 93 : 25) != 25) {
                    index = 8;
                }
            }
            switch (index) {
                case 0: {
                    com.unity3d.ads.webview.WebViewEventCategory adUnit = com.unity3d.ads.webview.WebViewEventCategory.ADUNIT;
                    int step = counterA + 43;
                    counterB3 = step % 128;
                    int stepParity = step % 2;
                    return adUnit;
                }
                case 1:
                    return com.unity3d.ads.webview.WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return com.unity3d.ads.webview.WebViewEventCategory.REQUEST;
                case 3: {
                    com.unity3d.ads.webview.WebViewEventCategory resolve = com.unity3d.ads.webview.WebViewEventCategory.RESOLVE;
                    int step = counterB3 + 109;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    return resolve;
                }
                case 4:
                    return com.unity3d.ads.webview.WebViewEventCategory.CACHE;
                case 5:
                    return com.unity3d.ads.webview.WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return com.unity3d.ads.webview.WebViewEventCategory.STORAGE;
                case 7:
                    return com.unity3d.ads.webview.WebViewEventCategory.BROADCAST;
                case 8:
                    return com.unity3d.ads.webview.WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        @Override
        public final Enum parseRequestEvent(final String event) {
            int next = counterB3 + 109;
            counterA = next % 128;
            int branch = next % 2 != 0 ? 52 : 33;
            int index = -1;
            matched: {
                completeCase: {
                    if (branch != 33) {
                        int hashCode = event.hashCode();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hashCode == 183181625) {
                            break completeCase;
                        }
                        if (hashCode != 2066319421) {
                            break matched;
                        }
                    } else {
                        int hashCode = event.hashCode();
                        if (hashCode == 183181625) {
                            break completeCase;
                        }
                        if (hashCode != 2066319421) {
                            break matched;
                        }
                    }
                    if ((event.equals(decodeName(207, '\0', 6).intern()) ? 57 : 5) != 5) {
                        index = 1;
                    }
                    break matched;
                }
                if (event.equals(decodeName(199, '\u889a', 8).intern())) {
                    int step = counterB3 + 101;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        index = 0;
                    } else {
                        index = 1;
                    }
                }
            }
            if (index != 0) {
                if (index != 1) {
                    return null;
                }
                return com.unity3d.ads.request.WebRequestEvent.FAILED;
            }
            return com.unity3d.ads.request.WebRequestEvent.COMPLETE;
        }

        // Decodes a string hidden in the key table.
        private static String decodeName(int keyCharIndex, char keyMask, int keyLen) {
            int next = counterA + 69;
            counterB3 = next % 128;
            int parity = next % 2;
            char[] str = new char[keyLen];
            int i = 0;
            while ((i < keyLen ? 89 : 2) == 89) {
                int step = counterA + 3;
                counterB3 = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    str[i] = (char) (keyChars3[keyCharIndex + i] ^ i * keySeed3 ^ keyMask);
                    i++;
                    continue;
                }
                str[i] = (char) (keyChars3[keyCharIndex - i] % (i & keySeed3) * keyMask);
                i += 87;
            }
            return new String(str);
        }

        class LegacyAppWrapper extends com.unity3d.ads.webview.WebViewApp implements AdEventSink {
            private static int counterB;
            private static int counterA = 1;
            private static char[] keyChars = {};
            private static long keySeed = -8645214049499076838L;
            private AdUnitAdapter outer;

            private com.unity3d.ads.webview.WebViewApp delegate;
            private EventListener callContext;

            LegacyAppWrapper(final com.unity3d.ads.webview.WebViewApp delegate,
                             final EventListener callContext) {
                outer = AdUnitAdapter.this;
                this.delegate = delegate;
                this.callContext = callContext;
            }

            @Override
            public void setWebAppLoaded(final boolean key1) {
                int next = counterB + 121;
                counterA = next % 128;
                int parity = next % 2;
                AdUnitAdapter adapter = outer;
                EventListener context = callContext;
                int zero = 0;
                adapter.invokeScript(this, context, decodeName(0, '\0', 26).intern(), Boolean.valueOf(key1));
                if ((delegate != null ? 1 : 0) == 1) {
                    int step = counterB + 89;
                    counterA = step % 128;
                    int branch = step % 2 != 0 ? 1 : zero;
                    delegate.setWebAppLoaded(key1);
                    if (branch != 1) {
                        try {
                            ((LegacyAppWrapper) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int after = counterA + 61;
                counterB = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public boolean isWebAppLoaded() {
                int next = counterA + 73;
                counterB = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    outer.invokeScript(this, callContext, decodeName(75, '\u64c4', 11).intern(), new Object[0]);
                    if ((delegate != null ? 0 : 1) != 1) {
                        return delegate.isWebAppLoaded();
                    }
                } else {
                    outer.invokeScript(this, callContext, decodeName(26, '\u64c4', 25).intern(), new Object[0]);
                    if ((delegate != null ? 0 : 1) != 1) {
                        return delegate.isWebAppLoaded();
                    }
                }
                int step = counterB + 19;
                counterA = step % 128;
                if (step % 2 == 0) {
                    try {
                        ((LegacyAppWrapper) null).superHashCode();
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }

            @Override
            public void setWebAppInitialized(final boolean key1) {
                int next = counterB + 111;
                counterA = next % 128;
                int parity = next % 2;
                int zero = 0;
                delegated: {
                    if ((parity == 0 ? 1 : 0) != 0) {
                        AdUnitAdapter adapter = outer;
                        EventListener context = callContext;
                        String methodName = decodeName(51, '\0', 110).intern();
                        Object[] args = new Object[1];
                        args[1] = key1;
                        adapter.invokeScript(this, context, methodName, args);
                        if ((delegate != null ? 1 : zero) == 0) {
                            break delegated;
                        }
                    } else {
                        outer.invokeScript(this, callContext, decodeName(51, '\0', 31).intern(), Boolean.valueOf(key1));
                        if ((delegate == null ? 1 : zero) == 1) {
                            break delegated;
                        }
                    }
                    delegate.setWebAppInitialized(key1);
                    int step = counterB + 95;
                    counterA = step % 128;
                    int stepParity = step % 2;
                }
                int after = counterB + 27;
                counterA = after % 128;
                if ((after % 2 == 0 ? 79 : 58) != 58) {
                    try {
                        ((LegacyAppWrapper) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public boolean isWebAppInitialized() {
                outer.invokeScript(this, callContext, decodeName(82, '\u228f', 30).intern(), new Object[0]);
                com.unity3d.ads.webview.WebViewApp app = this.delegate;
                int one = 1;
                if ((app != null ? 1 : 0) != 0) {
                    int next = counterA + 37;
                    counterB = next % 128;
                    int parity = next % 2;
                    boolean initialized = this.delegate.isWebAppInitialized();
                    int step = counterA + 101;
                    counterB = step % 128;
                    if ((step % 2 == 0 ? 0 : one) != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return initialized;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return initialized;
                }
                return false;
            }

            @Override
            public com.unity3d.ads.webview.WebView getWebView() {
                outer.invokeScript(this, callContext, decodeName(112, '\uef97', 21).intern(), new Object[0]);
                if ((delegate != null ? 1 : 0) != 1) {
                    return null;
                }
                int next = counterB + 109;
                counterA = next % 128;
                int parity = next % 2;
                com.unity3d.ads.webview.WebView webView = delegate.getWebView();
                int step = counterA + 23;
                counterB = step % 128;
                if ((step % 2 != 0 ? 79 : 56) != 56) {
                    try {
                        int length = ((Object[]) null).length;
                        return webView;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return webView;
            }

            @Override
            public void setWebView(final com.unity3d.ads.webview.WebView webView) {
                int next = counterB + 93;
                counterA = next % 128;
                int parity = next % 2;
                AdUnitAdapter adapter = outer;
                EventListener context = callContext;
                String methodName = decodeName(133, '\0', 21).intern();
                int one = 1;
                adapter.invokeScript(this, context, methodName, webView);
                if ((delegate != null ? 0 : 1) == 0) {
                    int step = counterA + 29;
                    counterB = step % 128;
                    int branch = step % 2 != 0 ? 0 : one;
                    delegate.setWebView(webView);
                    if (branch == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int after = counterB + 3;
                counterA = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public com.unity3d.ads.configuration.Configuration getConfiguration() {
                outer.invokeScript(this, callContext, decodeName(154, '\uc884', 27).intern(), new Object[0]);
                if ((delegate != null ? 62 : 99) != 99) {
                    int next = counterB + 45;
                    counterA = next % 128;
                    int parity = next % 2;
                    return delegate.getConfiguration();
                }
                int next = counterB + 115;
                counterA = next % 128;
                int parity = next % 2;
                return null;
            }

            @Override
            public void setConfiguration(final com.unity3d.ads.configuration.Configuration configuration) {
                int next = counterB + 105;
                counterA = next % 128;
                if ((next % 2 == 0 ? 54 : 86) != 54) {
                    outer.invokeScript(this, callContext, decodeName(181, '\u5f33', 27).intern(), configuration);
                    if ((delegate != null ? 26 : 80) != 26) {
                        return;
                    }
                } else {
                    AdUnitAdapter adapter = outer;
                    EventListener context = callContext;
                    String methodName = decodeName(7609, '\u5f33', 48).intern();
                    Object[] args = new Object[1];
                    args[1] = configuration;
                    adapter.invokeScript(this, context, methodName, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.setConfiguration(configuration);
                int step = counterA + 103;
                counterB = step % 128;
                if (step % 2 != 0) {}
            }

            @Override
            public boolean sendEvent(Enum category, Enum method, Object... parameters) {
                int next = counterA + 119;
                counterB = next % 128;
                int branch = next % 2 != 0 ? 38 : 17;
                int one = 1;
                if (branch != 38) {
                    outer.invokeScript(this,
                            callContext,
                            decodeName(208, '\0', 20).intern(),
                            category,
                            method,
                            Arrays.asList(parameters));
                    if (delegate != null) {
                        return delegate.sendEvent(category, method, parameters);
                    }
                } else {
                    outer.invokeScript(this,
                            callContext,
                            decodeName(20130, '\0', 52).intern(),
                            category,
                            method,
                            Arrays.asList(parameters));
                    if ((delegate == null ? 0 : one) != 0) {
                        return delegate.sendEvent(category, method, parameters);
                    }
                }
                int step = counterB + 123;
                counterA = step % 128;
                if (step % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }

            @Override
            public boolean invokeMethod(String callID,
                                        String callbackID,
                                        Method method,
                                        Object... parameters) {
                int next = counterA + 9;
                counterB = next % 128;
                int parity = next % 2;
                outer.invokeScript(this,
                        callContext,
                        decodeName(228, '\0', 23).intern(),
                        callID, callbackID, method, Arrays.asList(parameters));
                if ((delegate != null ? 26 : 80) != 80) {
                    int step = counterB + 123;
                    counterA = step % 128;
                    if ((step % 2 == 0 ? 55 : 43) != 55) {
                        return delegate.invokeMethod(callID, callbackID, method, parameters);
                    }
                    boolean invoked = delegate.invokeMethod(callID, callbackID, method, parameters);
                    try {
                        ((LegacyAppWrapper) null).superHashCode();
                        return invoked;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }

            @Override
            public boolean invokeCallback(com.unity3d.ads.webview.bridge.Invocation key1) {
                int next = counterB + 63;
                counterA = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    outer.invokeScript(this, callContext, decodeName(251, '\u4c9e', 25).intern(), key1);
                    if ((delegate != null ? 1 : 0) == 1) {
                        return delegate.invokeCallback(key1);
                    }
                } else {
                    outer.invokeScript(this, callContext, decodeName(18131, '\u4c9e', 11).intern(), key1);
                    if (delegate != null) {
                        return delegate.invokeCallback(key1);
                    }
                }
                int step = counterB + 49;
                counterA = step % 128;
                int parity = step % 2;
                return false;
            }

            @Override
            public void addCallback(com.unity3d.ads.webview.bridge.NativeCallback key1) {
                outer.invokeScript(this, callContext, decodeName(276, '\ub3d1', 22).intern(), key1);
                if ((delegate != null ? 95 : 17) == 95) {
                    int next = counterA + 11;
                    counterB = next % 128;
                    int parity = next % 2;
                    delegate.addCallback(key1);
                }
                int step = counterB + 13;
                counterA = step % 128;
                if ((step % 2 == 0 ? 56 : 96) != 96) {
                    try {
                        ((LegacyAppWrapper) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void removeCallback(com.unity3d.ads.webview.bridge.NativeCallback key1) {
                int next = counterA + 9;
                counterB = next % 128;
                int parity = next % 2;
                outer.invokeScript(this, callContext, decodeName(298, '\uc22b', 25).intern(), key1);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.removeCallback(key1);
                }
                int step = counterB + 61;
                counterA = step % 128;
                if ((step % 2 == 0 ? 68 : 20) != 68) {
                    return;
                }
                try {
                    ((LegacyAppWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public com.unity3d.ads.webview.bridge.NativeCallback getCallback(String id) {
                outer.invokeScript(this, callContext, decodeName(323, '\0', 22).intern(), id);
                if ((delegate != null ? 63 : 15) != 15) {
                    com.unity3d.ads.webview.bridge.NativeCallback callback = delegate.getCallback(id);
                    int next = counterA + 51;
                    counterB = next % 128;
                    int parity = next % 2;
                    return callback;
                }
                int next = counterA + 27;
                counterB = next % 128;
                int parity = next % 2;
                return null;
            }

            @Override
            public final Object getListener() {
                int next = counterA + 123;
                counterB = next % 128;
                int parity = next % 2;
                com.unity3d.ads.webview.WebViewApp app = this.delegate;
                int step = counterA + 75;
                counterB = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int quotient = 31 / 0;
                        return app;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return app;
            }

            // Decodes a string hidden in the key table.
            private static String decodeName(int keyCharIndex, char keyMask, int keyLen) {
                int next = counterB + 33;
                counterA = next % 128;
                char[] str;
                int i;
                if ((next % 2 == 0 ? 73 : 37) != 73) {
                    str = new char[keyLen];
                    i = 0;
                } else {
                    str = new char[keyLen];
                    i = 1;
                }
                while (i < keyLen) {
                    int step = counterB + 7;
                    counterA = step % 128;
                    if ((step % 2 == 0 ? 18 : 45) != 18) {
                        str[i] = (char) (keyChars[keyCharIndex + i] ^ i * keySeed ^ keyMask);
                        i++;
                        continue;
                    }
                    str[i] = (char) ((keyChars[keyCharIndex + i] - i % keySeed) / keyMask);
                    i += 27;
                }
                return new String(str);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public class ExtendedListenerAdapter extends ListenerAdapter implements IUnityAdsExtendedListener {
        private static int counterA = 1;
        private static int counterB;
        private static char keyMask = '\u0006';
        private static char[] keyChars = {};
        private AdapterFactory outer;

        ExtendedListenerAdapter(final IUnityAdsListener listener, final EventListener callContext) {
            super(listener, callContext);
            outer = AdapterFactory.this;
        }

        @Override
        public void onUnityAdsClick(final String key1) {
            int next = counterA + 107;
            counterB = next % 128;
            if (next % 2 != 0) {
                AdapterFactory factory = outer;
                EventListener context = callContext;
                String methodName = decodeName(75, "", (byte) 49).intern();
                Object[] args = new Object[1];
                args[1] = key1;
                factory.invokeScript(this, context, methodName, args);
                if ((listener instanceof IUnityAdsExtendedListener ? 70 : 42) != 70) {
                    return;
                }
            } else {
                outer.invokeScript(this, callContext, decodeName(41, "", (byte) 110).intern(), key1);
                if ((!(listener instanceof IUnityAdsExtendedListener) ? 1 : 0) == 1) {
                    return;
                }
            }
            int step = counterB + 101;
            counterA = step % 128;
            int parity = step % 2;
            ((IUnityAdsExtendedListener) listener).onUnityAdsClick(key1);
            int after = counterA + 29;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onUnityAdsPlacementStateChanged(final String key1, final UnityAds.PlacementState key2,
                                                    final UnityAds.PlacementState key3) {
            int next = counterA + 61;
            counterB = next % 128;
            int parity = next % 2;
            outer.invokeScript(this, callContext, decodeName(57, "", (byte) 125).intern(), key1, key2, key3);
            if ((listener instanceof IUnityAdsExtendedListener ? 0 : 1) == 0) {
                ((IUnityAdsExtendedListener) listener).onUnityAdsPlacementStateChanged(key1, key2, key3);
                int step = counterB + 57;
                counterA = step % 128;
                if (step % 2 == 0) {}
            }
        }

        // Decodes a string by character pairs against the key table.
        private static String decodeName(int keyCharIndex, String str, byte i) {
            char[] c = (str != null) ? str.toCharArray() : null;
            char[] k = keyChars;
            char mask = keyMask;
            char[] s = new char[keyCharIndex];
            if (keyCharIndex % 2 != 0) {
                keyCharIndex--;
                s[keyCharIndex] = (char) (c[keyCharIndex] - i);
            }
            int j = 0;
            if ((keyCharIndex > 1 ? 1 : 0) != 0) {
                int next = counterA + 99;
                counterB = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 1) {
                    j = 1;
                }
                for (; j < keyCharIndex; j += 2) {
                    char first = c[j];
                    int pairIndex = j + 1;
                    char second = c[pairIndex];
                    if (first == second) {
                        int step = counterB + 101;
                        counterA = step % 128;
                        int parity = step % 2;
                        s[j] = (char) (first - i);
                        s[pairIndex] = (char) (second - i);
                    } else {
                        int firstRow = IndexMath.divide(first, mask);
                        int firstColumn = IndexMath.remainder(first, mask);
                        int secondRow = IndexMath.divide(second, mask);
                        int secondColumn = IndexMath.remainder(second, mask);
                        if ((firstColumn == secondColumn ? 37 : 75) != 37) {
                            if ((firstRow == secondRow ? 32 : 18) != 18) {
                                int step = counterA + 17;
                                counterB = step % 128;
                                int parity = step % 2;
                                int previousFirst = IndexMath.previousIndex(firstColumn, mask);
                                int previousSecond = IndexMath.previousIndex(secondColumn, mask);
                                int firstIndex = IndexMath.linearIndex(firstRow, previousFirst, mask);
                                int secondIndex = IndexMath.linearIndex(secondRow, previousSecond, mask);
                                s[j] = k[firstIndex];
                                s[pairIndex] = k[secondIndex];
                            } else {
                                int firstIndex = IndexMath.linearIndex(firstRow, secondColumn, mask);
                                int secondIndex = IndexMath.linearIndex(secondRow, firstColumn, mask);
                                s[j] = k[firstIndex];
                                s[pairIndex] = k[secondIndex];
                                int step = counterA + 21;
                                counterB = step % 128;
                                if (step % 2 != 0) {}
                            }
                        } else {
                            int previousFirst = IndexMath.previousIndex(firstRow, mask);
                            int previousSecond = IndexMath.previousIndex(secondRow, mask);
                            int firstIndex = IndexMath.linearIndex(previousFirst, firstColumn, mask);
                            int secondIndex = IndexMath.linearIndex(previousSecond, secondColumn, mask);
                            s[j] = k[firstIndex];
                            s[pairIndex] = k[secondIndex];
                        }
                    }
                }
            }
            return new String(s);
        }
    }

    public class ListenerAdapter implements AdEventSink, IUnityAdsListener {
        private static int counterA = 1;
        private static int counterB;
        private static long keySeed = -6076295314110285991L;
        private AdapterFactory outer = AdapterFactory.this;

        IUnityAdsListener listener;
        EventListener callContext;

        ListenerAdapter(final IUnityAdsListener listener, final EventListener callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onUnityAdsReady(final String key1) {
            outer.invokeScript(this, callContext, decodeName("").intern(), key1);
            if ((listener != null ? 0 : 1) == 0) {
                int next = counterB + 121;
                counterA = next % 128;
                int parity = next % 2;
                listener.onUnityAdsReady(key1);
                int step = counterB + 61;
                counterA = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onUnityAdsStart(final String key1) {
            outer.invokeScript(this, callContext, decodeName("").intern(), key1);
            if ((listener != null ? 86 : 17) == 86) {
                int next = counterA + 29;
                counterB = next % 128;
                if ((next % 2 != 0 ? 60 : 82) != 82) {
                    listener.onUnityAdsStart(key1);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onUnityAdsStart(key1);
                }
            }
            int step = counterA + 123;
            counterB = step % 128;
            if ((step % 2 != 0 ? 46 : 69) != 46) {
                return;
            }
            try {
                int quotient = 87 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onUnityAdsError(final UnityAds.UnityAdsError key1, final String key2) {
            int next = counterB + 53;
            counterA = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                AdapterFactory factory = this.outer;
                EventListener context = callContext;
                String methodName = decodeName("").intern();
                Object[] args = new Object[2];
                args[0] = key1;
                args[0] = key2;
                factory.invokeScript(this, context, methodName, args);
                if ((listener != null ? 78 : 75) != 78) {
                    int step = counterB + 1;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            } else {
                this.outer.invokeScript(this, callContext, decodeName("").intern(), key1, key2);
                if ((listener != null ? 1 : zero) == 0) {
                    int step = counterB + 1;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            }
            listener.onUnityAdsError(key1, key2);
            int step = counterB + 93;
            counterA = step % 128;
            int stepParity = step % 2;
            int after = counterB + 1;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onUnityAdsFinish(final String key1, final UnityAds.FinishState key2) {
            outer.invokeScript(this, callContext, decodeName("").intern(), key1, key2);
            if ((listener != null ? 75 : 83) != 83) {
                int next = counterA + 15;
                counterB = next % 128;
                int parity = next % 2;
                listener.onUnityAdsFinish(key1, key2);
                int step = counterB + 29;
                counterA = step % 128;
                if (step % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int next = counterB + 67;
            counterA = next % 128;
            int parity = next % 2;
            IUnityAdsListener delegate = listener;
            int step = counterB + 117;
            counterA = step % 128;
            int stepParity = step % 2;
            return delegate;
        }

        // Decodes a string whose first character is the key.
        private static String decodeName(final String name) {
            Object source = name;
            int next = counterA + 105;
            counterB = next % 128;
            converted: {
                if ((next % 2 != 0 ? 39 : 13) != 39) {
                    if (name == null) {
                        break converted;
                    }
                } else {
                    try {
                        ((ListenerAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (name == null) {
                        break converted;
                    }
                }
                source = name.toCharArray();
                int step = counterB + 105;
                counterA = step % 128;
                if (step % 2 == 0) {}
            }
            char[] e = (char[]) source;
            char k = e[0];
            char[] s = new char[e.length - 1];
            for (int i = 1; (i < e.length ? 81 : 77) == 81; i++) {
                int step = counterB + 123;
                counterA = step % 128;
                int parity = step % 2;
                s[i - 1] = (char) (e[i] ^ i * k ^ keySeed);
            }
            return new String(s);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
