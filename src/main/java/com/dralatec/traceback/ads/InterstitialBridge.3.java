package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Exposes Millennial Media SDK getters, setters and listener wrappers as handlers keyed by name.
public final class InterstitialBridge extends NativeBridge {
    /**
     * Both counters are static, so every instance and every accessor shares them. Each update
     * stores a sum modulo 128, so from non-negative starts both stay in 0..127.
     */
    private static int callIndexA = 1;
    private static int counter;
    private String bidToken;

    /**
     * Builds a new map on every call. The handlers keep no state of their own beyond the captured
     * bridge. Keys come from buildString and are interned, so equal names share one String
     * instance.
     */
    @Override
    final Map<String, NativeBridge.Handler2> createHandlers() {
        Map<String, NativeBridge.Handler2> map = new HashMap<>();
        // Inside an anonymous Handler2, `this` means the handler. The outer instance is captured
        // here because the wrap handlers need the bridge itself.
        InterstitialBridge bridge = this;
        // Handlers read their arguments by position from list. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException at
        // the cast. HashMap.put replaces any earlier entry under an equal key, so each handler
        // needs a distinct name to stay reachable.
        map.put(buildString(1032, (char) 0, 10).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    // Takes no arguments, so list is never read and may be empty.
                    return InterstitialBridge.fetchAppInfo();
                }
            });
        map.put(buildString(1042, (char) 64487, 9).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getSiteId((AppInfo) list.get(0));
                }
            });
        map.put(buildString(1051, (char) 55278, 14).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getPlacementId((AdPlacement) list.get(0));
                }
            });
        map.put(buildString(1065, (char) 13174, 15).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getCreativeInfo((AdPlacement) list.get(0));
                }
            });
        map.put(buildString(1080, (char) 42550, 13).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getCreativeId((CreativeInfo) list.get(0));
                }
            });
        map.put(buildString(1093, (char) 0, 15).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getDemandSource((CreativeInfo) list.get(0));
                }
            });
        map.put(buildString(1108, (char) 0, 22).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getAdPlacementReporter((AdPlacement.RequestState) list.get(0));
                }
            });
        map.put(buildString(1130, (char) 35167, 14).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.isInterstitial((MMWebView.MMWebViewOptions) list.get(0));
                }
            });
        map.put(buildString(1144, (char) 0, 25).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getAdPlacementMetaDataMap((AdPlacement) list.get(0));
                }
            });
        map.put(buildString(1169, (char) 0, 23).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getIncentivizedListener((AdPlacement) list.get(0));
                }
            });
        // Two-argument setter: element 0 is the target placement and element 1 the listener. It
        // returns null because the setter yields nothing.
        map.put(buildString(1192, (char) 0, 23).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    InterstitialBridge.setIncentivizedListener((AdPlacement) list.get(0), (XIncentivizedEventListener) list.get(1));
                    return null;
                }
            });
        // Element 0 must be an InlineAd and element 1 its InlineListener. A list shorter than two
        // throws before the setter runs.
        map.put(buildString(1215, (char) 38011, 17).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    InterstitialBridge.setInlineListener((InlineAd) list.get(0), (InlineAd.InlineListener) list.get(1));
                    return null;
                }
            });
        // Element 0 must be an InterstitialAd and element 1 its InterstitialListener.
        map.put(buildString(1232, (char) 0, 23).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    InterstitialBridge.setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAd.InterstitialListener) list.get(1));
                    return null;
                }
            });
        // Wrap handlers pass both the bridge and this call's invoker along with the listener, so
        // the returned object is tied to both. A different invoker on a later call gives a
        // different wrapper.
        map.put(buildString(1255, (char) 33344, 28).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapIncentivizedListener(bridge, (XIncentivizedEventListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1283, (char) 0, 22).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapInlineListener(bridge, (InlineAd.InlineListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1305, (char) 0, 29).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapInlineAdapterListener(bridge, (InlineAdapter.InlineAdapterListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1334, (char) 0, 28).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapInterstitialListener(bridge, (InterstitialAd.InterstitialListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1362, (char) 0, 35).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapInterstitialAdapterListener(bridge, (InterstitialAdapter.InterstitialAdapterListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1397, (char) 0, 25).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapWebViewListener(bridge, (MMWebView.MMWebViewListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1422, (char) 0, 26).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapBidRequestListener(bridge, (BidRequestListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1448, (char) 50515, 30).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapVpaidVideoViewListener(bridge, (VPAIDWebView.VPAIDVideoViewListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1478, (char) 38548, 29).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.wrapVastVideoViewListener(bridge, (VASTVideoView.VASTVideoViewListener) list.get(0), invoker);
                }
            });
        // The VASTParser handlers from here on each read one element. The element's type decides
        // which handler applies, for example LinearAd for media files and clicks, and CompanionAd
        // for companion click data.
        map.put(buildString(1507, (char) 0, 12).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getCreatives((VASTParser.Ad) list.get(0));
                }
            });
        map.put(buildString(1519, (char) 34870, 11).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getLinearAd((VASTParser.Creative) list.get(0));
                }
            });
        map.put(buildString(1530, (char) 53257, 15).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getCompanionAds((VASTParser.Creative) list.get(0));
                }
            });
        map.put(buildString(1545, (char) 23047, 26).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getCompanionClickThrough((VASTParser.CompanionAd) list.get(0));
                }
            });
        map.put(buildString(1571, (char) 45408, 27).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getCompanionClickTrackers((VASTParser.CompanionAd) list.get(0));
                }
            });
        map.put(buildString(1598, (char) 44934, 14).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getVideoClicks((VASTParser.LinearAd) list.get(0));
                }
            });
        map.put(buildString(1612, (char) 0, 8).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getIcons((VASTParser.LinearAd) list.get(0));
                }
            });
        map.put(buildString(1620, (char) 0, 13).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getIconClicks((VASTParser.Icon) list.get(0));
                }
            });
        map.put(buildString(1633, (char) 0, 25).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getIconClickThrough((VASTParser.IconClicks) list.get(0));
                }
            });
        map.put(buildString(1658, (char) 1701, 30).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getIconClickTrackers((VASTParser.IconClicks) list.get(0));
                }
            });
        map.put(buildString(1688, (char) 0, 13).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getMediaFiles((VASTParser.LinearAd) list.get(0));
                }
            });
        map.put(buildString(1701, (char) 39677, 15).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getMediaFileUrl((VASTParser.MediaFile) list.get(0));
                }
            });
        map.put(buildString(1716, (char) 30625, 26).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getVideoClickThrough((VASTParser.VideoClicks) list.get(0));
                }
            });
        map.put(buildString(1742, (char) 10669, 20).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getVideoClickTrackers((VASTParser.VideoClicks) list.get(0));
                }
            });
        map.put(buildString(1762, (char) 59251, 18).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getVideoCustomClicks((VASTParser.VideoClicks) list.get(0));
                }
            });
        map.put(buildString(1780, (char) 0, 15).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getButtonClicks((VASTParser.Button) list.get(0));
                }
            });
        map.put(buildString(1795, (char) 9545, 27).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getButtonClickThrough((VASTParser.ButtonClicks) list.get(0));
                }
            });
        map.put(buildString(1822, (char) 27745, 32).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getButtonClickTrackers((VASTParser.ButtonClicks) list.get(0));
                }
            });
        map.put(buildString(1822, (char) 27745, 32).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getButtonClickTrackers((VASTParser.ButtonClicks) list.get(0));
                }
            });
        // Bidder, DemandSource, SuperAuction and PlayListItemReporter are AdPlacementReporter
        // nested types. Each handler expects exactly that nested type at element 0.
        map.put(buildString(1854, (char) 2345, 13).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getBidderName((AdPlacementReporter.Bidder) list.get(0));
                }
            });
        map.put(buildString(1867, (char) 0, 14).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getBidderPrice((AdPlacementReporter.Bidder) list.get(0));
                }
            });
        map.put(buildString(1881, (char) 0, 18).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getDemandSourceName((AdPlacementReporter.DemandSource) list.get(0));
                }
            });
        map.put(buildString(1899, (char) 0, 19).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getDemandSourceTag((AdPlacementReporter.DemandSource) list.get(0));
                }
            });
        map.put(buildString(1918, (char) 65452, 22).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getAuctionBidders((AdPlacementReporter.SuperAuction) list.get(0));
                }
            });
        map.put(buildString(1940, (char) 2702, 28).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getAuctionDemandSources((AdPlacementReporter.SuperAuction) list.get(0));
                }
            });
        map.put(buildString(1968, (char) 0, 29).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getPlayListItemName((AdPlacementReporter.PlayListItemReporter) list.get(0));
                }
            });
        map.put(buildString(1997, (char) 0, 28).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getPlayListItemTag((AdPlacementReporter.PlayListItemReporter) list.get(0));
                }
            });
        map.put(buildString(2025, (char) 0, 35).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getSuperAuction((AdPlacementReporter.PlayListItemReporter) list.get(0));
                }
            });
        map.put(buildString(2060, (char) 0, 14).intern(), new NativeBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, Invoker invoker) {
                    return InterstitialBridge.getImpressions((VASTParser.Ad) list.get(0));
                }
            });
        // Steps the shared counters after the map is filled. With callIndexA at its start value of
        // 1, i is 90, so counter becomes 90. i2 is never read.
        int i = callIndexA + 89;
        counter = i % 128;
        int i2 = i % 2;
        return map;
    }

    // Each accessor below steps the flow counters and may hit a deliberate null dereference on some branches.
    static AppInfo fetchAppInfo() {
        // Steps the counters as a side effect. It starts from counter and writes callIndexA, which
        // is the reverse of getSiteId.
        int i1 = counter + 71;
        callIndexA = i1 % 128;
        int i2 = i1 % 2;
        // Reads the app info from MMSDK statically, so the result does not depend on any instance
        // of this class.
        AppInfo appInfo = MMSDK.getAppInfo();
        int i3 = counter + 15;
        callIndexA = i3 % 128;
        int i4 = i3 % 2;
        return appInfo;
    }

    /**
     * The SDK getter runs before any counter check, so a null info throws NullPointerException
     * before the counters are touched a second time.
     */
    static String getSiteId(AppInfo info) {
        int i1 = callIndexA + 73;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The value is read first and returned unchanged whichever way the parity test goes.
        String siteId = info.getSiteId();
        int i3 = callIndexA + 81;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 80 : 91) != 91) {
            try {
                ((InterstitialBridge) null).superHashCode();
                return siteId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return siteId;
    }

    /**
     * Reads the public placementId field directly, with no getter. A null placement throws
     * NullPointerException at this read.
     */
    static String getPlacementId(AdPlacement placement) {
        int i1 = callIndexA + 3;
        counter = i1 % 128;
        // i1 is callIndexA + 3. For example, callIndexA 90 gives 93, counter 93 and i2 1.
        int i2 = i1 % 2 != 0 ? 1 : 0;
        String placementId = placement.placementId;
        if (i2 == 1) {
            try {
                ((InterstitialBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return placementId;
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int i1 = callIndexA + 35;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The creative info is fetched before any parity test, so the SDK call always happens once
        // per invocation.
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int i3 = counter + 67;
        callIndexA = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return creativeInfo;
        }
        try {
            int length = ((Object[]) null).length;
            return creativeInfo;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static String getCreativeId(CreativeInfo info) {
        int i1 = callIndexA + 15;
        counter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        int i4 = i2 != 0 ? 1 : 0;
        // The getter runs before both parity tests. counter is rewritten from callIndexA first,
        // then callIndexA from counter.
        String creativeId = info.getCreativeId();
        if (i4 != 0) {
            try {
                ((InterstitialBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i5 = counter + 121;
        callIndexA = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : i3) != 0) {
            try {
                ((InterstitialBridge) null).superHashCode();
                return creativeId;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return creativeId;
    }

    static String getDemandSource(CreativeInfo info) {
        int i1 = counter + 75;
        callIndexA = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        // The getter's result is captured before the branch and returned as is.
        String demandSource = info.getDemandSource();
        if (i2 == 0) {
            try {
                ((InterstitialBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return demandSource;
    }

    /**
     * Takes the request state, not the placement. The reporter comes from that state.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int i1 = counter + 93;
        callIndexA = i1 % 128;
        // i2 is 8 when i1 is even and 78 when odd. Only the value 8 enters the branch.
        int i2 = i1 % 2 == 0 ? 8 : 78;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        if (i2 != 78) {
            try {
                ((InterstitialBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return adPlacementReporter;
    }

    /**
     * Reads the public interstitial field of the options directly. A null options throws
     * NullPointerException here.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int i1 = callIndexA + 27;
        counter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 1 : 0;
        boolean interstitial = options.interstitial;
        if (i2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return interstitial;
    }

    /**
     * Returns a raw Map exactly as the placement hands it back. No copy is made here, and no key
     * or value types are checked.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int i1 = counter + 45;
        callIndexA = i1 % 128;
        // i2 is 49 for an even i1 and 69 for an odd one. The branch is entered just on 49.
        int i2 = i1 % 2 == 0 ? 49 : 69;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        if (i2 == 49) {
            try {
                int i3 = 91 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return adPlacementMetaDataMap;
    }

    /**
     * Uses the placement's xGetIncentivizedListener. The listener may be whatever was last set
     * through xSetIncentivizedListener.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int i1 = callIndexA + 31;
        counter = i1 % 128;
        int i2 = i1 % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int i3 = counter + 39;
        callIndexA = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 90 / 0;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return listener;
    }

    /**
     * The SDK setter runs before the parity test, so the listener is installed on the placement
     * whatever the test leads to.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int i1 = counter + 29;
        callIndexA = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        // Passing a null listener is forwarded to the SDK unchanged. Its handling is up to the
        // placement.
        placement.xSetIncentivizedListener(listener);
        if (i2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Calls InlineAd.setListener. The listener type must match the ad type, which the handler's
     * cast enforces.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int i1 = callIndexA + 99;
        counter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 1 : 0;
        // The listener is set before the parity test runs.
        ad.setListener(listener);
        if (i2 == 1) {
            try {
                ((InterstitialBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Calls InterstitialAd.setListener. It is otherwise the same pattern as setInlineListener,
     * with a different step of 19 for the counter.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int i1 = callIndexA + 19;
        counter = i1 % 128;
        // i2 is 93 for an odd i1 and 23 for an even one. Only 93 enters the branch.
        int i2 = i1 % 2 != 0 ? 93 : 23;
        ad.setListener(listener);
        if (i2 != 23) {
            try {
                int i3 = 79 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }
}
