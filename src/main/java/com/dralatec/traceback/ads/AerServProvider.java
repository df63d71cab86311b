package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServProvider extends NativeBridge {
    // Counters mixed into the control flow; some parities lead into deliberate faults.
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] stringTable;
    private static long xorKey;

    static {
        try {
            int length = 1562;
            String packedTable = "";
            byte[] bytes = packedTable.getBytes("");
            char[] chars = new char[length];
            ByteBuffer.wrap(bytes).asCharBuffer().get(chars, 0, chars.length);
            stringTable = chars;
            xorKey = -5297311580760975109L;
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    public AerServProvider(String place, IAgent agent) {
        super(place, agent);
    }

    @Override
    public final String fallbackOutput() {
        counterB = (counterA + 7) % 128;
        if ((counterA + 7) % 2 == 0) {
            boolean hasOutput = hasOutput();
            int length = ((Object[]) null).length;
            if (hasOutput) {
                return getOutput();
            }
        } else if (hasOutput()) {
            return getOutput();
        }
        counterB = (counterA + 119) % 128;
        setOutput(getAgent().getFirstString(
                UrlBuilder.class, decodeName(0, '\0', 6).intern()));
        return getOutput();
    }

    /**
     * @param className The name to look up
     * @return The class registered under that name, or null
     */
    @Override
    final Class findClass(String className) {
        switch (className.hashCode()) {
            case -2145002398:
                if (className.equals(decodeName(71, '\0', 29).intern())) {
                    return ASWebviewInterstitialActivity.class;
                }
                break;
            case -2139192457:
                if (className.equals(decodeName(514, '\u742f', 19).intern())) {
                    return VpaidPlayerListener.class;
                }
                break;
            case -2101083431:
                if (className.equals(decodeName(420, '\0', 6).intern())) {
                    return InLine.class;
                }
                break;
            case -2096352748:
                if (className.equals(decodeName(353, '\0', 10).intern())) {
                    counterA = (counterB + 45) % 128;
                    if ((counterB + 45) % 2 != 0) {
                        return null;
                    }
                    return ProviderAd.class;
                }
                break;
            case -1967064123:
                if (className.equals(decodeName(163, '\0', 29).intern())) {
                    return AerServBanner.class;
                }
                break;
            case -1712420349:
                if (className.equals(decodeName(495, '\0', 19).intern())) {
                    return CompanionAdListener.class;
                }
                break;
            case -1643303964:
                if (className.equals(decodeName(267, '\0', 24).intern())) {
                    return ExecutePlacementListener.class;
                }
                break;
            case -1282298320:
                if (className.equals(decodeName(150, '\0', 13).intern())) {
                    counterA = (counterB + 65) % 128;
                    return AerServBanner.class;
                }
                break;
            case -1240747450:
                if (className.equals(decodeName(310, '\u86a0', 13).intern())) {
                    return AerServConfig.class;
                }
                break;
            case -1034806157:
                if (className.equals(decodeName(426, '\u3e4d', 7).intern())) {
                    return Wrapper.class;
                }
                break;
            case -833135126:
                if (className.equals(decodeName(258, '\0', 9).intern())) {
                    return AdManager.class;
                }
                break;
            case -789838358:
                if (className.equals(decodeName(460, '\0', 20).intern())) {
                    return AerServEventListener.class;
                }
                break;
            case -672202323:
                if (className.equals(decodeName(6, '\u22b6', 22).intern())) {
                    return ASInterstitialActivity.class;
                }
                break;
            case -637584857:
                if (className.equals(decodeName(243, '\u9b43', 15).intern())) {
                    return AerServSettings.class;
                }
                break;
            case -539360191:
                if (className.equals(decodeName(533, '\uec3a', 18).intern())) {
                    return VastPlayerListener.class;
                }
                break;
            case -498060603:
                if (className.equals(decodeName(363, '\u7732', 9).intern())) {
                    counterB = (counterA + 5) % 128;
                    return Placement.class;
                }
                break;
            case -453618922:
                if (className.equals(decodeName(406, '\u6079', 12).intern())) {
                    return AerServEvent.class;
                }
                break;
            case -421425361:
                if (className.equals(decodeName(632, '\u7817', 20).intern())) {
                    return VastPlayerWrapper.class;
                }
                break;
            case -334374924:
                if (className.equals(decodeName(339, '\ua336', 14).intern())) {
                    counterB = (counterA + 63) % 128;
                    if ((counterA + 63) % 2 == 0) {
                        return null;
                    }
                    return ASMraidWebView.class;
                }
                break;
            case -150968480:
                if (className.equals(decodeName(486, '\u7af6', 9).intern())) {
                    return MediaFile.class;
                }
                break;
            case -95337680:
                if (className.equals(decodeName(291, '\u0532', 19).intern())) {
                    return AerServInterstitial.class;
                }
                break;
            case 2115:
                if (className.equals(decodeName(418, '\u597d', 2).intern())) {
                    return Ad.class;
                }
                break;
            case 2627148:
                if (className.equals(decodeName(386, '\0', 4).intern())) {
                    counterB = (counterA + 57) % 128;
                    if ((counterA + 57) % 2 == 0) {
                        return AerServVirtualCurrency.class;
                    }
                    return VAST.class;
                }
                break;
            case 82855970:
                if (className.equals(decodeName(390, '\ued53', 5).intern())) {
                    return Vpaid.class;
                }
                break;
            case 179997675:
                if (className.equals(decodeName(28, '\0', 43).intern())) {
                    return ASInterstitialActivity.class;
                }
                break;
            case 470489714:
                if (className.equals(decodeName(214, '\u51a6', 29).intern())) {
                    return AerServTransactionInformation.class;
                }
                break;
            case 766767204:
                if (className.equals(decodeName(100, '\ucbd1', 50).intern())) {
                    return ASWebviewInterstitialActivity.class;
                }
                break;
            case 876383576:
                if (className.equals(decodeName(568, '\u1efc', 22).intern())) {
                    return AerServEventWrapper.class;
                }
                break;
            case 1014149590:
                if (className.equals(decodeName(551, '\u742c', 17).intern())) {
                    counterB = (counterA + 47) % 128;
                    return PlayPauseListener.class;
                }
                break;
            case 1022340536:
                if (className.equals(decodeName(192, '\u0354', 22).intern())) {
                    return AerServVirtualCurrency.class;
                }
                break;
            case 1145503791:
                if (className.equals(decodeName(395, '\u6967', 11).intern())) {
                    return CompanionAd.class;
                }
                break;
            case 1282791776:
                if (className.equals(decodeName(372, '\0', 14).intern())) {
                    return VASTProviderAd.class;
                }
                break;
            case 1516787273:
                if (className.equals(decodeName(611, '\0', 21).intern())) {
                    return VpaidWrapper.class;
                }
                break;
            case 1588319052:
                if (className.equals(decodeName(433, '\u9b3e', 27).intern())) {
                    return AerServEventListenerLocator.class;
                }
                break;
            case 1710690600:
                if (className.equals(decodeName(652, '\0', 19).intern())) {
                    return PlayPauseWrapper.class;
                }
                break;
            case 1838608869:
                if (className.equals(decodeName(323, '\u73f8', 16).intern())) {
                    counterA = (counterB + 35) % 128;
                    return ProviderListener.class;
                }
                break;
            case 1943559381:
                if (className.equals(decodeName(590, '\0', 21).intern())) {
                    return CompanionAdWrapper.class;
                }
                break;
            case 1955869213:
                if (className.equals(decodeName(480, '\0', 6).intern())) {
                    return AdType.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * @return The handlers, keyed by their decoded names.
     */
    @Override
    final Map<String, BridgeFunction> createHandlers() {
        HashMap<String, BridgeFunction> handlers = new HashMap<String, BridgeFunction>();
        handlers.put(decodeName(671, '\ud50a', 24).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServVirtualCurrency virtualCurrency = (AerServVirtualCurrency) args.get(0);
                counterB = (counterA + 23) % 128;
                boolean even = (counterA + 23) % 2 == 0;
                boolean isEnabled = virtualCurrency.isEnabled();
                if (even) {
                    int length = ((Object[]) null).length;
                }
                counterB = (counterA + 113) % 128;
                if ((counterA + 113) % 2 == 0) {
                    ((AerServProvider) null).baseHashCode();
                }
                return Boolean.valueOf(isEnabled);
            }
        });
        handlers.put(decodeName(695, '\0', 22).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServVirtualCurrency virtualCurrency = (AerServVirtualCurrency) args.get(0);
                counterA = (counterB + 77) % 128;
                String name = virtualCurrency.getName();
                counterA = (counterB + 19) % 128;
                return name;
            }
        });
        handlers.put(decodeName(717, '\uc4da', 24).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServVirtualCurrency virtualCurrency = (AerServVirtualCurrency) args.get(0);
                counterB = (counterA + 19) % 128;
                BigDecimal amount = virtualCurrency.getAmount();
                counterA = (counterB + 63) % 128;
                return amount;
            }
        });
        handlers.put(decodeName(741, '\0', 27).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServVirtualCurrency virtualCurrency = (AerServVirtualCurrency) args.get(0);
                counterA = (counterB + 29) % 128;
                String buyerName = virtualCurrency.getBuyerName();
                counterB = (counterA + 1) % 128;
                return buyerName;
            }
        });
        handlers.put(decodeName(768, '\0', 28).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServVirtualCurrency virtualCurrency = (AerServVirtualCurrency) args.get(0);
                counterB = (counterA + 103) % 128;
                BigDecimal buyerPrice = virtualCurrency.getBuyerPrice();
                counterA = (counterB + 111) % 128;
                return buyerPrice;
            }
        });
        handlers.put(decodeName(796, '\0', 15).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServTransactionInformation transactionInfo = (AerServTransactionInformation) args.get(0);
                counterB = (counterA + 85) % 128;
                String adSourceName = transactionInfo.getAdSourceName();
                counterA = (counterB + 123) % 128;
                if ((counterB + 123) % 2 != 0) {
                    int i = 90 / 0;
                }
                return adSourceName;
            }
        });
        handlers.put(decodeName(811, '\u50bb', 9).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                counterA = (counterB + 53) % 128;
                String siteId = AerServSettings.getSiteId();
                if ((counterB + 53) % 2 != 0) {
                    ((AerServProvider) null).baseHashCode();
                }
                return siteId;
            }
        });
        handlers.put(decodeName(820, '\0', 16).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServConfig config = (AerServConfig) args.get(0);
                counterA = (counterB + 113) % 128;
                String plc = config.getPlc();
                counterA = (counterB + 93) % 128;
                if ((counterB + 93) % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return plc;
            }
        });
        handlers.put(decodeName(836, '\0', 7).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                VASTProviderAd providerAd = (VASTProviderAd) args.get(0);
                counterA = (counterB + 5) % 128;
                VAST vast = providerAd.getVast();
                counterB = (counterA + 27) % 128;
                return vast;
            }
        });
        handlers.put(decodeName(843, '\uc9ef', 17).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                Placement placement = (Placement) args.get(0);
                counterB = (counterA + 61) % 128;
                boolean even = (counterA + 61) % 2 == 0;
                Map trackingEvents = placement.getTrackingEvents();
                if (even) {
                    ((AerServProvider) null).baseHashCode();
                }
                counterB = (counterA + 121) % 128;
                if ((counterA + 121) % 2 == 0) {
                    ((AerServProvider) null).baseHashCode();
                }
                return trackingEvents;
            }
        });
        handlers.put(decodeName(860, '\u4cf3', 10).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                VAST vast = (VAST) args.get(0);
                TreeSet ads = vast.getAds();
                new ArrayList<>(ads);
                TreeSet ads1 = vast.getAds();
                counterB = (counterA + 99) % 128;
                return ads1;
            }
        });
        handlers.put(decodeName(870, '\0', 23).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                InLine inLine = (InLine) args.get(0);
                counterB = (counterA + 77) % 128;
                List impressionUris = inLine.getImpressionUris();
                counterB = (counterA + 3) % 128;
                if ((counterA + 3) % 2 == 0) {
                    int i = 76 / 0;
                }
                return impressionUris;
            }
        });
        handlers.put(decodeName(893, '\uf8a4', 24).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                Wrapper wrapper = (Wrapper) args.get(0);
                counterB = (counterA + 27) % 128;
                boolean even = (counterA + 27) % 2 == 0;
                List impressionUris = wrapper.getImpressionUris();
                if (even) {
                    int length = ((Object[]) null).length;
                }
                return impressionUris;
            }
        });
        handlers.put(decodeName(917, '\u6d94', 28).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                String place = (String) args.get(0);
                AerServEventWrapper listener = (AerServEventWrapper) args.get(1);
                counterB = (counterA + 55) % 128;
                AerServEventListenerLocator.register(place, listener);
                counterA = (counterB + 35) % 128;
                return null;
            }
        });
        handlers.put(decodeName(945, '\0', 28).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                AerServEventListener listener = (AerServEventListener) args.get(0);
                AerServEventWrapper aerServEventWrapper = new AerServEventWrapper(listener, context);
                counterB = (counterA + 59) % 128;
                if ((counterA + 59) % 2 == 0) {
                    int i = 24 / 0;
                }
                return aerServEventWrapper;
            }
        });
        handlers.put(decodeName(973, '\0', 26).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                VastPlayerListener listener = (VastPlayerListener) args.get(0);
                VastPlayerWrapper vastPlayerWrapper = new VastPlayerWrapper(listener, context);
                counterB = (counterA + 41) % 128;
                if ((counterA + 41) % 2 == 0) {
                    int i = 52 / 0;
                }
                return vastPlayerWrapper;
            }
        });
        handlers.put(decodeName(999, '\u78bb', 27).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                VpaidPlayerListener listener = (VpaidPlayerListener) args.get(0);
                VpaidWrapper vpaidWrapper = new VpaidWrapper(listener, context);
                counterA = (counterB + 17) % 128;
                if ((counterB + 17) % 2 != 0) {
                    int i = 72 / 0;
                }
                return vpaidWrapper;
            }
        });
        handlers.put(decodeName(1026, '\u8683', 27).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                CompanionAdListener listener = (CompanionAdListener) args.get(0);
                CompanionAdWrapper companionAdWrapper = new CompanionAdWrapper(listener, context);
                counterA = (counterB + 75) % 128;
                return companionAdWrapper;
            }
        });
        handlers.put(decodeName(1053, '\ud6ec', 25).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                PlayPauseListener listener = (PlayPauseListener) args.get(0);
                PlayPauseWrapper playPauseWrapper = new PlayPauseWrapper(listener, context);
                counterA = (counterB + 83) % 128;
                return playPauseWrapper;
            }
        });
        handlers.put(decodeName(1078, '\0', 19).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                String name = (String) args.get(0);
                switch (name.hashCode()) {
                    case -1470942470:
                        if (name.equals(decodeName(1450, '\0', 31).intern())) {
                            return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
                        }
                        break;
                    case -955110644:
                        if (name.equals(decodeName(1481, '\0', 23).intern())) {
                            counterA = (counterB + 59) % 128;
                            return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
                        }
                        break;
                    case -845849998:
                        if (name.equals(decodeName(1422, '\ufb4f', 28).intern())) {
                            return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
                        }
                        break;
                    case -676018323:
                        if (name.equals(decodeName(1264, '\u37a1', 12).intern())) {
                            counterB = (counterA + 123) % 128;
                            if ((counterA + 123) % 2 == 0) {
                                return AerServEvent.VIDEO_25;
                            }
                            return AerServEvent.AD_DISMISSED;
                        }
                        break;
                    case -415285198:
                        if (name.equals(decodeName(1365, '\0', 10).intern())) {
                            return AerServEvent.MRAID_OPEN;
                        }
                        break;
                    case -393887112:
                        if (name.equals(decodeName(1403, '\u756b', 19).intern())) {
                            return AerServEvent.MRAID_STORE_PICTURE;
                        }
                        break;
                    case -235886777:
                        if (name.equals(decodeName(1172, '\0', 15).intern())) {
                            return AerServEvent.VIDEO_COMPLETED;
                        }
                        break;
                    case -135316847:
                        if (name.equals(decodeName(1210, '\0', 10).intern())) {
                            counterA = (counterB + 19) % 128;
                            counterA = (counterB + 81) % 128;
                            if ((counterB + 81) % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return AerServEvent.AD_ATTEMPT;
                        }
                        break;
                    case -9607259:
                        if (name.equals(decodeName(1229, '\ue0ea', 13).intern())) {
                            return AerServEvent.AD_IMPRESSION;
                        }
                        break;
                    case -130832:
                        if (name.equals(decodeName(1342, '\u8348', 11).intern())) {
                            return AerServEvent.MRAID_CLOSE;
                        }
                        break;
                    case 13499547:
                        if (name.equals(decodeName(1304, '\u3d8b', 11).intern())) {
                            return AerServEvent.MRAID_READY;
                        }
                        break;
                    case 64297602:
                        if (name.equals(decodeName(1353, '\0', 12).intern())) {
                            return AerServEvent.MRAID_EXPAND;
                        }
                        break;
                    case 159734622:
                        if (name.equals(decodeName(1137, '\0', 11).intern())) {
                            return AerServEvent.VIDEO_START;
                        }
                        break;
                    case 274259832:
                        if (name.equals(decodeName(1375, '\0', 16).intern())) {
                            return AerServEvent.MRAID_PLAY_VIDEO;
                        }
                        break;
                    case 419027100:
                        if (name.equals(decodeName(1391, '\0', 12).intern())) {
                            return AerServEvent.MRAID_RESIZE;
                        }
                        break;
                    case 433067360:
                        if (name.equals(decodeName(1293, '\0', 11).intern())) {
                            return AerServEvent.VC_REWARDED;
                        }
                        break;
                    case 873238260:
                        if (name.equals(decodeName(1315, '\0', 27).intern())) {
                            return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
                        }
                        break;
                    case 1078581701:
                        if (name.equals(decodeName(1187, '\uccf3', 23).intern())) {
                            counterB = (counterA + 103) % 128;
                            return AerServEvent.INTERNAL_PRECACHE_READY;
                        }
                        break;
                    case 1400436715:
                        if (name.equals(decodeName(1242, '\0', 10).intern())) {
                            counterA = (counterB + 31) % 128;
                            return AerServEvent.AD_CLICKED;
                        }
                        break;
                    case 1506385881:
                        if (name.equals(decodeName(1276, '\0', 9).intern())) {
                            counterA = (counterB + 85) % 128;
                            if ((counterB + 85) % 2 != 0) {
                                return AerServEvent.MRAID_RESIZE;
                            }
                            return AerServEvent.AD_FAILED;
                        }
                        break;
                    case 1688656241:
                        if (name.equals(decodeName(1285, '\ud0f6', 8).intern())) {
                            return AerServEvent.VC_READY;
                        }
                        break;
                    case 1690844065:
                        if (name.equals(decodeName(1220, '\0', 9).intern())) {
                            return AerServEvent.AD_LOADED;
                        }
                        break;
                    case 1934044327:
                        if (name.equals(decodeName(1148, '\0', 8).intern())) {
                            return AerServEvent.VIDEO_25;
                        }
                        break;
                    case 1934044415:
                        if (name.equals(decodeName(1156, '\uf589', 8).intern())) {
                            return AerServEvent.VIDEO_50;
                        }
                        break;
                    case 1934044482:
                        if (name.equals(decodeName(1164, '\u90ce', 8).intern())) {
                            return AerServEvent.VIDEO_75;
                        }
                        break;
                    case 2056550671:
                        if (name.equals(decodeName(1252, '\u00ae', 12).intern())) {
                            counterB = (counterA + 73) % 128;
                            return AerServEvent.AD_COMPLETED;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        handlers.put(decodeName(1097, '\u6cc1', 20).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                String adType = (String) args.get(0);
                counterA = (counterB + 111) % 128;
                switch (adType.hashCode()) {
                    case -1756551599:
                        if (adType.equals(decodeName(1524, '\uea8d', 14).intern())) {
                            counterB = (counterA + 119) % 128;
                            if ((counterA + 119) % 2 == 0) {
                                return AdType.VIDEO;
                            }
                            return AdType.EXPANDED_MRAID;
                        }
                        break;
                    case -786382386:
                        if (adType.equals(decodeName(1508, '\uc5e7', 11).intern())) {
                            return AdType.THIRD_PARTY;
                        }
                        break;
                    case 2228139:
                        if (adType.equals(decodeName(1504, '\0', 4).intern())) {
                            counterB = (counterA + 51) % 128;
                            return AdType.HTML;
                        }
                        break;
                    case 2627148:
                        if (adType.equals(decodeName(386, '\0', 4).intern())) {
                            counterA = (counterB + 15) % 128;
                            return AdType.VAST;
                        }
                        break;
                    case 73618775:
                        if (adType.equals(decodeName(1519, '\uce45', 5).intern())) {
                            counterA = (counterB + 109) % 128;
                            return AdType.MRAID;
                        }
                        break;
                    case 81665115:
                        if (adType.equals(decodeName(1538, '\uc505', 5).intern())) {
                            return AdType.VIDEO;
                        }
                        break;
                    case 1456182921:
                        if (adType.equals(decodeName(1543, '\ua2d9', 19).intern())) {
                            counterB = (counterA + 1) % 128;
                            if ((counterA + 1) % 2 != 0) {
                                return AdType.VIDEO_WITH_END_CARD;
                            }
                            return null;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        handlers.put(decodeName(1117, '\u9261', 11).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                Placement placement = (Placement) args.get(0);
                counterA = (counterB + 31) % 128;
                String adMarkup = placement.getAdMarkup();
                counterA = (counterB + 93) % 128;
                return adMarkup;
            }
        });
        handlers.put(decodeName(1128, '\uc26b', 9).intern(), new BridgeFunction() {
            @Override
            public Object handle(List<Object> args, EventListener context) {
                ProviderAd providerAd = (ProviderAd) args.get(0);
                counterB = (counterA + 53) % 128;
                AdType adType = providerAd.getAdType();
                counterA = (counterB + 59) % 128;
                if ((counterB + 59) % 2 != 0) {
                    int i = 85 / 0;
                }
                return adType;
            }
        });
        counterB = (counterA + 109) % 128;
        if ((counterA + 109) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return handlers;
    }

    // Decodes a string from the packed table.
    private static String decodeName(int offset, char key, int length) {
        counterB = (counterA + 31) % 128;
        char[] chars = new char[length];
        counterB = (counterA + 43) % 128;
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * xorKey ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        //noinspection unchecked
        throw (T) e;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    class PlayPauseWrapper implements PlayPauseListener, Caller {
        private static int counterA = 0;
        private static int counterB = 1;
        private static int offset = 89;
        private static char[] stringTable = {};
        private static boolean flagA = true;
        private static boolean flagB = true;
        private PlayPauseListener delegate;
        private EventListener context;
        private AerServProvider owner = AerServProvider.this;

        PlayPauseWrapper(
                PlayPauseListener playPauseListener,
                EventListener eventListener) {
            delegate = playPauseListener;
            context = eventListener;
        }

        @Override
        public void onPause() {
            owner.invokeScript(this, context,
                    decodeName(null, 127, null, "").intern(), new Object[0]);
            if (delegate != null) {
                counterA = (counterB + 119) % 128;
                delegate.onPause();
                counterB = (counterA + 7) % 128;
            }
        }

        @Override
        public void onPlay() {
            owner.invokeScript(this, context,
                    decodeName(null, 127, null, "").intern(), new Object[0]);
            if (delegate != null) {
                counterA = (counterB + 57) % 128;
                delegate.onPlay();
            }
            counterA = (counterB + 21) % 128;
        }

        @Override
        public final Object getListener() {
            counterA = (counterB + 41) % 128;
            PlayPauseListener listener = delegate;
            counterB = (counterA + 55) % 128;
            if ((counterA + 55) % 2 == 0) {
                ((PlayPauseWrapper) null).baseHashCode();
            }
            return listener;
        }

        // Decodes a string through the class's lookup table.
        private static String decodeName(String text, int base, int[] codes, String encoded) {
            byte[] bytes = null;
            if (encoded != null) {
                try {
                    bytes = encoded.getBytes("");
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = stringTable;
            int shift = offset;
            if (flagB) {
                int length = bytes.length;
                char[] result = new char[length];
                counterB = (counterA + 103) % 128;
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + base] - shift);
                    counterA = (counterB + 59) % 128;
                }
                return new String(result);
            }
            if (flagA) {
                counterA = (counterB + 41) % 128;
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    counterA = (counterB + 107) % 128;
                    result[i] = (char) (table[chars[length - 1 - i] - base] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                counterA = (counterB + 123) % 128;
                result[i] = (char) (table[codes[length - 1 - i] - base] - shift);
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class CompanionAdWrapper implements CompanionAdListener, Caller {
        private static int counterA = 1;
        private static int counterB = 0;
        private static char separator = '\u0005';
        private static char[] stringTable = {
        };
        private CompanionAdListener delegate;
        private EventListener context;
        private AerServProvider owner = AerServProvider.this;

        CompanionAdWrapper(
                CompanionAdListener companionAdListener,
                EventListener eventListener) {
            delegate = companionAdListener;
            context = eventListener;
        }

        @Override
        public void onComplete() {
            counterB = (counterA + 111) % 128;
            if ((counterA + 111) % 2 != 0) {
                owner.invokeScript(this, context,
                        decodeName(11, "", (byte) 93).intern(), new Object[1]);
                if (delegate != null) {
                    delegate.onComplete();
                }
            } else {
                owner.invokeScript(this, context,
                        decodeName(30, "", (byte) 100).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onComplete();
                }
            }
            counterA = (counterB + 101) % 128;
        }

        @Override
        public void onTouched() {
            counterA = (counterB + 41) % 128;
            if ((counterB + 41) % 2 != 0) {
                owner.invokeScript(this, context,
                        decodeName(29, "", (byte) 99).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onTouched();
                }
            } else {
                owner.invokeScript(this, context,
                        decodeName(44, "", (byte) 31).intern(), new Object[1]);
                if (delegate != null) {
                    delegate.onTouched();
                }
            }
            counterA = (counterB + 123) % 128;
            if ((counterB + 123) % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            counterA = (counterB + 3) % 128;
            CompanionAdListener listener = delegate;
            if ((counterB + 3) % 2 == 0) {
                int i = 52 / 0;
            }
            return listener;
        }

        // Decodes character pairs through the class's lookup grid.
        private static String decodeName(int length, String encoded, byte shift) {
            counterB = (counterA + 31) % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] table = stringTable;
            char width = separator;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    counterB = (counterA + 91) % 128;
                    char first;
                    char second;
                    if ((counterA + 91) % 2 == 0) {
                        first = chars[i];
                        second = chars[i + 1];
                    } else {
                        first = chars[i];
                        second = chars[i - 1];
                    }
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                    int divide = IndexMath.divide(first, width);
                    int remainder = IndexMath.remainder(first, width);
                    int divide2 = IndexMath.divide(second, width);
                    int remainder2 = IndexMath.remainder(second, width);
                    if (remainder == remainder2) {
                        int previous = IndexMath.previousIndex(divide, width);
                        int previous2 = IndexMath.previousIndex(divide2, width);
                        int linearIndex = IndexMath.linearIndex(previous, remainder, width);
                        int linearIndex2 = IndexMath.linearIndex(previous2, remainder2, width);
                        result[i] = table[linearIndex];
                        result[i + 1] = table[linearIndex2];
                    } else if (divide != divide2) {
                        int linearIndex3 = IndexMath.linearIndex(divide, remainder2, width);
                        int linearIndex4 = IndexMath.linearIndex(divide2, remainder, width);
                        result[i] = table[linearIndex3];
                        result[i + 1] = table[linearIndex4];
                    } else {
                        counterB = (counterA + 87) % 128;
                        int previous = IndexMath.previousIndex(remainder, width);
                        int previous2 = IndexMath.previousIndex(remainder2, width);
                        int linearIndex5 = IndexMath.linearIndex(divide, previous, width);
                        int linearIndex6 = IndexMath.linearIndex(divide2, previous2, width);
                        result[i] = table[linearIndex5];
                        result[i + 1] = table[linearIndex6];
                    }
                }
            }
            return new String(result);
        }

    }

    class VpaidWrapper implements VpaidPlayerListener, Caller {
        private static int counterA = 0;
        private static char separator;
        private static int counterB = 1;
        private static long xorKey;
        private static int seed = -1732439329;
        private VpaidPlayerListener delegate;
        private EventListener context;
        private AerServProvider owner = AerServProvider.this;

        VpaidWrapper(
                VpaidPlayerListener vpaidPlayerListener,
                EventListener eventListener) {
            delegate = vpaidPlayerListener;
            context = eventListener;
        }

        @Override
        public void onStop() {
            counterA = (counterB + 75) % 128;
            owner.invokeScript(this, context,
                    decodeName("", "", '\uc1d1', "", 0).intern(), new Object[0]);
            if (delegate != null) {
                counterA = (counterB + 55) % 128;
                boolean odd = (counterB + 55) % 2 != 0;
                delegate.onStop();
                if (odd) {
                    ((VpaidWrapper) null).baseHashCode();
                }
            }
        }

        @Override
        public void onComplete() {
            counterB = (counterA + 53) % 128;
            owner.invokeScript(this, context,
                    decodeName("", "", '\ufc7d', "", 0).intern(), new Object[0]);
            if (delegate != null) {
                counterB = (counterA + 87) % 128;
                delegate.onComplete();
            }
            counterB = (counterA + 65) % 128;
        }

        @Override
        public void onFailure() {
            counterA = (counterB + 9) % 128;
            if ((counterB + 9) % 2 == 0) {
                owner.invokeScript(this, context,
                        decodeName("", "", '\u4e08', "", 283875909).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onFailure();
                }
            } else {
                owner.invokeScript(this, context,
                        decodeName("", "", '\u4e08', "", 283875909).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onFailure();
                }
            }
            counterB = (counterA + 13) % 128;
            if ((counterA + 13) % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAerServEvent(AerServEvent adEvent) {
            counterB = (counterA + 59) % 128;
            if ((counterA + 59) % 2 == 0) {
                owner.invokeScript(this, context,
                        decodeName("", "", '\0', "", 0).intern(), adEvent);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, context,
                        decodeName("", "", '\0', "", 0).intern(), adEvent);
                if (delegate == null) {
                    return;
                }
            }
            counterA = (counterB + 95) % 128;
            if ((counterB + 95) % 2 != 0) {
                delegate.onAerServEvent(adEvent);
                int i = 57 / 0;
            } else {
                delegate.onAerServEvent(adEvent);
            }
        }

        @Override
        public void onTime(int current, int total, Integer extra) {
            counterB = (counterA + 107) % 128;
            owner.invokeScript(this, context,
                    decodeName("", "", '\ubb91', "", 0).intern(),
                    Integer.valueOf(current), Integer.valueOf(total), extra);
            if (delegate != null) {
                counterB = (counterA + 63) % 128;
                delegate.onTime(current, total, extra);
                counterA = (counterB + 113) % 128;
            }
            counterB = (counterA + 83) % 128;
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            counterA = (counterB + 115) % 128;
            if ((counterB + 115) % 2 == 0) {
                owner.invokeScript(this, context,
                        decodeName("", "", '\0', "", 0).intern(), playPauseListener);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeScript(this, context,
                        decodeName("", "", '\0', "", 0).intern(), playPauseListener);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onPlayPauseListenerCreated(playPauseListener);
            counterB = (counterA + 31) % 128;
        }

        @Override
        public final Object getListener() {
            counterB = (counterA + 43) % 128;
            VpaidPlayerListener listener = delegate;
            counterB = (counterA + 79) % 128;
            if ((counterA + 79) % 2 == 0) {
                int i = 8 / 0;
            }
            return listener;
        }

        // Decodes a string with a keystream built from the two key strings.
        private static String decodeName(
                String counterKey,
                String stateKey,
                char mask,
                String encoded,
                int increment) {
            counterB = (counterA + 5) % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] stateChars = null;
            if (stateKey != null) {
                counterA = (counterB + 65) % 128;
                if ((counterB + 65) % 2 == 0) {
                    stateChars = stateKey.toCharArray();
                } else {
                    stateChars = stateKey.toCharArray();
                    int length = ((Object[]) null).length;
                }
            }
            char[] counterChars = counterKey != null ? counterKey.toCharArray() : null;
            char[] state = stateChars.clone();
            char[] counters = counterChars.clone();
            state[0] = (char) (mask ^ state[0]);
            counters[2] += (char) increment;
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                ArrayMixer.mix(state, counters, i);
                result[i] = (char) (int) (chars[i] ^ state[(i + 3) % 4] ^ xorKey ^ seed ^ separator);
            }
            String decoded = new String(result);
            counterA = (counterB + 81) % 128;
            return decoded;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class VastPlayerWrapper implements VastPlayerListener, Caller {
        private static int counterA = 1;
        private static long xorKey = -2676164211212005170L;
        private static int counterB = 0;
        private VastPlayerListener delegate;
        private EventListener context;
        private AerServProvider owner = AerServProvider.this;

        VastPlayerWrapper(
                VastPlayerListener vastPlayerListener,
                EventListener eventListener) {
            delegate = vastPlayerListener;
            context = eventListener;
        }

        @Override
        public void onPrepared() {
            counterB = (counterA + 111) % 128;
            owner.invokeScript(this, context,
                    decodeName("").intern(), new Object[0]);
            if (delegate != null) {
                counterB = (counterA + 3) % 128;
                boolean odd = (counterA + 3) % 2 != 0;
                delegate.onPrepared();
                if (odd) {
                    ((VastPlayerWrapper) null).baseHashCode();
                }
                counterA = (counterB + 107) % 128;
            }
            counterB = (counterA + 43) % 128;
        }

        @Override
        public void onSuccess(boolean success) {
            counterB = (counterA + 85) % 128;
            if ((counterA + 85) % 2 == 0) {
                owner.invokeScript(this, context,
                        decodeName("").intern(), Boolean.valueOf(success));
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeName("").intern();
                Object[] arguments = new Object[0];
                arguments[0] = success;
                owner.invokeScript(this, context, name, arguments);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onSuccess(success);
            counterB = (counterA + 53) % 128;
        }

        @Override
        public void onTouch() {
            counterB = (counterA + 15) % 128;
            owner.invokeScript(this, context,
                    decodeName("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.onTouch();
            }
            counterA = (counterB + 57) % 128;
            if ((counterB + 57) % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onFailure(String message) {
            owner.invokeScript(this, context,
                    decodeName("").intern(), message);
            if (delegate != null) {
                counterB = (counterA + 57) % 128;
                delegate.onFailure(message);
                counterA = (counterB + 79) % 128;
            }
        }

        @Override
        public void onTime(int current, int total) {
            owner.invokeScript(this, context,
                    decodeName("").intern(), Integer.valueOf(current), Integer.valueOf(total));
            if (delegate != null) {
                counterA = (counterB + 75) % 128;
                delegate.onTime(current, total);
                counterB = (counterA + 65) % 128;
            }
            counterA = (counterB + 107) % 128;
            if ((counterB + 107) % 2 == 0) {
                int i = 67 / 0;
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            owner.invokeScript(this, context,
                    decodeName("").intern(), playPauseListener);
            if (delegate != null) {
                counterA = (counterB + 85) % 128;
                delegate.onPlayPauseListenerCreated(playPauseListener);
                counterA = (counterB + 115) % 128;
            }
            counterB = (counterA + 49) % 128;
            if ((counterA + 49) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            owner.invokeScript(this, context,
                    decodeName("").intern(), mediaFile);
            if (delegate != null) {
                counterB = (counterA + 69) % 128;
                delegate.onMediaFileFound(mediaFile);
            }
            counterB = (counterA + 51) % 128;
            if ((counterA + 51) % 2 != 0) {
                int i = 17 / 0;
            }
        }

        @Override
        public final Object getListener() {
            counterA = (counterB + 17) % 128;
            VastPlayerListener listener = delegate;
            counterA = (counterB + 109) % 128;
            if ((counterB + 109) % 2 == 0) {
                int i = 27 / 0;
            }
            return listener;
        }

        // Decodes a string; the first four characters act as the key.
        private static String decodeName(String encoded) {
            char[] chars = null;
            counterA = (counterB + 35) % 128;
            if (encoded != null) {
                chars = encoded.toCharArray();
                counterA = (counterB + 115) % 128;
            }
            char[] xor = StringCipher.transform(xorKey, chars);
            for (int i = 4; i < xor.length; i++) {
                counterA = (counterB + 65) % 128;
                xor[i] = (char) (int) (xor[i] ^ xor[i % 4] ^ (i - 4) * xorKey);
            }
            return new String(xor, 4, xor.length - 4);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class AerServEventWrapper implements AerServEventListener, Caller {
        private static int counterA = 0;
        private static int counterB = 1;
        private static int offset = 12;
        private static char[] stringTable = {};
        private static boolean enabledA = true;
        private static boolean enabledB = true;
        private AerServEventListener delegate;
        private EventListener context;
        private AerServProvider owner = AerServProvider.this;

        AerServEventWrapper(
                AerServEventListener aerServEventListener,
                EventListener eventListener) {
            delegate = aerServEventListener;
            context = eventListener;
        }

        /**
         * @param adEvent The event being broadcast
         * @param args    Any parameters provided with this event
         */
        @Override
        public void onAerServEvent(AerServEvent adEvent, List<Object> args) {
            counterB = (counterA + 31) % 128;
            if ((counterA + 31) % 2 == 0) {
                Object[] arguments = new Object[3];
                arguments[0] = adEvent;
                arguments[1] = args;
                owner.invokeScript(this, context,
                        decodeName(null, 104, null, "").intern(), arguments);
                if (delegate != null) {
                    delegate.onAerServEvent(adEvent, args);
                }
            } else {
                owner.invokeScript(this, context,
                        decodeName(null, 127, null, "").intern(), adEvent, args);
                if (delegate != null) {
                    delegate.onAerServEvent(adEvent, args);
                }
            }
            counterA = (counterB + 81) % 128;
            if ((counterB + 81) % 2 != 0) {
                int i = 76 / 0;
            }
        }

        @Override
        public final Object getListener() {
            counterA = (counterB + 123) % 128;
            AerServEventListener listener;
            if ((counterB + 123) % 2 != 0) {
                listener = delegate;
                ((AerServEventWrapper) null).baseHashCode();
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Decodes a string through the class's lookup table.
        private static String decodeName(String text, int base, int[] codes, String encoded) {
            counterA = (counterB + 121) % 128;
            if ((counterB + 121) % 2 != 0) {
                int i = 56 / 0;
            }
            byte[] bytes = null;
            if (encoded != null) {
                counterB = (counterA + 105) % 128;
                try {
                    bytes = encoded.getBytes("");
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = stringTable;
            int shift = offset;
            if (!enabledB) {
                if (enabledA) {
                    counterA = (counterB + 69) % 128;
                    int length = chars.length;
                    char[] result = new char[length];
                    counterB = (counterA + 71) % 128;
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[chars[length - 1 - i] - base] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - base] - shift);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + base] - shift);
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
