package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Exposes HyprMX SDK classes and members to the agent by their encoded names.
 */
public abstract class HyprMXBridge extends NativeBridge {
    private static int branchCounter = 1;
    private static int branchOffset;
    private static char[] cipherData;
    private static long cipherKey;

    static {
        try {
            char[] cs = new char[991];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(cs, 0, 991);
            cipherData = cs;
            cipherKey = -5493242536307850526L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    HyprMXBridge(String s, IAgent agent) {
        super(s, agent);
    }

    @Override
    public final String fallbackOutput() {
        int next = branchOffset + 23;
        branchCounter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        try {
            return (String) (parity != 1 ? BuildConfig.class.getDeclaredField(decode(0, '\u8d8b', 58).intern())
                    : BuildConfig.class.getDeclaredField(decode(0, '\u8d8b', 12).intern())).get(null);
        } catch (Exception e1) {
            try {
                return getAgent().getFirstString(BuildConfig.class, decode(12, '\u8afb', 12).intern());
            } catch (Exception e2) {
                return null;
            }
        }
    }

    @Override
    Class findClass(String s) {
        int index = -1;
        int hashCode = s.hashCode();
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -2115661176:
                if (s.equals(decode(438, '\u4040', 30).intern())) {
                    index = 11;
                }
                break;
            case -2082076211:
                if ((s.equals(decode(720, '\u13a0', 28).intern()) ? 81 : 59) != 81) {
                    break;
                }
                index = 24;
                break;
            case -1983556162:
                if (s.equals(decode(748, '\u5c5b', 28).intern())) {
                    index = 25;
                }
                break;
            case -1783324338:
                if ((s.equals(decode(156, '\0', 54).intern()) ? 74 : 14) != 14) {
                    index = 4;
                }
                break;
            case -1711062568:
                if (s.equals(decode(40, '\0', 31).intern())) {
                    index = 1;
                }
                break;
            case -1632261541:
                if (s.equals(decode(591, '\0', 13).intern())) {
                    index = 18;
                }
                break;
            case -1625751435:
                if ((!s.equals(decode(325, '\u49f2', 65).intern()) ? 0 : one) != 0) {
                    index = 8;
                }
                break;
            case -1531986516:
                if (s.equals(decode(776, '\ub414', 29).intern())) {
                    index = 26;
                }
                break;
            case -1429076201:
                {
                    if ((s.equals(decode(563, '\0', 28).intern()) ? 9 : 50) != 9) {
                        break;
                    }
                    int next = branchOffset + 121;
                    branchCounter = next % 128;
                    index = next % 2 == 0 ? 51 : 17;
                    break;
                }
            case -1345825871:
                if (s.equals(decode(24, '\0', 16).intern())) {
                    index = 0;
                }
                break;
            case -1289932600:
                if (s.equals(decode(484, '\0', 16).intern())) {
                    int next = branchOffset + 47;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    index = 13;
                }
                break;
            case -1102538544:
                if ((s.equals(decode(674, '\ud82e', 26).intern()) ? 1 : zero) != 1) {
                    break;
                }
                index = 22;
                break;
            case -1056910325:
                if ((s.equals(decode(71, '\0', 63).intern()) ? 1 : zero) != 1) {
                    break;
                }
                index = 2;
                break;
            case -793729563:
                if (s.equals(decode(134, '\u1f8b', 22).intern())) {
                    index = 3;
                }
                break;
            case -684201479:
                if (s.equals(decode(700, '\0', 20).intern())) {
                    index = 23;
                }
                break;
            case -411143178:
                if ((s.equals(decode(235, '\0', 57).intern()) ? 45 : 57) != 57) {
                    index = 6;
                }
                break;
            case -58290677:
                if (s.equals(decode(414, '\0', 24).intern())) {
                    index = 10;
                }
                break;
            case -48720897:
                if (s.equals(decode(210, '\0', 25).intern())) {
                    index = 5;
                }
                break;
            case 9755866:
                if (s.equals(decode(623, '\uae0c', 27).intern())) {
                    index = 20;
                }
                break;
            case 748493318:
                if (s.equals(decode(604, '\ua2ce', 19).intern())) {
                    int next = branchCounter + 41;
                    branchOffset = next % 128;
                    int parity = next % 2;
                    index = 19;
                }
                break;
            case 902272186:
                if (s.equals(decode(538, '\ub82b', 25).intern())) {
                    int next = branchCounter + 91;
                    branchOffset = next % 128;
                    index = next % 2 != 0 ? 52 : 16;
                }
                break;
            case 1056638846:
                if (s.equals(decode(292, '\uf6ff', 33).intern())) {
                    index = 7;
                }
                break;
            case 1527993897:
                if (s.equals(decode(468, '\uf2f1', 16).intern())) {
                    index = 12;
                }
                break;
            case 1564846544:
                if (s.equals(decode(390, '\ua0c6', 24).intern())) {
                    index = 9;
                }
                break;
            case 1575934042:
                if (s.equals(decode(650, '\u6257', 24).intern())) {
                    int next = branchOffset + 5;
                    branchCounter = next % 128;
                    index = next % 2 == 0 ? 44 : 21;
                }
                break;
            case 1663517499:
                if ((!s.equals(decode(805, '\0', 30).intern()) ? 1 : zero) != 1) {
                    index = 27;
                }
                break;
            case 1775126662:
                if ((s.equals(decode(500, '\u9315', 13).intern()) ? 75 : 12) != 12) {
                    int next = branchCounter + 11;
                    branchOffset = next % 128;
                    int parity = next % 2;
                    index = 14;
                }
                break;
            case 1872662391:
                if (s.equals(decode(513, '\0', 25).intern())) {
                    int next = branchCounter + 97;
                    branchOffset = next % 128;
                    int parity = next % 2;
                    index = 15;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            case 25:
                return OfferViewerListenerAdapter.class;
            case 26:
                return WebViewClientListenerAdapter.class;
            case 27:
                return SkipListenerAdapter.class;
            default:
                return null;
        }
    }

    @Override
    Map<String, NativeBridge.BridgeFunction> createHandlers() {
        Map<String, NativeBridge.BridgeFunction> map = new HashMap<>();
        HyprMXBridge bridge = this;
        map.put(decode(835, '\u60d8', 23).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return HyprMXBridge.urlsOf((WebTrafficObject) list.get(0));
            }
        });
        map.put(decode(858, '\0', 28).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return HyprMXBridge.clickThroughUrlOf((OfferCacheEntity) list.get(0));
            }
        });
        map.put(decode(886, '\u4fd6', 34).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return HyprMXBridge.newOfferViewerAdapter(bridge, (OfferViewerHandler.OfferViewerHandlerListener) list.get(0), eventListener);
            }
        });
        map.put(decode(920, '\u3e10', 35).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return HyprMXBridge.newWebViewClientAdapter(bridge, (HyprMXWebViewClient.HyprMXWebViewClientListener) list.get(0), eventListener);
            }
        });
        map.put(decode(955, '\0', 36).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return HyprMXBridge.newSkipAdapter(bridge, (HyprMXSkipController.Listener) list.get(0), eventListener);
            }
        });
        int next = branchOffset + 69;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 77) != 0) {
            return map;
        }
        try {
            int unused = 83 / 0;
            return map;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static List urlsOf(WebTrafficObject object) {
        int next = branchCounter + 59;
        branchOffset = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        List urls = object.urls;
        if (parity != 1) {
            try {
                ((HyprMXBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int step = branchCounter + 57;
        branchOffset = step % 128;
        if ((step % 2 != 0 ? 69 : 47) != 69) {
            return urls;
        }
        try {
            int length = ((Object[]) null).length;
            return urls;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static String clickThroughUrlOf(OfferCacheEntity entity) {
        int next = branchOffset + 85;
        branchCounter = next % 128;
        int parity = next % 2;
        String clickThroughUrl = entity.clickThroughUrl;
        int step = branchCounter + 89;
        branchOffset = step % 128;
        if ((step % 2 != 0 ? 40 : 62) != 62) {
            try {
                int length = ((Object[]) null).length;
                return clickThroughUrl;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return clickThroughUrl;
    }

    static OfferViewerListenerAdapter newOfferViewerAdapter(HyprMXBridge bridge, OfferViewerHandler.OfferViewerHandlerListener listener, EventListener eventListener) {
        OfferViewerListenerAdapter adapter = bridge.new OfferViewerListenerAdapter(listener, eventListener);
        int next = branchOffset + 115;
        branchCounter = next % 128;
        int parity = next % 2;
        return adapter;
    }

    static WebViewClientListenerAdapter newWebViewClientAdapter(HyprMXBridge bridge, HyprMXWebViewClient.HyprMXWebViewClientListener listener, EventListener eventListener) {
        WebViewClientListenerAdapter adapter = bridge.new WebViewClientListenerAdapter(listener, eventListener);
        int next = branchOffset + 117;
        branchCounter = next % 128;
        int parity = next % 2;
        return adapter;
    }

    static SkipListenerAdapter newSkipAdapter(HyprMXBridge bridge, HyprMXSkipController.Listener listener, EventListener eventListener) {
        SkipListenerAdapter adapter = bridge.new SkipListenerAdapter(listener, eventListener);
        int next = branchCounter + 9;
        branchOffset = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((HyprMXBridge) null).superHashCode();
                return adapter;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return adapter;
    }

    // Decodes a string from the shared cipher table.
    private static String decode(int offset, char key, int length) {
        int next = branchCounter + 103;
        branchOffset = next % 128;
        int parity = next % 2;
        char[] cs = new char[length];
        int index = 0;
        while (true) {
            int step = 1;
            if ((index < length ? 1 : 0) != 1) {
                return new String(cs);
            }
            int round = branchCounter + 53;
            branchOffset = round % 128;
            if (round % 2 != 0) {
                step = 0;
            }
            if (step != 0) {
                cs[index] = (char) (int) (cipherData[offset + index] ^ index * cipherKey ^ key);
                index++;
                continue;
            }
            cs[index] = (char) (int) (cipherData[offset + index] * (index & cipherKey) % key);
            index += 14;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AdBridge extends HyprMXBridge {
        private static int adCounter = 1;
        private static int adOffset;
        private static char[] adCipherData = {};
        private static long adCipherKey = -2142464557137395263L;

        public AdBridge(String s, IAgent agent) {
            super(s, agent);
        }

        @Override
        final Class findClass(String s) {
            int index = -1;
            int hashCode = s.hashCode();
            int zero = 0;
            if (hashCode != -2060981001) {
                if (hashCode != -352824194) {
                    if (hashCode != 2115) {
                        if (hashCode == 99044255 && (s.equals(decodeAdString(0, '\u9dc3', 13).intern()) ? 1 : 0) == 1) {
                            index = 0;
                        }
                    } else if (s.equals(decodeAdString(13, '\uc017', 2).intern())) {
                        int next = adCounter + 9;
                        adOffset = next % 128;
                        int parity = next % 2;
                        index = 1;
                    }
                } else if (s.equals(decodeAdString(31, '\u66d2', 17).intern())) {
                    int next = adCounter + 21;
                    adOffset = next % 128;
                    int parity = next % 2;
                    index = 3;
                }
            } else if ((s.equals(decodeAdString(15, '\u4dc0', 16).intern()) ? 12 : 80) == 12) {
                int next = adCounter + 21;
                adOffset = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 0) {
                    index = 2;
                } else {
                    index = 4;
                }
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return super.findClass(s);
                        }
                        return PreloadedVastData.class;
                    }
                    return DependencyHolder.class;
                }
                return Ad.class;
            }
            return PlacementType.class;
        }

        @Override
        final Map<String, NativeBridge.BridgeFunction> createHandlers() {
            Map<String, NativeBridge.BridgeFunction> map = super.createHandlers();
            AdBridge bridge = this;
            map.put(decodeAdString(48, '\u55f8', 9).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.typeOf((Ad) list.get(0));
                }
            });
            map.put(decodeAdString(57, '\u61e4', 20).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.placementTypeOf((String) list.get(0));
                }
            });
            map.put(decodeAdString(77, '\0', 25).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.dralatecIntOf((Ad) list.get(0));
                }
            });
            map.put(decodeAdString(102, '\ub1bf', 21).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.dralatecStringOf((Ad) list.get(0));
                }
            });
            map.put(decodeAdString(123, '\u15fa', 27).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.dependencyHolder();
                }
            });
            map.put(decodeAdString(150, '\0', 16).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.distributorIdOf((DependencyHolder) list.get(0));
                }
            });
            map.put(decodeAdString(166, '\0', 19).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.hyprMXController();
                }
            });
            map.put(decodeAdString(185, '\u4fd3', 22).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.placementControllerOf((HyprMXController) list.get(0));
                }
            });
            map.put(decodeAdString(207, '\0', 16).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.preloadedDataOf((DependencyHolder) list.get(0));
                }
            });
            map.put(decodeAdString(223, '\0', 13).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return AdBridge.parametersOf((PreloadedVastData) list.get(0));
                }
            });
            int next = adCounter + 87;
            adOffset = next % 128;
            if ((next % 2 != 0 ? 49 : 28) != 49) {
                return map;
            }
            try {
                ((AdBridge) null).superHashCode();
                return map;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static String typeOf(Ad ad) {
            int next = adOffset + 31;
            adCounter = next % 128;
            int parity = next % 2;
            String type = ad.type;
            int step = adOffset + 57;
            adCounter = step % 128;
            int stepParity = step % 2;
            return type;
        }

        static Object placementTypeOf(String s) {
            int next = adCounter + 35;
            adOffset = next % 128;
            int parity = next % 2 != 0 ? 9 : 18;
            int index = -1;
            resolved: {
                invalidCase: {
                    interstitialCase: {
                        notInitializedCase: {
                            if (parity != 18) {
                                int hashCode = s.hashCode();
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                                switch (hashCode) {
                                    case -1617199657:
                                        break invalidCase;
                                    case -1372958932:
                                        break interstitialCase;
                                    case -65580248:
                                        break notInitializedCase;
                                    case 543046670:
                                        break;
                                    default:
                                        break resolved;
                                }
                            } else {
                                switch (s.hashCode()) {
                                    case -1617199657:
                                        break invalidCase;
                                    case -1372958932:
                                        break interstitialCase;
                                    case -65580248:
                                        break notInitializedCase;
                                    case 543046670:
                                        break;
                                    default:
                                        break resolved;
                                }
                            }
                            if ((s.equals(decodeAdString(236, '\0', 8).intern()) ? 1 : 0) != 0) {
                                index = 0;
                            }
                            break resolved;
                        }
                        if ((s.equals(decodeAdString(263, '\u9192', 15).intern()) ? 11 : 48) != 11) {
                            break resolved;
                        }
                        index = 3;
                        break resolved;
                    }
                    if (s.equals(decodeAdString(244, '\u5e8f', 12).intern())) {
                        int step = adOffset + 125;
                        adCounter = step % 128;
                        int stepParity = step % 2;
                        index = 1;
                    }
                    break resolved;
                }
                if (s.equals(decodeAdString(256, '\uf64f', 7).intern())) {
                    index = 2;
                }
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            int step = adOffset + 97;
                            adCounter = step % 128;
                            int stepParity = step % 2;
                            return null;
                        }
                        return PlacementType.NOT_INITIALIZED;
                    }
                    return PlacementType.INVALID;
                }
                return PlacementType.INTERSTITIAL;
            }
            return PlacementType.REWARDED;
        }

        static int dralatecIntOf(Ad ad) {
            int next = adCounter + 1;
            adOffset = next % 128;
            int flag = next % 2 != 0 ? 5 : 77;
            int value = DralatecBridge.ﾒ(ad);
            if (flag == 5) {
                try {
                    int unused = 16 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return value;
        }

        static String dralatecStringOf(Ad ad) {
            int next = adCounter + 71;
            adOffset = next % 128;
            int parity = next % 2;
            String s = DralatecBridge.ｋ(ad);
            int step = adOffset + 71;
            adCounter = step % 128;
            int stepParity = step % 2;
            return s;
        }

        static DependencyHolder dependencyHolder() {
            int next = adCounter + 111;
            adOffset = next % 128;
            int parity = next % 2;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            int step = adCounter + 25;
            adOffset = step % 128;
            int stepParity = step % 2;
            return holder;
        }

        static String distributorIdOf(DependencyHolder holder) {
            int next = adOffset + 101;
            adCounter = next % 128;
            int parity = next % 2;
            String distributorId = holder.getDistributorId();
            int step = adCounter + 47;
            adOffset = step % 128;
            int stepParity = step % 2;
            return distributorId;
        }

        static HyprMXController hyprMXController() {
            int next = adOffset + 105;
            adCounter = next % 128;
            HyprMXController controller;
            if ((next % 2 == 0 ? 39 : 48) != 48) {
                controller = com.hyprmx.android.sdk.core.DralatecBridge.ﾇ();
                try {
                    int unused = 62 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                controller = com.hyprmx.android.sdk.core.DralatecBridge.ﾇ();
            }
            return controller;
        }

        static PlacementController placementControllerOf(HyprMXController controller) {
            int next = adOffset + 67;
            adCounter = next % 128;
            int parity = next % 2;
            PlacementController placementController = controller.getPlacementController();
            int step = adCounter + 75;
            adOffset = step % 128;
            if ((step % 2 != 0 ? 14 : 66) != 66) {
                try {
                    ((AdBridge) null).superHashCode();
                    return placementController;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return placementController;
        }

        static PreloadedVastData preloadedDataOf(DependencyHolder holder) {
            int next = adOffset + 85;
            adCounter = next % 128;
            int flag = next % 2 == 0 ? 52 : 92;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            if (flag != 92) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int step = adOffset + 115;
            adCounter = step % 128;
            int stepParity = step % 2;
            return preloadedData;
        }

        static JSONObject parametersOf(PreloadedVastData data) {
            int next = adOffset + 99;
            adCounter = next % 128;
            int parity = next % 2;
            JSONObject parameters = data.getParameters();
            int step = adCounter + 33;
            adOffset = step % 128;
            int stepParity = step % 2;
            return parameters;
        }

        // Decodes a string from this bridge's cipher table.
        private static String decodeAdString(int offset, char key, int length) {
            char[] cs = new char[length];
            int next = adCounter + 41;
            adOffset = next % 128;
            int parity = next % 2;
            int index = 0;
            while ((index < length ? 83 : 90) == 83) {
                int step = adCounter + 119;
                adOffset = step % 128;
                if (step % 2 != 0) {
                    cs[index] = (char) (int) ((adCipherData[offset * index] & index + adCipherKey) % key);
                    index += 68;
                    continue;
                }
                cs[index] = (char) (int) (adCipherData[offset + index] ^ index * adCipherKey ^ key);
                index++;
            }
            return new String(cs);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class OfferBridge extends HyprMXBridge {
        private static char offerCipherKey = '\u0006';
        private static int offerCounter = 1;
        private static int offerOffset;
        private static char[] offerCipherTable = {};

        public OfferBridge(String s, IAgent agent) {
            super(s, agent);
        }

        @Override
        final Class findClass(String s) {
            int next = offerCounter + 51;
            offerOffset = next % 128;
            int parity = next % 2;
            int index = -1;
            int hashCode = s.hashCode();
            if (hashCode != 76098108) {
                if (hashCode == 1596441900
                        && s.equals(decodeOfferString(12, "", (byte) 28).intern())) {
                    index = 0;
                }
            } else if ((s.equals(decodeOfferString(5, "", (byte) 5).intern()) ? 0 : 1) != 1) {
                index = 1;
            }
            if (index != 0) {
                if (index != 1) {
                    Class type = super.findClass(s);
                    int step = offerOffset + 49;
                    offerCounter = step % 128;
                    int stepParity = step % 2;
                    return type;
                }
                Class<Offer> type = Offer.class;
                int step = offerCounter + 71;
                offerOffset = step % 128;
                if (step % 2 != 0) {
                    try {
                        ((OfferBridge) null).superHashCode();
                        return type;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return type;
            }
            Class<HyprMXHelper> type = HyprMXHelper.class;
            int step = offerCounter + 83;
            offerOffset = step % 128;
            if ((step % 2 != 0 ? 51 : 27) != 51) {
                return type;
            }
            try {
                int unused = 2 / 0;
                return type;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        final Map<String, NativeBridge.BridgeFunction> createHandlers() {
            Map<String, NativeBridge.BridgeFunction> map = super.createHandlers();
            OfferBridge bridge = this;
            map.put(decodeOfferString(12, "", (byte) 20).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return OfferBridge.offerTypeOf((Offer) list.get(0));
                }
            });
            map.put(decodeOfferString(17, "", (byte) 50)
                    .intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return OfferBridge.rewardQuantityOf((Offer) list.get(0));
                }
            });
            map.put(decodeOfferString(13, "", (byte) 124).intern(),
                    new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return OfferBridge.rewardTextOf((Offer) list.get(0));
                }
            });
            map.put(decodeOfferString(16, "",
                    (byte) 47).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return OfferBridge.helperDistributorIdOf((HyprMXHelper) list.get(0));
                }
            });
            map.put(decodeOfferString(13, "", (byte) 103).intern(),
                    new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return OfferBridge.propertyIdOf((HyprMXHelper) list.get(0));
                }
            });
            map.put(decodeOfferString(23,
                    "",
                    (byte) 58).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener eventListener) {
                    return OfferBridge.helperInstance();
                }
            });
            int next = offerOffset + 113;
            offerCounter = next % 128;
            int parity = next % 2;
            return map;
        }

        static String offerTypeOf(Offer offer) {
            int next = offerOffset + 111;
            offerCounter = next % 128;
            int parity = next % 2;
            String type = offer.type;
            int step = offerOffset + 51;
            offerCounter = step % 128;
            int stepParity = step % 2;
            return type;
        }

        static int rewardQuantityOf(Offer offer) {
            int next = offerOffset + 9;
            offerCounter = next % 128;
            int parity = next % 2;
            int rewardQuantity = offer.getRewardQuantity();
            int step = offerOffset + 59;
            offerCounter = step % 128;
            int stepParity = step % 2;
            return rewardQuantity;
        }

        static String rewardTextOf(Offer offer) {
            int next = offerCounter + 25;
            offerOffset = next % 128;
            int parity = next % 2;
            String rewardText = offer.getRewardText();
            int step = offerCounter + 61;
            offerOffset = step % 128;
            int stepParity = step % 2;
            return rewardText;
        }

        static String helperDistributorIdOf(HyprMXHelper helper) {
            int next = offerCounter + 25;
            offerOffset = next % 128;
            int parity = next % 2;
            int one = 1;
            int flag = parity != 0 ? 1 : 0;
            String distributorId = helper.getDistributorId();
            if (flag != 0) {
                try {
                    int unused = 12 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int step = offerOffset + 17;
            offerCounter = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                try {
                    int unused = 77 / 0;
                    return distributorId;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return distributorId;
        }

        static String propertyIdOf(HyprMXHelper helper) {
            int next = offerCounter + 75;
            offerOffset = next % 128;
            int parity = next % 2;
            String propertyId = helper.getPropertyId();
            int step = offerOffset + 31;
            offerCounter = step % 128;
            int stepParity = step % 2;
            return propertyId;
        }

        static HyprMXHelper helperInstance() {
            int next = offerOffset + 41;
            offerCounter = next % 128;
            HyprMXHelper instance;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                instance = HyprMXHelper.getInstance();
                try {
                    ((OfferBridge) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                instance = HyprMXHelper.getInstance();
            }
            int step = offerCounter + 115;
            offerOffset = step % 128;
            int stepParity = step % 2;
            return instance;
        }

        // Decodes a string pairwise against a character grid (Playfair-style).
        private static String decodeOfferString(int length, String s, byte shift) {
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            char[] table = OfferBridge.offerCipherTable;
            char key = offerCipherKey;
            char[] out = new char[length];
            if ((length % 2 != 0 ? 11 : 32) == 11) {
                length--;
                out[length] = (char) (cs[length] - shift);
            }
            if (length > 1) {
                int next = offerCounter + 61;
                offerOffset = next % 128;
                int pos;
                if ((next % 2 != 0 ? 31 : 9) != 31) {
                    pos = 0;
                } else {
                    pos = 1;
                }
                for (; pos < length; pos += 2) {
                    char first = cs[pos];
                    int nextPos = pos + 1;
                    char second = cs[nextPos];
                    if ((first == second ? 0 : 1) != 1) {
                        out[pos] = (char) (first - shift);
                        out[nextPos] = (char) (second - shift);
                    } else {
                        int firstRow = GridCipher.rowOf(first, key);
                        int firstColumn = GridCipher.columnOf(first, key);
                        int secondRow = GridCipher.rowOf(second, key);
                        int secondColumn = GridCipher.columnOf(second, key);
                        if ((firstColumn == secondColumn ? 40 : 22) != 22) {
                            int firstNextRow = GridCipher.next(firstRow, key);
                            int secondNextRow = GridCipher.next(secondRow, key);
                            int firstIndex = GridCipher.cellIndex(firstNextRow, firstColumn, key);
                            int secondIndex = GridCipher.cellIndex(secondNextRow, secondColumn, key);
                            out[pos] = table[firstIndex];
                            out[nextPos] = table[secondIndex];
                        } else if ((firstRow == secondRow ? 52 : 17) != 17) {
                            int step = offerCounter + 71;
                            offerOffset = step % 128;
                            int stepParity = step % 2;
                            int firstNextColumn = GridCipher.next(firstColumn, key);
                            int secondNextColumn = GridCipher.next(secondColumn, key);
                            int firstIndex = GridCipher.cellIndex(firstRow, firstNextColumn, key);
                            int secondIndex = GridCipher.cellIndex(secondRow, secondNextColumn, key);
                            out[pos] = table[firstIndex];
                            out[nextPos] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, key);
                            int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, key);
                            out[pos] = table[firstIndex];
                            out[nextPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class SkipListenerAdapter implements HyprMXSkipController.Listener, AdEventSink {
        private static int skipCounter = 1;
        private static long skipCipherKey = -5231344524738558064L;
        private static int skipOffset;
        private HyprMXBridge bridge = HyprMXBridge.this;
        private HyprMXSkipController.Listener listener;
        private EventListener eventListener;

        SkipListenerAdapter(HyprMXSkipController.Listener listener, EventListener eventListener) {
            this.listener = listener;
            this.eventListener = eventListener;
        }

        @Override
        public void onSkipOffsetReached() {
            int next = skipCounter + 17;
            skipOffset = next % 128;
            if (next % 2 != 0) {
                bridge.invokeScript(this, eventListener,
                        decodeSkipString("")
                        .intern(), new Object[1]);
                if ((listener != null ? 35 : 53) == 35) {
                    listener.onSkipOffsetReached();
                }
            } else {
                bridge.invokeScript(this, eventListener,
                        decodeSkipString("")
                        .intern(), new Object[0]);
                if (listener != null) {
                    listener.onSkipOffsetReached();
                }
            }
            int step = skipCounter + 67;
            skipOffset = step % 128;
            if ((step % 2 != 0 ? 61 : 63) != 61) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final Object getListener() {
            int next = skipCounter + 13;
            skipOffset = next % 128;
            HyprMXSkipController.Listener result;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                result = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                result = listener;
            }
            return result;
        }

        // The first character is the key for the rest.
        private static String decodeSkipString(String s) {
            Object o = s;
            int next = skipOffset + 77;
            skipCounter = next % 128;
            if ((next % 2 == 0 ? 13 : 83) != 83) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (s != null) {
                    o = s.toCharArray();
                }
            } else if (s != null) {
                o = s.toCharArray();
            }
            char[] cs = (char[]) o;
            char first = cs[0];
            char[] out = new char[cs.length - 1];
            for (int index = 1; (index < cs.length ? 0 : 1) == 0; index++) {
                int step = skipCounter + 43;
                skipOffset = step % 128;
                int parity = step % 2;
                out[index - 1] = (char) (int) (cs[index] ^ index * first ^ skipCipherKey);
            }
            return new String(out);
        }
    }

    class WebViewClientListenerAdapter implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdEventSink {
        private static int webCounter = 1;
        private static int webOffset;
        private static char[] webCipherData = {};
        private HyprMXBridge bridge = HyprMXBridge.this;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private EventListener eventListener;

        WebViewClientListenerAdapter(HyprMXWebViewClient.HyprMXWebViewClientListener listener, EventListener eventListener) {
            this.listener = listener;
            this.eventListener = eventListener;
        }

        @Override
        public void onWebViewClientPageFinished(WebView view, String url) {
            bridge.invokeScript(this, eventListener,
                    decodeWebViewString("",
                    new int[]{}, true).intern(), view, url);
            if ((listener != null ? 17 : 8) != 8) {
                int next = webOffset + 77;
                webCounter = next % 128;
                int parity = next % 2;
                listener.onWebViewClientPageFinished(view, url);
                int step = webCounter + 61;
                webOffset = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            int next = webCounter + 33;
            webOffset = next % 128;
            int parity = next % 2;
            bridge.invokeScript(this, eventListener,
                    decodeWebViewString("",
                    new int[]{}, true).intern(), view, Integer.valueOf(errorCode), description, failingUrl);
            if ((listener != null ? 28 : 35) == 28) {
                listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
                int step = webCounter + 67;
                webOffset = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            bridge.invokeScript(this, eventListener,
                    decodeWebViewString("",
                    new int[]{}, true).intern(), view, url);
            if ((listener != null ? 0 : 1) != 1) {
                int next = webOffset + 93;
                webCounter = next % 128;
                int parity = next % 2;
                boolean shouldOverrideUrlLoading = listener.shouldOverrideUrlLoading(view, url);
                int step = webOffset + 125;
                webCounter = step % 128;
                int stepParity = step % 2;
                return shouldOverrideUrlLoading;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            int next = webOffset + 81;
            webCounter = next % 128;
            int flag = next % 2 == 0 ? 45 : 19;
            int zero = 0;
            if (flag != 19) {
                HyprMXBridge target = bridge;
                EventListener events = eventListener;
                String name = decodeWebViewString("",
                        new int[]{}, true).intern();
                Object[] args = new Object[4];
                args[1] = view;
                args[1] = url;
                args[3] = favicon;
                target.invokeScript(this, events, name, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                bridge.invokeScript(this, eventListener,
                        decodeWebViewString("",
                        new int[]{}, true).intern(), view, url, favicon);
                if (listener == null) {
                    return;
                }
            }
            int step = webCounter + 23;
            webOffset = step % 128;
            int stepParity = step % 2;
            listener.onPageStarted(view, url, favicon);
        }

        @Override
        public final Object getListener() {
            int next = webOffset + 97;
            webCounter = next % 128;
            int parity = next % 2;
            HyprMXWebViewClient.HyprMXWebViewClientListener result = listener;
            int step = webOffset + 53;
            webCounter = step % 128;
            int stepParity = step % 2;
            return result;
        }

        // Decodes a slice of the cipher table: bit-unfolds, rotates, optionally reverses and shifts it.
        private static String decodeWebViewString(String s, int[] is, boolean reverse) {
            byte[] bytes;
            try {
                bytes = (byte[]) (s != null ? s.getBytes("") : s);
            } catch (UnsupportedEncodingException ex) {
                throw sneakyThrow(ex);
            }
            int index = 0;
            int start = is[0];
            int length = is[1];
            int shift = is[2];
            int rotation = is[3];
            char[] table = WebViewClientListenerAdapter.webCipherData;
            char[] cs = new char[length];
            System.arraycopy(table, start, cs, 0, length);
            char[] out;
            if (bytes != null) {
                int next = webOffset + 117;
                webCounter = next % 128;
                int pos;
                char previous;
                if (next % 2 == 0) {
                    out = new char[length];
                    pos = 1;
                    previous = '\u0001';
                } else {
                    out = new char[length];
                    pos = 0;
                    previous = '\0';
                }
                for (; (pos < length ? 0 : 1) != 1; pos++) {
                    int step = webCounter + 49;
                    webOffset = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1 ? bytes[pos] == 0 : bytes[pos] == 1) {
                        out[pos] = (char) ((cs[pos] << 1) + 1 - previous);
                    } else {
                        out[pos] = (char) ((cs[pos] << 1) - previous);
                    }
                    previous = out[pos];
                }
            } else {
                out = cs;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int step = webOffset + 75;
                webCounter = step % 128;
                if (step % 2 == 0) {}
                for (int pos = 0; pos < length; pos++) {
                    result[pos] = out[length - pos - 1];
                }
            } else {
                result = out;
            }
            if (shift > 0) {
                for (; index < length; index++) {
                    result[index] -= is[2];
                }
            }
            return new String(result);
        }
    }

    class OfferViewerListenerAdapter implements OfferViewerHandler.OfferViewerHandlerListener, AdEventSink {
        private static int offerViewerCounter = 1;
        private static int baseShift = 168;
        private static int offerViewerOffset;
        private HyprMXBridge bridge = HyprMXBridge.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private EventListener eventListener;

        OfferViewerListenerAdapter(OfferViewerHandler.OfferViewerHandlerListener listener, EventListener eventListener) {
            this.listener = listener;
            this.eventListener = eventListener;
        }

        @Override
        public void onHandleMessageTimeOut() {
            int next = offerViewerOffset + 117;
            offerViewerCounter = next % 128;
            if (next % 2 == 0) {
                bridge.invokeScript(this, eventListener,
                        decodeOfferViewerString(true, 12152, 58,
                        "",
                        1).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeScript(this, eventListener,
                        decodeOfferViewerString(false, 268, 49,
                        "",
                        1).intern(), new Object[0]);
                if ((listener != null ? 1 : 0) == 0) {
                    return;
                }
            }
            listener.onHandleMessageTimeOut();
            int step = offerViewerCounter + 71;
            offerViewerOffset = step % 128;
            if (step % 2 != 0) {}
        }

        @Override
        public final Object getListener() {
            int next = offerViewerOffset + 21;
            offerViewerCounter = next % 128;
            int parity = next % 2;
            OfferViewerHandler.OfferViewerHandlerListener result = listener;
            int step = offerViewerOffset + 89;
            offerViewerCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            try {
                int unused = 53 / 0;
                return result;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Shifts each character, then rotates and optionally reverses the result.
        private static String decodeOfferViewerString(boolean reverse, int offset, int length, String s, int rotation) {
            Object o = s;
            int index = 0;
            if ((s != null ? 1 : 0) != 0) {
                o = s.toCharArray();
                int next = offerViewerCounter + 13;
                offerViewerOffset = next % 128;
                int parity = next % 2;
            }
            char[] cs = (char[]) o;
            char[] out = new char[length];
            int pos = 0;
            while (pos < length) {
                int next = offerViewerCounter + 99;
                offerViewerOffset = next % 128;
                int parity = next % 2;
                out[pos] = (char) (cs[pos] + offset);
                out[pos] -= baseShift;
                pos++;
                int step = offerViewerCounter + 121;
                offerViewerOffset = step % 128;
                if (step % 2 != 0) {}
            }
            if ((rotation > 0 ? 0 : 1) == 0) {
                int next = offerViewerCounter + 53;
                offerViewerOffset = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                result = new char[length];
                for (; index < length; index++) {
                    result[index] = out[length - index - 1];
                }
            } else {
                result = out;
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
