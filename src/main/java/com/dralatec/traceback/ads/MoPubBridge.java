/*
 * Lets a script-driven agent reach into MoPub SDK objects: it turns class names into MoPub
 * classes, offers named handlers that read values from ad objects, and installs wrapper listeners
 * that report ad events. A handler call gets a positional argument list plus an EventListener
 * context. Listener-making handlers capture that context in a wrapper, and setter handlers attach
 * the wrapper to a MoPub object. From then on each SDK callback first goes to the agent through
 * invokeScript and then to the app's original listener, if one was wrapped. A setter handler
 * expects a wrapper built by the matching factory handler first. All names and script event keys
 * are rebuilt at runtime from encoded data and are never stored as plain literals.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MoPubBridge extends NativeBridge {
    /**
     * Shared source for decodeString: each name is a slice given by an offset and a length. The
     * largest slice read, offset 1912 with length 27, ends exactly at index 1938, the last of the
     * 1939 chars, so any new slice must stay inside that bound or decodeString throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] STRING_TABLE;
    /**
     * Mixed into every decoded char as j * STRING_KEY. The product is cast to char, so only its
     * low 16 bits matter, and at position 0 the product is zero and has no effect.
     */
    private static long STRING_KEY;

    static {
        // getBytes declares a checked UnsupportedEncodingException, so the block catches
        // everything and rethrows it unchanged through sneakyThrow. An exception here aborts class
        // initialization, and every later use of MoPubBridge then fails.
        try {
            char[] table = new char[1939];
            // asCharBuffer reads the bytes as big-endian chars, two bytes per char, and get copies
            // exactly 1939 of them into table. If fewer are available it throws
            // BufferUnderflowException instead of leaving the table partly filled.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1939);
            STRING_TABLE = table;
            // Assigned only after the table copy succeeds, so decodeString never runs with a table
            // that is still unset.
            STRING_KEY = -1347642797132936379L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the bridge name and agent up to NativeBridge unchanged. Class lookup and handlers
     * come from the overrides below.
     */
    public MoPubBridge(String name, IAgent agent)

    {
        super(name, agent);
    }

    @Override
    public final String fallbackOutput()

    {
        // A null from the reflective lookup means neither field could be read, and it is passed
        // straight through as the result.
        String version = getMoPubVersion();
        if (version == null)
        {
            return null;
        }
        // String.split treats the decoded separator as a regular expression and the method keeps
        // only element 0. If the separator does not occur, element 0 is the whole version string,
        // and an empty version yields an empty string, not null.
        return version.split(decodeString(0, '\u9a75', 2).intern())[0];
    }

    // Reads the field by name, falling back to the first String field of MoPub.
    private String getMoPubVersion()

    {
        // MoPub's version field is static, so get takes null as the instance. Any failure here
        // falls through to the second attempt: an absent field, a blocked access, or a
        // ClassCastException when the value is not a String.
        try {
            return (String) MoPub.class.getDeclaredField(decodeString(2, (char)0, 11).intern()).get(null);
        } catch (Exception e) {
            try {
                // Used as a fallback when the named field cannot be read; the helper picks a
                // String field of MoPub by type. Only IllegalAccessException is turned into null
                // here, and any other exception from the helper or from get propagates out of
                // fallbackOutput.
                return (String) getReflectionHelper().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e2) {
                return null;
            }
        }
    }

    /**
     * Resolves a name in two stages. The first switch narrows by hashCode and confirms with
     * equals, which guards against hash collisions and sets an index. The second switch maps that
     * index to a Class. A name that matches nothing keeps index -1 and gets null.
     */
    @Override
    final Class findClass(String name)

    {
        // -1 is outside every case of the second switch, so it always reaches the default branch.
        int index = -1;
        // name must be non-null; hashCode on null throws NullPointerException before any lookup
        // happens.
        int hash = name.hashCode();
        // Each case decodes and interns its candidate again on every call, since nothing is
        // cached. A new entry needs both a hash case here and an index case below, or the name
        // resolves to null.
        switch (hash) {
            case -1957496808:
                if (name.equals(decodeString(401, '\u47ac', 21).intern())) {
                    index = 20;
                }
                break;
            case -1859121126:
                if (name.equals(decodeString(486, (char)0, 43).intern())) {
                    index = 23;
                }
                break;
            case -1843648026:
                if (name.equals(decodeString(300, (char)0, 33).intern())) {
                    index = 17;
                }
                break;
            case -1681077417:
                if (name.equals(decodeString(13, (char)0, 8).intern())) {
                    index = 0;
                }
                break;
            case -1546580470:
                if (name.equals(decodeString(241, (char)0, 13).intern())) {
                    index = 14;
                }
                break;
            case -1523939670:
                if (name.equals(decodeString(129, (char)0, 19).intern())) {
                    index = 7;
                }
                break;
            case -1519949615:
                if (name.equals(decodeString(1048, (char)0, 18).intern())) {
                    index = 52;
                }
                break;
            case -1459653372:
                if (name.equals(decodeString(21, (char)0, 22).intern())) {
                    index = 1;
                }
                break;
            case -1346252346:
                if (name.equals(decodeString(818, '\uaa24', 26).intern())) {
                    index = 39;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString(1066, '\u07ed', 24).intern())) {
                    index = 53;
                }
                break;
            case -1192098278:
                if (name.equals(decodeString(873, (char)0, 18).intern())) {
                    index = 42;
                }
                break;
            case -1115843213:
                if (name.equals(decodeString(1016, '\udcf2', 14).intern())) {
                    index = 50;
                }
                break;
            case -860477833:
                if (name.equals(decodeString(911, '\u1776', 19).intern())) {
                    index = 45;
                }
                break;
            case -847432435:
                if (name.equals(decodeString(1030, '\u2abd', 18).intern())) {
                    index = 51;
                }
                break;
            case -837791748:
                if (name.equals(decodeString(1118, '\ue4a4', 18).intern())) {
                    index = 55;
                }
                break;
            case -680569736:
                if (name.equals(decodeString(422, (char)0, 41).intern())) {
                    index = 21;
                }
                break;
            case -625390662:
                if (name.equals(decodeString(463, '\ud88e', 23).intern())) {
                    index = 22;
                }
                break;
            case -600124587:
                if (name.equals(decodeString(619, (char)0, 23).intern())) {
                    index = 29;
                }
                break;
            case -599487321:
                if (name.equals(decodeString(742, '\uffe5', 17).intern())) {
                    index = 35;
                }
                break;
            case -520974940:
                if (name.equals(decodeString(190, '\ub3a5', 10).intern())) {
                    index = 11;
                }
                break;
            case -498709917:
                if (name.equals(decodeString(759, (char)0, 22).intern())) {
                    index = 36;
                }
                break;
            case -490747286:
                if (name.equals(decodeString(254, '\u04ef', 33).intern())) {
                    index = 15;
                }
                break;
            case -378856365:
                if (name.equals(decodeString(727, (char)0, 15).intern())) {
                    index = 34;
                }
                break;
            case -333998703:
                if (name.equals(decodeString(529, '\udf60', 15).intern())) {
                    index = 24;
                }
                break;
            case -127988960:
                if (name.equals(decodeString(75, (char)0, 9).intern())) {
                    index = 4;
                }
                break;
            case -125315287:
                if (name.equals(decodeString(642, '\ua70a', 31).intern())) {
                    index = 30;
                }
                break;
            case 263549601:
                if (name.equals(decodeString(705, (char)0, 13).intern())) {
                    index = 32;
                }
                break;
            case 268785273:
                if (name.equals(decodeString(855, (char)0, 18).intern())) {
                    index = 41;
                }
                break;
            case 466311110:
                if (name.equals(decodeString(963, (char)0, 27).intern())) {
                    index = 48;
                }
                break;
            case 527300157:
                if (name.equals(decodeString(43, '\u22e6', 15).intern())) {
                    index = 2;
                }
                break;
            case 539257967:
                if (name.equals(decodeString(582, '\ud503', 24).intern())) {
                    index = 27;
                }
                break;
            case 540740779:
                if (name.equals(decodeString(891, '\ud384', 12).intern())) {
                    index = 43;
                }
                break;
            case 683297969:
                if (name.equals(decodeString(930, '\u1761', 14).intern())) {
                    index = 46;
                }
                break;
            case 708658381:
                if (name.equals(decodeString(200, '\udd85', 12).intern())) {
                    index = 12;
                }
                break;
            case 719491988:
                if (name.equals(decodeString(333, (char)0, 24).intern())) {
                    index = 18;
                }
                break;
            case 757310401:
                if (name.equals(decodeString(781, '\uff97', 19).intern())) {
                    index = 37;
                }
                break;
            case 920318205:
                if (name.equals(decodeString(990, '\u1afd', 26).intern())) {
                    index = 49;
                }
                break;
            case 959583554:
                if (name.equals(decodeString(58, '\u081e', 17).intern())) {
                    index = 3;
                }
                break;
            case 1044810434:
                if (name.equals(decodeString(159, (char)0, 12).intern())) {
                    index = 9;
                }
                break;
            case 1100362096:
                if (name.equals(decodeString(212, (char)0, 29).intern())) {
                    index = 13;
                }
                break;
            case 1112966158:
                if (name.equals(decodeString(844, (char)0, 11).intern())) {
                    index = 40;
                }
                break;
            case 1128553268:
                if (name.equals(decodeString(357, (char)0, 44).intern())) {
                    index = 19;
                }
                break;
            case 1395486086:
                if (name.equals(decodeString(287, '\ufea3', 13).intern())) {
                    index = 16;
                }
                break;
            case 1505622627:
                if (name.equals(decodeString(113, (char)0, 16).intern())) {
                    index = 6;
                }
                break;
            case 1581691183:
                if (name.equals(decodeString(718, '\u0175', 9).intern())) {
                    index = 33;
                }
                break;
            case 1588054472:
                if (name.equals(decodeString(555, '\uc8b3', 27).intern())) {
                    index = 26;
                }
                break;
            case 1694993196:
                if (name.equals(decodeString(544, '\u7b59', 11).intern())) {
                    index = 25;
                }
                break;
            case 1698534580:
                if (name.equals(decodeString(606, (char)0, 13).intern())) {
                    index = 28;
                }
                break;
            case 1745091856:
                if (name.equals(decodeString(944, (char)0, 19).intern())) {
                    index = 47;
                }
                break;
            case 1775957888:
                if (name.equals(decodeString(84, (char)0, 29).intern())) {
                    index = 5;
                }
                break;
            case 1937356948:
                if (name.equals(decodeString(171, '\u74c6', 19).intern())) {
                    index = 10;
                }
                break;
            case 2006398329:
                if (name.equals(decodeString(673, '\u4220', 32).intern())) {
                    index = 31;
                }
                break;
            case 2067697332:
                if (name.equals(decodeString(1090, '\u3b76', 28).intern())) {
                    index = 54;
                }
                break;
            case 2077118400:
                if (name.equals(decodeString(148, '\u74b5', 11).intern())) {
                    index = 8;
                }
                break;
            case 2102639346:
                if (name.equals(decodeString(800, (char)0, 18).intern())) {
                    index = 38;
                }
                break;
            case 2110329530:
                if (name.equals(decodeString(903, '\u0860', 8).intern())) {
                    index = 44;
                }
                break;
        }
        // Several indices share one class (4 and 5, 12 and 13, 14 and 15, 16 and 17, 18 and 19, 20
        // and 21, 22 and 23), so two different names resolve to the same Class.
        switch (index) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
            case 5:
                return MoPubView.class;
            case 6:
                return MoPubView.BannerAdListener.class;
            case 7:
                return ViewGestureDetector.class;
            case 8:
                return MraidBridge.class;
            case 9:
                return MraidBridge.MraidWebView.class;
            case 10:
                return MraidBridge.MraidBridgeListener.class;
            case 11:
                return AdResponse.class;
            case 12:
            case 13:
                return MoPubBrowser.class;
            case 14:
            case 15:
                return MoPubActivity.class;
            case 16:
            case 17:
                return MraidActivity.class;
            case 18:
            case 19:
                return MraidVideoPlayerActivity.class;
            case 20:
            case 21:
                return RewardedMraidActivity.class;
            case 22:
            case 23:
                return BaseVideoPlayerActivity.class;
            case 24:
                return VastVideoConfig.class;
            case 25:
                return VastTracker.class;
            case 26:
                return VastAbsoluteProgressTracker.class;
            case 27:
                return ResponseBodyInterstitial.class;
            case 28:
                return VastVideoView.class;
            case 29:
                return CustomEventInterstitial.class;
            case 30:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 31:
                return EventForwardingBroadcastReceiver.class;
            case 32:
                return IntentActions.class;
            case 33:
                return Constants.class;
            case 34:
                return MraidController.class;
            case 35:
                return MoPubInterstitial.class;
            case 36:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 37:
                return MoPubRewardedVideos.class;
            case 38:
                return MoPubRewardedVideo.class;
            case 39:
                return MoPubRewardedVideoListener.class;
            case 40:
                return MediaLayout.class;
            case 41:
                return NativeClickHandler.class;
            case 42:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 43:
                return BaseNativeAd.class;
            case 44:
                return NativeAd.class;
            case 45:
                return BaseNativeAd.NativeEventListener.class;
            case 46:
                return ClickInterface.class;
            case 47:
                return ImpressionInterface.class;
            case 48:
                return MoPubStaticNativeAdRenderer.class;
            case 49:
                return MoPubVideoNativeAdRenderer.class;
            case 50:
                return ImpressionData.class;
            case 51:
                return SoomlaBridge.ﾇ();
            case 52:
                // Indices 52 to 55 return this bridge's own wrapper classes, so the script side
                // can refer to them by name just like SDK types.
                return BannerListenerWrapper.class;
            case 53:
                return InterstitialListenerWrapper.class;
            case 54:
                return RewardedVideoListenerWrapper.class;
            case 55:
                return NativeEventListenerWrapper.class;
            default:
                // Reached for index -1 and for any index without a case; callers must handle null.
                return null;
        }
    }

    @Override
    final Map<String, NativeBridge.BridgeFunction> createHandlers()

    {
        // Builds a new map on every call. Each handler reads its arguments by position, and a
        // wrong type or a missing argument throws ClassCastException or IndexOutOfBoundsException
        // back to the caller.
        Map<String, NativeBridge.BridgeFunction> handlers = new HashMap<>();
        // Inside the anonymous handlers this refers to the BridgeFunction, so the outer instance
        // is kept in a final local and used as bridge.new to create the inner wrapper classes.
        final MoPubBridge bridge = this;
        // Getter handlers take the SDK object as argument 0, ignore the context, and return
        // whatever the SDK getter returns, null included.
        handlers.put(decodeString(1136, '\ubf9b', 17).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Argument 0 must be an AdReport. The raw response string comes back as the
                // result.
                return ((AdReport) args.get(0)).getResponseString();
            }
        });
        handlers.put(decodeString(1153, (char)0, 24).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdReport) args.get(0)).getDspCreativeId();
            }
        });
        // The handlers from here on all expect argument 0 to be an AdResponse.
        handlers.put(decodeString(1177, '\uc043', 11).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getAdUnitId();
            }
        });
        handlers.put(decodeString(1188, '\u8930', 26).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decodeString(1214, (char)0, 14).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getNetworkType();
            }
        });
        handlers.put(decodeString(1228, '\ud038', 9).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getAdType();
            }
        });
        handlers.put(decodeString(1237, (char)0, 13).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getStringBody();
            }
        });
        handlers.put(decodeString(1250, (char)0, 19).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getClickTrackingUrl();
            }
        });
        handlers.put(decodeString(1269, '\u1dc6', 24).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getImpressionTrackingUrl();
            }
        });
        handlers.put(decodeString(1293, '\uc681', 25).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Unlike the handler just above, this returns the plural getter's collection
                // rather than a single URL.
                return ((AdResponse) args.get(0)).getImpressionTrackingUrls();
            }
        });
        handlers.put(decodeString(1318, (char)0, 17).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((AdResponse) args.get(0)).getImpressionData();
            }
        });
        handlers.put(decodeString(1335, '\uf43e', 25).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // The primitive boolean from wasClicked is autoboxed into a Boolean to fit the
                // Object return type.
                return ((BaseHtmlWebView) args.get(0)).wasClicked();
            }
        });
        handlers.put(decodeString(1360, (char)0, 20).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Argument 0 is cast to MraidBridge before the call, so any other type fails with
                // ClassCastException.
                return com.mopub.mraid.SoomlaBridge.ﻐ((MraidBridge) args.get(0));
            }
        });
        handlers.put(decodeString(1380, (char)0, 15).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // The handlers from here through the network media file URL all expect argument 0
                // to be a VastVideoConfig.
                return ((VastVideoConfig) args.get(0)).isRewardedVideo();
            }
        });
        handlers.put(decodeString(1395, '\ube24', 31).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((VastVideoConfig) args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decodeString(1426, '\u280c', 36).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((VastVideoConfig) args.get(0)).getImpressionTrackers();
            }
        });
        handlers.put(decodeString(1462, (char)0, 34).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((VastVideoConfig) args.get(0)).getAbsoluteTrackers();
            }
        });
        handlers.put(decodeString(1496, (char)0, 34).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((VastVideoConfig) args.get(0)).getCompleteTrackers();
            }
        });
        handlers.put(decodeString(1530, (char)0, 33).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((VastVideoConfig) args.get(0)).getClickThroughUrl();
            }
        });
        handlers.put(decodeString(1563, '\ue690', 37).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((VastVideoConfig) args.get(0)).getNetworkMediaFileUrl();
            }
        });
        handlers.put(decodeString(1600, (char)0, 15).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Argument 0 must be a NativeAd. The returned BaseNativeAd is the object that the
                // native listener setter handler further down expects as its argument 0.
                return ((NativeAd) args.get(0)).getBaseNativeAd();
            }
        });
        handlers.put(decodeString(1615, (char)0, 17).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((NativeAd) args.get(0)).getAdUnitId();
            }
        });
        handlers.put(decodeString(1632, '\u8c6e', 26).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // The cast is to the ImpressionInterface interface, not to a concrete class, so
                // any implementing object is accepted. The primitive int result is autoboxed.
                return ((ImpressionInterface) args.get(0)).getImpressionMinTimeViewed();
            }
        });
        handlers.put(decodeString(1658, '\uef55', 24).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                return ((NativeAd) args.get(0)).getMoPubAdRenderer();
            }
        });
        handlers.put(decodeString(1682, '\u9a75', 28).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Argument 0 must be ImpressionData. Its JSON representation is returned as the
                // SDK provides it.
                return ((ImpressionData) args.get(0)).getJsonRepresentation();
            }
        });
        handlers.put(decodeString(1710, '\ub139', 24).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Wraps the app's existing banner listener, which may be null because each wrapper
                // callback checks before forwarding. The context from this call is captured so
                // later banner events report to the same listener context.
                return bridge.new BannerListenerWrapper(((MoPubView.BannerAdListener) args.get(0)), context);
            }
        });
        // Argument 0 is the MoPubView and argument 1 must be a BannerListenerWrapper from the
        // factory handler above. A plain BannerAdListener fails the cast, so the factory must run
        // first.
        handlers.put(decodeString(1734, '\u9572', 19).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                ((MoPubView) args.get(0)).setBannerAdListener(((BannerListenerWrapper) args.get(1)));
                // Setter handlers have no value to report, so they return null.
                return null;
            }
        });
        handlers.put(decodeString(1753, '\uc032', 30).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Same pattern as the banner factory: argument 0 is the app's interstitial
                // listener, possibly null, and the call's context is bound into the wrapper.
                return bridge.new InterstitialListenerWrapper(((MoPubInterstitial.InterstitialAdListener) args.get(0)), context);
            }
        });
        // Argument 1 must be the InterstitialListenerWrapper built by the previous handler;
        // argument 0 is the MoPubInterstitial that receives it.
        handlers.put(decodeString(1783, '\u3882', 25).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                ((MoPubInterstitial) args.get(0)).setInterstitialAdListener(((InterstitialListenerWrapper) args.get(1)));
                return null;
            }
        });
        handlers.put(decodeString(1808, (char)0, 34).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Wraps the app's rewarded video listener and the call's context, as the other
                // factories do.
                return bridge.new RewardedVideoListenerWrapper(((MoPubRewardedVideoListener) args.get(0)), context);
            }
        });
        handlers.put(decodeString(1842, '\u6b19', 24).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // The rewarded listener is set through a static SDK method, not on an instance, so
                // the wrapper is argument 0 here rather than argument 1. It replaces any rewarded
                // listener set before.
                MoPubRewardedVideos.setRewardedVideoListener(((RewardedVideoListenerWrapper) args.get(0)));
                return null;
            }
        });
        handlers.put(decodeString(1866, (char)0, 24).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Wraps the app's native event listener, which may be null, together with the
                // call's context.
                return bridge.new NativeEventListenerWrapper(((BaseNativeAd.NativeEventListener) args.get(0)), context);
            }
        });
        handlers.put(decodeString(1890, (char)0, 22).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                ((BaseNativeAd) args.get(0)).setNativeEventListener(((NativeEventListenerWrapper) args.get(1)));
                return null;
            }
        });
        handlers.put(decodeString(1912, '\u380a', 27).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener context)
            {
                // Argument 0 must be a WeakHashMap. Its entries are copied into the new
                // ViewTrackingMap, and the original map is not changed.
                return bridge.new ViewTrackingMap(((WeakHashMap) args.get(0)), context);
            }
        });
        return handlers;
    }

    // Decodes a slice of the obfuscated string table.
    private static String decodeString(int offset, char mask, int length)

    {
        // Output char j is STRING_TABLE[offset + j] XOR the low 16 bits of j * STRING_KEY XOR
        // mask. When mask is (char)0 only the key term changes the table char, and at j = 0 only
        // the mask does.
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            // Multiplication binds tighter than XOR, so this is table ^ (j * STRING_KEY) ^ mask.
            // The char is widened to long and the product may overflow silently, which is harmless
            // because the cast back to char keeps only the low 16 bits.
            chars[j] = (char) (STRING_TABLE[offset + j] ^ j * STRING_KEY ^ mask);
        }
        return new String(chars);
    }

    /**
     * T is inferred as an unchecked type at each call site, so a checked Throwable can be thrown
     * without a throws clause. The unchecked cast is erased at runtime, so the original object is
     * thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T

    {
        // This always throws, so the declared RuntimeException is never returned. The return type
        // exists only so callers can write throw sneakyThrow(x) and the compiler sees that path
        // end.
        throw (T) thrown;
    }

    /**
     * A WeakHashMap of views whose every put is reported to the agent's script along with the view
     * and its value before the entry is stored. Keys stay weakly held, so tracked views can still
     * be garbage collected.
     */
    final class ViewTrackingMap extends WeakHashMap implements AdEventSink {
        /**
         * Subtracted from every char in decodeShifted after the call-specific offset is added.
         */
        private static final int SHIFT = 25;
        private EventListener context;
        private MoPubBridge bridge;

        public ViewTrackingMap(WeakHashMap<View, Object> views, EventListener context)

        {
            // The no-argument constructor starts out empty. bridge and context are assigned before
            // putAll, so if putAll routes entries through the overridden put, the script call
            // already has both.
            super();
            this.bridge = MoPubBridge.this;
            this.context = context;
            super.putAll(views);
        }

        /**
         * There is no separate wrapped listener here, so the map itself is what the bridge treats
         * as the listener.
         */
        @Override
        public final Object getListener()

        {
            return this;
        }

        /**
         * The key is cast to View, so a non-View key throws ClassCastException before anything is
         * reported or stored. The script runs before super.put, so it sees the map without the new
         * entry, and the previous value, if any, is returned as Map.put requires.
         */
        @Override
        public final Object put(Object key, Object value)

        {
            View view = ((View) key);
            // The script event name is rebuilt by decodeShifted on every put; the view and value
            // are passed to it in that order.
            this.bridge.invokeScript(this, this.context, decodeShifted(true, 122, 23, "", 4).intern(), new Object[]{
                    view,
                    value});
            return super.put(view, value);
        }

        /**
         * Three steps. Each char gets offset added and SHIFT removed, here a net of 122 - 25 = 97.
         * Then the array is rotated left by rotation places. Then it is optionally reversed.
         * Example with length 5 and rotation 2: ABCDE rotates to CDEAB, and reversal gives BAEDC.
         * source must have at least length chars and rotation must not exceed length, or arraycopy
         * and indexing throw.
         */
        private static String decodeShifted(boolean reverse, int offset, int length, String source, int rotation)

        {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] shifted = new char[length];
            for (int j = 0; j < length; j++) {
                // Char arithmetic wraps modulo 65536, so adding offset and then subtracting SHIFT
                // matches adding their difference in one step.
                shifted[j] = (char) (chars[j] + offset);
                shifted[j] -= SHIFT;
            }
            if (rotation > 0) {
                // A copy is needed because the two arraycopy calls write back into shifted;
                // reading and writing the same array would overwrite chars still to be moved.
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // The first rotation chars of the copy go to the tail, and the remaining length -
                // rotation chars shift to the front.
                System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                System.arraycopy(copy, rotation, shifted, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = shifted[length - j - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    /**
     * Stands between a BaseNativeAd and the app's native listener. Each click or impression is
     * reported to the script first and then forwarded, when an original listener exists.
     * getListener hands back that original, not the wrapper.
     */
    class NativeEventListenerWrapper implements BaseNativeAd.NativeEventListener, AdEventSink {
        /**
         * For decodeOffset the net per-char shift is offset minus 195: 99 for the click name and
         * 101 for the impression name.
         */
        private static final int SHIFT = 195;
        private EventListener context;
        private BaseNativeAd.NativeEventListener listener;
        private MoPubBridge bridge;

        NativeEventListenerWrapper(BaseNativeAd.NativeEventListener listener, EventListener context)

        {
            this.bridge = MoPubBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener()

        {
            // May be null when the factory was given no listener; callers of getListener must
            // allow for that.
            return this.listener;
        }

        @Override
        public void onAdClicked()

        {
            // Script first, then the app: the agent sees the click before the original listener
            // runs.
            this.bridge.invokeScript(this, this.context, decodeOffset(false, 294, 31, "", 9).intern());
            // A missing original listener is allowed; the event is then reported to the script
            // only.
            if (this.listener != null) {
                this.listener.onAdClicked();
            }
        }

        @Override
        public void onAdImpressed()

        {
            this.bridge.invokeScript(this, this.context, decodeOffset(false, 296, 33, "", 3).intern());
            if (this.listener != null) {
                this.listener.onAdImpressed();
            }
        }

        /**
         * Same transform as decodeShifted but with SHIFT 195: add offset, subtract SHIFT, rotate
         * left by rotation places, and reverse only when reverse is true. Both calls pass false,
         * so no reversal happens.
         */
        private static String decodeOffset(boolean reverse, int offset, int length, String source, int rotation)

        {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] shifted = new char[length];
            for (int j = 0; j < length; j++) {
                shifted[j] = (char) (chars[j] + offset);
                shifted[j] -= SHIFT;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                System.arraycopy(copy, rotation, shifted, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = shifted[length - j - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    /**
     * Forwards every rewarded video callback to the script and then to the app's listener, if one
     * was given. The SDK listener is global, so this wrapper receives events for every ad unit.
     * Each callback passes its own arguments on unchanged.
     */
    class RewardedVideoListenerWrapper implements MoPubRewardedVideoListener, AdEventSink {
        /**
         * Key for CharCipher.decrypt and the factor in the per-position XOR of decodeKeyed.
         */
        private static final long KEY = -5171888919400562209L;
        private EventListener context;
        private MoPubRewardedVideoListener listener;
        private MoPubBridge bridge;

        RewardedVideoListenerWrapper(MoPubRewardedVideoListener listener, EventListener context)

        {
            this.bridge = MoPubBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener()

        {
            // Returns the wrapped original, which is null when the factory got none.
            return this.listener;
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId)

        {
            this.bridge.invokeScript(this, this.context, decodeKeyed("").intern(), new Object[]{
                    adUnitId});
            if (this.listener != null) {
                this.listener.onRewardedVideoClicked(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoClosed(String adUnitId)

        {
            this.bridge.invokeScript(this, this.context, decodeKeyed("").intern(), new Object[]{
                    adUnitId});
            if (this.listener != null) {
                this.listener.onRewardedVideoClosed(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward)

        {
            // Completion carries a set of ad unit ids and the reward, and both are passed to the
            // script in that order before forwarding.
            this.bridge.invokeScript(this, this.context, decodeKeyed("").intern(), new Object[]{
                    adUnitIds,
                    reward});
            if (this.listener != null) {
                this.listener.onRewardedVideoCompleted(adUnitIds, reward);
            }
        }

        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode)

        {
            this.bridge.invokeScript(this, this.context, decodeKeyed("").intern(), new Object[]{
                    adUnitId,
                    errorCode});
            if (this.listener != null) {
                this.listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId)

        {
            this.bridge.invokeScript(this, this.context, decodeKeyed("").intern(), new Object[]{
                    adUnitId});
            if (this.listener != null) {
                this.listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode)

        {
            this.bridge.invokeScript(this, this.context, decodeKeyed("").intern(), new Object[]{
                    adUnitId,
                    errorCode});
            if (this.listener != null) {
                this.listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoStarted(String adUnitId)

        {
            this.bridge.invokeScript(this, this.context, decodeKeyed("").intern(), new Object[]{
                    adUnitId});
            if (this.listener != null) {
                this.listener.onRewardedVideoStarted(adUnitId);
            }
        }

        // The first four decoded chars seed the XOR applied to the rest.
        private static String decodeKeyed(String source)

        {
            // A null source yields a null array, which is passed to CharCipher.decrypt as it is.
            char[] chars = source != null ? source.toCharArray() : null;
            char[] decoded = CharCipher.decrypt(KEY, chars);
            // Only positions 4 and up are changed, so decoded[j % 4] always reads one of the
            // unchanged first four chars. Example: at j = 5 the char is XORed with decoded[1] and
            // the low 16 bits of 1 * KEY, and at j = 4 with decoded[0] alone, since (j - 4) * KEY
            // is zero.
            for (int j = 4; j < decoded.length; j++) {
                decoded[j] = (char) (decoded[j] ^ decoded[j % 4] ^ (j - 4) * KEY);
            }
            // The four seed chars are dropped from the result. A decrypted array shorter than 4
            // chars makes the count negative, and the String constructor then throws.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Same wrapping pattern for interstitials: each load, show, click, dismiss or failure goes to
     * the script with the MoPubInterstitial, plus the error code on failure, and then to the
     * original listener.
     */
    class InterstitialListenerWrapper implements MoPubInterstitial.InterstitialAdListener, AdEventSink {
        /**
         * Key for CharCipher.decrypt and the per-position XOR in decodeMasked; it differs from the
         * rewarded wrapper's key, so the two decoders are not interchangeable.
         */
        private static final long KEY = -6176475276095240783L;
        private EventListener context;
        private MoPubInterstitial.InterstitialAdListener listener;
        private MoPubBridge bridge;

        InterstitialListenerWrapper(MoPubInterstitial.InterstitialAdListener listener, EventListener context)

        {
            this.bridge = MoPubBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener()

        {
            return this.listener;
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial)

        {
            // The script gets the interstitial object itself, so it can inspect the ad before the
            // app's listener reacts.
            this.bridge.invokeScript(this, this.context, decodeMasked("").intern(), new Object[]{
                    interstitial});
            if (this.listener != null) {
                this.listener.onInterstitialClicked(interstitial);
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial)

        {
            this.bridge.invokeScript(this, this.context, decodeMasked("").intern(), new Object[]{
                    interstitial});
            if (this.listener != null) {
                this.listener.onInterstitialDismissed(interstitial);
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode)

        {
            // The failure path is the only interstitial event with two arguments; the error code
            // follows the interstitial.
            this.bridge.invokeScript(this, this.context, decodeMasked("").intern(), new Object[]{
                    interstitial,
                    errorCode});
            if (this.listener != null) {
                this.listener.onInterstitialFailed(interstitial, errorCode);
            }
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial)

        {
            this.bridge.invokeScript(this, this.context, decodeMasked("").intern(), new Object[]{
                    interstitial});
            if (this.listener != null) {
                this.listener.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial)

        {
            this.bridge.invokeScript(this, this.context, decodeMasked("").intern(), new Object[]{
                    interstitial});
            if (this.listener != null) {
                this.listener.onInterstitialShown(interstitial);
            }
        }

        // The first four decoded chars seed the XOR applied to the rest.
        private static String decodeMasked(String source)

        {
            // Same scheme as decodeKeyed but with this class's KEY. The first four chars seed the
            // XOR and are cut from the result, so the output is four chars shorter than the
            // decrypted array.
            char[] chars = source != null ? source.toCharArray() : null;
            char[] decoded = CharCipher.decrypt(KEY, chars);
            for (int j = 4; j < decoded.length; j++) {
                decoded[j] = (char) (decoded[j] ^ decoded[j % 4] ^ (j - 4) * KEY);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Wraps the app's banner listener on a MoPubView. Each click, collapse, expand, failure or
     * load is reported to the script with the banner, plus the error code on failure, and then
     * forwarded if an original listener exists.
     */
    class BannerListenerWrapper implements MoPubView.BannerAdListener, AdEventSink {
        /**
         * Subtracted from every char read out of TABLE in decodeIndexed.
         */
        private static final int SHIFT = 54;
        private static final char[] TABLE = {};
        /**
         * Both flags are compile-time constants that pick the input form in decodeIndexed. With
         * FROM_BYTES true, the byte branch is the one that runs.
         */
        private static final boolean FROM_CHARS = true;
        private static final boolean FROM_BYTES = true;
        private EventListener context;
        private MoPubView.BannerAdListener listener;
        private MoPubBridge bridge;

        BannerListenerWrapper(MoPubView.BannerAdListener listener, EventListener context)

        {
            this.bridge = MoPubBridge.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getListener()

        {
            // Null when no original banner listener was wrapped.
            return this.listener;
        }

        @Override
        public void onBannerClicked(MoPubView banner)

        {
            this.bridge.invokeScript(this, this.context, decodeIndexed(null, 127, null, "").intern(), new Object[]{
                    banner});
            if (this.listener != null) {
                this.listener.onBannerClicked(banner);
            }
        }

        @Override
        public void onBannerCollapsed(MoPubView banner)

        {
            this.bridge.invokeScript(this, this.context, decodeIndexed(null, 127, null, "").intern(), new Object[]{
                    banner});
            if (this.listener != null) {
                this.listener.onBannerCollapsed(banner);
            }
        }

        @Override
        public void onBannerExpanded(MoPubView banner)

        {
            this.bridge.invokeScript(this, this.context, decodeIndexed(null, 127, null, "").intern(), new Object[]{
                    banner});
            if (this.listener != null) {
                this.listener.onBannerExpanded(banner);
            }
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode)

        {
            // For failures the error code follows the banner in the argument array, the same order
            // the original listener receives.
            this.bridge.invokeScript(this, this.context, decodeIndexed(null, 127, null, "").intern(), new Object[]{
                    banner,
                    errorCode});
            if (this.listener != null) {
                this.listener.onBannerFailed(banner, errorCode);
            }
        }

        @Override
        public void onBannerLoaded(MoPubView banner)

        {
            this.bridge.invokeScript(this, this.context, decodeIndexed(null, 127, null, "").intern(), new Object[]{
                    banner});
            if (this.listener != null) {
                this.listener.onBannerLoaded(banner);
            }
        }

        // Maps each input unit, read back to front, through the lookup table.
        private static String decodeIndexed(String source, int offset, int[] indices, String encoded)

        {
            // bytes stays null when encoded is null; the byte branch below then reads
            // bytes.length.
            byte[] bytes = null;
            if (encoded != null) {
                try {
                    bytes = encoded.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    // The checked encoding exception is rethrown unchanged without a throws
                    // clause.
                    throw sneakyThrow(e);
                }
            }
            char[] chars = source != null ? source.toCharArray() : null;
            char[] table = TABLE;
            int shift = SHIFT;
            // Chooses among three inputs: source chars, an int index array, or the bytes of
            // encoded. Every branch walks its input back to front, so input position length - 1
            // becomes output char 0.
            if (!FROM_BYTES) {
                if (FROM_CHARS) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int j = 0; j < length; j++) {
                        // In the char form, offset is subtracted from each char to get a table
                        // index.
                        result[j] = (char) (table[chars[length - 1 - j] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = indices.length;
                char[] result = new char[length];
                for (int j = 0; j < length; j++) {
                    // The int array form uses the same subtraction as the char form, with ints as
                    // input.
                    result[j] = (char) (table[indices[length - 1 - j] - offset] - shift);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                // Java bytes are signed, so offset is added here, not subtracted, to form the
                // table index. Example trace: with offset 127, a last byte of b becomes output
                // char 0, equal to TABLE[b + 127] minus 54.
                result[j] = (char) (table[bytes[length - 1 - j] + offset] - shift);
            }
            return new String(result);
        }
    }
}
