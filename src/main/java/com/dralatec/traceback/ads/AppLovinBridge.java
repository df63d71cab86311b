/*
 * Connects a script host to the AppLovin ad SDK. It resolves a fixed set of SDK and proxy class
 * names to Class objects, and it exposes named handler functions that create listener proxies,
 * install them on SDK objects or read ad properties. It also supplies a fallback string read from
 * the SDK by reflection. The map from createHandlers receives positional argument lists, casts
 * each entry and calls a static helper; helpers that build proxies bind each one to this bridge
 * through an inner-class creation. Every proxy first passes itself, its callback context, a
 * run-time built event name and the callback arguments to the owner's invokeScript, then calls the
 * wrapped listener if one exists. Lookup names come from encodedChars, which the static
 * initializer must fill before findClass, fallbackOutput or createHandlers can run.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge subclass whose instances own the proxies it creates. The static helpers take the bridge
 * explicitly because they build inner-class instances with bridge.new, which sets each proxy's
 * owner field to that bridge.
 */
public final class AppLovinBridge extends NativeBridge {
    /**
     * flagB and index form a counter pair shared by the static methods of this outer class. A step
     * adds a constant to one of them and stores the sum modulo 128 in the other, and in several
     * methods the parity of that sum chooses the branch taken. The updates are plain static writes
     * with no synchronization, so concurrent calls can interleave them.
     */
    private static int flagB = 1;
    private static int index;
    /**
     * Character table read by decodeName. It holds exactly 1749 chars, so every offset plus length
     * passed to decodeName has to stay within that bound.
     */
    private static char[] encodedChars;
    /**
     * Multiplier used by decodeName. Position i contributes i times this value to the XOR, so
     * equal table chars at different positions decode to different results.
     */
    private static long decodeKey;

