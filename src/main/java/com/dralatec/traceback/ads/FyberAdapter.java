/*
 * Connects the Fyber ad SDK to a NativeBridge so that script-side code can reach SDK types and
 * callbacks by name. findClass turns a requested name into an SDK or bridge class, and
 * createHandlers builds a name-to-BridgeFunction map. That map holds accessors on ads and currency
 * responses, converters from strings to SDK enums, and factories for wrapper callbacks. The four
 * inner bridge classes implement SDK callback interfaces: each event is first reported through
 * invokeScript with a decoded event name, then forwarded to the wrapped listener when one is set.
 * Every lookup name is decoded at call time from a static character table, so the static
 * initializer must have filled that table before any method here runs. The static counters
 * slotIndex and slotNext are shared by all instances and all handlers, and their parity selects
 * branches in several places.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FyberAdapter extends NativeBridge {
    /**
     * Shared counter, paired with slotNext. Each update adds a small constant to one counter and
     * stores the result modulo 128 in the other, so both stay in 0..127. Because they are static
     * and unsynchronized, concurrent calls on different threads interleave their updates.
     */
    private static int slotIndex = 1;
    /**
     * Partner counter to slotIndex, starting at 0. Where a method picks a result or path by the
     * parity of a counter sum, the pick depends on every earlier call that touched these fields.
     */
    private static int slotNext;
    /**
     * Holds the 1616 characters read in the static initializer. decodeString reads
     * decodeTable[offset + index], so offset + length must never pass 1616. The last segment used,
     * offset 1581 with length 35, ends exactly at 1616.
     */
    private static char[] decodeTable;
    /**
     * Mixed into each decoded character as index * decodeSeed. The long product may overflow, but
     * only its low 16 bits survive the final cast to char.
     */
    private static long decodeSeed;

    static {
        // Wraps the encoded bytes in a ByteBuffer and reads them as a char view. That view is
        // big-endian by default, so each pair of bytes becomes one char, and 1616 chars are copied
        // into the table. Any throwable is rethrown unchanged through sneakyThrow, so a failure
        // here makes class initialization fail and the class cannot be used.
        try {
            char[] chars = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1616);
            decodeTable = chars;
            decodeSeed = 232707099662896979L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the name and agent straight to NativeBridge. The adapter keeps no per-instance fields
     * of its own; its state is the static tables and counters.
     */
    public FyberAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Resolves a name sent from the bridge to a Class, or returns null when nothing matches.
     * Several distinct names can map to the same class, for example the two OfferWallActivity
     * cases.
     */
    @Override
    final Class findClass(String name) {
        Class result = null;
        // Switching on String.hashCode narrows the choice to one case, and the equals check inside
        // each case confirms the full name. A different string that happens to share a hash value
        // therefore falls through and leaves the result null.
        switch (name.hashCode()) {
            case -2030618966:
                // Each expected name is decoded from its own offset, key and length in the shared
                // table. intern returns the canonical instance, but the comparison uses equals, so
                // matching does not depend on identity.
                if (name.equals(decodeString(182, '\ua338', 35).intern())) {
                    result = OfferWallActivity.class;
                }
                break;
            case -2015334886:
                if (name.equals(decodeString(296, '\u0cb2', 8).intern())) {
                    result = AdFormat.class;
                }
                break;
            case -1845392259:
                if (name.equals(decodeString(408, '\u1e29', 23).intern())) {
                    result = VirtualCurrencyResponse.class;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString(34, '\0', 20).intern())) {
                    result = InterstitialActivity.class;
                }
                break;
            case -1677289343:
                if (name.equals(decodeString(249, '\0', 23).intern())) {
                    result = VirtualCurrencyCallback.class;
                }
                break;
            case -1590466717:
                if (name.equals(decodeString(123, '\u4da8', 42).intern())) {
                    result = RewardedVideoActivity.class;
                }
                break;
            case -1218674746:
                if (name.equals(decodeString(5, '\uab58', 29).intern())) {
                    result = MediationUserActivityListener.class;
                }
                break;
            case -1069386728:
                if (name.equals(decodeString(457, '\u7d3d', 31).intern())) {
                    result = UserActivityListenerBridge.class;
                }
                break;
            case -590903476:
                if (name.equals(decodeString(353, '\0', 18).intern())) {
                    result = AdvertiserReporter.class;
                }
                break;
            case -362395391:
                if (name.equals(decodeString(272, '\uc75b', 8).intern())) {
                    result = Reporter.class;
                }
                break;
            case -323208911:
                if (name.equals(decodeString(232, '\uf39c', 17).intern())) {
                    result = AdRequestCallback.class;
                }
                break;
            case -201835610:
                if (name.equals(decodeString(488, '\u72a9', 17).intern())) {
                    result = RequestCallbackBridge.class;
                }
                break;
            case -196693421:
                if (name.equals(decodeString(524, '\0', 25).intern())) {
                    result = VirtualCurrencyCallbackBridge.class;
                }
                break;
            case -181896420:
                if (name.equals(decodeString(102, '\u64f6', 21).intern())) {
                    // For this name the returned class depends on counter parity. With slotNext at
                    // 0, the sum is 95, which is odd, so RewardedVideoActivity is returned; an
                    // even sum gives InterstitialActivity. The sum is also written back into
                    // slotIndex.
                    int i = slotNext + 95;
                    slotIndex = i % 128;
                    result = i % 2 == 0 ? InterstitialActivity.class : RewardedVideoActivity.class;
                }
                break;
            case 2115:
                if (name.equals(decodeString(280, '\u7182', 2).intern())) {
                    result = Ad.class;
                    // Here the counter update happens after the class is chosen, so it cannot
                    // change the result of this call. It only affects later parity-based choices.
                    int i1 = slotNext + 29;
                    slotIndex = i1 % 128;
                }
                break;
            case 68348604:
                if (name.equals(decodeString(0, '\ue391', 5).intern())) {
                    result = Fyber.class;
                }
                break;
            case 76098108:
                if (name.equals(decodeString(452, '\ubd15', 5).intern())) {
                    int i2 = slotIndex + 3;
                    slotNext = i2 % 128;
                    result = Offer.class;
                }
                break;
            case 320151695:
                if (name.equals(decodeString(282, '\0', 14).intern())) {
                    result = InterstitialAd.class;
                }
                break;
            case 373332099:
                if (name.equals(decodeString(505, '\u2790', 19).intern())) {
                    result = AdRequestCallbackBridge.class;
                }
                break;
            case 489039313:
                if (name.equals(decodeString(304, '\u817f', 13).intern())) {
                    result = TPNVideoEvent.class;
                }
                break;
            case 701989717:
                if (name.equals(decodeString(165, '\ue967', 17).intern())) {
                    result = OfferWallActivity.class;
                }
                break;
            case 737393874:
                if (name.equals(decodeString(431, '\0', 21).intern())) {
                    result = OnVideoCachedListener.class;
                }
                break;
            case 744682079:
                if (name.equals(decodeString(317, '\0', 24).intern())) {
                    // The result depends on the parity of slotIndex + 79. With slotIndex at 1, the
                    // sum is 80, which is even, so TPNVideoValidationResult is returned. An odd
                    // sum returns null even though the name matched.
                    int i3 = slotIndex + 79;
                    slotNext = i3 % 128;
                    result = i3 % 2 != 0 ? null : TPNVideoValidationResult.class;
                }
                break;
            case 1059150716:
                if (name.equals(decodeString(371, '\u0970', 15).intern())) {
                    result = InstallReporter.class;
                }
                break;
            case 1171191775:
                if (name.equals(decodeString(54, '\0', 48).intern())) {
                    int i4 = slotNext + 63;
                    slotIndex = i4 % 128;
                    result = InterstitialActivity.class;
                }
                break;
            case 1419784148:
                if (name.equals(decodeString(217, '\uf708', 15).intern())) {
                    result = RequestCallback.class;
                }
                break;
            case 1443529945:
                if (name.equals(decodeString(341, '\u82b0', 12).intern())) {
                    // The parity of slotNext + 9 decides whether RequestError is returned. With
                    // slotNext at 0, the sum is 9, which is odd, so the class is returned; an even
                    // sum yields null.
                    int i5 = slotNext + 9;
                    slotIndex = i5 % 128;
                    result = i5 % 2 == 0 ? null : RequestError.class;
                }
                break;
            case 2088355077:
                if (name.equals(decodeString(386, '\u93fb', 22).intern())) {
                    result = RewardedActionReporter.class;
                }
                break;
            default:
                break;
        }

        // Any name with no case, or a matching hash whose equals check fails, reaches this point
        // with result still null.
        return result;
    }

    /**
     * Builds a fresh map on each call, so callers that need the same handlers repeatedly should
     * keep the returned map. Each handler reads its inputs from args by position and casts them.
     * An empty list therefore throws IndexOutOfBoundsException, and an argument of the wrong type
     * throws ClassCastException.
     */
    @Override
    final Map<String, BridgeFunction> createHandlers() {
        Map<String, BridgeFunction> handlers = new HashMap<String, BridgeFunction>();
        // Captured so that the anonymous handlers can create inner-class bridges bound to this
        // adapter with adapter.new. Without it, each handler's own this would be the anonymous
        // BridgeFunction.
        final FyberAdapter adapter = this;

        handlers.put(decodeString(549, '\0', 11).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Returns the ad format of the Ad passed as the first argument.
                Ad ad = (Ad) args.get(0);
                int i = slotNext + 125;
                slotIndex = i % 128;
                boolean even = i % 2 == 0;
                // The format is read before either counter check below, so the value returned does
                // not depend on the counters.
                AdFormat adFormat = ad.getAdFormat();
                if (even) {
                    ((FyberAdapter) null).hashCode();
                }
                int i1 = slotIndex + 59;
                slotNext = i1 % 128;
                if (i1 % 2 != 0) {
                    ((FyberAdapter) null).hashCode();
                }
                return adFormat;
            }
        });

        handlers.put(decodeString(560, '\0', 14).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Returns the placement id string of the given Ad. The two counter updates around
                // the read do not change the value.
                Ad ad = (Ad) args.get(0);
                int i2 = slotNext + 83;
                slotIndex = i2 % 128;
                String placementId = ad.getPlacementId();
                int i3 = slotNext + 35;
                slotIndex = i3 % 128;
                return placementId;
            }
        });

        handlers.put(decodeString(574, '\0', 8).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Returns whether the Ad can start, boxed as a Boolean because handle returns
                // Object.
                Ad ad = (Ad) args.get(0);
                int i5 = slotIndex + 95;
                slotNext = i5 % 128;
                boolean canStart = ad.canStart();
                if (i5 % 2 != 0) {
                    ((FyberAdapter) null).hashCode();
                }
                return canStart;
            }
        });

        handlers.put(decodeString(582, '\u4ec8', 15).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Converts a format name string back into an AdFormat constant. Any unrecognised
                // string returns null rather than UNKNOWN; UNKNOWN comes back only when its own
                // name matches.
                String formatString = (String) args.get(0);
                AdFormat adFormat = null;
                // Uses the same hash-then-equals dispatch as findClass, so each constant is chosen
                // only on an exact string match.
                switch (formatString.hashCode()) {
                    case -1985425064:
                        if (formatString.equals(decodeString(892, '\ub6d8', 16).intern())) {
                            int i6 = slotNext + 71;
                            slotIndex = i6 % 128;
                            adFormat = AdFormat.BANNER;
                            int i8 = slotIndex + 61;
                            slotNext = i8 % 128;
                            if (i8 % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                        break;
                    case -1366515842:
                        if (formatString.equals(decodeString(908, '\ue17e', 17).intern())) {
                            int i7 = slotIndex + 91;
                            slotNext = i7 % 128;
                            adFormat = AdFormat.UNKNOWN;
                        }
                        break;
                    case -987206890:
                        if (formatString.equals(decodeString(846, '\u0bb9', 24).intern())) {
                            adFormat = AdFormat.REWARDED_VIDEO;
                        }
                        break;
                    case 684612696:
                        if (formatString.equals(decodeString(870, '\u7fb0', 22).intern())) {
                            adFormat = AdFormat.INTERSTITIAL;
                        }
                        break;
                    case 1152290329:
                        if (formatString.equals(decodeString(826, '\ue20e', 20).intern())) {
                            adFormat = AdFormat.OFFER_WALL;
                        }
                        break;
                    default:
                        break;
                }
                return adFormat;
            }
        });

        handlers.put(decodeString(597, '\0', 20).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Converts an event name string into a TPNVideoEvent constant. Unmatched strings
                // return null.
                String event = (String) args.get(0);
                int i9 = slotIndex + 101;
                slotNext = i9 % 128;
                int hash = event.hashCode();
                if (i9 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                TPNVideoEvent videoEvent = null;
                // The hash is computed before the counter check above, and the switch reuses it.
                // Each case then still confirms the match with equals on the decoded name.
                switch (hash) {
                    case 1877305862:
                        if (event.equals(decodeString(944, '\u711f', 19).intern())) {
                            int i18 = slotNext + 35;
                            slotIndex = i18 % 128;
                            videoEvent = TPNVideoEvent.Aborted;
                        }
                        break;
                    case 1758172056:
                        if (event.equals(decodeString(1021, '\0', 19).intern())) {
                            videoEvent = TPNVideoEvent.Timeout;
                        }
                        break;
                    case 1174898360:
                        if (event.equals(decodeString(925, '\0', 19).intern())) {
                            videoEvent = TPNVideoEvent.Started;
                            int i11 = slotNext + 87;
                            slotIndex = i11 % 128;
                        }
                        break;
                    case 954188344:
                        if (event.equals(decodeString(1040, '\u6399', 34).intern())) {
                            videoEvent = TPNVideoEvent.AdapterNotIntegrated;
                        }
                        break;
                    case 71647483:
                        if (event.equals(decodeString(963, '\0', 20).intern())) {
                            videoEvent = TPNVideoEvent.Finished;
                        }
                        break;
                    case -1396968395:
                        if (event.equals(decodeString(983, '\0', 18).intern())) {
                            videoEvent = TPNVideoEvent.Closed;
                        }
                        break;
                    case -1637284634:
                        if (event.equals(decodeString(1001, '\0', 20).intern())) {
                            int i17 = slotIndex + 27;
                            slotNext = i17 % 128;
                            videoEvent = TPNVideoEvent.NoVideo;
                            int i13 = slotIndex + 121;
                            slotNext = i13 % 128;
                        }
                        break;
                    default:
                        break;
                }
                return videoEvent;
            }
        });

        handlers.put(decodeString(617, '\u4088', 31).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Converts a validation result string into a TPNVideoValidationResult constant, or
                // null when no name matches.
                String event = (String) args.get(0);
                TPNVideoValidationResult validationResult = null;
                switch (event.hashCode()) {
                    case -1220005528:
                        if (event.equals(decodeString(1254, '\0', 29).intern())) {
                            // For this name the constant is picked by the parity of slotIndex + 3.
                            // With slotIndex at 0, the sum is 3, which is odd, so DiskError is
                            // returned; an even sum gives Error.
                            int i = slotIndex + 3;
                            slotNext = i % 128;
                            validationResult = i % 2 != 0 ? TPNVideoValidationResult.DiskError : TPNVideoValidationResult.Error;
                        }
                        break;
                    case -1110132745:
                        if (event.equals(decodeString(1183, '\0', 37).intern())) {
                            // The parity of slotIndex + 1 chooses between Error and NetworkError.
                            // With slotIndex at 1, the sum is 2, which is even, so NetworkError is
                            // returned.
                            int i = slotIndex + 1;
                            slotNext = i % 128;
                            validationResult = i % 2 != 0 ? TPNVideoValidationResult.Error : TPNVideoValidationResult.NetworkError;
                        }
                        break;
                    case -655102755:
                        if (event.equals(decodeString(1120, '\0', 32).intern())) {
                            validationResult = TPNVideoValidationResult.NoVideoAvailable;
                        }
                        break;
                    case -377623057:
                        if (event.equals(decodeString(1074, '\0', 46).intern())) {
                            validationResult = TPNVideoValidationResult.AdapterNotIntegrated;
                        }
                        break;
                    case -287423645:
                        if (event.equals(decodeString(1283, '\ue3c4', 31).intern())) {
                            validationResult = TPNVideoValidationResult.Success;
                            int i = slotIndex + 121;
                            slotNext = i % 128;
                        }
                        break;
                    case 265834689:
                        if (event.equals(decodeString(1152, '\ufe2c', 31).intern())) {
                            int i = slotIndex + 91;
                            slotNext = i % 128;
                            validationResult = TPNVideoValidationResult.Timeout;
                        }
                        break;
                    case 1751068998:
                        if (event.equals(decodeString(1220, '\0', 34).intern())) {
                            // With slotIndex at 0, slotIndex + 1 is 1, which is odd, so
                            // NetworkError is returned; an even sum gives DiskError.
                            int i = slotIndex + 1;
                            slotNext = i % 128;
                            validationResult = i % 2 != 0 ? TPNVideoValidationResult.NetworkError : TPNVideoValidationResult.DiskError;
                        }
                        break;
                    default:
                        break;
                }

                // When nothing matched, only a counter update happens here, and null is still
                // returned to the caller.
                if (validationResult == null) {
                    int i21 = slotNext + 9;
                    slotIndex = i21 % 128;
                }
                return validationResult;
            }
        });

        handlers.put(decodeString(648, '\uc460', 19).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Converts an error name string into a RequestError constant, with null for any
                // unknown string.
                String error = (String) args.get(0);
                int i = slotIndex + 93;
                slotNext = i % 128;
                int hash = error.hashCode();
                if (i % 2 != 0) {
                    ((FyberAdapter) null).hashCode();
                }
                RequestError requestError = null;
                switch (hash) {
                    case 653067361:
                        if (error.equals(decodeString(1581, '\0', 35).intern())) {
                            requestError = RequestError.UNABLE_TO_REQUEST_ADS;
                        }
                        break;
                    case 199389130:
                        if (error.equals(decodeString(1470, '\0', 36).intern())) {
                            requestError = RequestError.NULL_CONTEXT_REFERENCE;
                        }
                        break;
                    case -355081812:
                        if (error.equals(decodeString(1378, '\0', 27).intern())) {
                            int i3 = slotNext + 89;
                            slotIndex = i3 % 128;
                            requestError = RequestError.UNKNOWN_ERROR;
                        }
                        break;
                    case -497103456:
                        if (error.equals(decodeString(1314, '\ubb68', 34).intern())) {
                            requestError = RequestError.DEVICE_NOT_SUPPORTED;
                        }
                        break;
                    case -831771059:
                        if (error.equals(decodeString(1506, '\u1f0b', 41).intern())) {
                            int i3 = slotIndex + 27;
                            slotNext = i3 % 128;
                            // The parity of slotIndex + 27 decides the outcome. With slotIndex at
                            // 1, the sum is 28, which is even, so SECURITY_TOKEN_NOT_PROVIDED is
                            // returned; an odd sum gives null.
                            requestError = i3 % 2 != 0 ? null : RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                        }
                        break;
                    case -1295214583:
                        if (error.equals(decodeString(1405, '\0', 29).intern())) {
                            int i3 = slotIndex + 81;
                            slotNext = i3 % 128;
                            // With slotIndex at 0, the sum is 81, which is odd, so
                            // MISMATCH_CALLBACK_TYPE is returned; an even sum gives
                            // SDK_NOT_STARTED.
                            requestError = i3 % 2 != 0 ? RequestError.MISMATCH_CALLBACK_TYPE : RequestError.SDK_NOT_STARTED;
                        }
                        break;
                    case -1678999990:
                        if (error.equals(decodeString(1434, '\0', 36).intern())) {
                            requestError = RequestError.MISMATCH_CALLBACK_TYPE;
                        }
                        break;
                    case -1867337074:
                        if (error.equals(decodeString(1348, '\udb9f', 30).intern())) {
                            int i3 = slotIndex + 57;
                            slotNext = i3 % 128;
                            requestError = RequestError.CONNECTION_ERROR;
                        }
                        break;
                    case -2128444862:
                        if (error.equals(decodeString(1547, '\0', 34).intern())) {
                            requestError = RequestError.ERROR_REQUESTING_ADS;
                        }
                        break;
                    default:
                        break;
                }
                return requestError;
            }
        });

        handlers.put(decodeString(667, '\ud121', 15).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Returns the coin delta of a VirtualCurrencyResponse, boxed as a Double.
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) args.get(0);
                int i34 = slotNext + 43;
                slotIndex = i34 % 128;
                double deltaOfCoins = response.getDeltaOfCoins();
                int i35 = slotNext + 119;
                slotIndex = i35 % 128;
                if (i35 % 2 == 0) {
                    int zeroDiv = 34 / 0;
                }
                return deltaOfCoins;
            }
        });

        handlers.put(decodeString(682, '\0', 13).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Returns the currency id of the given VirtualCurrencyResponse. The counter
                // updates around the read do not change the value.
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) args.get(0);
                int i9 = slotIndex + 81;
                slotNext = i9 % 128;
                String currencyId = response.getCurrencyId();
                int i10 = slotIndex + 101;
                slotNext = i10 % 128;
                return currencyId;
            }
        });

        handlers.put(decodeString(695, '\0', 15).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Returns the currency name from the given VirtualCurrencyResponse.
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) args.get(0);
                int i12 = slotIndex + 93;
                slotNext = i12 % 128;
                String currencyName = response.getCurrencyName();
                int i13 = slotIndex + 67;
                slotNext = i13 % 128;
                return currencyName;
            }
        });

        handlers.put(decodeString(710, '\u66e1', 23).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Wraps the RequestCallback passed in, together with the calling EventListener, so
                // that SDK callbacks are reported to the script before being forwarded. A null
                // callback is accepted, because every forwarding method in the bridge checks for
                // null first.
                RequestCallbackBridge result = adapter.new RequestCallbackBridge((RequestCallback) args.get(0), context);
                int i9 = slotIndex + 29;
                slotNext = i9 % 128;
                if (i9 % 2 != 0) {
                    int zeroDiv = 77 / 0;
                }
                return result;
            }
        });

        handlers.put(decodeString(733, '\0', 25).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Creates an AdRequestCallbackBridge bound to this adapter. The wrapped callback
                // may be null; events are then only reported through invokeScript.
                AdRequestCallbackBridge result = adapter.
                        new AdRequestCallbackBridge(
                        (AdRequestCallback) args.get(0), context);
                int i11 = slotIndex + 45;
                slotNext = i11 % 128;
                return result;
            }
        });

        handlers.put(decodeString(758, '\0', 31).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Wraps a VirtualCurrencyCallback in the same way. The context passed to handle
                // becomes the target for every later invokeScript call from the bridge.
                VirtualCurrencyCallbackBridge result = adapter.new VirtualCurrencyCallbackBridge((VirtualCurrencyCallback) args.get(0), context);
                int i13 = slotNext + 37;
                slotIndex = i13 % 128;
                if (i13 % 2 == 0) {
                    int zeroDiv = 70 / 0;
                }
                return result;
            }
        });

        handlers.put(decodeString(789, '\0', 37).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context) {
                // Wraps a MediationUserActivityListener so that back-press and user-left events
                // reach the script before the listener sees them.
                UserActivityListenerBridge result = adapter.new UserActivityListenerBridge((MediationUserActivityListener) args.get(0), context);
                int i14 = slotNext + 87;
                slotIndex = i14 % 128;
                if (i14 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }
        });
        // Updates the counters once after all handlers have been registered, then hands the
        // complete map to the caller.
        int i = slotIndex + 13;
        slotNext = i % 128;
        return handlers;
    }

    @Override
    public final String fallbackOutput() {
        // Returns the SDK's release version constant. The counter updates around the read do not
        // change the value.
        int i = slotIndex + 3;
        slotNext = i % 128;
        String version = Fyber.RELEASE_VERSION_STRING;
        int i2 = slotIndex + 109;
        slotNext = i2 % 128;
        return version;
    }

    // Decodes a string from the shared character table with an XOR key.
    private static String decodeString(int offset, char key, int length) {
        // Each output char is decodeTable[offset + index] XOR (index * decodeSeed) XOR key,
        // narrowed to 16 bits. The call updates slotIndex and slotNext, so every decode also
        // shifts the parity seen by later branch choices.
        int i = slotIndex + 35;
        slotNext = i % 128;
        char[] chars = new char[length];
        int index = i % 2 != 0 ? 1 : 0;
        int i1 = slotNext + 51;
        slotIndex = i1 % 128;
        // Runs from the start index up to length. It reads exactly length - start table entries
        // beginning at offset + start, so the caller's offset and length must describe a segment
        // inside the 1616-char table.
        for (; index < length; index++) {
            int i2 = slotNext + 117;
            slotIndex = i2 % 128;
            chars[index] = (char) (decodeTable[offset + index] ^ index * decodeSeed ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // without being wrapped. The declared return type lets callers write throw sneakyThrow(t),
        // so the compiler treats the branch as ending there.
        throw (T) thrown;
    }

    /**
     * Wraps a MediationUserActivityListener. It reports each user activity event to the enclosing
     * adapter's script hook, then forwards the event to the wrapped listener if there is one. Its
     * counters are static and shared by all instances of this class.
     */
    class UserActivityListenerBridge implements MediationUserActivityListener, AdEventSink {
        /**
         * Counter pair for this class, together with notifyCount, updated modulo 128 by every
         * method here, including the static decodeString.
         */
        private static int notifyIndex = 1;
        /**
         * Mixed into each character by decodeString in this class.
         */
        private static long notifySeed = 8334020783890119600L;
        private static int notifyCount;
        /**
         * Reference to the enclosing adapter, captured at construction. invokeScript is called on
         * it so that events reach the script that created this bridge.
         */
        private FyberAdapter outerBridge = FyberAdapter.this;
        /**
         * May be null. Each method then only reports its event and skips forwarding.
         */
        private MediationUserActivityListener listener;
        private EventListener context;

        public UserActivityListenerBridge(MediationUserActivityListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean notifyOnBackPressed() {
            int i = notifyIndex + 9;
            notifyCount = i % 128;
            if (i % 2 == 0) {
                // Both branches report the same decoded event name. They differ only in whether a
                // one-element argument array holding null is passed along.
                outerBridge.invokeScript(this, context,
                        decodeString("")
                        .intern());
                // The listener's answer is returned directly from here, so the counter code below
                // runs only when no listener is set.
                if (listener != null) {
                    return listener.notifyOnBackPressed();
                }
            } else {
                outerBridge.invokeScript(this, context,
                        decodeString("")
                        .intern(), new Object[1]);
                if (listener != null) {
                    return listener.notifyOnBackPressed();
                }
            }
            int i3 = notifyIndex + 31;
            notifyCount = i3 % 128;
            if (i3 % 2 == 0) {
                return false;
            }
            int length = ((Object[]) null).length;
            return false;
        }

        @Override
        public void notifyOnUserLeft() {
            int i = notifyCount + 77;
            notifyIndex = i % 128;
            if (i % 2 == 0) {
                outerBridge.invokeScript(this, context,
                        decodeString("")
                        .intern(), new Object[1]);
                if (listener != null) {
                    listener.notifyOnUserLeft();
                }
            } else {
                outerBridge.invokeScript(this, context,
                        decodeString("")
                        .intern());
                if (listener != null) {
                    listener.notifyOnUserLeft();
                }
            }
            int i1 = notifyIndex + 17;
            notifyCount = i1 % 128;
            if (i1 % 2 != 0) {
                int zeroDiv = 60 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int i = notifyIndex + 71;
            notifyCount = i % 128;
            MediationUserActivityListener listener = this.listener;
            int i2 = notifyIndex + 95;
            notifyCount = i2 % 128;
            if (i2 % 2 != 0) {
                ((UserActivityListenerBridge) null).hashCode();
            }
            return listener;
        }

        // The first character is the key for the rest of the string.
        private static String decodeString(String str) {
            // The input must be non-null and at least one character long, because charArray[0] is
            // read unconditionally. Each output position i2 - 1 takes charArray[i2] XOR (i2 * c)
            // XOR notifySeed, so the result is one char shorter than the input.
            int i = notifyCount + 101;
            notifyIndex = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            char[] charArray = str != null ? str.toCharArray() : null;
            char c = charArray[0];
            char[] cArr = new char[charArray.length - 1];
            for (int i2 = 1; i2 < charArray.length; i2++) {
                int i3 = notifyIndex + 51;
                notifyCount = i3 % 128;
                cArr[i2 - 1] = (char) (charArray[i2] ^ i2 * c ^ notifySeed);
            }
            return new String(cArr);
        }
    }

    /**
     * Wraps a VirtualCurrencyCallback. Each of the three callback methods reports its event and
     * payload through invokeScript on the enclosing adapter, then forwards to the wrapped callback
     * when one is present.
     */
    class VirtualCurrencyCallbackBridge implements VirtualCurrencyCallback, AdEventSink {
        private static int errorIndex = 1;
        private static int errorCount;
        /**
         * Source table for this class's decodeString, which copies a slice of it by offset and
         * length.
         */
        private static char[] emptyTable = {};
        private FyberAdapter outerBridge;
        private VirtualCurrencyCallback callback;
        private EventListener context;

        /**
         * Stores the enclosing adapter explicitly in outerBridge, then the callback and context.
         * The callback may be null.
         */
        public VirtualCurrencyCallbackBridge(VirtualCurrencyCallback callback, EventListener context) {
            outerBridge = FyberAdapter.this;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onRequestError(RequestError error) {
            int i = errorCount + 37;
            errorIndex = i % 128;
            if (i % 2 == 0) {
                String name = decodeString("",
                        new int[]{}, false).intern();
                Object[] args = new Object[0];
                args[0] = error;
                outerBridge.invokeScript(this, context, name, args);
                if (callback == null) {
                    int i2 = errorIndex + 41;
                    errorCount = i2 % 128;
                    return;
                }
            } else {
                // Passes the error as the single script argument. The code after the if/else then
                // forwards it to the callback, unless the callback is null, in which case the
                // method returns early.
                outerBridge.invokeScript(this, context,
                        decodeString("",
                        new int[]{}, false).intern(), error);
                if (callback == null) {
                    int i4 = errorIndex + 41;
                    errorCount = i4 % 128;
                    return;
                }
            }
            // This shared tail is reached only when callback is non-null, so onRequestError on the
            // wrapped callback cannot be called on null here.
            int i5 = errorIndex + 121;
            errorCount = i5 % 128;
            callback.onRequestError(error);
            int i7 = errorIndex + 41;
            errorCount = i7 % 128;
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse errorResponse) {
            // Reports the error response to the script first. It is forwarded to the callback only
            // when one was given.
            int i = errorCount + 31;
            errorIndex = i % 128;
            outerBridge.invokeScript(this, context,
                    decodeString("",
                    new int[]{}, true).intern(), errorResponse);
            if (callback != null) {
                callback.onError(errorResponse);
                int i2 = errorCount + 55;
                errorIndex = i2 % 128;
            }
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            // The success response always goes to the script, even when no callback is wrapped.
            outerBridge.invokeScript(this, context,
                    decodeString("",
                    new int[]{}, true).intern(), response);
            if (callback != null) {
                int i = errorCount + 103;
                errorIndex = i % 128;
                callback.onSuccess(response);
                if (i % 2 == 0) {
                    int zeroDiv = 65 / 0;
                }
            }
            int i4 = errorIndex + 83;
            errorCount = i4 % 128;
        }

        @Override
        public final Object getListener() {
            int i = errorCount + 59;
            errorIndex = i % 128;
            VirtualCurrencyCallback callback = this.callback;
            int i2 = errorCount + 49;
            errorIndex = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return callback;
        }

        // Params: offset, length, value to subtract and rotation in the table.
        private static String decodeString(String str, int[] iArr, boolean z) {
            // Steps, in order: copy length chars from emptyTable at offset; if bytes are given,
            // apply a running-difference pass; rotate left; optionally reverse; subtract a
            // constant. The order matters, because each step works on the previous step's output.
            byte[] bytes;
            try {
                bytes = str != null ? str.getBytes("") : null;
            } catch (UnsupportedEncodingException ex) {
                throw sneakyThrow(ex);
            }
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr2 = emptyTable;
            char[] cArr3 = new char[i3];
            // Copies from emptyTable, so offset plus length must fit inside that table or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(cArr2, i2, cArr3, 0, i3);
            char[] cArr;
            if (bytes != null) {
                char c = 0;
                char[] cArr4 = new char[i3];
                for (int i6 = 0; i6 < i3; i6++) {
                    // Each output doubles the source char, adds 1 when the matching byte is 1, and
                    // subtracts the previous output. For example, a source char 5 with byte 1 and
                    // previous output 3 gives (10 + 1) - 3 = 8, and that 8 becomes the next
                    // previous value.
                    if (bytes[i6] == 1) {
                        cArr4[i6] = (char) (((cArr3[i6] << 1) + 1) - c);
                    } else {
                        cArr4[i6] = (char) ((cArr3[i6] << 1) - c);
                    }
                    c = cArr4[i6];
                }
                cArr = cArr4;
            } else {
                cArr = cArr3;
            }
            // Rotates left by i5. For length 5 and i5 2, i7 is 3: the first two chars move to
            // positions 3..4 and the rest move to 0..2, so abcde becomes cdeab.
            if (i5 > 0) {
                errorCount = (errorIndex + 45) % 128;
                char[] cArr5 = new char[i3];
                System.arraycopy(cArr, 0, cArr5, 0, i3);
                int i7 = i3 - i5;
                System.arraycopy(cArr5, 0, cArr, i7, i5);
                System.arraycopy(cArr5, i5, cArr, 0, i7);
            }
            if (z) {
                errorCount = (errorIndex + 21) % 128;
                char[] cArr6 = new char[i3];
                int i8 = 0;
                // errorCount does not change inside this loop, so i9 has the same parity on every
                // pass. On the odd path, each position takes its mirror char, reversing the array.
                while (i8 < i3) {
                    int i9 = errorCount + 93;
                    errorIndex = i9 % 128;
                    if (i9 % 2 != 0) {
                        cArr6[i8] = cArr[(i3 - i8) - 1];
                        i8++;
                    } else {
                        cArr6[i8] = cArr[(i3 >> i8) / 1];
                        i8 += 126;
                    }
                }
                cArr = cArr6;
            }
            // Subtracts the third parameter from every char. The check uses i4, which holds the
            // same value as iArr[2].
            if (i4 > 0) {
                errorIndex = (errorCount + 73) % 128;
                errorCount = (errorIndex + 83) % 128;
                for (int i = 0; i < i3; i++) {
                    errorIndex = (errorCount + 55) % 128;
                    cArr[i] = (char) (cArr[i] - iArr[2]);
                }
            }
            return new String(cArr);
        }
    }

    /**
     * Wraps an AdRequestCallback. Availability, non-availability and request errors are each
     * reported through invokeScript with the ad, format or error, then forwarded to the callback
     * when one is set.
     */
    class AdRequestCallbackBridge implements AdRequestCallback, AdEventSink {
        private static int flagC = 1;
        private static int adCount;
        /**
         * Subtracted from every table lookup in this class's decodeString.
         */
        private static int decodeShift = 6;
        /**
         * Lookup table indexed by the shifted input codes in decodeString.
         */
        private static char[] decodeTable = {};
        /**
         * Only consulted when flagB is false: then a false flagA reads codes from iArr, and a true
         * flagA reads them from str.
         */
        private static boolean flagA = true;
        /**
         * While set, decodeString takes its codes from the bytes of str2 and returns before
         * reaching the other two paths.
         */
        private static boolean flagB = true;
        private FyberAdapter outerBridge;
        private AdRequestCallback callback;
        private EventListener context;

        public AdRequestCallbackBridge(AdRequestCallback callback, EventListener context) {
            outerBridge = FyberAdapter.this;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            // The ad is reported to the script before the wrapped callback sees it, so script
            // handlers run first.
            outerBridge.invokeScript(this, context, decodeString(null, 127, null
                    , "").intern(), ad);
            if (callback != null) {
                int i = adCount + 1;
                flagC = i % 128;
                if (i % 2 == 0) {
                    callback.onAdAvailable(ad);
                    int length = ((Object[]) null).length;
                } else {
                    callback.onAdAvailable(ad);
                }
                int i2 = flagC + 45;
                adCount = i2 % 128;
            }
            int i4 = flagC + 89;
            adCount = i4 % 128;
            if (i4 % 2 != 0) {
                int zeroDiv = 40 / 0;
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat format) {
            int i = flagC + 67;
            adCount = i % 128;
            // The even-parity path reports the format and then forwards it to the callback when
            // present.
            if (i % 2 == 0) {
                outerBridge.invokeScript(this, context, decodeString(null, 127, null, "")
                        .intern(), format);
                if (callback != null) {
                    callback.onAdNotAvailable(format);
                }
            } else {
                String name = decodeString(null, 34, null, "").intern();
                Object[] args = new Object[0];
                args[1] = format;
                outerBridge.invokeScript(this, context, name, args);
                if (callback != null) {
                    callback.onAdNotAvailable(format);
                }
            }
            int i1 = flagC + 113;
            adCount = i1 % 128;
        }

        @Override
        public void onRequestError(RequestError error) {
            // Reports the request error, then forwards it if a callback was supplied. The later
            // counter updates do not affect delivery.
            int i = adCount + 3;
            flagC = i % 128;
            outerBridge.invokeScript(this, context, decodeString(null, 127, null, "").intern(), error);
            if (callback != null) {
                int i2 = flagC + 31;
                adCount = i2 % 128;
                callback.onRequestError(error);
            }
            int i4 = adCount + 29;
            flagC = i4 % 128;
            if (i4 % 2 == 0) {
                ((AdRequestCallbackBridge) null).hashCode();
            }
        }

        @Override
        public final Object getListener() {
            int i = flagC + 59;
            adCount = i % 128;
            AdRequestCallback callback = this.callback;
            int i2 = flagC + 53;
            adCount = i2 % 128;
            return callback;
        }

        // Maps each encoded code back through the table, last to first.
        private static String decodeString(String str, int i, int[] iArr, String str2) {
            // All three paths fill the output in reverse order: output[k] = table[code[len - 1 -
            // k] ± i] - decodeShift. The bytes path adds i, while the iArr and str paths subtract
            // it. For example, a last byte of 3 with i 127 gives table[130] - 6 as the first
            // output char.
            byte[] bArr = null;
            if (str2 != null) {
                try {
                    bArr = str2.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw sneakyThrow(ex);
                }
                int i1 = adCount + 39;
                flagC = i1 % 128;
            }
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] cArr2 = decodeTable;
            int i2 = decodeShift;
            if (flagB) {
                // Requires str2 to have been non-null, since bArr is only set in that case. Bytes
                // are signed in Java, so codes may be negative before i is added.
                int length = bArr.length;
                char[] cArr3 = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    cArr3[i3] = (char) ((cArr2[bArr[(length - 1) - i3] + i]) - i2);
                }
                return new String(cArr3);
            }
            if (!flagA) {
                int length2 = iArr.length;
                char[] cArr = new char[length2];
                for (int i4 = 0; i4 < length2; i4++) {
                    cArr[i4] = (char) ((cArr2[iArr[(length2 - 1) - i4] - i]) - i2);
                }
                return new String(cArr);
            }
            int i7 = adCount + 99;
            flagC = i7 % 128;
            // The char path needs a non-null str, because charArray is null otherwise and its
            // length is read here.
            int length3 = charArray.length;
            char[] cArr = new char[length3];
            for (int i5 = 0; i5 < length3; i5++) {
                adCount = (flagC + 91) % 128;
                cArr[i5] = (char) ((cArr2[charArray[(length3 - 1) - i5] - i]) - i2);
            }
            String str3 = new String(cArr);
            int i6 = adCount + 5;
            flagC = i6 % 128;
            if (i6 % 2 == 0) {
                int zeroDiv = 51 / 0;
            }
            return str3;
        }
    }

    /**
     * Wraps an Intent-based RequestCallback. Each event is reported to the script through the
     * enclosing adapter and then passed on to the wrapped callback if it exists.
     */
    class RequestCallbackBridge implements RequestCallback, AdEventSink {
        private static int requestIndex;
        private static int requestCount = 1;
        private static char[] emptyTable = {};
        /**
         * Mixed into each decoded char as index * decodeSeed, the same way the outer decodeString
         * uses its seed.
         */
        private static long decodeSeed = -1622832882912540979L;
        private FyberAdapter outerBridge = FyberAdapter.this;
        private RequestCallback callback;
        private EventListener context;

        public RequestCallbackBridge(RequestCallback callback, EventListener context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Intent intent) {
            // The name length is chosen by parity. With requestCount at 1, the sum is 66, which is
            // even, so length 29 is used. That length ends exactly where the next name, at offset
            // 29, begins.
            int i = requestCount + 65;
            requestIndex = i % 128;
            outerBridge.invokeScript(this, context, decodeString(0, '\uba41',
                    i % 2 != 0 ? 127 : 29).intern(), intent);
            // Without a callback the method stops after reporting, so the counter update below
            // runs only when forwarding happened.
            if (callback == null) {
                return;
            }
            callback.onAdAvailable(intent);
            int i1 = requestIndex + 27;
            requestCount = i1 % 128;
        }

        @Override
        public void onAdNotAvailable(AdFormat format) {
            // Reads 32 chars starting at offset 29, ending at 61, where the error-event name
            // begins.
            String name = decodeString(29, '\uf222', 32).intern();
            Object[] args = new Object[1];
            args[0] = format;
            outerBridge.invokeScript(this, context, name, args);
            if (callback != null) {
                int i1 = requestIndex + 49;
                requestCount = i1 % 128;
                boolean fail = i1 % 2 == 0;
                callback.onAdNotAvailable(format);
                if (fail) {
                    ((RequestCallbackBridge) null).hashCode();
                }
                int i3 = requestIndex + 51;
                requestCount = i3 % 128;
            }
        }

        @Override
        public void onRequestError(RequestError error) {
            int i = requestIndex + 91;
            requestCount = i % 128;
            // Reports the error with the 30-char name at offset 61, then forwards it only if a
            // callback exists.
            outerBridge.invokeScript(this, context, decodeString(61, '\0', 30).intern(), error);
            if (callback != null) {
                int i2 = requestCount + 105;
                requestIndex = i2 % 128;
                callback.onRequestError(error);
                int i4 = requestIndex + 69;
                requestCount = i4 % 128;
            }
        }

        @Override
        public final Object getListener() {
            int i = requestIndex + 27;
            requestCount = i % 128;
            RequestCallback callback = this.callback;
            int i2 = requestIndex + 11;
            requestCount = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return callback;
        }

        private static String decodeString(int i, char c, int i2) {
            // Unlike the outer decodeString, this one always starts at index 0 and reads
            // emptyTable. It XORs each entry with i3 * decodeSeed and the key, so offset i plus
            // length i2 must stay within emptyTable.
            int i4 = requestIndex + 61;
            requestCount = i4 % 128;
            char[] cArr = new char[i2];
            int i5 = requestCount + 15;
            requestIndex = i5 % 128;
            for (int i3 = 0; i3 < i2; i3++) {
                cArr[i3] = (char) (emptyTable[i + i3] ^ i3 * decodeSeed ^ c);
            }
            return new String(cArr);
        }
    }
}
