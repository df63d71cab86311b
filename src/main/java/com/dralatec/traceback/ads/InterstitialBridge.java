package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge that maps fixed class names to Millennial Media SDK classes and to this package's
 * callback classes, and caches one bid token read through the agent.
 */
public final class InterstitialBridge extends NativeBridge {
    /**
     * Both counters are static, so every instance and every accessor shares them. Each update
     * stores a sum modulo 128, so from non-negative starts both stay in 0..127.
     */
    private static int callIndexA = 1;
    private static int counter;
    private static char[] keyChars;
    private static long key;
    /**
     * stateIndex and stateCounter only ever receive a sum taken modulo 128, so starting from 1 and
     * 0 they stay in 0..127.
     */
    private static int stateIndex = 1;
    /**
     * stateCounter is updated from stateIndex and stateIndex from stateCounter, so each call
     * depends on the order of earlier calls.
     */
    private static int stateCounter;
    /**
     * Stays null until the agent returns a non-null token, so getOutput asks the agent again on
     * every call until then.
     */
    private String bidToken = null;

    // Loads the packed character table and its key.
    static {
        try {
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            keyChars = cs;
            key = -2147316839114180861L;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    public InterstitialBridge(String timestamp, IAgent agent) {
        super(timestamp, agent);
    }

    /**
     * Returns the class registered under the given name, or null when the name is not one of the
     * known names.
     */
    @Override
    final Class findClass(String clazz) {
        // The name is matched by hash first, then against the decoded name;
        // the counter updates only advance the shared obfuscation state.
        int hashCode = clazz.hashCode();
        int index = 0;
        // Every successful match leaves the block with break match, which skips the index = -1
        // assignment after the switch.
        match: {
            // The hash only picks a candidate; the equals check against the stored name guards
            // against a different name with the same hash.
            switch (hashCode) {
                case -2112796289:
                    if (clazz.equals(buildString(928, '\u25e7', 19).intern())) {
                        index = 58;
                        break match;
                    }
                    break;
                case -2089473447:
                    if (clazz.equals(buildString(142, '\0', 9).intern())) {
                        // For example, stateCounter 60 gives 131, so stateIndex becomes 3 and the
                        // odd sum picks 11.
                        int next = stateCounter + 71;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            index = 106;
                            break match;
                        }
                        index = 11;
                        break match;
                    }
                    break;
                case -2001045979:
                    if (clazz.equals(buildString(720, '\0', 18).intern())) {
                        index = 47;
                        break match;
                    }
                    break;
                case -1937827642:
                    if (clazz.equals(buildString(530, '\0', 23).intern())) {
                        index = 35;
                        break match;
                    }
                    break;
                case -1889281594:
                    if (clazz.equals(buildString(442, '\0', 18).intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case -1771346764:
                    if (clazz.equals(buildString(947, '\0', 20).intern())) {
                        index = 59;
                        break match;
                    }
                    break;
                case -1716191362:
                    if (clazz.equals(buildString(674, '\ud330', 11).intern())) {
                        index = 42;
                        break match;
                    }
                    break;
                case -1366746198:
                    if (clazz.equals(buildString(151, '\u54bd', 38).intern())) {
                        index = 12;
                        break match;
                    }
                    break;
                case -1354498665:
                    if (clazz.equals(buildString(685, '\u7e36', 12).intern())) {
                        index = 43;
                        break match;
                    }
                    break;
                case -1331404914:
                    if (clazz.equals(buildString(877, '\uda32', 22).intern())) {
                        // This branch sets stateIndex but picks the same index whatever the sum
                        // is.
                        int next = stateCounter + 1;
                        stateIndex = next % 128;
                        index = 56;
                        break match;
                    }
                    break;
                case -1278033713:
                    if (clazz.equals(buildString(5, '\0', 10).intern())) {
                        index = 1;
                        break match;
                    }
                    break;
                case -1275452944:
                    if (clazz.equals(buildString(797, '\0', 13).intern())) {
                        int next = stateIndex + 5;
                        stateCounter = next % 128;
                        index = 52;
                        break match;
                    }
                    break;
                case -1170141121:
                    if (clazz.equals(buildString(738, '\0', 12).intern())) {
                        index = 48;
                        break match;
                    }
                    break;
                case -1082464128:
                    if (clazz.equals(buildString(503, '\0', 8).intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case -1059356248:
                    if (clazz.equals(buildString(482, '\0', 21).intern())) {
                        index = 31;
                        break match;
                    }
                    break;
                case -967881211:
                    if (clazz.equals(buildString(206, '\ubf08', 16).intern())) {
                        index = 14;
                        break match;
                    }
                    break;
                case -946083846:
                    if (clazz.equals(buildString(991, '\u632f', 23).intern())) {
                        int next = stateIndex + 95;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 41;
                            break match;
                        }
                        index = 61;
                        break match;
                    }
                    break;
                case -809080567:
                    if (clazz.equals(buildString(899, '\0', 29).intern())) {
                        index = 57;
                        break match;
                    }
                    break;
                case -751072710:
                    if (clazz.equals(buildString(810, '\0', 28).intern())) {
                        index = 53;
                        break match;
                    }
                    break;
                case -630655854:
                    if (clazz.equals(buildString(520, '\0', 10).intern())) {
                        index = 34;
                        break match;
                    }
                    break;
                case -616337818:
                    if (clazz.equals(buildString(611, '\0', 12).intern())) {
                        int next = stateIndex + 101;
                        stateCounter = next % 128;
                        index = 38;
                        break match;
                    }
                    break;
                case -348325474:
                    if (clazz.equals(buildString(15, '\0', 39).intern())) {
                        index = 2;
                        break match;
                    }
                    break;
                case -219241679:
                    if (clazz.equals(buildString(655, '\uf44d', 19).intern())) {
                        index = 41;
                        break match;
                    }
                    break;
                case -196277021:
                    if (clazz.equals(buildString(103, '\u92aa', 19).intern())) {
                        index = 8;
                        break match;
                    }
                    break;
                case -163796646:
                    if (clazz.equals(buildString(708, '\0', 12).intern())) {
                        index = 46;
                        break match;
                    }
                    break;
                case -150968480:
                    if (clazz.equals(buildString(697, '\u583e', 9).intern())) {
                        index = 44;
                        break match;
                    }
                    break;
                case -72887600:
                    if (clazz.equals(buildString(511, '\0', 9).intern())) {
                        int next = stateCounter + 73;
                        stateIndex = next % 128;
                        index = 33;
                        break match;
                    }
                    break;
                case -1053043:
                    if (clazz.equals(buildString(308, '\uf739', 14).intern())) {
                        index = 21;
                        break match;
                    }
                    break;
                case 2115:
                    if (clazz.equals(buildString(706, '\u5061', 2).intern())) {
                        index = 45;
                        break match;
                    }
                    break;
                case 73486970:
                    // Index stays at its initial 0 here, which the second switch maps to MMSDK.
                    if (clazz.equals(buildString(0, '\0', 5).intern())) {
                        break match;
                    }
                    break;
                case 129944908:
                    if (clazz.equals(buildString(274, '\0', 26).intern())) {
                        index = 19;
                        break match;
                    }
                    break;
                case 164034560:
                    if (clazz.equals(buildString(222, '\u05d9', 11).intern())) {
                        index = 15;
                        break match;
                    }
                    break;
                case 320151695:
                    if (clazz.equals(buildString(322, '\u1584', 14).intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case 409586876:
                    if (clazz.equals(buildString(300, '\uf1a0', 8).intern())) {
                        index = 20;
                        break match;
                    }
                    break;
                case 411121297:
                    if (clazz.equals(buildString(750, '\0', 18).intern())) {
                        index = 49;
                        break match;
                    }
                    break;
                case 487704034:
                    if (clazz.equals(buildString(61, '\0', 11).intern())) {
                        int next = stateIndex + 1;
                        stateCounter = next % 128;
                        index = 4;
                        break match;
                    }
                    break;
                case 607148630:
                    if (clazz.equals(buildString(356, '\0', 13).intern())) {
                        int next = stateCounter + 23;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            index = 22;
                            break match;
                        }
                        index = 24;
                        break match;
                    }
                    break;
                case 632873600:
                    if (clazz.equals(buildString(967, '\0', 24).intern())) {
                        index = 60;
                        break match;
                    }
                    break;
                case 642436394:
                    if (clazz.equals(buildString(369, '\u88b9', 21).intern())) {
                        index = 25;
                        break match;
                    }
                    break;
                case 649032291:
                    if (clazz.equals(buildString(390, '\u1640', 19).intern())) {
                        index = 26;
                        break match;
                    }
                    break;
                case 732661815:
                    if (clazz.equals(buildString(409, '\0', 27).intern())) {
                        int next = stateIndex + 29;
                        stateCounter = next % 128;
                        index = 27;
                        break match;
                    }
                    break;
                case 755708796:
                    if (clazz.equals(buildString(854, '\ua56f', 23).intern())) {
                        index = 55;
                        break match;
                    }
                    break;
                case 777920635:
                    if (clazz.equals(buildString(838, '\0', 16).intern())) {
                        index = 54;
                        break match;
                    }
                    break;
                case 870380111:
                    if (clazz.equals(buildString(54, '\0', 7).intern())) {
                        index = 3;
                        break match;
                    }
                    break;
                case 874390598:
                    if (clazz.equals(buildString(635, '\u1c6c', 20).intern())) {
                        int next = stateCounter + 69;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            index = 64;
                            break match;
                        }
                        index = 40;
                        break match;
                    }
                    break;
                case 1057517146:
                    if (clazz.equals(buildString(256, '\0', 18).intern())) {
                        index = 18;
                        break match;
                    }
                    break;
                case 1145503791:
                    if (clazz.equals(buildString(72, '\u9e1b', 11).intern())) {
                        index = 5;
                        break match;
                    }
                    break;
                case 1229221076:
                    if (clazz.equals(buildString(233, '\u378a', 13).intern())) {
                        index = 16;
                        break match;
                    }
                    break;
                case 1297340448:
                    if (clazz.equals(buildString(336, '\0', 20).intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case 1302943115:
                    if (clazz.equals(buildString(246, '\u7c19', 10).intern())) {
                        index = 17;
                        break match;
                    }
                    break;
                case 1416396434:
                    if (clazz.equals(buildString(460, '\uef53', 22).intern())) {
                        index = 30;
                        break match;
                    }
                    break;
                case 1456502626:
                    if (clazz.equals(buildString(122, '\u7a6f', 12).intern())) {
                        index = 9;
                        break match;
                    }
                    break;
                case 1472587863:
                    if (clazz.equals(buildString(553, '\0', 52).intern())) {
                        index = 36;
                        break match;
                    }
                    break;
                case 1485629997:
                    if (clazz.equals(buildString(189, '\u3a51', 17).intern())) {
                        index = 13;
                        break match;
                    }
                    break;
                case 1596126859:
                    if (clazz.equals(buildString(778, '\ueb18', 19).intern())) {
                        index = 51;
                        break match;
                    }
                    break;
                case 1749748328:
                    if (clazz.equals(buildString(623, '\0', 12).intern())) {
                        index = 39;
                        break match;
                    }
                    break;
                case 1787536408:
                    if (clazz.equals(buildString(768, '\0', 10).intern())) {
                        index = 50;
                        break match;
                    }
                    break;
                case 1885066191:
                    if (clazz.equals(buildString(83, '\u81a9', 8).intern())) {
                        index = 6;
                        break match;
                    }
                    break;
                case 1942105373:
                    if (clazz.equals(buildString(91, '\u2fd3', 12).intern())) {
                        index = 7;
                        break match;
                    }
                    break;
                case 1943165458:
                    if (clazz.equals(buildString(134, '\0', 8).intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case 1989572116:
                    if (clazz.equals(buildString(605, '\0', 6).intern())) {
                        index = 37;
                        break match;
                    }
                    break;
                case 2001146706:
                    if (clazz.equals(buildString(436, '\0', 6).intern())) {
                        index = 28;
                        break match;
                    }
                    break;
                // An unknown hash falls out of the switch to the assignment below, like a hash
                // whose name check failed.
                default:
                    break;
            }
            // Reached only when no case matched, so -1 lands in the default branch and null is
            // returned.
            index = -1;
        }
        // Several indices return the same class: 1 and 2, 11 and 12, and 35 and 36. Index 6 and
        // index 18 both give VASTParser.Creative.
        switch (index) {
            case 0:
                return MMSDK.class;
            case 1:
            // No break between these labels, so index 1 also returns MMActivity.
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            case 53:
                return IncentivizedEventCallback.class;
            case 54:
                return InterstitialBridge.InlineAdCallback.class;
            case 55:
                return InlineAdapterCallback.class;
            case 56:
                return InterstitialAdCallback.class;
            case 57:
                return InterstitialAdapterCallback.class;
            case 58:
                return MMWebViewCallback.class;
            case 59:
                return BidRequestCallback.class;
            case 60:
                return ListenerBridge.class;
            case 61:
                return VASTVideoViewCallback.class;
            default:
                return null;
        }
    }

    /**
     * Returns the part of the output before the first separator, or null when getOutput returns
     * null.
     */
    @Override
    public final String fallbackOutput() {
        String out = getOutput();

        if (out != null) {
            // Only the shared state changes here, and the returned value does not depend on it.
            int next = stateCounter + 95;
            stateIndex = next % 128;
            // String.split treats the separator as a regular expression and drops trailing empty
            // strings. An output without the separator comes back whole as element 0.
            String[] outParts = out.split(buildString(1014, '\0', 1).intern());
            String first = outParts[0];
            next = stateIndex + 91;
            stateCounter = next % 128;
            return first;
        }

        return null;
    }

    /**
     * Fetches the bid token once and reuses it. A null result is not cached, so the next call asks
     * the agent again.
     */
    @Override
    public final String getOutput() {
        if (bidToken == null) {
            int next = stateCounter + 25;
            stateIndex = next % 128;
            IAgent agent;
            Class<MMSDK> sdkClass;
            int offset;
            int length;
            // The two branches differ only in the offset and length of the name passed to the
            // agent.
            if (next % 2 != 0) {
                agent = getAgent();
                sdkClass = MMSDK.class;
                offset = 1015;
                length = 17;
            } else {
                agent = getAgent();
                sdkClass = MMSDK.class;
                offset = 29757;
                length = 36;
            }
            // The token is the first string the agent finds for MMSDK under the decoded name. A
            // null agent would throw here.
            bidToken = agent.getFirstString(sdkClass, buildString(offset, '\0', length).intern());
            // Publishes the token through the base class even when it is null, so the stored
            // output always matches bidToken.
            setOutput(bidToken);
        }

        // Read into a local first, so the stateCounter update below cannot change the returned
        // value.
        String output = bidToken;
        int next = stateIndex + 27;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return output;
        }
        try {
            int length = ((Object[]) null).length;
            return output;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a new map on every call. The handlers keep no state of their own beyond the captured
     * bridge. Keys come from buildString and are interned, so equal names share one String
     * instance.
     */
    @Override
    final Map<String, NativeBridge.BridgeFunction> createHandlers() {
        Map<String, NativeBridge.BridgeFunction> map = new HashMap<>();
        // Inside an anonymous BridgeFunction, `this` means the handler. The outer instance is captured
        // here because the wrap handlers need the bridge itself.
        InterstitialBridge bridge = this;
        // Handlers read their arguments by position from list. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException at
        // the cast. HashMap.put replaces any earlier entry under an equal key, so each handler
        // needs a distinct name to stay reachable.
        map.put(buildString(1032, (char) 0, 10).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    // Takes no arguments, so list is never read and may be empty.
                    return InterstitialBridge.fetchAppInfo();
                }
            });
        map.put(buildString(1042, (char) 64487, 9).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getSiteId((AppInfo) list.get(0));
                }
            });
        map.put(buildString(1051, (char) 55278, 14).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getPlacementId((AdPlacement) list.get(0));
                }
            });
        map.put(buildString(1065, (char) 13174, 15).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getCreativeInfo((AdPlacement) list.get(0));
                }
            });
        map.put(buildString(1080, (char) 42550, 13).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getCreativeId((CreativeInfo) list.get(0));
                }
            });
        map.put(buildString(1093, (char) 0, 15).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getDemandSource((CreativeInfo) list.get(0));
                }
            });
        map.put(buildString(1108, (char) 0, 22).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getAdPlacementReporter((AdPlacement.RequestState) list.get(0));
                }
            });
        map.put(buildString(1130, (char) 35167, 14).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.isInterstitial((MMWebView.MMWebViewOptions) list.get(0));
                }
            });
        map.put(buildString(1144, (char) 0, 25).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getAdPlacementMetaDataMap((AdPlacement) list.get(0));
                }
            });
        map.put(buildString(1169, (char) 0, 23).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getIncentivizedListener((AdPlacement) list.get(0));
                }
            });
        // Two-argument setter: element 0 is the target placement and element 1 the listener. It
        // returns null because the setter yields nothing.
        map.put(buildString(1192, (char) 0, 23).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    InterstitialBridge.setIncentivizedListener((AdPlacement) list.get(0), (XIncentivizedEventListener) list.get(1));
                    return null;
                }
            });
        // Element 0 must be an InlineAd and element 1 its InlineListener. A list shorter than two
        // throws before the setter runs.
        map.put(buildString(1215, (char) 38011, 17).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    InterstitialBridge.setInlineListener((InlineAd) list.get(0), (InlineAd.InlineListener) list.get(1));
                    return null;
                }
            });
        // Element 0 must be an InterstitialAd and element 1 its InterstitialListener.
        map.put(buildString(1232, (char) 0, 23).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    InterstitialBridge.setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAd.InterstitialListener) list.get(1));
                    return null;
                }
            });
        // Wrap handlers pass both the bridge and this call's invoker along with the listener, so
        // the returned object is tied to both. A different invoker on a later call gives a
        // different wrapper.
        map.put(buildString(1255, (char) 33344, 28).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapIncentivizedListener(bridge, (XIncentivizedEventListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1283, (char) 0, 22).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapInlineListener(bridge, (InlineAd.InlineListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1305, (char) 0, 29).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapInlineAdapterListener(bridge, (InlineAdapter.InlineAdapterListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1334, (char) 0, 28).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapInterstitialListener(bridge, (InterstitialAd.InterstitialListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1362, (char) 0, 35).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapInterstitialAdapterListener(bridge, (InterstitialAdapter.InterstitialAdapterListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1397, (char) 0, 25).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapWebViewListener(bridge, (MMWebView.MMWebViewListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1422, (char) 0, 26).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapBidRequestListener(bridge, (BidRequestListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1448, (char) 50515, 30).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapVpaidVideoViewListener(bridge, (VPAIDWebView.VPAIDVideoViewListener) list.get(0), invoker);
                }
            });
        map.put(buildString(1478, (char) 38548, 29).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.wrapVastVideoViewListener(bridge, (VASTVideoView.VASTVideoViewListener) list.get(0), invoker);
                }
            });
        // The VASTParser handlers from here on each read one element. The element's type decides
        // which handler applies, for example LinearAd for media files and clicks, and CompanionAd
        // for companion click data.
        map.put(buildString(1507, (char) 0, 12).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getCreatives((VASTParser.Ad) list.get(0));
                }
            });
        map.put(buildString(1519, (char) 34870, 11).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getLinearAd((VASTParser.Creative) list.get(0));
                }
            });
        map.put(buildString(1530, (char) 53257, 15).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getCompanionAds((VASTParser.Creative) list.get(0));
                }
            });
        map.put(buildString(1545, (char) 23047, 26).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getCompanionClickThrough((VASTParser.CompanionAd) list.get(0));
                }
            });
        map.put(buildString(1571, (char) 45408, 27).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getCompanionClickTrackers((VASTParser.CompanionAd) list.get(0));
                }
            });
        map.put(buildString(1598, (char) 44934, 14).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getVideoClicks((VASTParser.LinearAd) list.get(0));
                }
            });
        map.put(buildString(1612, (char) 0, 8).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getIcons((VASTParser.LinearAd) list.get(0));
                }
            });
        map.put(buildString(1620, (char) 0, 13).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getIconClicks((VASTParser.Icon) list.get(0));
                }
            });
        map.put(buildString(1633, (char) 0, 25).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getIconClickThrough((VASTParser.IconClicks) list.get(0));
                }
            });
        map.put(buildString(1658, (char) 1701, 30).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getIconClickTrackers((VASTParser.IconClicks) list.get(0));
                }
            });
        map.put(buildString(1688, (char) 0, 13).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getMediaFiles((VASTParser.LinearAd) list.get(0));
                }
            });
        map.put(buildString(1701, (char) 39677, 15).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getMediaFileUrl((VASTParser.MediaFile) list.get(0));
                }
            });
        map.put(buildString(1716, (char) 30625, 26).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getVideoClickThrough((VASTParser.VideoClicks) list.get(0));
                }
            });
        map.put(buildString(1742, (char) 10669, 20).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getVideoClickTrackers((VASTParser.VideoClicks) list.get(0));
                }
            });
        map.put(buildString(1762, (char) 59251, 18).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getVideoCustomClicks((VASTParser.VideoClicks) list.get(0));
                }
            });
        map.put(buildString(1780, (char) 0, 15).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getButtonClicks((VASTParser.Button) list.get(0));
                }
            });
        map.put(buildString(1795, (char) 9545, 27).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getButtonClickThrough((VASTParser.ButtonClicks) list.get(0));
                }
            });
        map.put(buildString(1822, (char) 27745, 32).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getButtonClickTrackers((VASTParser.ButtonClicks) list.get(0));
                }
            });
        // Bidder, DemandSource, SuperAuction and PlayListItemReporter are AdPlacementReporter
        // nested types. Each handler expects exactly that nested type at element 0.
        map.put(buildString(1854, (char) 2345, 13).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getBidderName((AdPlacementReporter.Bidder) list.get(0));
                }
            });
        map.put(buildString(1867, (char) 0, 14).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getBidderPrice((AdPlacementReporter.Bidder) list.get(0));
                }
            });
        map.put(buildString(1881, (char) 0, 18).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getDemandSourceName((AdPlacementReporter.DemandSource) list.get(0));
                }
            });
        map.put(buildString(1899, (char) 0, 19).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getDemandSourceTag((AdPlacementReporter.DemandSource) list.get(0));
                }
            });
        map.put(buildString(1918, (char) 65452, 22).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getAuctionBidders((AdPlacementReporter.SuperAuction) list.get(0));
                }
            });
        map.put(buildString(1940, (char) 2702, 28).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getAuctionDemandSources((AdPlacementReporter.SuperAuction) list.get(0));
                }
            });
        map.put(buildString(1968, (char) 0, 29).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getPlayListItemName((AdPlacementReporter.PlayListItemReporter) list.get(0));
                }
            });
        map.put(buildString(1997, (char) 0, 28).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getPlayListItemTag((AdPlacementReporter.PlayListItemReporter) list.get(0));
                }
            });
        map.put(buildString(2025, (char) 0, 35).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
                    return InterstitialBridge.getSuperAuction((AdPlacementReporter.PlayListItemReporter) list.get(0));
                }
            });
        map.put(buildString(2060, (char) 0, 14).intern(), new NativeBridge.BridgeFunction() {
                @Override
                public final Object handle(List<Object> list, EventListener invoker) {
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
                ((InterstitialBridge) null).super$hashCode();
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
                ((InterstitialBridge) null).super$hashCode();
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
                ((InterstitialBridge) null).super$hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i5 = counter + 121;
        callIndexA = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : i3) != 0) {
            try {
                ((InterstitialBridge) null).super$hashCode();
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
                ((InterstitialBridge) null).super$hashCode();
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
                ((InterstitialBridge) null).super$hashCode();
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
                ((InterstitialBridge) null).super$hashCode();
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

    /**
     * The wrapper is built before any counter step, so a null bridge throws NullPointerException
     * with the counters left unchanged.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(InterstitialBridge bridge, XIncentivizedEventListener listener, EventListener context) {
        IncentivizedEventCallback wrapper = bridge.new IncentivizedEventCallback(listener, context);
        // Every step adds a constant below 128 to a value already reduced mod 128, so both
        // counters stay in 0..127 and the sum never overflows int.
        int next = callIndexA + 21;
        counter = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return wrapper;
    }

    static Object wrapInlineListener(InterstitialBridge bridge, InlineAd.InlineListener listener, EventListener context) {
        InlineAdCallback wrapper = bridge.new InlineAdCallback(listener, context);
        int next = counter + 81;
        callIndexA = next % 128;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return wrapper;
    }

    static Object wrapInlineAdapterListener(InterstitialBridge bridge, InlineAdapter.InlineAdapterListener listener, EventListener context) {
        InlineAdapterCallback wrapper = bridge.new InlineAdapterCallback(listener, context);
        counter = (callIndexA + 87) % 128;
        return wrapper;
    }

    static Object wrapInterstitialListener(InterstitialBridge bridge, InterstitialAd.InterstitialListener listener, EventListener context) {
        InterstitialAdCallback wrapper = bridge.new InterstitialAdCallback(listener, context);
        counter = (callIndexA + 21) % 128;
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(InterstitialBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, EventListener context) {
        InterstitialAdapterCallback wrapper = bridge.new InterstitialAdapterCallback(listener, context);
        callIndexA = (counter + 75) % 128;
        return wrapper;
    }

    static Object wrapWebViewListener(InterstitialBridge bridge, MMWebView.MMWebViewListener listener, EventListener context) {
        MMWebViewCallback wrapper = bridge.new MMWebViewCallback(listener, context);
        callIndexA = (counter + 63) % 128;
        return wrapper;
    }

    static Object wrapBidRequestListener(InterstitialBridge bridge, BidRequestListener listener, EventListener context) {
        BidRequestCallback wrapper = bridge.new BidRequestCallback(listener, context);
        counter = (callIndexA + 77) % 128;
        return wrapper;
    }

    static Object wrapVpaidVideoViewListener(InterstitialBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, EventListener context) {
        ListenerBridge wrapper = bridge.new ListenerBridge(listener, context);
        callIndexA = (counter + 31) % 128;
        return wrapper;
    }

    static Object wrapVastVideoViewListener(InterstitialBridge bridge, VASTVideoView.VASTVideoViewListener listener, EventListener context) {
        VASTVideoViewCallback wrapper = bridge.new VASTVideoViewCallback(listener, context);
        int next = counter + 43;
        callIndexA = next % 128;
        if (next % 2 == 0) {
            int fault = 23 / 0;
        }
        return wrapper;
    }

    /**
     * The counter step runs before the field read, so a null ad throws after callIndexA has
     * already changed.
     */
    static List getCreatives(VASTParser.Ad ad) {
        callIndexA = (counter + 111) % 128;
        List creatives = ad.creatives;
        callIndexA = (counter + 23) % 128;
        return creatives;
    }

    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        counter = (callIndexA + 7) % 128;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int next = counter + 97;
        callIndexA = next % 128;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int next = counter + 73;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        List companionAds = creative.companionAds;
        if (even) {
            int length = ((Object[]) null).length;
        }
        callIndexA = (counter + 81) % 128;
        return companionAds;
    }

    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        counter = (callIndexA + 1) % 128;
        String companionClickThrough = ad.companionClickThrough;
        callIndexA = (counter + 39) % 128;
        return companionClickThrough;
    }

    static List getCompanionClickTrackers(VASTParser.CompanionAd ad) {
        int next = counter + 15;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        List companionClickTracking = ad.companionClickTracking;
        if (even) {
            ((InterstitialBridge) null).super$hashCode();
        }
        counter = (callIndexA + 35) % 128;
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = callIndexA + 43;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (odd) {
            int fault = 18 / 0;
        }
        callIndexA = (counter + 79) % 128;
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        int next = callIndexA + 119;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        List icons = ad.icons;
        if (odd) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return icons;
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        counter = (callIndexA + 55) % 128;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        counter = (callIndexA + 1) % 128;
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int next = callIndexA + 105;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        String clickThrough = clicks.clickThrough;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return clickThrough;
    }

    static List getIconClickTrackers(VASTParser.IconClicks clicks) {
        counter = (callIndexA + 69) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        callIndexA = (counter + 39) % 128;
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        counter = (callIndexA + 125) % 128;
        List mediaFiles = ad.mediaFiles;
        counter = (callIndexA + 43) % 128;
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        callIndexA = (counter + 117) % 128;
        String url = file.url;
        int next = callIndexA + 53;
        counter = next % 128;
        if (next % 2 != 0) {
            int fault = 23 / 0;
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        callIndexA = (counter + 55) % 128;
        String clickThrough = clicks.clickThrough;
        counter = (callIndexA + 61) % 128;
        return clickThrough;
    }

    static List getVideoClickTrackers(VASTParser.VideoClicks clicks) {
        counter = (callIndexA + 39) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int next = callIndexA + 7;
        counter = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickTrackingUrls;
    }

    static List getVideoCustomClicks(VASTParser.VideoClicks clicks) {
        callIndexA = (counter + 45) % 128;
        List customClickUrls = clicks.customClickUrls;
        counter = (callIndexA + 73) % 128;
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        counter = (callIndexA + 5) % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        callIndexA = (counter + 69) % 128;
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        counter = (callIndexA + 61) % 128;
        String clickThrough = clicks.clickThrough;
        int next = callIndexA + 71;
        counter = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickThrough;
    }

    static List getButtonClickTrackers(VASTParser.ButtonClicks clicks) {
        int next = counter + 61;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (even) {
            int fault = 84 / 0;
        }
        return clickTrackingUrls;
    }

    static String getBidderName(AdPlacementReporter.Bidder bidder) {
        int next = counter + 1;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        String type = bidder.type;
        if (even) {
            int fault = 57 / 0;
        }
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = callIndexA + 29;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        String price = bidder.price;
        if (odd) {
            int fault = 93 / 0;
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int next = callIndexA + 97;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        String tag = source.tag;
        if (odd) {
            ((InterstitialBridge) null).super$hashCode();
        }
        counter = (callIndexA + 53) % 128;
        return tag;
    }

    static String getDemandSourceName(AdPlacementReporter.DemandSource source) {
        int next = counter + 19;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        String type = source.type;
        if (even) {
            int fault = 25 / 0;
        }
        return type;
    }

    static List getAuctionBidders(AdPlacementReporter.SuperAuction auction) {
        callIndexA = (counter + 113) % 128;
        List bidders = auction.bidders;
        int next = counter + 53;
        callIndexA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bidders;
    }

    static List getAuctionDemandSources(AdPlacementReporter.SuperAuction auction) {
        counter = (callIndexA + 5) % 128;
        List demandSources = auction.demandSources;
        callIndexA = (counter + 11) % 128;
        return demandSources;
    }

    static String getPlayListItemName(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 91;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        String itemId = reporter.itemId;
        if (even) {
            ((InterstitialBridge) null).super$hashCode();
        }
        int after = counter + 79;
        callIndexA = after % 128;
        if (after % 2 == 0) {
            int fault = 74 / 0;
        }
        return itemId;
    }

    static String getPlayListItemTag(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = counter + 19;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        String buyer = reporter.buyer;
        if (even) {
            int length = ((Object[]) null).length;
        }
        int after = callIndexA + 87;
        counter = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        callIndexA = (counter + 11) % 128;
        // Goes through getSuperAuction() rather than a field, so any logic in that getter runs
        // here.
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        counter = (callIndexA + 95) % 128;
        return superAuction;
    }

    /**
     * Returns the ad's impression URLs; it moves the counters differently from getCreatives, so
     * swapping one call for the other changes later parity checks.
     */
    static List getImpressions(VASTParser.Ad ad) {
        callIndexA = (counter + 39) % 128;
        List impressions = ad.impressions;
        int next = callIndexA + 21;
        counter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return impressions;
    }

    /**
     * Builds a string of newVerkey chars from keyChars starting at offset, mixed with key and
     * xorKey; offset + newVerkey must stay within keyChars.
     */
    private static String buildString(int offset, char xorKey, int newVerkey) {
        callIndexA = (counter + 91) % 128;
        // A negative newVerkey throws NegativeArraySizeException; zero skips the loop and yields
        // an empty string.
        char[] array = new char[newVerkey];
        counter = (callIndexA + 17) % 128;
        int i = 0;
        while (i < newVerkey) {
            // The branch is chosen again for each character from the shared counters, so the
            // output depends on their values at call time.
            callIndexA = (counter + 15) % 128;
            if (callIndexA % 2 != 0) {
                // Multiplication binds tighter than XOR: i = 0 gives keyChars[offset] ^ xorKey
                // because key * 0 is 0, and i = 2 gives keyChars[offset + 2] ^ (2 * key) ^ xorKey,
                // with the char cast keeping the low 16 bits of the long result.
                array[i] = (char) (keyChars[i + offset] ^ key * i ^ xorKey);
                i++;
            } else {
                array[i] = (char) (keyChars[offset % i] * (i ^ key) | xorKey);
                i += 113;
            }
        }
        return new String(array);
    }

    /**
     * Lets a checked Throwable escape a method that doesn't declare it; the RuntimeException
     * return type allows callers to write throw rethrow$(e), though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // whatever its type.
        throw (T) thrown;
    }

    class VASTVideoViewCallback implements VASTVideoView.VASTVideoViewListener, AdEventSink {
        // Counters that drive the opaque branches below
        private static int branchSeed;
        private static int branchStep = 1;
        // Key material for decode()
        private static char cipherMask;
        private static long cipherKey;
        private static int cipherSalt = 188525716;
        private InterstitialBridge owner = InterstitialBridge.this;
        private VASTVideoView.VASTVideoViewListener m_Delegate;
        private EventListener m_EventListener;

        VASTVideoViewCallback(VASTVideoView.VASTVideoViewListener delegate, EventListener listener) {
            m_Delegate = delegate;
            m_EventListener = listener;
        }

        @Override
        public void onLoaded() {
            int step = branchSeed + 89;
            branchStep = step % 128;
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\ua05a',
                    "",
                    step % 2 == 0 ? 1 : 0).intern());
            if (m_Delegate == null) {
                int next = branchStep + 121;
                branchSeed = next % 128;
                return;
            }
            int next = branchSeed + 91;
            branchStep = next % 128;
            m_Delegate.onLoaded();
            int after = branchStep + 121;
            branchSeed = after % 128;
        }

        @Override
        public void onFailed() {
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\u62a6',
                    "",
                    0).intern());
            if (m_Delegate != null) {
                int step = branchSeed + 15;
                branchStep = step % 128;
                int odd = step % 2 != 0 ? 1 : 0;
                m_Delegate.onFailed();
                if (odd != 1) {
                    int length = ((Object[]) null).length;
                }
            }
            int step = branchSeed + 7;
            branchStep = step % 128;
            if (step % 2 == 0) {
                ((VASTVideoViewCallback) null).super$hashCode();
            }
        }

        @Override
        public void onClicked() {
            int step = branchStep + 51;
            branchSeed = step % 128;
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\uf4e9',
                    "",
                    546699377).intern());
            if (m_Delegate == null) {
                return;
            }
            m_Delegate.onClicked();
            int next = branchStep + 25;
            branchSeed = next % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchSeed + 7;
            branchStep = step % 128;
            if (step % 2 == 0) {
                String name = decode("\0\0\0\0", "", '\u8b30',
                        "",
                        760162997).intern();
                Object[] args = new Object[1];
                args[1] = event;
                owner.invokeScript(this, m_EventListener, name, args);
                if (m_Delegate != null) {
                    m_Delegate.onIncentiveEarned(event);
                }
            } else {
                owner.invokeScript(this, m_EventListener,
                        decode("\0\0\0\0", "", '\u8b30',
                        "",
                        760162997).intern(), event);
                if (m_Delegate != null) {
                    m_Delegate.onIncentiveEarned(event);
                }
            }
            int next = branchStep + 75;
            branchSeed = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchSeed + 107;
            branchStep = step % 128;
            owner.invokeScript(this, m_EventListener,
                    decode("\0\0\0\0", "", '\u0c4a',
                    "",
                    -763475572).intern());
            if (m_Delegate != null) {
                m_Delegate.onAdLeftApplication();
                int next = branchSeed + 35;
                branchStep = next % 128;
            }
        }

        @Override
        public void close() {
            int step = branchStep + 59;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                owner.invokeScript(this, m_EventListener,
                        decode("\0\0\0\0", "", '\u6798',
                        "",
                        -58529092).intern());
            } else {
                owner.invokeScript(this, m_EventListener,
                        decode("\0\0\0\0", "", '\u6798',
                        "",
                        -58529092).intern(), new Object[1]);
            }
            if (m_Delegate != null) {
                m_Delegate.close();
            }
            int next = branchSeed + 67;
            branchStep = next % 128;
            if (next % 2 == 0) {
                int trap = 93 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 85;
            branchStep = step % 128;
            VASTVideoView.VASTVideoViewListener listener = m_Delegate;
            if (step % 2 == 0) {
                ((VASTVideoViewCallback) null).super$hashCode();
            }
            return listener;
        }

        // Decodes an obfuscated string literal
        private static String decode(String seed, String key, char keyMask, String data, int seedOffset) {
            Object dataChars = data;
            Object keyChars = key;
            Object seedChars = seed;
            int step = branchStep + 77;
            branchSeed = step % 128;
            int index = 0;
            if (step % 2 != 0) {
                int trap = 82 / 0;
                if (data != null) {
                    dataChars = data.toCharArray();
                }
            } else if (data != null) {
                dataChars = data.toCharArray();
            }
            char[] dataArray = (char[]) dataChars;
            if (key != null) {
                int next = branchSeed + 55;
                branchStep = next % 128;
                keyChars = key.toCharArray();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] keyArray = (char[]) keyChars;
            char[] seedArray = (char[]) (seed != null ? seed.toCharArray() : seedChars);
            char[] keyStream = keyArray.clone();
            char[] seedStream = seedArray.clone();
            keyStream[0] = (char) (keyMask ^ keyStream[0]);
            seedStream[2] += (char) seedOffset;
            int length = dataArray.length;
            char[] result = new char[length];
            while (index < length) {
                int next = branchSeed + 55;
                branchStep = next % 128;
                if (next % 2 == 0) {
                    KeyStream.advance(keyStream, seedStream, index);
                    result[index] = (char) (int) ((dataArray[index] ^ keyStream[index >> 2 << 2]) + cipherKey + cipherSalt ^ cipherMask);
                    index += 102;
                    continue;
                }
                KeyStream.advance(keyStream, seedStream, index);
                result[index] = (char) (int) (dataArray[index] ^ keyStream[(index + 3) % 4] ^ cipherKey ^ cipherSalt ^ cipherMask);
                index++;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class ListenerBridge implements VPAIDWebView.VPAIDVideoViewListener, AdEventSink {
        private static int counter = 1;
        private static int state;
        private static char[] keyTable = {};
        private static long seed = 3101008337535011524L;
        private InterstitialBridge owner = InterstitialBridge.this;
        private VPAIDWebView.VPAIDVideoViewListener listener;
        private EventListener adContext;

        ListenerBridge(VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener, EventListener eventListener) {
            this.listener = vPAIDVideoViewListener;
            this.adContext = eventListener;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            state = (counter + 29) % 128;
            if (state % 2 != 0) {
                this.owner.invokeScript(this, this.adContext, decodeString(1, (char) 0, 84).intern(), xIncentiveEvent);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.adContext, decodeString(0, (char) 0, 40).intern(), xIncentiveEvent);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onIncentiveEarned(xIncentiveEvent);
            counter = (state + 53) % 128;
        }

        @Override
        public void onLoaded() {
            counter = (state + 119) % 128;
            if (counter % 2 == 0) {
                this.owner.invokeScript(this, this.adContext, decodeString(22, '\u0e86', 63).intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, this.adContext, decodeString(40, '\u0e86', 31).intern());
                if (this.listener == null) {
                    return;
                }
            }
            counter = (state + 43) % 128;
            if (counter % 2 == 0) {
                this.listener.onLoaded();
                try {
                    ((ListenerBridge) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.listener.onLoaded();
            }
            state = (counter + 75) % 128;
        }

        @Override
        public void onFailed() {
            counter = (state + 27) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(71, (char) 0, 31).intern());
            if (this.listener != null) {
                this.listener.onFailed();
                counter = (state + 111) % 128;
            }
        }

        @Override
        public void onReady() {
            this.owner.invokeScript(this, this.adContext, decodeString(102, '\u9985', 30).intern());
            if (this.listener != null) {
                state = (counter + 33) % 128;
                if (state % 2 == 0) {
                    this.listener.onReady();
                } else {
                    this.listener.onReady();
                    try {
                        int i = 60 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                state = (counter + 107) % 128;
            }
        }

        @Override
        public void onClicked() {
            state = (counter + 79) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(132, (char) 0, 32).intern());
            if (this.listener != null) {
                this.listener.onClicked();
                state = (counter + 41) % 128;
            }
        }

        @Override
        public void onAdLeftApplication() {
            this.owner.invokeScript(this, this.adContext, decodeString(164, '\u95be', 42).intern());
            if (this.listener != null) {
                counter = (state + 39) % 128;
                this.listener.onAdLeftApplication();
                state = (counter + 121) % 128;
            }
        }

        @Override
        public void onUnload() {
            counter = (state + 11) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(206, (char) 0, 31).intern());
            if (this.listener != null) {
                counter = (state + 51) % 128;
                if (counter % 2 == 0) {
                    this.listener.onUnload();
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onUnload();
                }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            this.owner.invokeScript(this, this.adContext, decodeString(237, '\u87d8', 29).intern(), expandParams);
            if (this.listener == null) {
                counter = (state + 43) % 128;
                return false;
            }
            state = (counter + 1) % 128;
            boolean evenStep = state % 2 == 0;
            boolean expand = this.listener.expand(expandParams);
            if (evenStep) {
                return expand;
            }
            try {
                int i = 98 / 0;
                return expand;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            boolean resized = false;
            state = (counter + 109) % 128;
            if (state % 2 != 0) {
                Object[] args = new Object[1];
                args[1] = resizeParams;
                this.owner.invokeScript(this, this.adContext, decodeString(18762, (char) 0, 109).intern(), args);
                if (this.listener != null) {
                    resized = this.listener.resize(resizeParams);
                }
            } else {
                this.owner.invokeScript(this, this.adContext, decodeString(266, (char) 0, 29).intern(), resizeParams);
                if (this.listener != null) {
                    resized = this.listener.resize(resizeParams);
                }
            }
            counter = (state + 91) % 128;
            return resized;
        }

        @Override
        public void close() {
            this.owner.invokeScript(this, this.adContext, decodeString(295, '\uffeb', 28).intern());
            if (this.listener != null) {
                state = (counter + 37) % 128;
                this.listener.close();
                counter = (state + 27) % 128;
            }
            state = (counter + 73) % 128;
        }

        @Override
        public void setOrientation(int i) {
            state = (counter + 115) % 128;
            this.owner.invokeScript(this, this.adContext, decodeString(323, '\ube75', 37).intern(), Integer.valueOf(i));
            if (this.listener != null) {
                counter = (state + 75) % 128;
                this.listener.setOrientation(i);
            }
        }

        @Override
        public final Object getListener() {
            counter = (state + 39) % 128;
            VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener = this.listener;
            state = (counter + 17) % 128;
            return vPAIDVideoViewListener;
        }

        // Decodes an obfuscated string from keyTable starting at the given offset.
        private static String decodeString(int i, char c, int i2) {
            state = (counter + 57) % 128;
            char[] cArr = new char[i2];
            int i4 = 0;
            while (i4 < i2) {
                state = (counter + 111) % 128;
                if (state % 2 != 0) {
                    cArr[i4] = (char) (int) ((keyTable[i - i4] ^ (i4 + seed)) & c);
                    i4 += 30;
                } else {
                    cArr[i4] = (char) (int) (keyTable[i + i4] ^ (i4 * seed) ^ c);
                    i4++;
                }
            }
            String str = new String(cArr);
            state = (counter + 57) % 128;
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialAdapterCallback
            implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {
        private static int sequence;
        private static int index = 1;
        private static char pad = '\u014f';
        private static int seed;
        private static long salt;
        private InterstitialBridge owner = InterstitialBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private EventListener session;

        InterstitialAdapterCallback(InterstitialAdapter.InterstitialAdapterListener target, EventListener listener) {
            this.delegate = target;
            this.session = listener;
        }

        @Override
        public void initSucceeded() {
            int sequence = this.sequence + 111;
            this.index = sequence % 128;
            int token = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\u4421',
                    "",
                    985579788).intern());
            if ((this.delegate == null ? 1 : 0) != 1) {
                int index = this.index + 89;
                this.sequence = index % 128;
                int value = index % 2;
                this.delegate.initSucceeded();
                int sequence2 = this.sequence + 95;
                this.index = sequence2 % 128;
                if (sequence2 % 2 == 0) {
                }
            }
        }

        public void initFailed() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\u4421',
                    "",
                    985579788).intern());
            if ((this.delegate == null ? 1 : 0) != 1) {
                int index = this.sequence + 101;
                this.index = index % 128;
                int iteration = index % 2;
                this.delegate.initFailed();
                int sequence = this.sequence + 71;
                this.index = sequence % 128;
                int flag = sequence % 2;
            }
            int sequence2 = this.sequence + 23;
            this.index = sequence2 % 128;
            int error = sequence2 % 2;
        }

        public void shown() {
            int sequence = this.sequence + 121;
            this.index = sequence % 128;
            if ((sequence % 2 == 0 ? 0 : 1) != 0) {
                this.owner.invokeScript(this, session,
                        decodeString("\0\0\0\0", "", '\u4421',
                        "",
                        985579788).intern());
                if ((this.delegate != null ? 34 : 65) != 65) {
                    this.delegate.shown();
                }
            } else {
                this.owner.invokeScript(this, session,
                        decodeString("\0\0\0\0", "", '\u4421',
                        "",
                        985579788).intern());
                if ((this.delegate != null ? 45 : 98) != 98) {
                    this.delegate.shown();
                }
            }
            int index = this.sequence + 71;
            this.index = index % 128;
            int errorCode = index % 2;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus status) {
            int sequence = this.sequence + 87;
            this.index = sequence % 128;
            int flag = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    0).intern(), status);
            if ((this.delegate != null ? 0 : 1) != 1) {
                this.delegate.showFailed(status);
                int index = this.index + 45;
                this.sequence = index % 128;
                if (index % 2 != 0) {
                }
            }
        }

        @Override
        public void onClosed() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    0).intern());
            if ((this.delegate != null ? (char) 17 : 'O') == 17) {
                int index = this.index + 97;
                this.sequence = index % 128;
                int code = index % 2;
                this.delegate.onClosed();
                int sequence = this.sequence + 47;
                this.index = sequence % 128;
                int errorCode = sequence % 2;
            }
        }

        @Override
        public void onClicked() {
            int sequence = this.sequence + 75;
            this.index = sequence % 128;
            int i = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    -1045032540).intern());
            i = this.delegate == null ? (char) 1 : 0;
            if (i == 0) {
                int index = this.index + 59;
                this.sequence = index % 128;
                i = index % 2;
                int i2 = i != 0 ? '/' : '\u0010';
                if (i2 != '/') {
                    this.delegate.onClicked();
                } else {
                    this.delegate.onClicked();
                    i = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onExpired() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    1902562666).intern());
            if ((this.delegate != null ? (char) 95 : '2') == 95) {
                this.delegate.onExpired();
                int index = this.index + 91;
                this.sequence = index % 128;
                int length = index % 2;
            }
            int sequence = this.index + 93;
            this.sequence = sequence % 128;
            if ((sequence % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            int quotient = 56 / 0;
        }

        @Override
        public void onAdLeftApplication() {
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    193749113).intern());
            int i = (char) 46;
            if ((this.delegate != null ? i : '_') != '_') {
                i = this.sequence + 47;
                this.index = i % 128;
                int errorCode = i % 2;
                this.delegate.onAdLeftApplication();
                int sequence = this.index + 61;
                this.sequence = sequence % 128;
                if (sequence % 2 != 0) {
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int sequence = this.sequence + 47;
            this.index = sequence % 128;
            int i = sequence % 2;
            int i2 = 0;
            if ((i != 0 ? (char) 0 : 1) != 0) {
                this.owner.invokeScript(this, session,
                        decodeString("\0\0\0\0", "", '\u315e',
                        "",
                        304429522).intern(), event);
                if ((this.delegate != null ? (char) 1 : i2) != 1) {
                    return;
                }
            } else {
                InterstitialBridge bridge = this.owner;
                EventListener listener = this.session;
                String name = decodeString("\0\0\0\0", "", '\u315e',
                        "",
                        304429522).intern();
                Object[] args = new Object[1];
                args[1] = event;
                bridge.invokeScript(this, listener, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            i = this.index + 85;
            this.sequence = i % 128;
            int errorCode = i % 2;
            if (errorCode != 0) {
                this.delegate.onIncentiveEarned(event);
                i = ((Object[]) null).length;
            } else {
                this.delegate.onIncentiveEarned(event);
            }
        }

        @Override
        public void onUnload() {
            int sequence = this.index + 19;
            this.sequence = sequence % 128;
            int iteration = sequence % 2;
            this.owner.invokeScript(this, session,
                    decodeString("\0\0\0\0", "", '\0',
                    "",
                    0).intern());
            if ((this.delegate != null ? (char) 23 : '\u0007') == 23) {
                int index = this.index + 17;
                this.sequence = index % 128;
                int value = index % 2;
                this.delegate.onUnload();
            }
        }

        // Returns the wrapped adapter listener.
        @Override
        public final Object getListener() {
            int sequence = this.index + 103;
            this.sequence = sequence % 128;
            InterstitialAdapter.InterstitialAdapterListener target;
            if ((sequence % 2 != 0 ? '\u0017' : '\u0003') != '\u0003') {
                target = this.delegate;
                int quotient = 94 / 0;
            } else {
                target = this.delegate;
            }
            int index = this.index + 93;
            this.sequence = index % 128;
            int flag = index % 2;
            return target;
        }

        // Decodes an obfuscated string with the rolling key schedule.
        private static String decodeString(String token1, String token2, char token3, String token4, final int i) {
            Object data = token4;
            Object keyData = token2;
            Object stateData = token1;
            int step = sequence + 103;
            index = step % 128;
            if (step % 2 == 0) {
                int marker;
                try {
                    ((InterstitialAdapterCallback) null).superHashCode();
                    marker = token4 != null ? 'K' : '\t';
                } catch (Throwable th) {
                    throw th;
                }
                if (marker == 'K') {
                    data = token4.toCharArray();
                }
            } else if (token4 != null) {
                data = token4.toCharArray();
            }
            char[] input = (char[]) data;
            char[] keySource = (char[]) ((token2 != null ? '\r' : '5') == '\r' ? token2.toCharArray() : keyData);
            char[] stateSource = (char[]) ((token1 != null ? '#' : 'W') != 'W' ? token1.toCharArray() : stateData);
            char[] key = keySource.clone();
            char[] state = stateSource.clone();
            key[0] = (char) (token3 ^ key[0]);
            state[2] += (char) i;
            int length = input.length;
            char[] output = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                int round = sequence + 45;
                index = round % 128;
                int flag = round % 2;
                KeyScheduler.advance(key, state, i2);
                output[i2] = (char) (int) (input[i2] ^ key[(i2 + 3) % 4] ^ salt ^ seed ^ pad);
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /*
     * Reports each inline adapter callback, then forwards it to the wrapped listener.
     */
    class InlineAdapterCallback implements InlineAdapter.InlineAdapterListener, AdEventSink {
        private static int flowState = 1;
        private static int flowStep;
        private static char[] encodedChars = {};
        private static long decodeKey = 6984001837914996610L;

        private InterstitialBridge bridge = InterstitialBridge.this;
        private InlineAdapter.InlineAdapterListener listener;
        private EventListener ad;

        InlineAdapterCallback(InlineAdapter.InlineAdapterListener adapter,
                              EventListener ad) {
            this.listener = adapter;
            this.ad = ad;
        }

        @Override
        public void initSucceeded() {
            int next = flowState + 49;
            flowStep = next % 128;
            bridge.invokeScript(this, ad, decode(0, '\u59a7', 35).intern());
            if (listener != null) {
                next = flowStep + 15;
                flowState = next % 128;
                boolean trap = next % 2 == 0;
                listener.initSucceeded();
                if (trap) {
                    ((InlineAdapterCallback) null).superHashCode();
                }
            }
        }

        @Override
        public void initFailed() {
            int next = flowStep + 75;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(35, '\0', 32).intern());
            if (listener != null) {
                next = flowStep + 61;
                flowState = next % 128;
                listener.initFailed();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                next = flowStep + 97;
                flowState = next % 128;
            }
        }

        @Override
        public void displaySucceeded() {
            int next = flowStep + 23;
            flowState = next % 128;
            if (next % 2 == 0) {
                bridge.invokeScript(this, ad, decode(17, '\0', 111).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeScript(this, ad, decode(67, '\0', 38).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.displaySucceeded();
            next = flowStep + 17;
            flowState = next % 128;
        }

        @Override
        public void displayFailed() {
            int next = flowStep + 59;
            flowState = next % 128;
            if (next % 2 == 0) {
                bridge.invokeScript(this, ad, decode(78, '\uc85b', 99).intern(), new Object[1]);
                if (listener != null) {
                    listener.displayFailed();
                }
            } else {
                bridge.invokeScript(this, ad, decode(105, '\uc85b', 35).intern());
                if (listener != null) {
                    listener.displayFailed();
                }
            }
            next = flowState + 59;
            flowStep = next % 128;
        }

        @Override
        public void onResize(int width, int height) {
            int next = flowStep + 25;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(140, '\0', 30).intern(), width, height);
            if (listener != null) {
                next = flowState + 107;
                flowStep = next % 128;
                listener.onResize(width, height);
                next = flowStep + 77;
                flowState = next % 128;
            }
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            int next = flowStep + 95;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(170, '\0', 31).intern(), width, height, toOriginalSize);
            if (listener != null) {
                next = flowStep + 67;
                flowState = next % 128;
                listener.onResized(width, height, toOriginalSize);
            }
            next = flowState + 107;
            flowStep = next % 128;
            if (next % 2 != 0) {
                int trap = 17 / 0;
            }
        }

        @Override
        public void onExpanded() {
            bridge.invokeScript(this, ad, decode(201, '\0', 32).intern());
            if (listener != null) {
                int next = flowStep + 113;
                flowState = next % 128;
                listener.onExpanded();
                if (next % 2 == 0) {
                    int trap = 46 / 0;
                }
                next = flowStep + 97;
                flowState = next % 128;
            }
        }

        @Override
        public void onCollapsed() {
            bridge.invokeScript(this, ad, decode(233, '\0', 33).intern());
            if (listener != null) {
                int next = flowState + 15;
                flowStep = next % 128;
                listener.onCollapsed();
                if (next % 2 != 0) {
                    int trap = 14 / 0;
                }
            }
            int next = flowStep + 117;
            flowState = next % 128;
        }

        @Override
        public void onClicked() {
            bridge.invokeScript(this, ad, decode(266, '\ub2cb', 31).intern());
            if (listener != null) {
                int next = flowState + 67;
                flowStep = next % 128;
                listener.onClicked();
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int next = flowStep + 85;
            flowState = next % 128;
        }

        @Override
        public void onAdLeftApplication() {
            int next = flowStep + 93;
            flowState = next % 128;
            bridge.invokeScript(this, ad, decode(297, '\0', 41).intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
            next = flowState + 101;
            flowStep = next % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int next = flowState + 123;
            flowStep = next % 128;
            bridge.invokeScript(this, ad, decode(338, '\0', 39).intern(), incentiveEvent);
            if (listener != null) {
                listener.onIncentiveEarned(incentiveEvent);
            }
            next = flowStep + 103;
            flowState = next % 128;
            if (next % 2 == 0) {
                int trap = 98 / 0;
            }
        }

        @Override
        public void onUnload() {
            int next = flowState + 45;
            flowStep = next % 128;
            bridge.invokeScript(this, ad, decode(377, '\0', 30).intern());
            if (listener != null) {
                next = flowStep + 35;
                flowState = next % 128;
                listener.onUnload();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 125;
            flowStep = next % 128;
            if (next % 2 != 0) {
                int trap = 2 / 0;
            }
            return listener;
        }

        private static String decode(int offset, char mask, int length) {
            int next = flowStep + 73;
            flowState = next % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowState + 45;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                } else {
                    chars[index] = (char) (int) ((encodedChars[offset >>> index] & index % decodeKey) * mask);
                    index += 96;
                }
                step = flowStep + 113;
                flowState = step % 128;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps one listener so that every event is first reported through bridge.invokeScript with an
     * event name and the callback's arguments, and is then passed on to the wrapped listener when
     * there is one. The script call always comes before the listener call.
     */
    class InterstitialAdCallback implements InterstitialAd.InterstitialListener, AdEventSink {
        // Counters that drive the branch selection below.
        private static int branchSeed = 1;
        /**
         * All these counters are static, so every callback instance shares them. Each update is
         * reduced with % 128, and since they start at 1 and 0 and only grow by positive steps,
         * they stay within 0..127.
         */
        private static int branchState;
        private static short[] shortTable;
        private static byte[] byteTable = {-14, 12, 14, -1, 46, -45, -14, 76, -79, 0, -6, 4, -4, 12, 7, 16, -19, 6, -11, -8,
                6, -8, 12, 12, 0, -4, 11, 40, 94, 88, -94, -87, -70, 67, -94, 83, -126, 127, 94, -32, 29, -84, 86, -88,
                80, -96, -85, -68, 65, -86, 89, 84, -86, 84, -96, -96, -84, 80, -89, -124, -69, 68, 75, 89, -87, -77,
                13, -16, 65, -69, 69, -67, 77, 70, 81, -84, 71, -76, -71, 71, -71, 77, 77, 65, -67, 74, 105, 62, 56,
                -62, -55, -38, 14, -55, -58, -44, 36, 62, -128, 125, -52, 54, -56, 48, -64, -53, -36, 33, -54, 57, 52,
                -54, 52, -64, -64, -52, 48, -57, -28, 75, 70, -80, -73, -99, 97, 75, -11, 8, -71, 67, -67, 69, -75, -66,
                -87, 84, -65, 76, 65, -65, 65, -75, -75, -71, 69, -78, -111, 107, 110, -100, 110, 105, -67, 65, 107,
                -43, 40, -103, 99, -99, 101, -107, -98, -119, 116, -97, 108, 97, -97, 97, -107, -107, -103, 101, -110,
                -79, -59, 60, -49, 41, -60, -64, -57, -58, 58, 21, -9, 52, 59, 35, -46, 25, -23, -59, 123, -122, 55,
                -51, 51, -53, 59, 48, 39, -38, 49, -62, -49, 49, -49, 59, 59, 55, -53, 60, 31, 37, 41, -45, 35, 34, -23,
                13, 37, -101, 102, -41, 45, -45, 43, -37, -48, -57, 58, -47, 34, 47, -47, 47, -37, -37, -41, 43, -36,
                -1, 0, 0, 0, 0, 0, 0, 0, 0};
        private static int charOffset = -1757516877;
        private static int keyOffset = 79;
        private static int indexBase = 1337820865;
        /**
         * Holds the enclosing bridge, so each callback reports to the bridge that created it.
         */
        private InterstitialBridge bridge = InterstitialBridge.this;
        private InterstitialAd.InterstitialListener delegate;
        private EventListener context;

        /**
         * The delegate may be null. In that case events are only reported to the script side, and
         * the context is handed to every invokeScript call unchanged.
         */
        InterstitialAdCallback(InterstitialAd.InterstitialListener delegate, EventListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            int step = branchSeed + 45;
            // For example, with the initial branchSeed of 1, step is 46, branchState becomes 46
            // and parity is 0. Both branches below make the same report and forward the same way.
            branchState = step % 128;
            int parity = step % 2;
            int flag = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                // intern() returns the canonical instance, so repeated calls produce the same
                // String object for a given event name.
                bridge.invokeScript(this, this.context, decodeString(1757516950, -50, (short) 0, -1337820865, (byte) 13).intern(), ad);
                if ((this.delegate == null ? 0 : flag) != 0) {
                    delegate.onLoaded(ad);
                }
            } else {
                bridge.invokeScript(this, this.context, decodeString(1757516950, 73, (short) 0, -1337820865, (byte) 32).intern(), ad);
                if (this.delegate != null) {
                    delegate.onLoaded(ad);
                }
            }
            int next = branchSeed + 111;
            branchState = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
            int step = branchState + 71;
            branchSeed = step % 128;
            int parity = step % 2;
            bridge.invokeScript(this, this.context, decodeString(1757516950, -46, (short) 0, -1337820837, (byte) -95).intern(), ad, errorStatus);
            // The wrapped listener is called only when one was supplied.
            if ((this.delegate == null ? 1 : 0) != 1) {
                int inner = branchState + 67;
                branchSeed = inner % 128;
                int innerParity = inner % 2;
                delegate.onLoadFailed(ad, errorStatus);
                int next = branchSeed + 29;
                branchState = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onShown(InterstitialAd ad) {
            bridge.invokeScript(this, this.context, decodeString(1757516950, -51, (short) 0, -1337820805, (byte) 76).intern(), ad);
            if (this.delegate != null) {
                int step = branchSeed + 27;
                branchState = step % 128;
                if ((step % 2 != 0 ? 51 : 72) != 51) {
                    delegate.onShown(ad);
                } else {
                    delegate.onShown(ad);
                    try {
                        int result = 99 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = branchState + 99;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 19 : 38) != 38) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
            int step = branchState + 57;
            branchSeed = step % 128;
            int parity = step % 2;
            int flag = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                bridge.invokeScript(this, this.context, decodeString(1757516950, -46, (short) 0, -1337820778, (byte) -63).intern(), ad, errorStatus);
                if (this.delegate != null) {
                    delegate.onShowFailed(ad, errorStatus);
                }
            } else {
                InterstitialBridge target = bridge;
                EventListener eventContext = this.context;
                String name = decodeString(1757516950, 124, (short) 1, -1337820778, (byte) 47).intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = errorStatus;
                target.invokeScript(this, eventContext, name, args);
                if ((this.delegate != null ? 55 : 50) == 55) {
                    delegate.onShowFailed(ad, errorStatus);
                }
            }
            int next = branchState + 7;
            branchSeed = next % 128;
            if ((next % 2 != 0 ? 1 : flag) != 1) {
                try {
                    ((InterstitialAdCallback) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            int step = branchSeed + 1;
            branchState = step % 128;
            int parity = step % 2;
            InterstitialBridge target = bridge;
            EventListener eventContext = this.context;
            int flag = 0;
            target.invokeScript(this, eventContext, decodeString(1757516950, -50, (short) 0, -1337820746, (byte) -76).intern(), ad);
            if ((this.delegate != null ? 49 : 59) == 49) {
                int inner = branchState + 59;
                branchSeed = inner % 128;
                int innerFlag = inner % 2 == 0 ? 1 : flag;
                delegate.onClosed(ad);
                if (innerFlag == 1) {
                    try {
                        ((InterstitialAdCallback) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = branchSeed + 33;
            branchState = next % 128;
            if ((next % 2 != 0 ? 89 : 33) != 33) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            int step = branchState + 83;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.invokeScript(this, this.context, decodeString(1757516950, -49, (short) 0, -1337820718, (byte) -108).intern(), ad);
                if ((this.delegate != null ? 26 : 28) == 28) {
                    return;
                }
            } else {
                InterstitialBridge target = bridge;
                EventListener eventContext = this.context;
                String name = decodeString(1757516950, 81, (short) 0, -1337820718, (byte) 53).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                target.invokeScript(this, eventContext, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int next = branchState + 29;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                delegate.onClicked(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onClicked(ad);
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int step = branchState + 11;
            branchSeed = step % 128;
            int parity = step % 2;
            InterstitialBridge target = bridge;
            EventListener eventContext = this.context;
            int flag = 0;
            target.invokeScript(this, eventContext, decodeString(1757516950, -39, (short) 0, -1337820689, (byte) 58).intern(), ad);
            if ((this.delegate != null ? 81 : 9) != 9) {
                int inner = branchState + 99;
                branchSeed = inner % 128;
                int innerFlag = inner % 2 != 0 ? 1 : flag;
                delegate.onAdLeftApplication(ad);
                if (innerFlag != 1) {
                    try {
                        ((InterstitialAdCallback) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            int step = branchSeed + 7;
            branchState = step % 128;
            int parity = step % 2;
            InterstitialBridge target = bridge;
            EventListener eventContext = this.context;
            String name = decodeString(1757516950, -49, (short) 0, -1337820650, (byte) -38).intern();
            int flag = 1;
            target.invokeScript(this, eventContext, name, ad);
            if ((this.delegate != null ? 0 : 1) != 1) {
                delegate.onExpired(ad);
            }
            int next = branchSeed + 123;
            branchState = next % 128;
            if ((next % 2 != 0 ? 0 : flag) != 0) {
                return;
            }
            try {
                int result = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener() {
            // The result may be null when the callback was built without a listener. Both branches
            // return the same field.
            int step = branchSeed + 11;
            branchState = step % 128;
            InterstitialAd.InterstitialListener listener;
            if ((step % 2 != 0 ? 73 : 69) != 69) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Builds a string from the encoded tables.
        private static String decodeString(int firstChar, int lengthKey, short delta, int index, byte mask) {
            // The first character comes from firstChar plus charOffset. Each later character is
            // the previous one plus ((entry + delta) XOR mask). Because char arithmetic wraps
            // modulo 65536, a running sum that overflows stays a valid char.
            StringBuilder builder = new StringBuilder();
            // For example, a lengthKey of -50 gives 29 characters. Only a lengthKey of -80, which
            // makes the sum -1, switches to reading the length from the table.
            int length = lengthKey + keyOffset;
            int extra = 0;
            int position = 1;
            int fromTable;
            if ((length == -1 ? 1 : 0) != 0) {
                int step = branchSeed + 13;
                branchState = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) == 0) {
                int step = branchSeed + 67;
                branchState = step % 128;
                if (step % 2 != 0) {
                    byte[] bytes = byteTable;
                    try {
                        ((InterstitialAdCallback) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (bytes == null) {
                        // The short table is used only when the byte table is null. The table slot
                        // is indexBase + index, so an index of -1337820865 maps to slot 0.
                        length = (short) (shortTable[indexBase + index] + keyOffset);
                    } else {
                        // The (byte) cast wraps the sum into -128..127 before it is used as the
                        // length. A result of zero or less yields an empty string.
                        length = (byte) (byteTable[indexBase + index] + keyOffset);
                    }
                } else if (byteTable == null) {
                    length = (short) (shortTable[indexBase + index] + keyOffset);
                } else {
                    length = (byte) (byteTable[indexBase + index] + keyOffset);
                }
            }
            if (length > 0) {
                int step = branchState + 97;
                branchSeed = step % 128;
                int parity = step % 2;
                // This is the last slot to read, because the loop walks backwards. For example,
                // with index -1337820865 and length 29, start is 27, and the 28 loop passes read
                // slots 27 down to 0.
                int start = index + length - 2 + indexBase;
                if ((fromTable != 0 ? 3 : 44) == 3) {
                    int inner = branchState + 109;
                    branchSeed = inner % 128;
                    if (inner % 2 == 0) {}
                    // When the length came from the table, the window moves up one slot, so the
                    // length entry itself is never read as a character. The reads then run from
                    // slot indexBase + index + length - 1 down to indexBase + index + 1.
                    extra = 1;
                }
                int cursor = start + extra;
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                // The first character is already appended, so this loop runs length - 1 times.
                for (; (position < length ? 57 : 67) != 67; position++) {
                    int nextCursor;
                    short value;
                    if ((byteTable != null ? 60 : 63) != 60) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        int loopStep = branchState + 91;
                        branchSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        // The sum is narrowed the same way as the length, so a table entry plus
                        // delta wraps within -128..127 before it is XORed with the mask.
                        value = (byte) (bytes[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Calls Object's identity-based hashCode, not any override.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

	/**
	 * Reports every inline ad callback to the script layer, then forwards it to
	 * the wrapped listener, if there is one.
	 */
	class InlineAdCallback implements InlineAd.InlineListener, Caller {

		private static int branchCounter;

		private static short[] shortTable;

		private static int branchState = 1;

		private static byte[] byteTable = {};

		private static int charBase = 195255217;

		private static int lengthOffset = 23;

		private static int tableOffset = 1230225683;

		private InterstitialBridge bridge = InterstitialBridge.this;

		private InlineAd.InlineListener listener;

		private EventListener incen;

		InlineAdCallback(InlineAd.InlineListener listener, EventListener incen) {
			this.listener = listener;
			this.incen = incen;
		}

		@Override
		public void onRequestSucceeded(InlineAd inlineAd) {
			int step = branchCounter + 3;
			branchState = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225683, (byte) -54).intern(), inlineAd);
			if ((listener != null ? 31 : 52) == 31) {
				int inner = branchState + 97;
				branchCounter = inner % 128;
				int innerParity = inner % 2;
				listener.onRequestSucceeded(inlineAd);
			}
		}

		@Override
		public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225650, (byte) 37).intern(), inlineAd, inlineErrorStatus);
			if ((listener != null ? 35 : 72) != 72) {
				int inner = branchCounter + 33;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onRequestFailed(inlineAd, inlineErrorStatus);
			}
			int step = branchCounter + 109;
			branchState = step % 128;
			if ((step % 2 == 0 ? 1 : 0) != 1) {
				return;
			}
			try {
				int trap = 16 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onClicked(InlineAd inlineAd) {
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225620, (byte) 24).intern(), inlineAd);
			if (listener != null) {
				int step = branchState + 61;
				branchCounter = step % 128;
				if ((step % 2 != 0 ? 16 : 38) != 38) {
					listener.onClicked(inlineAd);
					try {
						int trap = 17 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onClicked(inlineAd);
				}
				int after = branchCounter + 57;
				branchState = after % 128;
				if (after % 2 == 0) {
				}
			}
		}

		@Override
		public void onResize(InlineAd inlineAd, int newWidth, int newHeight) {
			int step = branchState + 9;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225596, (byte) 80).intern(), inlineAd,
					Integer.valueOf(newWidth), Integer.valueOf(newHeight));
			if ((listener != null ? 0 : 1) == 0) {
				int inner = branchCounter + 59;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onResize(inlineAd, newWidth, newHeight);
				int after = branchState + 125;
				branchCounter = after % 128;
				if (after % 2 != 0) {
				}
			}
		}

		@Override
		public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225573, (byte) -117).intern(), inlineAd,
					width, height, toOriginalSize);
			if ((listener != null ? 71 : 57) == 71) {
				int inner = branchCounter + 59;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onResized(inlineAd, width, height, toOriginalSize);
			}
			int step = branchState + 77;
			branchCounter = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 0) {
				return;
			}
			try {
				int trap = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onExpanded(InlineAd inlineAd) {
			int step = branchState + 9;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225549, (byte) 46).intern(), inlineAd);
			if ((listener != null ? 53 : 87) != 87) {
				int inner = branchCounter + 73;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onExpanded(inlineAd);
			}
		}

		@Override
		public void onCollapsed(InlineAd inlineAd) {
			int step = branchState + 3;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225524, (byte) 86).intern(), inlineAd);
			if ((listener != null ? 56 : 0) == 56) {
				int inner = branchCounter + 111;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onCollapsed(inlineAd);
			}
			int after = branchState + 3;
			branchCounter = after % 128;
			if ((after % 2 != 0 ? 1 : 0) != 1) {
				return;
			}
			try {
				int trap = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onAdLeftApplication(InlineAd inlineAd) {
			int step = branchCounter + 73;
			branchState = step % 128;
			if ((step % 2 == 0 ? 8 : 73) != 73) {
				String event = decodeString(-195255144, 78, (short) 0, -1230225498, (byte) 113).intern();
				Object[] args = new Object[1];
				args[1] = inlineAd;
				bridge.invokeScript(this, incen, event, args);
				if ((listener != null ? 28 : 38) != 28) {
					return;
				}
			} else {
				bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225498, (byte) 88).intern(), inlineAd);
				if ((listener != null ? 43 : 51) != 43) {
					return;
				}
			}
			listener.onAdLeftApplication(inlineAd);
			int after = branchState + 69;
			branchCounter = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public final Object getListener() {
			int step = branchState + 73;
			branchCounter = step % 128;
			InlineAd.InlineListener current;
			if ((step % 2 != 0 ? 61 : 86) != 86) {
				current = listener;
				try {
					int trap = 87 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				current = listener;
			}
			return current;
		}

		/**
		 * Decodes an obfuscated string; each character is derived from the previous
		 * one and an entry of the byte or short table.
		 */
		private static String decodeString(int first, int lengthSeed, short delta, int index, byte mask) {
			StringBuilder builder = new StringBuilder();
			int length = lengthSeed + lengthOffset;
			int position = 1;
			int fromTable;
			if (length == -1) {
				fromTable = 1;
			} else {
				fromTable = 0;
			}
			if ((fromTable != 0 ? 1 : 0) == 1) {
				if ((byteTable != null ? 1 : 0) != 0) {
					length = (byte) (byteTable[tableOffset + index] + lengthOffset);
				} else {
					length = (short) (shortTable[tableOffset + index] + lengthOffset);
					int step = branchState + 99;
					branchCounter = step % 128;
					int parity = step % 2;
				}
			}
			if (length > 0) {
				int step = branchCounter + 81;
				branchState = step % 128;
				int parity = step % 2;
				int cursor = index + length - 2 + tableOffset + ((fromTable != 0 ? 0 : 1) == 0 ? 1 : 0);
				char current = (char) (first + charBase);
				builder.append(current);
				for (; position < length; position++) {
					byte[] bytes = byteTable;
					int nextCursor;
					if (bytes != null) {
						nextCursor = cursor - 1;
						current += (byte) (bytes[cursor] + delta) ^ mask;
					} else {
						short[] shorts = shortTable;
						nextCursor = cursor - 1;
						current += (short) (shorts[cursor] + delta) ^ mask;
						int inner = branchCounter + 85;
						branchState = inner % 128;
						int innerParity = inner % 2;
					}
					cursor = nextCursor;
					builder.append(current);
				}
			}
			return builder.toString();
		}
	}

	/**
	 * Reports incentivized events to the script layer, then forwards them to the
	 * wrapped listener, if there is one.
	 */
	class IncentivizedEventCallback implements XIncentivizedEventListener, Caller {

		private static int branchState = 1;
		private static int branchCounter;
		private static int charShift = 146;
		private static char[] charTable = {};
		private static boolean fromChars = true;
		private static boolean fromBytes = true;

		private InterstitialBridge bridge = InterstitialBridge.this;

		private XIncentivizedEventListener listener;

		private EventListener incen;

		IncentivizedEventCallback(XIncentivizedEventListener listener, EventListener incen) {
			this.listener = listener;
			this.incen = incen;
		}

		@Override
		public boolean onVideoComplete() {
			int step = branchCounter + 59;
			branchState = step % 128;
			int branch = step % 2 != 0 ? 54 : 59;
			if (branch != 54) {
				bridge.invokeScript(this, incen, decodeString(null, 64, null, "").intern(), new Object[1]);
				if ((listener != null ? 10 : 18) == 18) {
					return false;
				}
			} else {
				bridge.invokeScript(this, incen, decodeString(null, 127, null, "").intern());
				if (listener == null) {
					return false;
				}
			}
			boolean handled = listener.onVideoComplete();
			int after = branchState + 61;
			branchCounter = after % 128;
			if ((after % 2 != 0 ? 1 : 0) != 1) {
				return handled;
			}
			try {
				int trap = ((Object[]) null).length;
				return handled;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
			int step = branchState + 101;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(null, 127, null, "").intern(), incentiveEvent);
			if ((listener != null ? 49 : 20) != 49) {
				int inner = branchState + 69;
				branchCounter = inner % 128;
				int innerParity = inner % 2;
				return false;
			}
			return listener.onCustomEvent(incentiveEvent);
		}

		@Override
		public final Object getListener() {
			int step = branchState + 125;
			branchCounter = step % 128;
			int parity = step % 2;
			XIncentivizedEventListener current = listener;
			int after = branchCounter + 23;
			branchState = after % 128;
			int afterParity = after % 2;
			return current;
		}

		/**
		 * Decodes an obfuscated string by looking up shifted entries of the char
		 * table in reverse order of the given bytes, chars or codes.
		 */
		private static String decodeString(String encodedChars, int offset, int[] codes, String encodedBytes) {
			byte[] bytes = null;
			if (encodedBytes != null) {
				int step = branchCounter + 73;
				branchState = step % 128;
				int parity = step % 2;
				try {
					bytes = encodedBytes.getBytes("");
				} catch (UnsupportedEncodingException e) {
					throw new RuntimeException(e);
				}
			}
			char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
			char[] table = charTable;
			int shift = charShift;
			int mode = fromBytes ? 41 : 70;
			int position = 0;
			if (mode != 70) {
				int step = branchCounter + 63;
				branchState = step % 128;
				int parity = step % 2;
				int first = 1;
				int length;
				char[] out;
				if ((parity == 0 ? 0 : 1) != 1) {
					length = bytes.length;
					out = new char[length];
				} else {
					length = bytes.length;
					out = new char[length];
					first = 0;
				}
				for (; first < length; first++) {
					out[first] = (char) (table[bytes[length - 1 - first] + offset] - shift);
				}
				return new String(out);
			}
			if ((!fromChars ? 29 : 51) != 29) {
				int step = branchCounter + 57;
				branchState = step % 128;
				int parity = step % 2;
				int length = chars.length;
				char[] out = new char[length];
				for (; position < length; position++) {
					out[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
				}
				return new String(out);
			}
			int length = codes.length;
			char[] out = new char[length];
			for (; position < length; position++) {
				out[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
			}
			return new String(out);
		}
	}

    /**
     * Reports each web view callback to the script, then forwards it to the wrapped listener, if
     * there is one.
     */
    class MMWebViewCallback implements MMWebView.MMWebViewListener, AdEventSink {
        private InterstitialBridge bridge = InterstitialBridge.this;
        private MMWebView.MMWebViewListener delegate;
        private EventListener context;

        MMWebViewCallback(MMWebView.MMWebViewListener delegate, EventListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onLoaded() {
            bridge.invokeScript(this, context, "onLoaded");
            if (delegate != null) {
                delegate.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            bridge.invokeScript(this, context, "onFailed");
            if (delegate != null) {
                delegate.onFailed();
            }
        }

        @Override
        public void onReady() {
            bridge.invokeScript(this, context, "onReady");
            if (delegate != null) {
                delegate.onReady();
            }
        }

        @Override
        public void onClicked() {
            bridge.invokeScript(this, context, "onClicked");
            if (delegate != null) {
                delegate.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            bridge.invokeScript(this, context, "onAdLeftApplication");
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onUnload() {
            bridge.invokeScript(this, context, "onUnload");
            if (delegate != null) {
                delegate.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            bridge.invokeScript(this, context, "expand", expandParams);
            return delegate != null && delegate.expand(expandParams);
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            bridge.invokeScript(this, context, "resize", resizeParams);
            return delegate != null && delegate.resize(resizeParams);
        }

        @Override
        public void close() {
            bridge.invokeScript(this, context, "close");
            if (delegate != null) {
                delegate.close();
            }
        }

        @Override
        public void setOrientation(int orientation) {
            bridge.invokeScript(this, context, "setOrientation", orientation);
            if (delegate != null) {
                delegate.setOrientation(orientation);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
    }

    /**
     * Reports each bid request callback to the script, then forwards it to the wrapped listener,
     * if there is one.
     */
    class BidRequestCallback implements BidRequestListener, AdEventSink {
        private InterstitialBridge bridge = InterstitialBridge.this;
        private BidRequestListener delegate;
        private EventListener context;

        BidRequestCallback(BidRequestListener delegate, EventListener context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRequestSucceeded(String bidPrice) {
            bridge.invokeScript(this, context, "onRequestSucceeded", bidPrice);
            if (delegate != null) {
                delegate.onRequestSucceeded(bidPrice);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            bridge.invokeScript(this, context, "onRequestFailed", errorStatus);
            if (delegate != null) {
                delegate.onRequestFailed(errorStatus);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
    }

	private int super$hashCode() {
		return super.hashCode();
	}
}
