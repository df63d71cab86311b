package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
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

/**
 * Bridge that maps fixed class names to Millennial Media SDK classes and to this package's
 * callback classes, and caches one bid token read through the agent.
 */
public final class InterstitialBridge extends NativeBridge {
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
    private static char[] stringTable;
    /**
     * Stays null until the agent returns a non-null token, so getOutput asks the agent again on
     * every call until then.
     */
    private String bidToken = null;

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
                    if (clazz.equals(decode(928, '\u25e7', 19).intern())) {
                        index = 58;
                        break match;
                    }
                    break;
                case -2089473447:
                    if (clazz.equals(decode(142, '\0', 9).intern())) {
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
                    if (clazz.equals(decode(720, '\0', 18).intern())) {
                        index = 47;
                        break match;
                    }
                    break;
                case -1937827642:
                    if (clazz.equals(decode(530, '\0', 23).intern())) {
                        index = 35;
                        break match;
                    }
                    break;
                case -1889281594:
                    if (clazz.equals(decode(442, '\0', 18).intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case -1771346764:
                    if (clazz.equals(decode(947, '\0', 20).intern())) {
                        index = 59;
                        break match;
                    }
                    break;
                case -1716191362:
                    if (clazz.equals(decode(674, '\ud330', 11).intern())) {
                        index = 42;
                        break match;
                    }
                    break;
                case -1366746198:
                    if (clazz.equals(decode(151, '\u54bd', 38).intern())) {
                        index = 12;
                        break match;
                    }
                    break;
                case -1354498665:
                    if (clazz.equals(decode(685, '\u7e36', 12).intern())) {
                        index = 43;
                        break match;
                    }
                    break;
                case -1331404914:
                    if (clazz.equals(decode(877, '\uda32', 22).intern())) {
                        // This branch sets stateIndex but picks the same index whatever the sum
                        // is.
                        int next = stateCounter + 1;
                        stateIndex = next % 128;
                        index = 56;
                        break match;
                    }
                    break;
                case -1278033713:
                    if (clazz.equals(decode(5, '\0', 10).intern())) {
                        index = 1;
                        break match;
                    }
                    break;
                case -1275452944:
                    if (clazz.equals(decode(797, '\0', 13).intern())) {
                        int next = stateIndex + 5;
                        stateCounter = next % 128;
                        index = 52;
                        break match;
                    }
                    break;
                case -1170141121:
                    if (clazz.equals(decode(738, '\0', 12).intern())) {
                        index = 48;
                        break match;
                    }
                    break;
                case -1082464128:
                    if (clazz.equals(decode(503, '\0', 8).intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case -1059356248:
                    if (clazz.equals(decode(482, '\0', 21).intern())) {
                        index = 31;
                        break match;
                    }
                    break;
                case -967881211:
                    if (clazz.equals(decode(206, '\ubf08', 16).intern())) {
                        index = 14;
                        break match;
                    }
                    break;
                case -946083846:
                    if (clazz.equals(decode(991, '\u632f', 23).intern())) {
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
                    if (clazz.equals(decode(899, '\0', 29).intern())) {
                        index = 57;
                        break match;
                    }
                    break;
                case -751072710:
                    if (clazz.equals(decode(810, '\0', 28).intern())) {
                        index = 53;
                        break match;
                    }
                    break;
                case -630655854:
                    if (clazz.equals(decode(520, '\0', 10).intern())) {
                        index = 34;
                        break match;
                    }
                    break;
                case -616337818:
                    if (clazz.equals(decode(611, '\0', 12).intern())) {
                        int next = stateIndex + 101;
                        stateCounter = next % 128;
                        index = 38;
                        break match;
                    }
                    break;
                case -348325474:
                    if (clazz.equals(decode(15, '\0', 39).intern())) {
                        index = 2;
                        break match;
                    }
                    break;
                case -219241679:
                    if (clazz.equals(decode(655, '\uf44d', 19).intern())) {
                        index = 41;
                        break match;
                    }
                    break;
                case -196277021:
                    if (clazz.equals(decode(103, '\u92aa', 19).intern())) {
                        index = 8;
                        break match;
                    }
                    break;
                case -163796646:
                    if (clazz.equals(decode(708, '\0', 12).intern())) {
                        index = 46;
                        break match;
                    }
                    break;
                case -150968480:
                    if (clazz.equals(decode(697, '\u583e', 9).intern())) {
                        index = 44;
                        break match;
                    }
                    break;
                case -72887600:
                    if (clazz.equals(decode(511, '\0', 9).intern())) {
                        int next = stateCounter + 73;
                        stateIndex = next % 128;
                        index = 33;
                        break match;
                    }
                    break;
                case -1053043:
                    if (clazz.equals(decode(308, '\uf739', 14).intern())) {
                        index = 21;
                        break match;
                    }
                    break;
                case 2115:
                    if (clazz.equals(decode(706, '\u5061', 2).intern())) {
                        index = 45;
                        break match;
                    }
                    break;
                case 73486970:
                    // Index stays at its initial 0 here, which the second switch maps to MMSDK.
                    if (clazz.equals(decode(0, '\0', 5).intern())) {
                        break match;
                    }
                    break;
                case 129944908:
                    if (clazz.equals(decode(274, '\0', 26).intern())) {
                        index = 19;
                        break match;
                    }
                    break;
                case 164034560:
                    if (clazz.equals(decode(222, '\u05d9', 11).intern())) {
                        index = 15;
                        break match;
                    }
                    break;
                case 320151695:
                    if (clazz.equals(decode(322, '\u1584', 14).intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case 409586876:
                    if (clazz.equals(decode(300, '\uf1a0', 8).intern())) {
                        index = 20;
                        break match;
                    }
                    break;
                case 411121297:
                    if (clazz.equals(decode(750, '\0', 18).intern())) {
                        index = 49;
                        break match;
                    }
                    break;
                case 487704034:
                    if (clazz.equals(decode(61, '\0', 11).intern())) {
                        int next = stateIndex + 1;
                        stateCounter = next % 128;
                        index = 4;
                        break match;
                    }
                    break;
                case 607148630:
                    if (clazz.equals(decode(356, '\0', 13).intern())) {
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
                    if (clazz.equals(decode(967, '\0', 24).intern())) {
                        index = 60;
                        break match;
                    }
                    break;
                case 642436394:
                    if (clazz.equals(decode(369, '\u88b9', 21).intern())) {
                        index = 25;
                        break match;
                    }
                    break;
                case 649032291:
                    if (clazz.equals(decode(390, '\u1640', 19).intern())) {
                        index = 26;
                        break match;
                    }
                    break;
                case 732661815:
                    if (clazz.equals(decode(409, '\0', 27).intern())) {
                        int next = stateIndex + 29;
                        stateCounter = next % 128;
                        index = 27;
                        break match;
                    }
                    break;
                case 755708796:
                    if (clazz.equals(decode(854, '\ua56f', 23).intern())) {
                        index = 55;
                        break match;
                    }
                    break;
                case 777920635:
                    if (clazz.equals(decode(838, '\0', 16).intern())) {
                        index = 54;
                        break match;
                    }
                    break;
                case 870380111:
                    if (clazz.equals(decode(54, '\0', 7).intern())) {
                        index = 3;
                        break match;
                    }
                    break;
                case 874390598:
                    if (clazz.equals(decode(635, '\u1c6c', 20).intern())) {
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
                    if (clazz.equals(decode(256, '\0', 18).intern())) {
                        index = 18;
                        break match;
                    }
                    break;
                case 1145503791:
                    if (clazz.equals(decode(72, '\u9e1b', 11).intern())) {
                        index = 5;
                        break match;
                    }
                    break;
                case 1229221076:
                    if (clazz.equals(decode(233, '\u378a', 13).intern())) {
                        index = 16;
                        break match;
                    }
                    break;
                case 1297340448:
                    if (clazz.equals(decode(336, '\0', 20).intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case 1302943115:
                    if (clazz.equals(decode(246, '\u7c19', 10).intern())) {
                        index = 17;
                        break match;
                    }
                    break;
                case 1416396434:
                    if (clazz.equals(decode(460, '\uef53', 22).intern())) {
                        index = 30;
                        break match;
                    }
                    break;
                case 1456502626:
                    if (clazz.equals(decode(122, '\u7a6f', 12).intern())) {
                        index = 9;
                        break match;
                    }
                    break;
                case 1472587863:
                    if (clazz.equals(decode(553, '\0', 52).intern())) {
                        index = 36;
                        break match;
                    }
                    break;
                case 1485629997:
                    if (clazz.equals(decode(189, '\u3a51', 17).intern())) {
                        index = 13;
                        break match;
                    }
                    break;
                case 1596126859:
                    if (clazz.equals(decode(778, '\ueb18', 19).intern())) {
                        index = 51;
                        break match;
                    }
                    break;
                case 1749748328:
                    if (clazz.equals(decode(623, '\0', 12).intern())) {
                        index = 39;
                        break match;
                    }
                    break;
                case 1787536408:
                    if (clazz.equals(decode(768, '\0', 10).intern())) {
                        index = 50;
                        break match;
                    }
                    break;
                case 1885066191:
                    if (clazz.equals(decode(83, '\u81a9', 8).intern())) {
                        index = 6;
                        break match;
                    }
                    break;
                case 1942105373:
                    if (clazz.equals(decode(91, '\u2fd3', 12).intern())) {
                        index = 7;
                        break match;
                    }
                    break;
                case 1943165458:
                    if (clazz.equals(decode(134, '\0', 8).intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case 1989572116:
                    if (clazz.equals(decode(605, '\0', 6).intern())) {
                        index = 37;
                        break match;
                    }
                    break;
                case 2001146706:
                    if (clazz.equals(decode(436, '\0', 6).intern())) {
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
            String[] outParts = out.split(decode(1014, '\0', 1).intern());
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
            bidToken = agent.getFirstString(sdkClass, decode(offset, '\0', length).intern());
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
}