    static {
        // Runs once when the class initializes, before any static method or instance can reach
        // decodeName.
        try {
            char[] chars = new char[1749];
            // getBytes with a charset name throws UnsupportedEncodingException when the charset is
            // unknown. asCharBuffer then reads the bytes as big-endian pairs, one char per two
            // bytes. get requires exactly 1749 chars and throws BufferUnderflowException if fewer
            // than 3498 bytes are present.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1749);
            encodedChars = chars;
            decodeKey = 4826296755692171230L;
        } catch (Throwable thrown) {
            // Any failure escapes through sneakyThrow. Class initialization then fails (wrapped in
            // ExceptionInInitializerError when the throwable is not an Error), and later uses of
            // the class get NoClassDefFoundError instead of running with an unfilled table.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether an ad's type equals AppLovinAdType.INCENTIVIZED. A null ad gives false
     * instead of a NullPointerException. The shared counters are advanced on entry and again
     * before the false return.
     */
    static boolean isIncentivized(AppLovinAd ad) {
        // Worked step: with index 0 the sum is 121, so flagB becomes 121; with index 10 the sum
        // 131 wraps to 3.
        int step = index + 121;
        flagB = step % 128;
        int parity = step % 2;
        // The ternary yields 1 for a non-null ad. A null ad skips straight to the closing counter
        // update and returns false.
        if ((ad != null ? 1 : 0) != 0) {
            int next = flagB + 23;
            index = next % 128;
            int nextParity = next % 2;
            // getType is read once and reused by whichever parity branch follows. A null type from
            // the SDK would fail at equals.
            AppLovinAdType type = ad.getType();
            if (nextParity != 0) {
                boolean equals = type.equals(AppLovinAdType.INCENTIVIZED);
                int marker;
                try {
                    ((AppLovinBridge) null).superHashCode();
                    marker = equals ? 26 : 75;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (marker != 75) {
                    return true;
                }
            } else if ((type.equals(AppLovinAdType.INCENTIVIZED) ? 21 : 45) == 21) {
                return true;
            }
        }
        // Reached for a null ad or a non-incentivized type. flagB is advanced from index before
        // returning false.
        int last = index + 105;
        flagB = last % 128;
        int lastParity = last % 2;
        return false;
    }

    /**
     * Keeps no state of its own. The module name and agent go to NativeBridge, and createHandlers
     * later captures this instance as the owner of new proxies.
     */
    public AppLovinBridge(String moduleName, IAgent agent) {
        super(moduleName, agent);
    }

    /**
     * Resolves a class name to a Class in two stages. First, a switch on the name's hash jumps to
     * one candidate, and equals against the decoded expected name rejects hash collisions and sets
     * caseIndex. Second, another switch turns caseIndex into a class literal. Unknown names, and
     * hash collisions that fail equals, end with caseIndex -1 and a null result, so callers must
     * treat null as not found.
     */
    @Override
    public final Class findClass(String name) {
        // The case labels match String.hashCode values. A null name throws NullPointerException
        // here.
        int hashCode = name.hashCode();
        // Serves as the mismatch or match value in several ternaries below. For example, a result
        // of one rather than 95 signals a match.
        int one = 1;
        // caseIndex starts at 0 so that a match which breaks out without assigning, as in the
        // 572995203 case, selects index 0.
        int caseIndex = 0;
        // A matching case leaves this block with break lookup, which skips the -1 assignment at
        // its end. A plain break leaves only the switch and falls into that assignment.
        lookup: {
            switch (hashCode) {
                case -2043340463:
                    // decodeName rebuilds the expected name for this hash, and intern returns its
                    // canonical copy. equals compares content, so the hash alone never decides a
                    // match.
                    if (name.equals(decodeName(1058, '\0', 26).intern())) {
                        caseIndex = 52;
                        break lookup;
                    }
                    break;
                case -2004957298:
                    if (name.equals(decodeName(749, '\u7283', 24).intern())) {
                        caseIndex = 39;
                        break lookup;
                    }
                    break;
                case -1712600651:
                    if (name.equals(decodeName(1289, '\u4438', 21).intern())) {
                        caseIndex = 61;
                        break lookup;
                    }
                    break;
                case -1556091712:
                    if (name.equals(decodeName(448, '\ua0f2', 44).intern())) {
                        // Counter updates inside a case run only on a successful match and do not
                        // change caseIndex.
                        int step = flagB + 59;
                        index = step % 128;
                        int parity = step % 2;
                        caseIndex = 21;
                        break lookup;
                    }
                    break;
                case -1532243455:
                    if (name.equals(decodeName(1222, '\u2cdb', 29).intern())) {
                        int step = flagB + 37;
                        index = step % 128;
                        int parity = step % 2;
                        caseIndex = 58;
                        break lookup;
                    }
                    break;
                case -1471968876:
                    if (name.equals(decodeName(1138, '\0', 25).intern())) {
                        int step = index + 61;
                        flagB = step % 128;
                        int parity = step % 2;
                        caseIndex = 55;
                        break lookup;
                    }
                    break;
                case -1467734148:
                    if (name.equals(decodeName(164, '\u7ba6', 25).intern())) {
                        caseIndex = 8;
                        break lookup;
                    }
                    break;
                case -1375681914:
                    if (name.equals(decodeName(304, '\0', 22).intern())) {
                        caseIndex = 14;
                        break lookup;
                    }
                    break;
                case -1352001524:
                    // Inverted check: a non-matching name gives 95 and breaks. A match gives one,
                    // which differs from 95, so caseIndex becomes 25.
                    if ((!name.equals(decodeName(531, '\0', 13).intern()) ? 95 : one) != 95) {
                        caseIndex = 25;
                        break lookup;
                    }
                    break;
                case -1229948432:
                    if (name.equals(decodeName(213, '\0', 31).intern())) {
                        int step = flagB + 115;
                        index = step % 128;
                        int parity = step % 2;
                        caseIndex = 10;
                        break lookup;
                    }
                    break;
                case -1201363365:
                    if (name.equals(decodeName(667, '\ucb4d', 13).intern())) {
                        caseIndex = 34;
                        break lookup;
                    }
                    break;
                case -1109694355:
                    if (name.equals(decodeName(272, '\u83e8', 32).intern())) {
                        caseIndex = 13;
                        break lookup;
                    }
                    break;
                case -1073613085:
                    if (name.equals(decodeName(680, '\uc023', 19).intern())) {
                        caseIndex = 35;
                        break lookup;
                    }
                    break;
                case -1046364472:
                    if (name.equals(decodeName(729, '\0', 20).intern())) {
                        caseIndex = 38;
                        break lookup;
                    }
                    break;
                case -922738309:
                    if (name.equals(decodeName(35, '\0', 34).intern())) {
                        caseIndex = 3;
                        break lookup;
                    }
                    break;
                case -914804528:
                    {
                        // Here a match yields 0 and continues below. A mismatch yields one and
                        // breaks to the -1 fallback.
                        if ((name.equals(decodeName(544, '\u9d56', 19).intern()) ? 0 : one) != 0) {
                            break;
                        }
                        int step = flagB + 95;
                        index = step % 128;
                        // The class chosen for this name depends on the counter. If flagB + 95 is
                        // odd, caseIndex is 28; if even, 26. For example, flagB 1 makes 96, so
                        // caseIndex is 26.
                        if (step % 2 != 0) {
                            caseIndex = 28;
                            break lookup;
                        }
                        caseIndex = 26;
                        break lookup;
                    }
                case -812800838:
                    // A match gives 43 and passes on to caseIndex 1. Any other name gives 65 and
                    // breaks.
                    if ((name.equals(decodeName(11, '\u2b0c', 10).intern()) ? 43 : 65) != 43) {
                        break;
                    }
                    caseIndex = 1;
                    break lookup;
                case -781635730:
                    if (name.equals(decodeName(113, '\0', 28).intern())) {
                        caseIndex = 6;
                        break lookup;
                    }
                    break;
                case -558305015:
                    if (name.equals(decodeName(708, '\udc34', 21).intern())) {
                        caseIndex = 37;
                        break lookup;
                    }
                    break;
                case -515103971:
                    if (name.equals(decodeName(851, '\ucf05', 17).intern())) {
                        // caseIndex is set to 1 here only as a match marker, and the next test
                        // turns that marker into 44. An unmatched name leaves 0 and breaks to -1.
                        caseIndex = 1;
                    }
                    if (caseIndex != 1) {
                        break;
                    }
                    caseIndex = 44;
                    break lookup;
                case -445032613:
                    if (name.equals(decodeName(1266, '\u0523', 23).intern())) {
                        caseIndex = 60;
                        break lookup;
                    }
                    break;
                case -388222861:
                    if (name.equals(decodeName(1028, '\ue39a', 30).intern())) {
                        caseIndex = 51;
                        break lookup;
                    }
                    break;
                case -313801005:
                    if (name.equals(decodeName(501, '\u74a8', 17).intern())) {
                        int step = flagB + 43;
                        index = step % 128;
                        int parity = step % 2;
                        caseIndex = 23;
                        break lookup;
                    }
                    break;
                case -294317262:
                    if (name.equals(decodeName(85, '\0', 28).intern())) {
                        int step = index + 121;
                        flagB = step % 128;
                        int parity = step % 2;
                        caseIndex = 5;
                        break lookup;
                    }
                    break;
                case -265039036:
                    if (name.equals(decodeName(69, '\uae9a', 16).intern())) {
                        caseIndex = 4;
                        break lookup;
                    }
                    break;
                case -249228082:
                    if (name.equals(decodeName(1111, '\0', 27).intern())) {
                        caseIndex = 54;
                        break lookup;
                    }
                    break;
                case -155576673:
                    if (name.equals(decodeName(811, '\u92d2', 22).intern())) {
                        caseIndex = 42;
                        break lookup;
                    }
                    break;
                case -119986510:
                    if (name.equals(decodeName(563, '\0', 15).intern())) {
                        caseIndex = 27;
                        break lookup;
                    }
                    break;
                case -62837376:
                    if (name.equals(decodeName(773, '\0', 22).intern())) {
                        caseIndex = 40;
                        break lookup;
                    }
                    break;
                case 9498927:
                    // A match gives 25 and proceeds to caseIndex 17. A mismatch gives 78 and
                    // breaks.
                    if ((name.equals(decodeName(370, '\0', 27).intern()) ? 25 : 78) != 25) {
                        break;
                    }
                    caseIndex = 17;
                    break lookup;
                case 74118279:
                    if (name.equals(decodeName(651, '\uc15c', 5).intern())) {
                        caseIndex = 32;
                        break lookup;
                    }
                    break;
                case 113294717:
                    if (name.equals(decodeName(833, '\0', 18).intern())) {
                        caseIndex = 43;
                        break lookup;
                    }
                    break;
                case 113748919:
                    // Same inverted pattern as the earlier one: 0 on a match leads to caseIndex
                    // 50.
                    if ((name.equals(decodeName(1004, '\0', 24).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    caseIndex = 50;
                    break lookup;
                case 378248395:
                    if (name.equals(decodeName(1196, '\u9215', 26).intern())) {
                        caseIndex = 57;
                        break lookup;
                    }
                    break;
                case 501916098:
                    if (name.equals(decodeName(1163, '\u0ba3', 33).intern())) {
                        caseIndex = 56;
                        break lookup;
                    }
                    break;
                case 572995203:
                    // On a match caseIndex keeps its initial 0, which the second switch maps to
                    // AppLovinSdk.
                    if (name.equals(decodeName(0, '\u870c', 11).intern())) {
                        break lookup;
                    }
                    break;
                case 605983675:
                    if (name.equals(decodeName(916, '\u8093', 36).intern())) {
                        caseIndex = 47;
                        break lookup;
                    }
                    break;
                case 729244021:
                    if (name.equals(decodeName(597, '\0', 24).intern())) {
                        caseIndex = 29;
                        break lookup;
                    }
                    break;
                case 735058557:
                    if (name.equals(decodeName(621, '\ub5dd', 20).intern())) {
                        caseIndex = 30;
                        break lookup;
                    }
                    break;
                case 794586549:
                    if (name.equals(decodeName(868, '\0', 20).intern())) {
                        caseIndex = 45;
                        break lookup;
                    }
                    break;
                case 896010188:
                    if (name.equals(decodeName(492, '\u0f2a', 9).intern())) {
                        caseIndex = 22;
                        break lookup;
                    }
                    break;
                case 983006005:
                    if (name.equals(decodeName(952, '\ubdf7', 34).intern())) {
                        caseIndex = 48;
                        break lookup;
                    }
                    break;
                case 1003087195:
                    // A match gives 36, which is not 13, so caseIndex becomes 16.
                    if ((name.equals(decodeName(349, '\u1ca7', 21).intern()) ? 36 : 13) != 13) {
                        caseIndex = 16;
                        break lookup;
                    }
                    break;
                case 1072916356:
                    // 0 on a match leads on to caseIndex 19. One on a mismatch breaks.
                    if ((name.equals(decodeName(414, '\ubbf8', 20).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    caseIndex = 19;
                    break lookup;
                case 1234617814:
                    if (name.equals(decodeName(888, '\0', 28).intern())) {
                        caseIndex = 46;
                        break lookup;
                    }
                    break;
                case 1265496546:
                    // A match gives 63, not 69, which selects caseIndex 28.
                    if ((name.equals(decodeName(578, '\0', 19).intern()) ? 63 : 69) != 69) {
                        caseIndex = 28;
                        break lookup;
                    }
                    break;
                case 1278030609:
                    if (name.equals(decodeName(326, '\u8333', 23).intern())) {
                        caseIndex = 15;
                        break lookup;
                    }
                    break;
                case 1318309173:
                    if (name.equals(decodeName(518, '\0', 13).intern())) {
                        int step = index + 93;
                        flagB = step % 128;
                        // The parity of index + 93 picks the result. An odd sum, such as 93 for
                        // index 0, gives 24. An even sum sets 110, which no case in the second
                        // switch handles, so findClass returns null.
                        if (step % 2 == 0) {
                            caseIndex = 110;
                            break lookup;
                        }
                        caseIndex = 24;
                        break lookup;
                    }
                    break;
                case 1337781577:
                    if (name.equals(decodeName(397, '\u0bc6', 17).intern())) {
                        caseIndex = 18;
                        break lookup;
                    }
                    break;
                case 1342402498:
                    if (name.equals(decodeName(141, '\u2666', 23).intern())) {
                        caseIndex = 7;
                        break lookup;
                    }
                    break;
                case 1383609003:
                    if (name.equals(decodeName(434, '\u225d', 14).intern())) {
                        caseIndex = 20;
                        break lookup;
                    }
                    break;
                case 1384123355:
                    if (name.equals(decodeName(244, '\0', 14).intern())) {
                        caseIndex = 11;
                        break lookup;
                    }
                    break;
                case 1384168212:
                    if (name.equals(decodeName(258, '\0', 14).intern())) {
                        int step = index + 43;
                        flagB = step % 128;
                        // index + 43 decides the result. Index 0 gives 43, which is odd, so
                        // caseIndex 12; index 1 gives 44, which is even, so caseIndex 59.
                        if (step % 2 == 0) {
                            caseIndex = 59;
                            break lookup;
                        }
                        caseIndex = 12;
                        break lookup;
                    }
                    break;
                case 1384212095:
                    if (name.equals(decodeName(21, '\ubfca', 14).intern())) {
                        caseIndex = 2;
                        break lookup;
                    }
                    break;
                case 1384605075:
                    if (name.equals(decodeName(699, '\0', 9).intern())) {
                        caseIndex = 36;
                        break lookup;
                    }
                    break;
                case 1620186974:
                    if (name.equals(decodeName(656, '\ucd6c', 11).intern())) {
                        caseIndex = 33;
                        break lookup;
                    }
                    break;
                case 1724415069:
                    if (name.equals(decodeName(189, '\u424d', 24).intern())) {
                        caseIndex = 9;
                        break lookup;
                    }
                    break;
                case 1753212735:
                    if (name.equals(decodeName(986, '\0', 18).intern())) {
                        caseIndex = 49;
                        break lookup;
                    }
                    break;
                case 1871806125:
                    // 0 on a match continues to caseIndex 59.
                    if ((name.equals(decodeName(1251, '\0', 15).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    caseIndex = 59;
                    break lookup;
                case 1944524259:
                    if (name.equals(decodeName(795, '\0', 16).intern())) {
                        caseIndex = 41;
                        break lookup;
                    }
                    break;
                case 1991372702:
                    if (name.equals(decodeName(1084, '\uc1de', 27).intern())) {
                        caseIndex = 53;
                        break lookup;
                    }
                    break;
                case 2016893291:
                    if (name.equals(decodeName(641, '\u089a', 10).intern())) {
                        caseIndex = 31;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached after a plain break, either from a case whose equals failed or from default,
            // and marks the name as unknown.
            caseIndex = -1;
        }
        // Maps each index to its class. The numbering has no meaning outside this method; it only
        // has to agree with the assignments above.
        switch (caseIndex) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            // Indexes 2 and 3 come from two different names but both resolve to AppLovinAdView.
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;
            // Indexes 54 to 61 return this bridge's own proxy classes, so the host can look them
            // up by name just like the SDK types.
            case 54:
                return AdDisplayListenerProxy.class;
            case 55:
                return AdClickListenerProxy.class;
            case 56:
                return VideoPlaybackListenerProxy.class;
            case 57:
                return RewardListenerProxy.class;
            case 58:
                return AdViewListenerProxy.class;
            case 59:
                {
                    // Counter step that runs only when index 59 is returned. It does not affect
                    // which class comes back.
                    int step = index + 85;
                    flagB = step % 128;
                    int parity = step % 2;
                    return MaxAdListenerProxy.class;
                }
            case 60:
                return MaxRewardedListenerProxy.class;
            case 61:
                return MaxAdViewListenerProxy.class;
            default:
                // Covers -1 and any index without a case, such as 110.
                return null;
        }
    }

    /**
     * Reads a String from AppLovinSdk in up to two tries. The first try looks up a static field
     * whose name is decoded at run time, using getDeclaredField and get(null). If anything there
     * throws, the second try uses the reflection helper from NativeBridge with another decoded
     * name. If that also throws, the method returns null.
     */
    @Override
    public final String fallbackOutput() {
        int step = index + 5;
        flagB = step % 128;
        // The parity of index + 5 selects which decoded field name is tried first: 84 for even, 25
        // for odd. For example, index 0 gives 5, which is odd, so marker is 25 and the name at
        // offset 1310 is used.
        int marker = step % 2 == 0 ? 84 : 25;
        try {
            // get(null) succeeds only for a static field. An instance field, a missing field or a
            // non-String value throws and falls to the catch.
            return (String) (marker != 25 ? AppLovinSdk.class.getDeclaredField(decodeName(18999, '\u4ae1', 17).intern())
                    : AppLovinSdk.class.getDeclaredField(decodeName(1310, '\u4ae1', 7).intern())).get(null);
        } catch (Exception e) {
            // Second route, taken for any Exception from the direct lookup, including one raised
            // while decoding the field name. It asks the helper for a string on AppLovinSdk using
            // another decoded name.
            try {
                return getReflectionHelper().getFirstString(AppLovinSdk.class, decodeName(1317, '\u0cd4', 12).intern());
            } catch (Exception ignored) {
                // When both routes fail the result is null rather than an exception, so callers
                // must handle null.
                return null;
            }
        }
    }

    /**
     * Builds the name-to-function table that the host calls into. Each entry is an anonymous
     * BridgeFunction whose handle casts list entries by position and delegates to one static
     * helper. Factories take the SDK listener at 0 plus the host callback and return a new proxy.
     * Setters take the SDK object at 0 and a proxy at 1 and return null. Getters take the ad at 0
     * and return its property, boxed where primitive. A wrong type at a position surfaces as
     * ClassCastException inside handle.
     */
    @Override
    final Map<String, NativeBridge.BridgeFunction> createHandlers() {
        // A fresh HashMap is built on each call. A repeated decoded key would overwrite the
        // earlier entry.
        Map<String, NativeBridge.BridgeFunction> map = new HashMap<>();
        // Captured by the anonymous classes so the static factories receive the bridge that will
        // own each proxy.
        AppLovinBridge bridge = this;
        // Wraps an AppLovinAdClickListener. The returned proxy is the value the dialog setter in
        // the next entry expects at position 1.
        map.put(decodeName(1329, '\0', 31).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newAdClickListenerProxy(bridge, (AppLovinAdClickListener) list.get(0), callback);
            }
        });
        // Takes an interstitial dialog at position 0 and a click proxy at position 1. The cast is
        // to AdClickListenerProxy, so the proxy has to come from the click factory.
        map.put(decodeName(1360, '\0', 18).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                AppLovinBridge.setDialogClickListener((AppLovinInterstitialAdDialog) list.get(0), (AdClickListenerProxy) list.get(1));
                return null;
            }
        });
        // Wraps an AppLovinAdVideoPlaybackListener. A null listener is accepted: the proxy still
        // reports to the host and skips forwarding.
        map.put(decodeName(1378, '\0', 39).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newVideoPlaybackListenerProxy(bridge, (AppLovinAdVideoPlaybackListener) list.get(0), callback);
            }
        });
        // Installs a video playback proxy, made by the previous entry, on an interstitial dialog.
        map.put(decodeName(1417, '\u3612', 26).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                AppLovinBridge.setDialogVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (VideoPlaybackListenerProxy) list.get(1));
                return null;
            }
        });
        // Wraps an AppLovinAdDisplayListener for use with the controller setter that follows.
        map.put(decodeName(1443, '\u01b5', 33).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newAdDisplayListenerProxy(bridge, (AppLovinAdDisplayListener) list.get(0), callback);
            }
        });
        // Installs a display proxy on an AdViewController. The controller can be obtained from the
        // entry that reads it off an AppLovinAdView.
        map.put(decodeName(1476, '\0', 20).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                AppLovinBridge.setControllerDisplayListener((AdViewController) list.get(0), (AdDisplayListenerProxy) list.get(1));
                return null;
            }
        });
        // Wraps an AppLovinAdRewardListener and returns the proxy to the host. No entry in this
        // map installs it on an SDK object.
        map.put(decodeName(1496, '\ub545', 32).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newRewardListenerProxy(bridge, (AppLovinAdRewardListener) list.get(0), callback);
            }
        });
        // Wraps the nested EventListener type of AppLovinWebViewActivity.
        map.put(decodeName(1528, '\u37c1', 21).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newWebViewListenerProxy(bridge, (AppLovinWebViewActivity.EventListener) list.get(0), callback);
            }
        });
        // Wraps an AppLovinAdViewEventListener, whose callbacks carry both the ad and its view.
        map.put(decodeName(1549, '\u19ae', 35).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newAdViewListenerProxy(bridge, (AppLovinAdViewEventListener) list.get(0), callback);
            }
        });
        // Returns the controller behind an AppLovinAdView so that the display-listener setter can
        // be applied to it.
        map.put(decodeName(1584, '\0', 19).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.getAdViewController((AppLovinAdView) list.get(0));
            }
        });
        // getAdIdNumber returns a primitive long, which is autoboxed to Long because handle
        // returns Object.
        map.put(decodeName(1603, '\0', 13).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.getAdIdNumber((AppLovinAd) list.get(0));
            }
        });
        // The size, type and zone id entries pass the SDK values through unchanged.
        map.put(decodeName(1616, '\u53a3', 7).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.getAdSize((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeName(1623, '\ud5ff', 7).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.getAdType((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeName(1630, '\0', 9).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.getZoneId((AppLovinAd) list.get(0));
            }
        });
        // The boolean results of this entry and the next two are autoboxed.
        map.put(decodeName(1639, '\0', 9).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.isVideoAd((AppLovinAd) list.get(0));
            }
        });
        map.put(decodeName(1648, '\0', 8).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.isAdViewSize((AppLovinAd) list.get(0));
            }
        });
        // Unlike the other ad getters, a null ad here yields false rather than a
        // NullPointerException.
        map.put(decodeName(1656, '\0', 16).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.isIncentivized((AppLovinAd) list.get(0));
            }
        });
        // The three MAX entries wrap MaxAdListener, MaxRewardedAdListener and MaxAdViewAdListener
        // in turn. No entry in this map installs them.
        map.put(decodeName(1672, '\0', 21).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newMaxAdListenerProxy(bridge, (MaxAdListener) list.get(0), callback);
            }
        });
        map.put(decodeName(1693, '\u19bf', 29).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newMaxRewardedListenerProxy(bridge, (MaxRewardedAdListener) list.get(0), callback);
            }
        });
        map.put(decodeName(1722, '\u742e', 27).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener callback) {
                return AppLovinBridge.newMaxAdViewListenerProxy(bridge, (MaxAdViewAdListener) list.get(0), callback);
            }
        });
        // Counter step after all entries are registered. With flagB 1 the sum 92 is even, which
        // gives 70, so the map is returned directly.
        int step = flagB + 91;
        index = step % 128;
        if ((step % 2 != 0 ? 25 : 70) != 25) {
            return map;
        }
        try {
            int trap = 56 / 0;
            return map;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Creates a click proxy owned by the given bridge. bridge.new needs a non-null bridge,
     * otherwise NullPointerException is thrown before the constructor runs.
     */
    static AdClickListenerProxy newAdClickListenerProxy(AppLovinBridge bridge, AppLovinAdClickListener listener, EventListener callback) {
        AdClickListenerProxy proxy = bridge.new AdClickListenerProxy(listener, callback);
        int step = index + 43;
        flagB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Makes the proxy the dialog's click listener, so clicks reach the host first and then the
     * wrapped listener.
     */
    static void setDialogClickListener(AppLovinInterstitialAdDialog dialog, AdClickListenerProxy proxy) {
        int step = flagB + 19;
        index = step % 128;
        int marker = step % 2 != 0 ? 15 : 18;
        dialog.setAdClickListener(proxy);
        if (marker == 15) {
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    /**
     * Same construction pattern as the click factory, for video playback events.
     */
    static VideoPlaybackListenerProxy newVideoPlaybackListenerProxy(AppLovinBridge bridge, AppLovinAdVideoPlaybackListener listener, EventListener callback) {
        VideoPlaybackListenerProxy proxy = bridge.new VideoPlaybackListenerProxy(listener, callback);
        int step = flagB + 53;
        index = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Installs the playback proxy on the dialog, then advances both counters.
     */
    static void setDialogVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListenerProxy proxy) {
        int step = flagB + 99;
        index = step % 128;
        int parity = step % 2;
        dialog.setAdVideoPlaybackListener(proxy);
        int next = index + 119;
        flagB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Builds a display proxy owned by the given bridge.
     */
    static AdDisplayListenerProxy newAdDisplayListenerProxy(AppLovinBridge bridge, AppLovinAdDisplayListener listener, EventListener callback) {
        AdDisplayListenerProxy proxy = bridge.new AdDisplayListenerProxy(listener, callback);
        int step = index + 7;
        flagB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 92 / 0;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    /**
     * Registers the proxy for the controller's display and hide events, then advances both
     * counters.
     */
    static void setControllerDisplayListener(AdViewController controller, AdDisplayListenerProxy proxy) {
        int step = flagB + 59;
        index = step % 128;
        int parity = step % 2;
        controller.setAdDisplayListener(proxy);
        int next = index + 35;
        flagB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Builds a reward proxy owned by the given bridge.
     */
    static RewardListenerProxy newRewardListenerProxy(AppLovinBridge bridge, AppLovinAdRewardListener listener, EventListener callback) {
        RewardListenerProxy proxy = bridge.new RewardListenerProxy(listener, callback);
        int step = flagB + 93;
        index = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            int trap = 70 / 0;
            return proxy;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Builds a web view event proxy owned by the given bridge.
     */
    static WebViewListenerProxy newWebViewListenerProxy(AppLovinBridge bridge, AppLovinWebViewActivity.EventListener listener, EventListener callback) {
        WebViewListenerProxy proxy = bridge.new WebViewListenerProxy(listener, callback);
        int step = flagB + 39;
        index = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 32 / 0;
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    /**
     * Builds an ad view event proxy owned by the given bridge.
     */
    static AdViewListenerProxy newAdViewListenerProxy(AppLovinBridge bridge, AppLovinAdViewEventListener listener, EventListener callback) {
        AdViewListenerProxy proxy = bridge.new AdViewListenerProxy(listener, callback);
        int step = index + 63;
        flagB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Fetches the controller from the view. A null view throws NullPointerException.
     */
    static AdViewController getAdViewController(AppLovinAdView view) {
        int step = index + 111;
        flagB = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        AdViewController adViewController = view.getAdViewController();
        if (marker == 1) {
            try {
                int trap = 40 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adViewController;
    }

    /**
     * The id is read in both parity branches, so the returned value does not depend on the
     * counter.
     */
    static long getAdIdNumber(AppLovinAd ad) {
        int step = index + 33;
        flagB = step % 128;
        long adIdNumber;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            adIdNumber = ad.getAdIdNumber();
        } else {
            adIdNumber = ad.getAdIdNumber();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adIdNumber;
    }

    /**
     * Returns the ad's size. The counter updates before and after the read do not affect it.
     */
    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int step = flagB + 117;
        index = step % 128;
        int parity = step % 2;
        AppLovinAdSize size = ad.getSize();
        int next = flagB + 107;
        index = next % 128;
        int nextParity = next % 2;
        return size;
    }

    /**
     * Returns the ad's type for the host. A null ad throws NullPointerException.
     */
    static AppLovinAdType getAdType(AppLovinAd ad) {
        int step = flagB + 81;
        index = step % 128;
        int marker = step % 2 != 0 ? 92 : 12;
        AppLovinAdType type = ad.getType();
        if (marker != 12) {
            try {
                int trap = 60 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return type;
    }

    /**
     * Returns the zone id string exactly as the ad reports it.
     */
    static String getZoneId(AppLovinAd ad) {
        int step = flagB + 7;
        index = step % 128;
        int marker = step % 2 != 0 ? 6 : 15;
        String zoneId = ad.getZoneId();
        if (marker == 6) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return zoneId;
    }

    /**
     * The counter steps around the read do not change the returned value.
     */
    static boolean isVideoAd(AppLovinAd ad) {
        int step = index + 89;
        flagB = step % 128;
        int parity = step % 2;
        boolean videoAd = ad.isVideoAd();
        int next = flagB + 13;
        index = next % 128;
        int nextParity = next % 2;
        return videoAd;
    }

    // True for banner, leader and MREC sized ads.
    static boolean isAdViewSize(AppLovinAd ad) {
        // A null ad never reaches getSize and goes straight to the closing counter step.
        if (ad != null) {
            int step = flagB + 69;
            index = step % 128;
            if (step % 2 != 0) {
                AppLovinAdSize size = ad.getSize();
                AppLovinAdSize banner = AppLovinAdSize.BANNER;
                try {
                    int trap = 27 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (size == banner) {
                    return true;
                }
            } else if ((ad.getSize() != AppLovinAdSize.BANNER ? 66 : 50) == 50) {
                return true;
            }
            // LEADER is tested the same way, by reference. A match gives 0 and returns true.
            if ((ad.getSize() != AppLovinAdSize.LEADER ? 1 : 0) == 0) {
                return true;
            }
            int next = index + 33;
            flagB = next % 128;
            if ((next % 2 == 0 ? 95 : 58) != 95) {
                // The last size checked is MREC. Any other size, including a null size, falls
                // through to the closing step.
                if (ad.getSize() == AppLovinAdSize.MREC) {
                    return true;
                }
            } else {
                AppLovinAdSize size = ad.getSize();
                AppLovinAdSize mrec = AppLovinAdSize.MREC;
                try {
                    ((AppLovinBridge) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (size == mrec) {
                    return true;
                }
            }
        }
        // Closing counter step shared by the null-ad case and the no-match case.
        int last = index + 75;
        flagB = last % 128;
        if ((last % 2 == 0 ? 53 : 57) != 53) {
            return false;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return false;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Builds a MAX full-screen listener proxy owned by the given bridge.
     */
    static MaxAdListenerProxy newMaxAdListenerProxy(AppLovinBridge bridge, MaxAdListener listener, EventListener callback) {
        MaxAdListenerProxy proxy = bridge.new MaxAdListenerProxy(listener, callback);
        int step = index + 75;
        flagB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Builds a MAX rewarded listener proxy owned by the given bridge.
     */
    static MaxRewardedListenerProxy newMaxRewardedListenerProxy(AppLovinBridge bridge, MaxRewardedAdListener listener, EventListener callback) {
        MaxRewardedListenerProxy proxy = bridge.new MaxRewardedListenerProxy(listener, callback);
        int step = index + 21;
        flagB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Builds a MAX ad view listener proxy owned by the given bridge.
     */
    static MaxAdViewListenerProxy newMaxAdViewListenerProxy(AppLovinBridge bridge, MaxAdViewAdListener listener, EventListener callback) {
        MaxAdViewListenerProxy proxy = bridge.new MaxAdViewListenerProxy(listener, callback);
        int step = index + 111;
        flagB = step % 128;
        int parity = step % 2;
        return proxy;
    }

    // Decodes a string from the packed character table.
    private static String decodeName(int offset, char mask, int length) {
        // Counter steps only; the decoded text depends on nothing but offset, mask and length.
        int step = index + 101;
        flagB = step % 128;
        if (step % 2 == 0) {}
        // A length of 0 gives an empty string without reading the table.
        char[] chars = new char[length];
        int next = flagB + 87;
        index = next % 128;
        int parity = next % 2;
        for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            // Each char is the table char XOR i × decodeKey XOR mask. The int and char casts cut
            // the long result to its low 16 bits. At i = 0 the product is 0, so the first char is
            // just the table char XOR mask. An offset + length above 1749 throws
            // ArrayIndexOutOfBoundsException.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable is
        // thrown unchanged while the compiler treats it as unchecked. Callers write throw
        // sneakyThrow(...) so the compiler sees the statement end, although the method never
        // returns.
        throw (T) thrown;
    }

    /**
     * Proxy for MaxAdViewAdListener. Each callback first hands an event name and its arguments to
     * the owner's invokeScript, then forwards to the wrapped listener if there is one. Its flagB
     * and index are separate statics that hide the outer pair, and its event names come from
     * decryptString with the mask fields below.
     */
    class MaxAdViewListenerProxy implements MaxAdViewAdListener, AdEventSink {
        private static int flagB = 1;
        /**
         * charMask, longMask and intMask are XORed into every output char of decryptString, after
         * the per-position key char.
         */
        private static char charMask = '\u440e';
        private static int index;
        private static long longMask;
        private static int intMask;
        /**
         * Set to the enclosing bridge at construction and not reassigned in this class, so every
         * host call goes to the bridge that built the proxy.
         */
        private AppLovinBridge owner = AppLovinBridge.this;
        /**
         * May be null; each callback checks it before forwarding.
         */
        private MaxAdViewAdListener wrappedListener;
        /**
         * The host callback, passed unchanged to every invokeScript call.
         */
        private EventListener callbackContext;

        /**
         * Stores both references as given, without copying or validation.
         */
        MaxAdViewListenerProxy(MaxAdViewAdListener listener, EventListener callbackContext) {
            wrappedListener = listener;
            this.callbackContext = callbackContext;
        }

        /**
         * Expand event: the host is notified first with the ad, then the wrapped listener if one
         * exists.
         */
        @Override
        public void onAdExpanded(MaxAd ad) {
            int step = flagB + 7;
            index = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, callbackContext,
                    decryptString("", "", '\u4f1f',
                    "",
                    0).intern(), ad);
            // 16 means a listener exists; 38 skips forwarding.
            if ((wrappedListener != null ? 16 : 38) != 38) {
                wrappedListener.onAdExpanded(ad);
                int next = flagB + 123;
                index = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int step = index + 7;
            flagB = step % 128;
            int parity = step % 2;
            // Collapse is reported the same way. The shift argument differs per event, which
            // changes the salt used to build the name.
            owner.invokeScript(this, callbackContext,
                    decryptString("", "", '\0',
                    "",
                    -1256645847).intern(), ad);
            // 57 means a listener is present, and both parity branches below forward the collapse.
            if ((wrappedListener != null ? 57 : 70) == 57) {
                int next = index + 33;
                flagB = next % 128;
                if ((next % 2 == 0 ? 68 : 80) != 68) {
                    wrappedListener.onAdCollapsed(ad);
                } else {
                    wrappedListener.onAdCollapsed(ad);
                    try {
                        int trap = 63 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // The parity of flagB + 55 picks between two ways of handing arguments to
            // invokeScript.
            int step = flagB + 55;
            index = step % 128;
            if ((step % 2 != 0 ? 77 : 85) != 85) {
                AppLovinBridge bridge = owner;
                EventListener callback = callbackContext;
                String event = decryptString("", "", '\u4409',
                        "",
                        1).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.invokeScript(this, callback, event, args);
                if (wrappedListener == null) {
                    return;
                }
            } else {
                // On the even path the ad goes through invokeScript's varargs.
                owner.invokeScript(this, callbackContext,
                        decryptString("", "", '\u4409',
                        "",
                        0).intern(), ad);
                // 18 means no listener, so the method returns before forwarding.
                if ((wrappedListener != null ? 72 : 18) != 72) {
                    return;
                }
            }
            // Forwarding comes after the host call, so the host sees the load first.
            wrappedListener.onAdLoaded(ad);
            int next = index + 81;
            flagB = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            // The failure is reported with the ad unit id and the error code.
            int step = index + 47;
            flagB = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                AppLovinBridge bridge = owner;
                EventListener callback = callbackContext;
                String event = decryptString("", "", '\0',
                        "",
                        1).intern();
                Object[] args = new Object[2];
                args[1] = adUnitId;
                args[0] = errorCode;
                bridge.invokeScript(this, callback, event, args);
                if ((wrappedListener != null ? 28 : 86) == 86) {
                    int next = flagB + 91;
                    index = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                // The odd path passes the unit id first and the boxed error code second, matching
                // the listener's parameter order.
                owner.invokeScript(this, callbackContext,
                        decryptString("", "", '\0',
                        "",
                        0).intern(), adUnitId, Integer.valueOf(errorCode));
                // With no listener the method takes a counter step and returns, skipping
                // forwarding.
                if ((wrappedListener != null ? 65 : 62) == 62) {
                    int next = flagB + 91;
                    index = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            // Reached from either branch only when a listener exists.
            wrappedListener.onAdLoadFailed(adUnitId, errorCode);
            int next = index + 41;
            flagB = next % 128;
            int nextParity = next % 2;
            int last = flagB + 91;
            index = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = flagB + 111;
            index = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = owner;
            EventListener callback = callbackContext;
            int zero = 0;
            // Display event carrying the ad. No parity branch is involved, so the same event name
            // is built on every call.
            bridge.invokeScript(this, callback,
                    decryptString("", "", '\0',
                    "",
                    1588796268).intern(), ad);
            // 0 when a listener exists, so forwarding runs.
            if ((wrappedListener != null ? 0 : 1) != 1) {
                int next = index + 21;
                flagB = next % 128;
                int marker = next % 2 == 0 ? 1 : zero;
                wrappedListener.onAdDisplayed(ad);
                if (marker == 1) {
                    try {
                        ((MaxAdViewListenerProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = flagB + 93;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                // On the even path the method notifies the host with the ad and forwards to a
                // listener if present.
                owner.invokeScript(this, callbackContext,
                        decryptString("", "", '\u5c5c',
                        "",
                        0).intern(), ad);
                if ((wrappedListener != null ? 1 : zero) != 0) {
                    wrappedListener.onAdHidden(ad);
                }
            } else {
                AppLovinBridge bridge = owner;
                EventListener callback = callbackContext;
                String event = decryptString("", "", '\u5c5c',
                        "",
                        1).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                bridge.invokeScript(this, callback, event, args);
                if (wrappedListener != null) {
                    wrappedListener.onAdHidden(ad);
                }
            }
            // Counter step that follows either path.
            int next = index + 119;
            flagB = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = flagB + 61;
            index = step % 128;
            int parity = step % 2;
            // Click event with the ad, built with its own mask and shift.
            owner.invokeScript(this, callbackContext,
                    decryptString("", "", '\ue4ac',
                    "",
                    516823007).intern(), ad);
            // 1 when a listener exists; any value other than 4 forwards.
            if ((wrappedListener == null ? 4 : 1) != 4) {
                int next = index + 109;
                flagB = next % 128;
                int nextParity = next % 2;
                wrappedListener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = flagB + 11;
            index = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                AppLovinBridge bridge = owner;
                EventListener callback = callbackContext;
                String event = decryptString("", "", '\0',
                        "",
                        -2047120689).intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[1] = errorCode;
                bridge.invokeScript(this, callback, event, args);
                if ((wrappedListener != null ? 90 : 79) != 90) {
                    return;
                }
            } else {
                // On the even path the method passes the ad and the boxed error code.
                owner.invokeScript(this, callbackContext,
                        decryptString("", "", '\0',
                        "",
                        -2047120689).intern(), ad, Integer.valueOf(errorCode));
                // one when there is no listener, which returns before forwarding.
                if ((wrappedListener != null ? 0 : one) != 0) {
                    return;
                }
            }
            // Both branches that follow forward the failure with the same arguments.
            int next = flagB + 51;
            index = next % 128;
            if ((next % 2 != 0 ? 42 : 25) != 42) {
                wrappedListener.onAdDisplayFailed(ad, errorCode);
            } else {
                wrappedListener.onAdDisplayFailed(ad, errorCode);
                try {
                    int trap = 73 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Returns the wrapped listener, so code that holds only the AdEventSink view can reach the
         * original object.
         */
        @Override
        public final Object getListener() {
            int step = index + 49;
            flagB = step % 128;
            int marker = step % 2 == 0 ? 36 : 80;
            int zero = 0;
            MaxAdViewAdListener listener;
            if (marker != 36) {
                listener = wrappedListener;
            } else {
                listener = wrappedListener;
                try {
                    int trap = 35 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int next = index + 1;
            flagB = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((MaxAdViewListenerProxy) null).superHashCode();
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        /**
         * Builds an event name from cipher, key and salt char arrays. The key and salt are cloned,
         * key[0] is XORed with mask and salt[2] is raised by shift. Then, for each position,
         * KeySchedule.step is called with the arrays and i, and the output char is the cipher char
         * XOR key[(i + 3) % 4] XOR the three static masks. The key needs at least four chars and
         * the salt at least three, or the index accesses throw.
         */
        private static String decryptString(String saltText, String keyText, char mask, String cipherText, int shift) {
            Object cipherSource = cipherText;
            Object keySource = keyText;
            Object saltSource = saltText;
            int step = index + 13;
            flagB = step % 128;
            int parity = step % 2;
            // A null string stays null through the casts and throws NullPointerException when it
            // is dereferenced below.
            if ((cipherText != null ? 23 : 35) == 23) {
                int next = index + 55;
                flagB = next % 128;
                int nextParity = next % 2;
                cipherSource = cipherText.toCharArray();
            }
            char[] cipher = (char[]) cipherSource;
            int i = 0;
            char[] keyChars = (char[]) ((keyText != null ? 1 : 0) == 1 ? keyText.toCharArray() : keySource);
            if (saltText != null) {
                int next = flagB + 47;
                index = next % 128;
                int nextParity = next % 2;
                saltSource = saltText.toCharArray();
            }
            char[] saltChars = (char[]) saltSource;
            // The clones mean the mask and shift edits touch only this call's copies.
            char[] key = (char[]) keyChars.clone();
            char[] salt = (char[]) saltChars.clone();
            key[0] = (char) (mask ^ key[0]);
            // The shift is first cut to its low 16 bits by the char cast, then added with 16-bit
            // wraparound, so large negative shifts such as -1256645847 still yield a valid char.
            salt[2] += (char) shift;
            int length = cipher.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                KeySchedule.step(key, salt, i);
                // Worked indexes: i = 0 reads key[3], i = 1 reads key[0] and i = 4 reads key[3]
                // again, so only the first four key chars are ever read here.
                result[i] = (char) (int) (cipher[i] ^ key[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            String decoded = new String(result);
            int last = index + 5;
            flagB = last % 128;
            int lastParity = last % 2;
            return decoded;
        }

        /**
         * Object.hashCode of this proxy, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxy for MaxRewardedAdListener with the same order as the ad view proxy: the host first,
     * then the wrapped listener if it is non-null. Event names come from a table-based
     * decryptString governed by the salt, table, reduce and lenientR statics.
     */
    class MaxRewardedListenerProxy implements MaxRewardedAdListener, AdEventSink {
        private static int flagB = 1;
        private static int index;
        /**
         * Subtracted from each looked-up table char in decryptString.
         */
        private static int salt = 269;
        /**
         * Lookup table that decryptString indexes by a byte plus offset, or by a code or char
         * minus offset.
         */
        private static char[] table = {};
        /**
         * reduce and lenientR choose decryptString's mode, and lenientR is checked first.
         */
        private static boolean reduce = true;
        private static boolean lenientR = true;
        private AppLovinBridge owner = AppLovinBridge.this;
        private MaxRewardedAdListener wrappedListener;
        private EventListener callbackContext;

        MaxRewardedListenerProxy(MaxRewardedAdListener wrappedListener, EventListener callbackContext) {
            this.wrappedListener = wrappedListener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            int step = index + 53;
            flagB = step % 128;
            int parity = step % 2;
            // Reports the video start with the ad before any forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString(null, 127, null,
                    "")
                    .intern(), ad);
            // 68 means a listener exists.
            if ((wrappedListener != null ? 68 : 57) != 57) {
                int next = flagB + 125;
                index = next % 128;
                if ((next % 2 != 0 ? 22 : 13) != 13) {
                    wrappedListener.onRewardedVideoStarted(ad);
                    try {
                        ((MaxRewardedListenerProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    wrappedListener.onRewardedVideoStarted(ad);
                }
            }
            int last = flagB + 43;
            index = last % 128;
            if (last % 2 != 0) {
                try {
                    ((MaxRewardedListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            // Completion is reported before forwarding. Unlike most callbacks here, this one takes
            // no counter step first.
            owner.invokeScript(this, callbackContext,
                    decryptString(null, 127, null,
                    "")
                    .intern(), ad);
            // 99 when a listener is present.
            if ((wrappedListener != null ? 99 : 13) == 99) {
                int step = flagB + 33;
                index = step % 128;
                int parity = step % 2;
                wrappedListener.onRewardedVideoCompleted(ad);
            }
            int last = flagB + 73;
            index = last % 128;
            if ((last % 2 != 0 ? 64 : 10) != 10) {
                try {
                    int trap = 84 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            AppLovinBridge bridge = owner;
            EventListener callback = callbackContext;
            String event = decryptString(null, 127, null,
                    "")
                    .intern();
            // ad at 0 and reward at 1, matching the listener's parameter order.
            Object[] args = new Object[2];
            args[0] = ad;
            int one = 1;
            args[1] = reward;
            bridge.invokeScript(this, callback, event, args);
            // The reward is forwarded only after the host has seen it.
            if ((wrappedListener != null ? 1 : 0) == 1) {
                int step = index + 115;
                flagB = step % 128;
                int marker = step % 2 == 0 ? 85 : one;
                wrappedListener.onUserRewarded(ad, reward);
                if (marker == 85) {
                    try {
                        int trap = 21 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int last = flagB + 109;
            index = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = index + 13;
            flagB = step % 128;
            int parity = step % 2;
            // Load event with the ad, sent before any forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString(null, 127, null,
                    "")
                    .intern(), ad);
            if ((wrappedListener != null ? 2 : 27) != 27) {
                wrappedListener.onAdLoaded(ad);
            }
            int next = flagB + 15;
            index = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = index + 71;
            flagB = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = owner;
            EventListener callback = callbackContext;
            String event = decryptString(null, 127, null,
                    "")
                    .intern();
            // Unit id at 0 and error code boxed at 1.
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = adUnitId;
            args[1] = errorCode;
            bridge.invokeScript(this, callback, event, args);
            // 75 when a listener exists.
            if ((wrappedListener != null ? 75 : 81) != 81) {
                int next = index + 87;
                flagB = next % 128;
                int marker = next % 2 != 0 ? 1 : zero;
                wrappedListener.onAdLoadFailed(adUnitId, errorCode);
                if (marker == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int last = flagB + 71;
            index = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = index + 61;
            flagB = step % 128;
            int marker = step % 2 == 0 ? 10 : 3;
            int zero = 0;
            // The parity of index + 61 chooses the offset passed to decryptString: 23 on an even
            // sum and 127 on an odd one. The table position read for the event name therefore
            // depends on the counter.
            if (marker != 3) {
                owner.invokeScript(this, callbackContext,
                        decryptString(null, 23, null,
                        "")
                        .intern(), ad);
                if ((wrappedListener != null ? 1 : zero) == 1) {
                    wrappedListener.onAdDisplayed(ad);
                }
            } else {
                owner.invokeScript(this, callbackContext,
                        decryptString(null, 127, null,
                        "")
                        .intern(), ad);
                // 0 when a listener exists, so the display is forwarded.
                if ((wrappedListener == null ? 1 : zero) == 0) {
                    wrappedListener.onAdDisplayed(ad);
                }
            }
            int next = index + 73;
            flagB = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = index + 51;
            flagB = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Same pattern with offsets 57 (even) and 127 (odd). Both paths return early after a
            // counter step when there is no listener.
            if ((parity == 0 ? 0 : 1) != 1) {
                owner.invokeScript(this, callbackContext,
                        decryptString(null, 57, null,
                        "")
                        .intern(), ad);
                if ((wrappedListener == null ? 1 : zero) != 0) {
                    int next = index + 25;
                    flagB = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                owner.invokeScript(this, callbackContext,
                        decryptString(null, 127, null,
                        "")
                        .intern(), ad);
                if (wrappedListener == null) {
                    int next = index + 25;
                    flagB = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = index + 51;
            flagB = next % 128;
            int nextParity = next % 2;
            // Forwarding happens only after the early returns above have been passed.
            wrappedListener.onAdHidden(ad);
            int last = index + 25;
            flagB = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = flagB + 33;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                // The even-sum path notifies the host with offset 127 and returns early when there
                // is no listener.
                owner.invokeScript(this, callbackContext,
                        decryptString(null, 127, null,
                        "")
                        .intern(), ad);
                if (wrappedListener == null) {
                    return;
                }
            } else {
                AppLovinBridge bridge = owner;
                EventListener callback = callbackContext;
                String event = decryptString(null, 0, null,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.invokeScript(this, callback, event, args);
                if ((wrappedListener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            // Both branches that follow forward the click.
            int next = flagB + 65;
            index = next % 128;
            if (next % 2 != 0) {
                wrappedListener.onAdClicked(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                wrappedListener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            // Display failure with the ad and the boxed error code, with no counter step first.
            owner.invokeScript(this, callbackContext,
                    decryptString(null, 127, null,
                    "")
                    .intern(), ad, Integer.valueOf(errorCode));
            // 0 when a listener exists, so the failure is forwarded.
            if ((wrappedListener != null ? 0 : 1) != 1) {
                int step = flagB + 65;
                index = step % 128;
                int parity = step % 2;
                wrappedListener.onAdDisplayFailed(ad, errorCode);
                int next = flagB + 103;
                index = next % 128;
                if (next % 2 != 0) {}
            }
            int last = index + 77;
            flagB = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Returns the wrapped listener object that this proxy forwards to.
         */
        @Override
        public final Object getListener() {
            int step = flagB + 39;
            index = step % 128;
            MaxRewardedAdListener listener;
            if ((step % 2 != 0 ? 25 : 4) != 25) {
                listener = this.wrappedListener;
            } else {
                listener = this.wrappedListener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int next = flagB + 125;
            index = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 59 / 0;
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        /**
         * Turns one of three encoded inputs into a string, reading the input from last to first.
         * With lenientR set, it uses the bytes of byteText, and each char is table[byte + offset]
         * - salt. Otherwise, with reduce clear, it uses the int codes with table[code - offset].
         * Otherwise it uses the chars of cipherText the same way.
         */
        private static String decryptString(String cipherText, int offset, int[] codes, String byteText) {
            Object byteSource = byteText;
            Object charSource = cipherText;
            int i = 0;
            int one = 1;
            if (byteText != null) {
                int step = index + 61;
                flagB = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        // getBytes with a charset name. An unknown charset is rethrown unchecked
                        // through the outer sneakyThrow.
                        byteSource = byteText.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    try {
                        byteSource = byteText.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                }
            }
            byte[] bytes = (byte[]) byteSource;
            char[] chars = (char[]) ((cipherText != null ? 8 : 85) == 8 ? cipherText.toCharArray() : charSource);
            char[] lookup = table;
            int shift = salt;
            // lenientR starts true and nothing in this class assigns it, so this byte mode is the
            // one in use.
            if ((!lenientR ? 0 : one) != 0) {
                int step = flagB + 117;
                index = step % 128;
                int parity = step % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    // Worked example for three bytes: result[0] uses bytes[2] and result[2] uses
                    // bytes[0]. Bytes are signed, so with offset 127 a byte of -127 reads table[0]
                    // and a byte of 127 reads table[254]. The subtraction is done in int and then
                    // cut to char.
                    result[i] = (char) (lookup[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            // The code mode runs when reduce is false.
            if ((reduce ? 70 : 92) != 70) {
                int length = codes.length;
                char[] result = new char[length];
                int step = index + 105;
                flagB = step % 128;
                int parity = step % 2;
                for (; i < length; i++) {
                    int next = index + 125;
                    flagB = next % 128;
                    int nextParity = next % 2;
                    // Codes are read from last to first, each minus offset, before the table
                    // lookup.
                    result[i] = (char) (lookup[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            // The char mode uses cipherText's chars, so a null cipherText fails here.
            int length = chars.length;
            char[] result = new char[length];
            while (i < length) {
                int step = index + 25;
                flagB = step % 128;
                if (step % 2 == 0) {
                    result[i] = (char) (lookup[chars[length * 0 * i] - offset] + shift);
                    i += 86;
                    continue;
                }
                result[i] = (char) (lookup[chars[length - 1 - i] - offset] - shift);
                i++;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxy for MaxAdListener, with the same host-then-listener order. Its decryptString checks
     * lenientR first, then reduce for chars, and falls back to codes.
     */
    class MaxAdListenerProxy implements MaxAdListener, AdEventSink {
        /**
         * Here index starts at 1 and flagB at 0, the reverse of the other classes.
         */
        private static int flagB;
        private static int index = 1;
        /**
         * Subtracted from each table char in decryptString.
         */
        private static int salt = 220;
        private static char[] table = {};
        private static boolean reduce = true;
        private static boolean lenientR = true;
        private AppLovinBridge owner = AppLovinBridge.this;
        private MaxAdListener wrappedListener;
        private EventListener callbackContext;

        MaxAdListenerProxy(MaxAdListener listener, EventListener callbackContext) {
            wrappedListener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Load event with the ad, sent before any counter step or forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString(null, 127, null,
                    "")
                    .intern(), ad);
            // 1 when a listener exists.
            if ((wrappedListener == null ? 0 : 1) != 0) {
                wrappedListener.onAdLoaded(ad);
                int step = index + 59;
                flagB = step % 128;
                int parity = step % 2;
            }
            int last = index + 19;
            flagB = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = index + 9;
            flagB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                AppLovinBridge bridge = this.owner;
                EventListener callback = callbackContext;
                String event = decryptString(null, 127, null,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[1] = adUnitId;
                args[0] = errorCode;
                bridge.invokeScript(this, callback, event, args);
                if ((wrappedListener != null ? 1 : 0) != 0) {
                    wrappedListener.onAdLoadFailed(adUnitId, errorCode);
                }
            } else {
                // On the even path the method passes the unit id and then the boxed error code.
                this.owner.invokeScript(this, callbackContext,
                        decryptString(null, 127, null,
                        "")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                // The failure is forwarded only if a listener exists.
                if ((wrappedListener != null ? 1 : 0) != 0) {
                    wrappedListener.onAdLoadFailed(adUnitId, errorCode);
                }
            }
            int last = index + 3;
            flagB = last % 128;
            if ((last % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((MaxAdListenerProxy) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = flagB + 25;
            index = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                AppLovinBridge bridge = this.owner;
                EventListener callback = callbackContext;
                String event = decryptString(null, 22, null,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.invokeScript(this, callback, event, args);
                if ((wrappedListener != null ? 1 : zero) != 0) {
                    wrappedListener.onAdDisplayed(ad);
                }
            } else {
                // On the odd path the ad is passed through varargs and the name uses offset 127.
                this.owner.invokeScript(this, callbackContext,
                        decryptString(null, 127, null,
                        "")
                        .intern(), ad);
                if ((wrappedListener != null ? 1 : zero) == 1) {
                    wrappedListener.onAdDisplayed(ad);
                }
            }
            int next = flagB + 87;
            index = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Hidden event with the ad, sent before forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString(null, 127, null,
                    "")
                    .intern(), ad);
            // 30 when a listener is present.
            if ((wrappedListener != null ? 30 : 64) != 64) {
                int step = index + 95;
                flagB = step % 128;
                int parity = step % 2;
                wrappedListener.onAdHidden(ad);
                int next = index + 23;
                flagB = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = index + 79;
            flagB = step % 128;
            int parity = step % 2;
            // Click event sent before any forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString(null, 127, null,
                    "")
                    .intern(), ad);
            // 0 when a listener is present.
            if ((wrappedListener != null ? 0 : 1) == 0) {
                int next = flagB + 47;
                index = next % 128;
                if ((next % 2 == 0 ? 76 : 41) != 76) {
                    wrappedListener.onAdClicked(ad);
                } else {
                    wrappedListener.onAdClicked(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int last = index + 11;
                flagB = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = flagB + 45;
            index = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                // On the odd path the method passes the ad and the boxed error code.
                this.owner.invokeScript(this, callbackContext,
                        decryptString(null, 127, null,
                        "")
                        .intern(), ad, Integer.valueOf(errorCode));
                // 99 when a listener exists, so the failure is forwarded.
                if ((wrappedListener != null ? 99 : 87) != 87) {
                    wrappedListener.onAdDisplayFailed(ad, errorCode);
                }
            } else {
                AppLovinBridge bridge = this.owner;
                EventListener callback = callbackContext;
                String event = decryptString(null, 81, null,
                        "")
                        .intern();
                Object[] args = new Object[2];
                args[1] = ad;
                args[0] = errorCode;
                bridge.invokeScript(this, callback, event, args);
                if (wrappedListener != null) {
                    wrappedListener.onAdDisplayFailed(ad, errorCode);
                }
            }
            int next = index + 59;
            flagB = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the wrapped MaxAdListener this proxy forwards to.
         */
        @Override
        public final Object getListener() {
            int step = index + 117;
            flagB = step % 128;
            int parity = step % 2;
            MaxAdListener listener = wrappedListener;
            int next = flagB + 23;
            index = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Same three-mode table lookup as the rewarded proxy, with salt 220. Bytes are read from
         * last to first when lenientR is set, chars when reduce is set, and int codes otherwise.
         */
        private static String decryptString(String cipherText, int offset, int[] codes, String byteText) {
            Object byteSource = byteText;
            Object charSource = cipherText;
            int step = index + 85;
            flagB = step % 128;
            decode: {
                if ((step % 2 != 0 ? 69 : 93) != 93) {
                    try {
                        ((MaxAdListenerProxy) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (byteText == null) {
                        break decode;
                    }
                } else if (byteText == null) {
                    break decode;
                }
                int next = index + 63;
                flagB = next % 128;
                int nextParity = next % 2;
                try {
                    // Converts byteText with a named charset. An unknown charset is rethrown
                    // unchecked.
                    byteSource = byteText.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            byte[] bytes = (byte[]) byteSource;
            int i = 0;
            char[] chars = (char[]) ((cipherText != null ? 0 : 1) == 0 ? cipherText.toCharArray() : charSource);
            char[] lookup = table;
            int shift = salt;
            // lenientR starts true and nothing in this class assigns it, so the byte mode runs.
            if ((lenientR ? 1 : 0) != 0) {
                int length = bytes.length;
                char[] result = new char[length];
                while (i < length) {
                    // Signed bytes plus offset form the table index, read in reverse input order.
                    result[i] = (char) (lookup[bytes[length - 1 - i] + offset] - shift);
                    i++;
                    int next = flagB + 23;
                    index = next % 128;
                    int nextParity = next % 2;
                }
                return new String(result);
            }
            // The char mode runs when reduce is set and lenientR is not.
            if (reduce) {
                int next = flagB + 9;
                index = next % 128;
                if (next % 2 == 0) {}
                int length = chars.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    result[i] = (char) (lookup[chars[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            // The code mode reads codes from last to first, each minus offset.
            for (; i < length; i++) {
                result[i] = (char) (lookup[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxy for AppLovinAdViewEventListener. Each callback passes the ad and view, plus the error
     * code where present, to the host before forwarding. Event names come from a decryptString
     * that runs StringCipher.transform with seed and then applies a position-based XOR pass.
     */
    class AdViewListenerProxy implements AppLovinAdViewEventListener, AdEventSink {
        private static int flagB = 1;
        private static int index;
        /**
         * Passed to StringCipher.transform and multiplied by the position in the pass that
         * follows.
         */
        private static long seed = -8701160890177738678L;
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdViewEventListener wrappedListener;
        private EventListener callbackContext;

        AdViewListenerProxy(AppLovinAdViewEventListener listener, EventListener callbackContext) {
            wrappedListener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            int step = flagB + 111;
            index = step % 128;
            int parity = step % 2;
            int one = 1;
            // Labeled block: break notify skips forwarding but still runs the closing counter
            // step.
            notify: {
                if (parity != 0) {
                    AppLovinBridge bridge = owner;
                    EventListener callback = callbackContext;
                    String event = decryptString("")
                            .intern();
                    Object[] args = new Object[2];
                    args[0] = ad;
                    args[0] = view;
                    bridge.invokeScript(this, callback, event, args);
                    if ((wrappedListener != null ? 0 : 1) != 0) {
                        break notify;
                    }
                } else {
                    // On the even path the ad and view are passed through varargs in the
                    // listener's order.
                    owner.invokeScript(this, callbackContext,
                            decryptString("")
                            .intern(), ad, view);
                    if (wrappedListener == null) {
                        break notify;
                    }
                }
                // Forwarding follows the host call.
                wrappedListener.adOpenedFullscreen(ad, view);
                int next = index + 41;
                flagB = next % 128;
                if (next % 2 == 0) {}
            }
            // Closing counter step reached from every path through the block.
            int last = flagB + 15;
            index = last % 128;
            if ((last % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                ((AdViewListenerProxy) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            int step = index + 77;
            flagB = step % 128;
            int parity = step % 2;
            // Close event with ad and view, sent before forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString("")
                    .intern(), ad, view);
            // 1 when there is no listener, which skips forwarding.
            if ((wrappedListener == null ? 1 : 0) != 1) {
                int next = flagB + 27;
                index = next % 128;
                int nextParity = next % 2;
                wrappedListener.adClosedFullscreen(ad, view);
            }
            int last = index + 75;
            flagB = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView view) {
            int step = index + 83;
            flagB = step % 128;
            notify: {
                // The parity of index + 83 selects the branch, but both branches make the same
                // host call.
                if ((step % 2 == 0 ? 88 : 50) != 88) {
                    owner.invokeScript(this, callbackContext,
                            decryptString("")
                            .intern(), ad, view);
                    if ((wrappedListener != null ? 38 : 33) == 33) {
                        break notify;
                    }
                } else {
                    owner.invokeScript(this, callbackContext,
                            decryptString("")
                            .intern(), ad, view);
                    if ((wrappedListener != null ? 2 : 67) == 67) {
                        break notify;
                    }
                }
                // Reached only when a listener exists. Both branches below forward the event.
                int next = flagB + 27;
                index = next % 128;
                if (next % 2 != 0) {
                    wrappedListener.adLeftApplication(ad, view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    wrappedListener.adLeftApplication(ad, view);
                }
            }
            int last = flagB + 111;
            index = last % 128;
            if ((last % 2 != 0 ? 17 : 59) != 59) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
            int step = index + 63;
            flagB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                AppLovinBridge bridge = owner;
                EventListener callback = callbackContext;
                String event = decryptString("")
                        .intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[0] = view;
                args[2] = code;
                bridge.invokeScript(this, callback, event, args);
                if ((wrappedListener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                // On the odd path the method passes ad, view and error code in the listener's
                // parameter order.
                owner.invokeScript(this, callbackContext,
                        decryptString("")
                        .intern(), ad, view, code);
                // 29 means a listener exists; any other value returns before forwarding.
                if ((wrappedListener != null ? 29 : 58) != 29) {
                    return;
                }
            }
            int next = index + 49;
            flagB = next % 128;
            int nextParity = next % 2;
            // Forwarding comes after the host call.
            wrappedListener.adFailedToDisplay(ad, view, code);
        }

        /**
         * Returns the wrapped listener object that this proxy forwards to.
         */
        @Override
        public final Object getListener() {
            int step = index + 87;
            flagB = step % 128;
            int parity = step % 2;
            AppLovinAdViewEventListener listener = wrappedListener;
            int next = index + 57;
            flagB = next % 128;
            if ((next % 2 == 0 ? 12 : 82) != 12) {
                return listener;
            }
            try {
                int trap = 60 / 0;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Decodes a name in two passes. StringCipher.transform with seed produces a char array.
         * Then each char from position 4 onward is XORed with one of the first four chars and with
         * (i - 4) × seed. The result omits those first four chars, which act only as a per-string
         * key.
         */
        private static String decryptString(String cipherText) {
            Object source = cipherText;
            if (cipherText != null) {
                int step = flagB + 69;
                index = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    source = cipherText.toCharArray();
                } else {
                    source = cipherText.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] cipher = (char[]) source;
            // A null cipherText leaves source null, so what happens then depends on
            // StringCipher.transform.
            char[] chars = StringCipher.transform(seed, cipher);
            int i = 4;
            while ((i < chars.length ? 1 : 0) != 0) {
                int step = index + 87;
                flagB = step % 128;
                if (step % 2 == 0) {
                    chars[i] = (char) (int) ((chars[i] | chars[i >> 5]) / ((i >>> 5) * seed));
                    i += 97;
                    continue;
                }
                // Worked positions: i = 4 XORs with chars[0] and a zero seed term, i = 5 with
                // chars[1] and one times seed, and i = 8 cycles back to chars[0].
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * seed);
                i++;
            }
            // The output length is chars.length - 4. An array shorter than four chars makes the
            // count negative, and the String constructor throws IndexOutOfBoundsException.
            return new String(chars, 4, chars.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxy for the nested EventListener of AppLovinWebViewActivity, which has one callback. The
     * event name comes from a slice of the char table that is decoded, rotated, optionally
     * reversed and shifted by decryptString.
     */
    final class WebViewListenerProxy implements AppLovinWebViewActivity.EventListener, AdEventSink {
        private static int flagB = 1;
        private static int index;
        /**
         * Source table that decryptString slices by start and length.
         */
        private static char[] table = {};
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener wrappedListener;
        private EventListener callbackContext;

        WebViewListenerProxy(AppLovinWebViewActivity.EventListener wrappedListener, EventListener callbackContext) {
            this.wrappedListener = wrappedListener;
            this.callbackContext = callbackContext;
        }

        @Override
        public final void onReceivedEvent(String event) {
            int step = index + 77;
            flagB = step % 128;
            int parity = step % 2;
            // The web view's event string is passed to the host as the single argument.
            owner.invokeScript(this, callbackContext,
                    decryptString("",
                    new int[]{}, false).intern(), event);
            // 7 when a listener exists, so the event is forwarded.
            if ((wrappedListener != null ? 7 : 17) == 7) {
                int next = index + 37;
                flagB = next % 128;
                if ((next % 2 == 0 ? 55 : 84) != 84) {
                    wrappedListener.onReceivedEvent(event);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    wrappedListener.onReceivedEvent(event);
                }
            }
        }

        /**
         * Returns the wrapped listener; the counter steps do not change it.
         */
        @Override
        public final Object getListener() {
            int step = index + 73;
            flagB = step % 128;
            int parity = step % 2;
            AppLovinWebViewActivity.EventListener listener = this.wrappedListener;
            int next = flagB + 87;
            index = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        /**
         * Decodes a table slice. coords[0] is the start, coords[1] the length, coords[2] a value
         * subtracted from every char, and coords[3] a left rotation. If byteText is given, its
         * bytes act as one bit per char and drive a chained difference pass. reverse flips the
         * order after rotation.
         */
        private static String decryptString(String byteText, int[] coords, boolean reverse) {
            byte[] bytes;
            try {
                // A null byteText leaves bytes null, so the bit pass is skipped and the raw slice
                // is used.
                bytes = (byte[]) (byteText != null ? byteText.getBytes("") : byteText);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            // coords needs at least four entries, or the index access throws.
            int start = coords[0];
            int length = coords[1];
            int offset = coords[2];
            int rotation = coords[3];
            char[] source = table;
            char[] slice = new char[length];
            // arraycopy throws IndexOutOfBoundsException if start + length runs past the table.
            System.arraycopy(source, start, slice, 0, length);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bytes[i] == 1) {
                        // Each char is twice the slice char, plus the byte when it is 1, minus the
                        // previous decoded char. Example: slice 0x30 with bit 1 and previous 0
                        // gives 0x61. The next char then subtracts 0x61. bytes must be at least
                        // length long.
                        decoded[i] = (char) ((slice[i] << 1) + 1 - previous);
                        int step = index + 13;
                        flagB = step % 128;
                        int parity = step % 2;
                    } else {
                        decoded[i] = (char) ((slice[i] << 1) - previous);
                    }
                    // Chaining on the previous decoded char means one wrong entry shifts every
                    // char after it.
                    previous = decoded[i];
                }
            } else {
                decoded = slice;
            }
            // A rotation of 0 or less leaves the order unchanged.
            if ((rotation > 0 ? 0 : 1) != 1) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Left rotation by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab. A rotation larger than length makes split negative, and arraycopy throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal is applied after rotation, so cdeab becomes baedc.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    int step = index + 91;
                    flagB = step % 128;
                    int parity = step % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // Only a positive offset triggers the subtraction pass.
            if ((offset > 0 ? 53 : 92) == 53) {
                int step = index + 89;
                flagB = step % 128;
                int i;
                if ((step % 2 == 0 ? 11 : 86) != 86) {
                    i = 1;
                } else {
                    i = 0;
                }
                for (; (i < length ? 1 : 0) != 0; i++) {
                    // coords[2] is the same value as offset. Each char is reduced by it with
                    // 16-bit wraparound.
                    result[i] -= coords[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Proxy for AppLovinAdRewardListener. Each of its five callbacks reports the ad, plus the
     * response map or error code, to the host before forwarding. Event names are built by a
     * running-sum decryptString over byteTable or shortTable.
     */
    class RewardListenerProxy implements AppLovinAdRewardListener, AdEventSink {
        /**
         * shortTable is read only when byteTable is null.
         */
        private static short[] shortTable;
        private static int index;
        private static int flagB = 1;
        private static byte[] byteTable = {};
        /**
         * charBase, lengthBase and offsetBase are added to decryptString's arguments to form the
         * first char, the length and the table position.
         */
        private static int charBase = 1372147887;
        private static int lengthBase = 35;
        private static int offsetBase = 1693636928;
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdRewardListener wrappedListener;
        private EventListener callbackContext;

        RewardListenerProxy(AppLovinAdRewardListener wrappedListener, EventListener callbackContext) {
            this.wrappedListener = wrappedListener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map response) {
            // The first name uses position offset 0, and lengthSeed 8 plus lengthBase 35 gives a
            // 43-char result.
            owner.invokeScript(this, callbackContext, decryptString(-1372147822, 8, (short) 0, -1693636928, (byte) 0).intern(), ad, response);
            // 1 means no listener; otherwise the verified reward is forwarded.
            if ((wrappedListener == null ? 1 : 0) != 1) {
                int step = index + 101;
                flagB = step % 128;
                if (step % 2 == 0) {
                    wrappedListener.userRewardVerified(ad, response);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    wrappedListener.userRewardVerified(ad, response);
                }
            }
            int last = flagB + 73;
            index = last % 128;
            if ((last % 2 != 0 ? 50 : 3) != 3) {
                try {
                    ((RewardListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map response) {
            int step = flagB + 95;
            index = step % 128;
            int parity = step % 2;
            // lengthSeed 3 gives 38 chars, and the position lies 42 past the first name's, right
            // after that name's 42 table entries.
            owner.invokeScript(this, callbackContext, decryptString(-1372147822, 3, (short) 0, -1693636886, (byte) 0).intern(), ad, response);
            if ((wrappedListener != null ? 7 : 40) == 7) {
                int next = flagB + 25;
                index = next % 128;
                int nextParity = next % 2;
                wrappedListener.userOverQuota(ad, response);
                int last = index + 27;
                flagB = last % 128;
                if (last % 2 == 0) {}
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map response) {
            int step = flagB + 47;
            index = step % 128;
            int parity = step % 2;
            // lengthSeed 8 gives 43 chars, starting at position 79, which is 42 + 37.
            owner.invokeScript(this, callbackContext, decryptString(-1372147822, 8, (short) 0, -1693636849, (byte) 0).intern(), ad, response);
            if ((wrappedListener != null ? 1 : 0) == 1) {
                int next = index + 109;
                flagB = next % 128;
                int nextParity = next % 2;
                wrappedListener.userRewardRejected(ad, response);
            }
            int last = flagB + 19;
            index = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode) {
            int step = flagB + 33;
            index = step % 128;
            int parity = step % 2;
            // The error code is boxed. This name starts at position 121 and has 48 chars.
            owner.invokeScript(this, callbackContext, decryptString(-1372147822, 13, (short) 0, -1693636807, (byte) 0).intern(), ad, Integer.valueOf(errorCode));
            if ((wrappedListener != null ? 3 : 59) != 59) {
                int next = flagB + 29;
                index = next % 128;
                int nextParity = next % 2;
                wrappedListener.validationRequestFailed(ad, errorCode);
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            int step = index + 101;
            flagB = step % 128;
            int parity = step % 2;
            // Decline event with the ad only, built from position 168 with 45 chars.
            owner.invokeScript(this, callbackContext, decryptString(-1372147822, 10, (short) 0, -1693636760, (byte) 0).intern(), ad);
            if ((wrappedListener != null ? 85 : 7) != 7) {
                int next = index + 87;
                flagB = next % 128;
                int nextParity = next % 2;
                wrappedListener.userDeclinedToViewAd(ad);
                int last = index + 51;
                flagB = last % 128;
                int lastParity = last % 2;
            }
        }

        /**
         * Returns the wrapped reward listener object.
         */
        @Override
        public final Object getListener() {
            int step = flagB + 11;
            index = step % 128;
            AppLovinAdRewardListener listener;
            if ((step % 2 != 0 ? 0 : 15) != 15) {
                listener = this.wrappedListener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = this.wrappedListener;
            }
            return listener;
        }

        /**
         * Builds a name as a running sum. The first char is charSeed + charBase. Each following
         * char adds (table entry + delta) XOR mask to the previous one, reading the table
         * backwards from start. The length is lengthSeed + lengthBase, and a length of 0 or less
         * gives an empty string.
         */
        private static String decryptString(int charSeed, int lengthSeed, short delta, int position, byte mask) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBase;
            int extra = 0;
            int i = 1;
            int fromTable;
            // Only a computed length of exactly -1 switches to reading the length from the table.
            if (length == -1) {
                fromTable = 1;
            } else {
                int step = index + 59;
                flagB = step % 128;
                int parity = step % 2;
                fromTable = 0;
            }
            if ((fromTable != 0 ? 12 : 88) != 88) {
                if ((byteTable != null ? 62 : 17) != 17) {
                    int step = index + 107;
                    flagB = step % 128;
                    length = (byte) (step % 2 == 0 ? byteTable[position >>> offsetBase] / lengthBase : byteTable[offsetBase + position] + lengthBase);
                } else {
                    length = (short) (shortTable[offsetBase + position] + lengthBase);
                }
            }
            if (length > 0) {
                // Worked start for the first name: position + offsetBase is 0 and length is 43, so
                // the cursor begins at 41 and steps down to 0 over 42 reads.
                int start = position + length - 2 + offsetBase;
                if (fromTable != 0) {
                    int step = index + 53;
                    flagB = step % 128;
                    int parity = step % 2;
                    extra = 1;
                }
                int cursor = start + extra;
                // The first char comes from the seeds alone, without a table read.
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (; i < length; i++) {
                    int nextCursor;
                    short value;
                    if (byteTable != null) {
                        int step = index + 109;
                        flagB = step % 128;
                        int parity = step % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    }
                    // The compound assignment narrows to char, so the sum wraps modulo 65536.
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxy for AppLovinAdVideoPlaybackListener. It reports playback start and end to the host
     * before forwarding. Its decryptString uses the same slice, bit, rotation, reversal and offset
     * steps as the web view proxy.
     */
    class VideoPlaybackListenerProxy implements AppLovinAdVideoPlaybackListener, AdEventSink {
        private static int flagB = 1;
        private static int index;
        private static char[] table = {};
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener wrappedListener;
        private EventListener callbackContext;

        VideoPlaybackListenerProxy(AppLovinAdVideoPlaybackListener listener, EventListener callbackContext) {
            wrappedListener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            int step = index + 125;
            flagB = step % 128;
            int parity = step % 2;
            // Start event with the ad, sent before forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString("",
                    new int[]{}, false).intern(), ad);
            // 1 when a listener exists.
            if ((wrappedListener != null ? 1 : 0) != 0) {
                int next = index + 93;
                flagB = next % 128;
                int nextParity = next % 2;
                wrappedListener.videoPlaybackBegan(ad);
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            int step = flagB + 117;
            index = step % 128;
            int parity = step % 2;
            // The end event boxes the percent viewed as Double and the fully watched flag as
            // Boolean, keeping the listener's argument order.
            owner.invokeScript(this, callbackContext,
                    decryptString("",
                    new int[]{}, false).intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            // 1 means no listener, which skips forwarding.
            if ((wrappedListener == null ? 1 : 0) != 1) {
                wrappedListener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
            int next = flagB + 17;
            index = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the wrapped playback listener object.
         */
        @Override
        public final Object getListener() {
            int step = index + 45;
            flagB = step % 128;
            int parity = step % 2;
            AppLovinAdVideoPlaybackListener listener = wrappedListener;
            int next = flagB + 85;
            index = next % 128;
            if ((next % 2 != 0 ? 50 : 4) != 50) {
                return listener;
            }
            try {
                ((VideoPlaybackListenerProxy) null).superHashCode();
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Same decoding as the web view proxy: coords gives start, length, subtracted offset and
         * left rotation, and the bytes of byteText, when present, supply one bit per char.
         */
        private static String decryptString(String byteText, int[] coords, boolean reverse) {
            byte[] bytes;
            try {
                bytes = (byte[]) ((byteText != null ? 48 : 69) == 48 ? byteText.getBytes("") : byteText);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            int i = 0;
            int start = coords[0];
            int length = coords[1];
            int offset = coords[2];
            int rotation = coords[3];
            char[] source = table;
            char[] slice = new char[length];
            System.arraycopy(source, start, slice, 0, length);
            char[] decoded;
            if (bytes != null) {
                int step = index + 37;
                flagB = step % 128;
                int parity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int pos = 0; (pos < length ? 1 : 0) == 1; pos++) {
                    int next = flagB + 95;
                    index = next % 128;
                    int nextParity = next % 2;
                    // Each char is twice the slice char, plus the bit, minus the previous decoded
                    // char.
                    if (bytes[pos] == 1) {
                        decoded[pos] = (char) ((slice[pos] << 1) + 1 - previous);
                    } else {
                        decoded[pos] = (char) ((slice[pos] << 1) - previous);
                    }
                    previous = decoded[pos];
                }
            } else {
                decoded = slice;
            }
            // Left rotation: with length 5 and rotation 2, the chars at 2 to 4 move to the front.
            if (rotation > 0) {
                int step = flagB + 7;
                index = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal comes after rotation.
            if ((reverse ? 1 : 0) == 1) {
                result = new char[length];
                int pos = 0;
                while ((pos < length ? 0 : 1) == 0) {
                    result[pos] = decoded[length - pos - 1];
                    pos++;
                    int step = flagB + 61;
                    index = step % 128;
                    int parity = step % 2;
                }
            } else {
                result = decoded;
            }
            // A positive offset is subtracted from every char, starting at position 0.
            if ((offset > 0 ? 0 : 1) != 1) {
                int step = flagB + 103;
                index = step % 128;
                int parity = step % 2;
                int next = flagB + 57;
                index = next % 128;
                int nextParity = next % 2;
                for (; (i < length ? 97 : 63) == 97; i++) {
                    result[i] -= coords[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxy for AppLovinAdClickListener, with one callback that reports the click to the host and
     * then to the wrapped listener. The name decoder is StringCipher.transform with key, followed
     * by the position XOR pass.
     */
    class AdClickListenerProxy implements AppLovinAdClickListener, AdEventSink {
        private static int flagB = 1;
        /**
         * Passed to StringCipher.transform and multiplied by the position in the XOR pass.
         */
        private static long key = -5829032103032375062L;
        private static int index;
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdClickListener wrappedListener;
        private EventListener callbackContext;

        AdClickListenerProxy(AppLovinAdClickListener listener, EventListener callbackContext) {
            wrappedListener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            int step = index + 81;
            flagB = step % 128;
            int parity = step % 2;
            // The click is reported with the ad before forwarding.
            owner.invokeScript(this, callbackContext,
                    decryptString("")
                    .intern(), ad);
            // 1 when a listener exists.
            if ((wrappedListener != null ? 1 : 0) != 0) {
                wrappedListener.adClicked(ad);
                int next = index + 7;
                flagB = next % 128;
                if (next % 2 == 0) {}
            }
        }

        /**
         * Returns the wrapped click listener object.
         */
        @Override
        public final Object getListener() {
            int step = index + 25;
            flagB = step % 128;
            int parity = step % 2;
            AppLovinAdClickListener listener = wrappedListener;
            int next = index + 33;
            flagB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                ((AdClickListenerProxy) null).superHashCode();
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Decodes a name: StringCipher.transform with key, then each char from position 4 onward
         * is XORed with chars[i % 4] and (i - 4) × key, and the first four chars are dropped.
         */
        private static String decryptString(String cipherText) {
            Object source = cipherText;
            if ((cipherText != null ? 0 : 1) != 1) {
                int step = flagB + 69;
                index = step % 128;
                int parity = step % 2;
                source = cipherText.toCharArray();
            }
            char[] cipher = (char[]) source;
            char[] chars = StringCipher.transform(key, cipher);
            for (int i = 4; (i < chars.length ? 15 : 38) != 38; i++) {
                int step = flagB + 29;
                index = step % 128;
                int parity = step % 2;
                // At i = 4 the key term is 0, so only chars[0] is applied; at i = 5 it is one
                // times key.
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            }
            // Arrays shorter than four chars give a negative count, and the String constructor
            // throws.
            String decoded = new String(chars, 4, chars.length - 4);
            int last = index + 75;
            flagB = last % 128;
            if (last % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Proxy for AppLovinAdDisplayListener, covering the display and hide events. Each event is
     * reported to the host before forwarding. The name decoder matches the click proxy's, with its
     * own key.
     */
    class AdDisplayListenerProxy implements AppLovinAdDisplayListener, AdEventSink {
        private static int flagB = 1;
        /**
         * Passed to StringCipher.transform and multiplied by the position in the XOR pass.
         */
        private static long key = 245656085558685932L;
        private static int index;
        private AppLovinBridge owner = AppLovinBridge.this;
        private AppLovinAdDisplayListener wrappedListener;
        private EventListener callbackContext;

        AdDisplayListenerProxy(AppLovinAdDisplayListener listener, EventListener callbackContext) {
            wrappedListener = listener;
            this.callbackContext = callbackContext;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            // The parity of flagB + 7 chooses between two branches that make the same host call
            // and forward.
            int step = flagB + 7;
            index = step % 128;
            if ((step % 2 != 0 ? 46 : 78) != 78) {
                owner.invokeScript(this, callbackContext,
                        decryptString("")
                        .intern(), ad);
                if ((wrappedListener != null ? 46 : 61) == 46) {
                    wrappedListener.adDisplayed(ad);
                }
            } else {
                owner.invokeScript(this, callbackContext,
                        decryptString("")
                        .intern(), ad);
                if (wrappedListener != null) {
                    wrappedListener.adDisplayed(ad);
                }
            }
            int next = index + 13;
            flagB = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            // Hide event with the ad, sent before forwarding.
            int step = index + 19;
            flagB = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, callbackContext,
                    decryptString("")
                    .intern(), ad);
            // 11 when a listener is present.
            if ((wrappedListener != null ? 11 : 3) == 11) {
                wrappedListener.adHidden(ad);
                int next = flagB + 65;
                index = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Returns the wrapped display listener object.
         */
        @Override
        public final Object getListener() {
            int step = flagB + 5;
            index = step % 128;
            AppLovinAdDisplayListener listener;
            if ((step % 2 != 0 ? 56 : 65) != 56) {
                listener = wrappedListener;
            } else {
                listener = wrappedListener;
                try {
                    ((AdDisplayListenerProxy) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int next = flagB + 115;
            index = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        /**
         * Same two-pass decoding as the click proxy: transform with key, XOR from position 4 with
         * the first four chars and (i - 4) × key, then drop those four chars.
         */
        private static String decryptString(String cipherText) {
            Object source = cipherText;
            int step = flagB + 27;
            index = step % 128;
            if (step % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (cipherText != null) {
                    source = cipherText.toCharArray();
                }
            } else if ((cipherText != null ? 44 : 51) == 44) {
                source = cipherText.toCharArray();
            }
            char[] cipher = (char[]) source;
            char[] chars = StringCipher.transform(key, cipher);
            int i = 4;
            while (true) {
                int length = chars.length;
                int zero = 0;
                if ((i < length ? 1 : 0) != 1) {
                    // The loop exits when i reaches the array length, and the string skips the
                    // four leading key chars.
                    String decoded = new String(chars, 4, chars.length - 4);
                    int last = index + 47;
                    flagB = last % 128;
                    if ((last % 2 != 0 ? 1 : zero) != 1) {
                        try {
                            int nullLength = ((Object[]) null).length;
                            return decoded;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return decoded;
                }
                int next = index + 81;
                flagB = next % 128;
                if (next % 2 == 0) {
                    chars[i] = (char) (int) ((chars[i] | chars[i << 4]) + (i >>> 3) / key);
                    i += 116;
                } else {
                    // At i = 4 only chars[0] applies, and at i = 7 chars[3] and three times key.
                    chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
                    i++;
                }
                int after = index + 45;
                flagB = after % 128;
                int afterParity = after % 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Object.hashCode of the bridge, bypassing any override in NativeBridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
