package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PangleAdapter extends NativeBridge {
    private static char[] keys;
    private static long keyMultiplier;

    static {
        try {
            char[] chars = new char[1984];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1984);
            keys = chars;
            keyMultiplier = -4263906753640762644L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PangleAdapter(String eventName, IAgent agent) {
        super(eventName, agent);
    }

    @Override
    public final String fallbackOutput() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    @Override
    final Class findClass(String className) {
        // names are matched by hash first, then against the decoded name
        switch (className.hashCode()) {
            case -2080197861:
                if (className.equals(decodeString(180, '\ubca5', 21).intern())) {
                    return TTRewardVideoActivity.class;
                }
                break;
            case -2015024559:
                if (className.equals(decodeString(1272, '\u9fa6', 19).intern())) {
                    return ExitInstallListener.class;
                }
                break;
            case -1935156672:
                if (className.equals(decodeString(1214, '\0', 18).intern())) {
                    return TTAdManagerFactory.class;
                }
                break;
            case -1912632363:
                if (className.equals(decodeString(507, '\0', 21).intern())) {
                    return TTLandingPageActivity.class;
                }
                break;
            case -1638431156:
                if (className.equals(decodeString(1478, '\ub0c8', 18).intern())) {
                    return SplashHandler.class;
                }
                break;
            case -1519949615:
                if (className.equals(decodeString(1496, '\uedeb', 18).intern())) {
                    return BannerHandler.class;
                }
                break;
            case -1463580076:
                if (className.equals(decodeString(1130, '\0', 69).intern())) {
                    return SSRenderTextureView.class;
                }
                break;
            case -1418744020:
                if (className.equals(decodeString(1514, '\u236b', 29).intern())) {
                    return GlobalDownloadHandler.class;
                }
                break;
            case -1360683101:
                if (className.equals(decodeString(408, '\u4c04', 21).intern())) {
                    return TTInteractionAd.AdInteractionListener.class;
                }
                break;
            case -1258012061:
                if (className.equals(decodeString(278, '\0', 36).intern())) {
                    return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
                }
                break;
            case -1251725871:
                if (className.equals(decodeString(1315, '\u3044', 38).intern())) {
                    return FullScreenInteractionHandler.class;
                }
                break;
            case -1247410699:
                if (className.equals(decodeString(1405, '\u4671', 23).intern())) {
                    return InteractionHandler.class;
                }
                break;
            case -1198366225:
                if (className.equals(decodeString(18, '\0', 25).intern())) {
                    return TTFullScreenVideoActivity.class;
                }
                break;
            case -1156421119:
                if (className.equals(decodeString(895, '\u4282', 68).intern())) {
                    return NativeVideoTsView.class;
                }
                break;
            case -1031004297:
                if (className.equals(decodeString(748, '\u49dd', 17).intern())) {
                    return TTAppDownloadInfo.class;
                }
                break;
            case -1011913335:
                if (className.equals(decodeString(387, '\u280f', 21).intern())) {
                    return TTAdNative.InteractionAdListener.class;
                }
                break;
            case -976477695:
                if (className.equals(decodeString(201, '\ucf77', 58).intern())) {
                    return TTRewardVideoActivity.class;
                }
                break;
            case -937176233:
                if (className.equals(decodeString(429, '\0', 25).intern())) {
                    return TTAdNative.FullScreenVideoAdListener.class;
                }
                break;
            case -898640933:
                if (className.equals(decodeString(1382, '\u181f', 23).intern())) {
                    return InteractionAdHandler.class;
                }
                break;
            case -808912197:
                if (className.equals(decodeString(528, '\u15be', 58).intern())) {
                    return TTLandingPageActivity.class;
                }
                break;
            case -780459158:
                if (className.equals(decodeString(7, '\0', 11).intern())) {
                    return TTAdManager.class;
                }
                break;
            case -611240996:
                if (className.equals(decodeString(976, '\u3bfb', 63).intern())) {
                    return SSSurfaceView.class;
                }
                break;
            case -488645006:
                if (className.equals(decodeString(963, '\ud213', 13).intern())) {
                    return SSSurfaceView.class;
                }
                break;
            case -426064593:
                if (className.equals(decodeString(314, '\u92c4', 15).intern())) {
                    return TTRewardVideoAd.class;
                }
                break;
            case -291162505:
                if (className.equals(decodeString(0, '\u17bd', 7).intern())) {
                    return TTAdSdk.class;
                }
                break;
            case -283919226:
                if (className.equals(decodeString(1353, '\0', 29).intern())) {
                    return RewardInteractionHandler.class;
                }
                break;
            case -251976957:
                if (className.equals(decodeString(259, '\ue1f6', 19).intern())) {
                    return TTFullScreenVideoAd.class;
                }
                break;
            case -181326934:
                if (className.equals(decodeString(1199, '\u34d0', 15).intern())) {
                    return TTMultiProvider.class;
                }
                break;
            case 68374888:
                if (className.equals(decodeString(878, '\0', 17).intern())) {
                    return NativeVideoTsView.class;
                }
                break;
            case 122998362:
                if (className.equals(decodeString(765, '\0', 27).intern())) {
                    return TTGlobalAppDownloadListener.class;
                }
                break;
            case 144567765:
                if (className.equals(decodeString(43, '\0', 62).intern())) {
                    return TTFullScreenVideoActivity.class;
                }
                break;
            case 187130137:
                if (className.equals(decodeString(831, '\0', 47).intern())) {
                    return SSWebView.class;
                }
                break;
            case 230436436:
                if (className.equals(decodeString(675, '\uf74b', 18).intern())) {
                    return TTDelegateActivity.class;
                }
                break;
            case 265037010:
                if (className.equals(decodeString(1039, '\u30b1', 11).intern())) {
                    return SurfaceView.class;
                }
                break;
            case 281329833:
                if (className.equals(decodeString(1428, '\0', 27).intern())) {
                    return FullScreenHandler.class;
                }
                break;
            case 568504692:
                if (className.equals(decodeString(612, '\u9e21', 63).intern())) {
                    return TTVideoLandingPageActivity.class;
                }
                break;
            case 641108580:
                if (className.equals(decodeString(1564, '\u64d8', 26).intern())) {
                    return DownloadStatusHandler.class;
                }
                break;
            case 884492167:
                if (className.equals(decodeString(1260, '\0', 12).intern())) {
                    return TTAdConstant.class;
                }
                break;
            case 1257823156:
                if (className.equals(decodeString(329, '\0', 27).intern())) {
                    return TTRewardVideoAd.RewardAdInteractionListener.class;
                }
                break;
            case 1364034533:
                if (className.equals(decodeString(812, '\ub09d', 10).intern())) {
                    return TTAdConfig.class;
                }
                break;
            case 1387141086:
                if (className.equals(decodeString(475, '\0', 16).intern())) {
                    return TTAdNative.SplashAdListener.class;
                }
                break;
            case 1489489084:
                if (className.equals(decodeString(1050, '\ua52b', 61).intern())) {
                    return SurfaceView.class;
                }
                break;
            case 1505622627:
                if (className.equals(decodeString(491, '\u7b82', 16).intern())) {
                    return TTAdNative.BannerAdListener.class;
                }
                break;
            case 1596007306:
                if (className.equals(decodeString(792, '\u0100', 10).intern())) {
                    return TTSplashAd.class;
                }
                break;
            case 1607560298:
                if (className.equals(decodeString(1111, '\0', 19).intern())) {
                    return SSRenderTextureView.class;
                }
                break;
            case 1608882478:
                if (className.equals(decodeString(693, '\u7863', 55).intern())) {
                    return TTDelegateActivity.class;
                }
                break;
            case 1640955171:
                if (className.equals(decodeString(1543, '\u6619', 21).intern())) {
                    return ExitInstallHandler.class;
                }
                break;
            case 1666207930:
                if (className.equals(decodeString(362, '\uf900', 10).intern())) {
                    return TTAdNative.class;
                }
                break;
            case 1674205967:
                if (className.equals(decodeString(802, '\0', 10).intern())) {
                    return TTBannerAd.class;
                }
                break;
            case 1720043907:
                if (className.equals(decodeString(454, '\u848d', 21).intern())) {
                    return TTAdNative.RewardVideoAdListener.class;
                }
                break;
            case 1725157173:
                if (className.equals(decodeString(372, '\0', 15).intern())) {
                    return TTInteractionAd.class;
                }
                break;
            case 1777253151:
                if (className.equals(decodeString(124, '\ucb26', 56).intern())) {
                    return TTBaseVideoActivity.class;
                }
                break;
            case 1817629081:
                if (className.equals(decodeString(822, '\u1530', 9).intern())) {
                    return SSWebView.class;
                }
                break;
            case 1833316309:
                if (className.equals(decodeString(1455, '\uea42', 23).intern())) {
                    return RewardVideoHandler.class;
                }
                break;
            case 1845366671:
                if (className.equals(decodeString(1232, '\ub964', 28).intern())) {
                    return AdWebViewDownloadManagerImpl.class;
                }
                break;
            case 1887223962:
                if (className.equals(decodeString(586, '\0', 26).intern())) {
                    return TTVideoLandingPageActivity.class;
                }
                break;
            case 1955826913:
                if (className.equals(decodeString(356, '\0', 6).intern())) {
                    return AdSlot.class;
                }
                break;
            case 1987275254:
                if (className.equals(decodeString(1291, '\u0b42', 24).intern())) {
                    return DownloadStatusController.class;
                }
                break;
            case 1995098809:
                if (className.equals(decodeString(105, '\uc1ae', 19).intern())) {
                    return TTBaseVideoActivity.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, BridgeFunction> createHandlers() {
        final PangleAdapter adapter = this;
        Map<String, BridgeFunction> handlers = new HashMap<>();
        handlers.put(decodeString(1590, '\u2478', 16).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return ((TTAdConfig) args.get(0)).getAppId();
            }
        });
        handlers.put(decodeString(1606, '\ub5df', 15).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return ((TTAdConfig) args.get(0)).getData();
            }
        });
        handlers.put(decodeString(1621, '\u0000', 22).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return R.id.tt_insert_ad_img;
            }
        });
        handlers.put(decodeString(1643, '\u0000', 44).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new FullScreenInteractionHandler((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1687, '\u0000', 35).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new RewardInteractionHandler((TTRewardVideoAd.RewardAdInteractionListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1722, '\u30a5', 29).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new InteractionAdHandler((TTAdNative.InteractionAdListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1751, '\u0000', 29).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new InteractionHandler((TTInteractionAd.AdInteractionListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1780, '\u506f', 33).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new FullScreenHandler((TTAdNative.FullScreenVideoAdListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1813, '\u3550', 29).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new RewardVideoHandler((TTAdNative.RewardVideoAdListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1842, '\u0000', 24).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new SplashHandler((TTAdNative.SplashAdListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1866, '\u0000', 24).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new BannerHandler((TTAdNative.BannerAdListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1890, '\u0000', 35).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new GlobalDownloadHandler((TTGlobalAppDownloadListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1925, '\udbe1', 27).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new ExitInstallHandler((ExitInstallListener) args.get(0), listener);
            }
        });
        handlers.put(decodeString(1952, '\u6d8b', 32).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> args, EventListener listener) {
                return adapter.new DownloadStatusHandler((DownloadStatusController) args.get(0), listener);
            }
        });
        return handlers;
    }

    class FullScreenInteractionHandler implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, AdEventSink {
        private static int charOffset = 120;
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        FullScreenInteractionHandler(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdShow() {
            adapter.invokeScript(this, context, decodeString(true, 220, 45, "", 40).intern());
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            adapter.invokeScript(this, context, decodeString(true, 219, 54, "", 42).intern());
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }

        @Override
        public void onAdClose() {
            adapter.invokeScript(this, context, decodeString(false, 220, 46, "", 11).intern());
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            adapter.invokeScript(this, context, decodeString(false, 221, 52, "", 41).intern());
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onSkippedVideo() {
            adapter.invokeScript(this, context, decodeString(false, 221, 51, "", 19).intern());
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // shifts each character, rotates by the given amount and optionally reverses
        private static String decodeString(boolean reverse, int shift, int length, String encoded, int rotation) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + shift);
                shifted[i] -= charOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    class RewardInteractionHandler implements TTRewardVideoAd.RewardAdInteractionListener, AdEventSink {
        private static short[] shorts;
        private static byte[] bytes = {};
        private static int charBase = 975251737;
        private static int lengthOffset = 103;
        private static int indexOffset = 1939117340;
        private TTRewardVideoAd.RewardAdInteractionListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        RewardInteractionHandler(TTRewardVideoAd.RewardAdInteractionListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdShow() {
            adapter.invokeScript(this, context, decodeString(-975251655, -67, (short) 0, -1939117340, (byte) 80).intern());
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            adapter.invokeScript(this, context, decodeString(-975251655, -58, (short) 0, -1939117305, (byte) -12).intern());
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }

        @Override
        public void onAdClose() {
            adapter.invokeScript(this, context, decodeString(-975251655, -66, (short) 0, -1939117261, (byte) 124).intern());
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            adapter.invokeScript(this, context, decodeString(-975251655, -60, (short) 0, -1939117225, (byte) 2).intern());
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onVideoError() {
            adapter.invokeScript(this, context, decodeString(-975251655, -63, (short) 0, -1939117183, (byte) -24).intern());
            if (listener != null) {
                listener.onVideoError();
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            adapter.invokeScript(this, context, decodeString(-975251655, -61, (short) 0, -1939117144, (byte) 67).intern(), rewardVerify, rewardAmount, rewardName);
            if (listener != null) {
                listener.onRewardVerify(rewardVerify, rewardAmount, rewardName);
            }
        }

        @Override
        public void onSkippedVideo() {
            adapter.invokeScript(this, context, decodeString(-975251655, -61, (short) 0, -1939117103, (byte) -103).intern());
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // builds the string from running deltas read backwards from the table
        private static String decodeString(int base, int length, short delta, int index, byte mask) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            boolean lookup = count == -1;
            if (lookup) {
                if (bytes == null) {
                    count = (short) (shorts[indexOffset + index] + lengthOffset);
                } else {
                    count = (byte) (bytes[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                int position = index + count - 2 + indexOffset + (lookup ? 1 : 0);
                char current = (char) (base + charBase);
                builder.append(current);
                for (int n = 1; n < count; n++) {
                    short step;
                    if (bytes == null) {
                        step = (short) (shorts[position] + delta);
                    } else {
                        step = (byte) (bytes[position] + delta);
                    }
                    position--;
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class InteractionHandler implements TTInteractionAd.AdInteractionListener, AdEventSink {
        private static char[] table = {};
        private TTInteractionAd.AdInteractionListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        InteractionHandler(TTInteractionAd.AdInteractionListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdClicked() {
            adapter.invokeScript(this, context, decodeString("", new int[] {}, true).intern());
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdShow() {
            adapter.invokeScript(this, context, decodeString("", new int[] {}, false).intern());
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdDismiss() {
            adapter.invokeScript(this, context, decodeString("", new int[] {}, false).intern());
            if (listener != null) {
                listener.onAdDismiss();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // params holds start, length, subtrahend and rotation
        private static String decodeString(String flags, int[] params, boolean reverse) {
            byte[] bits = null;
            if (flags != null) {
                try {
                    bits = flags.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] slice = new char[length];
            System.arraycopy(table, start, slice, 0, length);
            char[] unpacked;
            if (bits != null) {
                unpacked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        unpacked[i] = (char) ((slice[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((slice[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
            } else {
                unpacked = slice;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unpacked, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, unpacked, rest, rotation);
                System.arraycopy(copy, rotation, unpacked, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = unpacked[length - i - 1];
                }
            } else {
                result = unpacked;
            }
            if (subtrahend > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

    class FullScreenHandler implements TTAdNative.FullScreenVideoAdListener, AdEventSink {
        private static int[] key = {};
        private TTAdNative.FullScreenVideoAdListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        FullScreenHandler(TTAdNative.FullScreenVideoAdListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            adapter.invokeScript(this, context, decodeString(new int[] {}, 33).intern(), code, message);
            if (listener != null) {
                listener.onError(code, message);
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            adapter.invokeScript(this, context, decodeString(new int[] {}, 49).intern(), ad);
            if (listener != null) {
                listener.onFullScreenVideoAdLoad(ad);
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            adapter.invokeScript(this, context, decodeString(new int[] {}, 49).intern());
            if (listener != null) {
                listener.onFullScreenVideoCached();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // each pair of ints is one four-character block
        private static String decodeString(int[] encoded, int length) {
            char[] block = new char[4];
            char[] result = new char[encoded.length << 1];
            int[] roundKey = key.clone();
            for (int i = 0; i < encoded.length; i += 2) {
                block[0] = (char) (encoded[i] >> 16);
                block[1] = (char) encoded[i];
                block[2] = (char) (encoded[i + 1] >> 16);
                block[3] = (char) encoded[i + 1];
                BlockCipher.process(block, roundKey, false);
                int offset = i << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            return new String(result, 0, length);
        }
    }

    class RewardVideoHandler implements TTAdNative.RewardVideoAdListener, AdEventSink {
        private static char gridKey = '\u0005';
        private static char[] table = {};
        private TTAdNative.RewardVideoAdListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        RewardVideoHandler(TTAdNative.RewardVideoAdListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            adapter.invokeScript(this, context, decodeString(29, "", (byte) 61).intern(), code, message);
            if (listener != null) {
                listener.onError(code, message);
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            adapter.invokeScript(this, context, decodeString(41, "", (byte) 0x0e).intern(), ad);
            if (listener != null) {
                listener.onRewardVideoAdLoad(ad);
            }
        }

        @Override
        public void onRewardVideoCached() {
            adapter.invokeScript(this, context, decodeString(41, "", (byte) 0x26).intern());
            if (listener != null) {
                listener.onRewardVideoCached();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // decodes character pairs through a grid table
        private static String decodeString(int length, String encoded, byte delta) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] source = table;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - delta);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - delta);
                        result[i + 1] = (char) (second - delta);
                        continue;
                    }
                    int firstRow = GridCipher.row(first, key);
                    int firstColumn = GridCipher.column(first, key);
                    int secondRow = GridCipher.row(second, key);
                    int secondColumn = GridCipher.column(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = GridCipher.shift(firstRow, key);
                        int secondShifted = GridCipher.shift(secondRow, key);
                        int firstCell = GridCipher.cell(firstShifted, firstColumn, key);
                        int secondCell = GridCipher.cell(secondShifted, secondColumn, key);
                        result[i] = source[firstCell];
                        result[i + 1] = source[secondCell];
                    } else if (firstRow == secondRow) {
                        int firstShifted = GridCipher.shift(firstColumn, key);
                        int secondShifted = GridCipher.shift(secondColumn, key);
                        int firstCell = GridCipher.cell(firstRow, firstShifted, key);
                        int secondCell = GridCipher.cell(secondRow, secondShifted, key);
                        result[i] = source[firstCell];
                        result[i + 1] = source[secondCell];
                    } else {
                        int firstCell = GridCipher.cell(firstRow, secondColumn, key);
                        int secondCell = GridCipher.cell(secondRow, firstColumn, key);
                        result[i] = source[firstCell];
                        result[i + 1] = source[secondCell];
                    }
                }
            }
            return new String(result);
        }
    }

    class InteractionAdHandler implements TTAdNative.InteractionAdListener, AdEventSink {
        private static int charOffset = 19;
        private TTAdNative.InteractionAdListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        InteractionAdHandler(TTAdNative.InteractionAdListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            adapter.invokeScript(this, context, decodeString(false, 120, 29, "", 6).intern(), code, message);
            if (listener != null) {
                listener.onError(code, message);
            }
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ad) {
            adapter.invokeScript(this, context, decodeString(true, 119, 41, "", 33).intern(), ad);
            if (listener != null) {
                listener.onInteractionAdLoad(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // shifts each character, rotates by the given amount and optionally reverses
        private static String decodeString(boolean reverse, int shift, int length, String encoded, int rotation) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + shift);
                shifted[i] -= charOffset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    class BannerHandler implements TTAdNative.BannerAdListener, AdEventSink {
        private static short[] shorts;
        private static byte[] bytes = {};
        private static int charBase = -1126652419;
        private static int lengthOffset = 5;
        private static int indexOffset = 1697032887;
        private TTAdNative.BannerAdListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        BannerHandler(TTAdNative.BannerAdListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            adapter.invokeScript(this, context, decodeString(1126652485, -6, (short) 0x55, -1697032887, (byte) 0x00).intern(), code, message);
            if (listener != null) {
                listener.onError(code, message);
            }
        }

        @Override
        public void onBannerAdLoad(TTBannerAd ad) {
            adapter.invokeScript(this, context, decodeString(1126652485, -6, (short) -121, -1697032863, (byte) 0x00).intern(), ad);
            if (listener != null) {
                listener.onBannerAdLoad(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // builds the string from running deltas read backwards from the table
        private static String decodeString(int base, int length, short delta, int index, byte mask) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            boolean lookup = count == -1;
            if (lookup) {
                byte[] table = bytes;
                if (table != null) {
                    count = (byte) (table[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (shorts[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                int position = index + count - 2 + indexOffset + (lookup ? 1 : 0);
                char current = (char) (base + charBase);
                builder.append(current);
                for (int n = 1; n < count; n++) {
                    byte[] table = bytes;
                    short step;
                    if (table != null) {
                        step = (byte) (table[position] + delta);
                    } else {
                        step = (short) (shorts[position] + delta);
                    }
                    position--;
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class SplashHandler implements TTAdNative.SplashAdListener, AdEventSink {
        private static int charOffset = 120;
        private static char[] table = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private TTAdNative.SplashAdListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        SplashHandler(TTAdNative.SplashAdListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            adapter.invokeScript(this, context, decodeString(null, 127, null, "").intern(), code, message);
            if (listener != null) {
                listener.onError(code, message);
            }
        }

        @Override
        public void onTimeout() {
            adapter.invokeScript(this, context, decodeString(null, 127, null, "").intern());
            if (listener != null) {
                listener.onTimeout();
            }
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            adapter.invokeScript(this, context, decodeString(null, 127, null, "").intern(), ad);
            if (listener != null) {
                listener.onSplashAdLoad(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // maps indices, read in reverse, through the table
        private static String decodeString(String encodedChars, int offset, int[] encodedInts, String encodedBytes) {
            byte[] bytes = null;
            if (encodedBytes != null) {
                try {
                    bytes = encodedBytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] source = table;
            int shift = charOffset;
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (source[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (source[chars[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = encodedInts.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (source[encodedInts[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
    }

    class GlobalDownloadHandler implements TTGlobalAppDownloadListener, AdEventSink {
        private static char gridKey = '\u0006';
        private static char[] table = {};
        private TTGlobalAppDownloadListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        GlobalDownloadHandler(TTGlobalAppDownloadListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo info) {
            adapter.invokeScript(this, context, decodeString(44, "", (byte) 0x79).intern(), info);
            if (listener != null) {
                listener.onDownloadActive(info);
            }
        }

        @Override
        public void onDownloadPaused(TTAppDownloadInfo info) {
            adapter.invokeScript(this, context, decodeString(44, "", (byte) 0x6c).intern(), info);
            if (listener != null) {
                listener.onDownloadPaused(info);
            }
        }

        @Override
        public void onDownloadFailed(TTAppDownloadInfo info) {
            adapter.invokeScript(this, context, decodeString(44, "", (byte) 0x44).intern(), info);
            if (listener != null) {
                listener.onDownloadFailed(info);
            }
        }

        @Override
        public void onDownloadFinished(TTAppDownloadInfo info) {
            adapter.invokeScript(this, context, decodeString(46, "", (byte) 0x5a).intern(), info);
            if (listener != null) {
                listener.onDownloadFinished(info);
            }
        }

        @Override
        public void onInstalled(String fileName, String appName, long id, int status) {
            adapter.invokeScript(this, context, decodeString(39, "", (byte) 0x57).intern(), fileName, appName, id, status);
            if (listener != null) {
                listener.onInstalled(fileName, appName, id, status);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // decodes character pairs through a grid table
        private static String decodeString(int length, String encoded, byte delta) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] source = table;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - delta);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - delta);
                        result[i + 1] = (char) (second - delta);
                    } else {
                        int firstRow = GridCipher.row(first, key);
                        int firstColumn = GridCipher.column(first, key);
                        int secondRow = GridCipher.row(second, key);
                        int secondColumn = GridCipher.column(second, key);
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                int firstShifted = GridCipher.shift(firstColumn, key);
                                int secondShifted = GridCipher.shift(secondColumn, key);
                                int firstCell = GridCipher.cell(firstRow, firstShifted, key);
                                int secondCell = GridCipher.cell(secondRow, secondShifted, key);
                                result[i] = source[firstCell];
                                result[i + 1] = source[secondCell];
                            } else {
                                int firstCell = GridCipher.cell(firstRow, secondColumn, key);
                                int secondCell = GridCipher.cell(secondRow, firstColumn, key);
                                result[i] = source[firstCell];
                                result[i + 1] = source[secondCell];
                            }
                        } else {
                            int firstShifted = GridCipher.shift(firstRow, key);
                            int secondShifted = GridCipher.shift(secondRow, key);
                            int firstCell = GridCipher.cell(firstShifted, firstColumn, key);
                            int secondCell = GridCipher.cell(secondShifted, secondColumn, key);
                            result[i] = source[firstCell];
                            result[i + 1] = source[secondCell];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    class ExitInstallHandler implements ExitInstallListener, AdEventSink {
        private static char gridKey = '\u0004';
        private static char[] table = {};
        private ExitInstallListener listener;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        ExitInstallHandler(ExitInstallListener listener, EventListener context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onExitInstall() {
            adapter.invokeScript(this, context, decodeString(33, "", (byte) 0x28).intern());
            if (listener != null) {
                listener.onExitInstall();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // decodes character pairs through a grid table
        private static String decodeString(int length, String encoded, byte delta) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] source = table;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - delta);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    int next = i + 1;
                    char second = chars[next];
                    if (first != second) {
                        int firstRow = GridCipher.row(first, key);
                        int firstColumn = GridCipher.column(first, key);
                        int secondRow = GridCipher.row(second, key);
                        int secondColumn = GridCipher.column(second, key);
                        if (firstColumn == secondColumn) {
                            int firstShifted = GridCipher.shift(firstRow, key);
                            int secondShifted = GridCipher.shift(secondRow, key);
                            int firstCell = GridCipher.cell(firstShifted, firstColumn, key);
                            int secondCell = GridCipher.cell(secondShifted, secondColumn, key);
                            result[i] = source[firstCell];
                            result[next] = source[secondCell];
                        } else if (firstRow == secondRow) {
                            int firstShifted = GridCipher.shift(firstColumn, key);
                            int secondShifted = GridCipher.shift(secondColumn, key);
                            int firstCell = GridCipher.cell(firstRow, firstShifted, key);
                            int secondCell = GridCipher.cell(secondRow, secondShifted, key);
                            result[i] = source[firstCell];
                            result[next] = source[secondCell];
                        } else {
                            int firstCell = GridCipher.cell(firstRow, secondColumn, key);
                            int secondCell = GridCipher.cell(secondRow, firstColumn, key);
                            result[i] = source[firstCell];
                            result[next] = source[secondCell];
                        }
                    } else {
                        result[i] = (char) (first - delta);
                        result[next] = (char) (second - delta);
                    }
                }
            }
            return new String(result);
        }
    }

    class DownloadStatusHandler implements DownloadStatusController, AdEventSink {
        private static long seed = -3528068043841488900L;
        private DownloadStatusController controller;
        private EventListener context;
        private PangleAdapter adapter = PangleAdapter.this;

        DownloadStatusHandler(DownloadStatusController controller, EventListener context) {
            this.controller = controller;
            this.context = context;
        }

        @Override
        public void changeDownloadStatus() {
            adapter.invokeScript(this, context, decodeString("").intern());
            if (controller != null) {
                controller.changeDownloadStatus();
            }
        }

        @Override
        public void cancelDownload() {
            adapter.invokeScript(this, context, decodeString("").intern());
            if (controller != null) {
                controller.cancelDownload();
            }
        }

        @Override
        public final Object getListener() {
            return controller;
        }

        // the first four decoded characters key the rest
        private static String decodeString(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = CharCipher.decode(seed, chars);
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * seed);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private static String decodeString(int start, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (keys[start + i] ^ i * keyMultiplier ^ key);
        }
        return new String(chars);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
