package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSourceAdapter extends NativeBridge {
    private static char[] encodedChars;
    private static long charKey;

    static {
        try {
            char[] chars = new char[1173];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1173);
            encodedChars = chars;
            charKey = 477598079083046650L;
        } catch (UnsupportedEncodingException e) {
            throw rethrowUnchecked(e);
        }
    }

    public IronSourceAdapter(String key, IAgent traceback) {
        super(key, traceback);
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(decodeString(0, '\0', 15).intern())) {
            return AbstractAdapter.class;
        }
        if (name.equals(decodeString(15, '\0', 16).intern())) {
            return IronSourceObject.class;
        }
        if (name.equals(decodeString(31, '\ub7f4', 9).intern())) {
            return Placement.class;
        }
        if (name.equals(decodeString(40, '\u5349', 16).intern())) {
            return RewardedVideoApi.class;
        }
        if (name.equals(decodeString(56, '\0', 19).intern())) {
            return RewardedVideoHelper.class;
        }
        if (name.equals(decodeString(75, '\ueea3', 18).intern())) {
            return ControllerActivity.class;
        }
        if (name.equals(decodeString(93, '\0', 48).intern())) {
            return ControllerActivity.class;
        }
        if (name.equals(decodeString(141, '\u7959', 20).intern())) {
            return InterstitialActivity.class;
        }
        if (name.equals(decodeString(161, '\u73f9', 50).intern())) {
            return InterstitialActivity.class;
        }
        if (name.equals(decodeString(211, '\0', 17).intern())) {
            return IronSourceWebView.class;
        }
        if (name.equals(decodeString(228, '\0', 13).intern())) {
            return WebController.class;
        }
        if (name.equals(decodeString(241, '\0', 15).intern())) {
            return OpenUrlActivity.class;
        }
        if (name.equals(decodeString(256, '\u5ec3', 45).intern())) {
            return OpenUrlActivity.class;
        }
        if (name.equals(decodeString(301, '\0', 22).intern())) {
            return IronSourceBannerLayout.class;
        }
        if (name.equals(decodeString(323, '\0', 50).intern())) {
            return IronSourceBannerLayout.class;
        }
        if (name.equals(decodeString(373, '\0', 13).intern())) {
            return BannerManager.class;
        }
        if (name.equals(decodeString(386, '\0', 11).intern())) {
            return BannerSmash.class;
        }
        if (name.equals(decodeString(397, '\0', 12).intern())) {
            return ISBannerSize.class;
        }
        if (name.equals(decodeString(409, '\0', 23).intern())) {
            return BannerCallbackThrottler.class;
        }
        if (name.equals(decodeString(432, '\ubae0', 9).intern())) {
            return ISNAdView.class;
        }
        if (name.equals(decodeString(441, '\u0d3e', 14).intern())) {
            return BannerListener.class;
        }
        if (name.equals(decodeString(455, '\0', 16).intern())) {
            return BannerAdapterApi.class;
        }
        if (name.equals(decodeString(471, '\u4193', 21).intern())) {
            return BannerManagerListener.class;
        }
        if (name.equals(decodeString(492, '\u9f8c', 19).intern())) {
            return BannerSmashListener.class;
        }
        if (name.equals(decodeString(511, '\uae05', 19).intern())) {
            return VideoEventsListener.class;
        }
        if (name.equals(decodeString(530, '\ua649', 20).intern())) {
            return InterstitialListener.class;
        }
        if (name.equals(decodeString(550, '\u1b63', 17).intern())) {
            return OfferwallListener.class;
        }
        if (name.equals(decodeString(567, '\u8475', 21).intern())) {
            return RewardedVideoListener.class;
        }
        if (name.equals(decodeString(588, '\0', 28).intern())) {
            return RewardedVideoManagerListener.class;
        }
        if (name.equals(decodeString(616, '\0', 22).intern())) {
            return IronSourceAdapter.InterstitialProxy.class;
        }
        if (name.equals(decodeString(638, '\0', 19).intern())) {
            return IronSourceAdapter.OfferwallProxy.class;
        }
        if (name.equals(decodeString(657, '\0', 23).intern())) {
            return IronSourceAdapter.RewardedVideoProxy.class;
        }
        if (name.equals(decodeString(680, '\uc4dd', 21).intern())) {
            return IronSourceAdapter.VideoEventsProxy.class;
        }
        if (name.equals(decodeString(701, '\u1612', 30).intern())) {
            return IronSourceAdapter.RewardedVideoManagerProxy.class;
        }
        if (name.equals(decodeString(731, '\0', 16).intern())) {
            return IronSourceAdapter.BannerProxy.class;
        }
        if (name.equals(decodeString(747, '\0', 23).intern())) {
            return IronSourceAdapter.BannerManagerProxy.class;
        }
        if (name.equals(decodeString(770, '\0', 21).intern())) {
            return IronSourceAdapter.BannerSmashProxy.class;
        }
        return null;
    }

    @Override
    public final String fallbackOutput() {
        return IronSourceUtils.getSDKVersion();
    }

    @Override
    final Map<String, BridgeFunction> createHandlers() {
        final Map<String, BridgeFunction> MURL = new HashMap<>();
        final IronSourceAdapter adapter = this;

        MURL.put(decodeString(791, '\0', 19).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return IronSourceObject.getInstance();
            }
        });

        MURL.put(decodeString(810, '\u3cb7', 8).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return IronSourceObject.getInstance().getIronSourceAppKey();
            }
        });

        MURL.put(decodeString(818, '\uef8a', 10).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return findExistingAdapter((String) parameters.get(0));
            }
        });

        MURL.put(decodeString(828, '\ua231', 16).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                Placement self = (Placement) parameters.get(0);
                return (self != null) ? self.getPlacementName() : null;
            }
        });

        MURL.put(decodeString(844, '\0', 35).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                RewardedVideoHelper self = (RewardedVideoHelper) parameters.get(0);
                return (self != null) ? self.getPlacementName() : null;
            }
        });

        MURL.put(decodeString(879, '\0', 22).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                WebView webView = (WebView) parameters.get(0);
                VideoEventsListener videoEventsListener = (VideoEventsListener) parameters.get(1);

                int cmp = TimeUtils.compareVersions(adapter.fallbackOutput(), decodeString(1167, '\0', 6).intern());

                // The web view class that carries the listener depends on the SDK version
                if (cmp >= 0) {
                    ((WebController) webView).setVideoEventsListener(videoEventsListener);
                } else {
                    ((IronSourceWebView) (Object) webView).setVideoEventsListener(videoEventsListener);
                }

                return null;
            }
        });

        MURL.put(decodeString(901, '\0', 15).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return IronSourceObject.getInstance().getAdvertiserId((Context) parameters.get(0));
            }
        });

        MURL.put(decodeString(916, '\0', 28).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                IronSourceBannerLayout ironSourceBannerLayout = (IronSourceBannerLayout)parameters.get(0);
                return ironSourceBannerLayout.getPlacementName();
            }
        });

        MURL.put(decodeString(944, '\0', 28).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new InterstitialProxy(
                        (InterstitialListener) parameters.get(0), listener);
            }
        });

        MURL.put(decodeString(972, '\u3b6a', 25).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new OfferwallProxy((OfferwallListener) parameters.get(0), listener);
            }
        });

        MURL.put(decodeString(997, '\u7089', 29).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new RewardedVideoProxy(
                        (RewardedVideoListener) parameters.get(0), listener);
            }
        });

        MURL.put(decodeString(1026, '\0', 27).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new VideoEventsProxy(
                        (VideoEventsListener) parameters.get(0), listener);
            }
        });

        MURL.put(decodeString(1053, '\u59e9', 36).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new RewardedVideoManagerProxy(
                        (RewardedVideoManagerListener) parameters.get(0), listener);
            }
        });

        MURL.put(decodeString(1089, '\ue3ce', 22).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new BannerProxy(
                        (BannerListener) parameters.get(0), listener);
            }
        });

        MURL.put(decodeString(1111, '\0', 29).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new BannerManagerProxy(
                        (BannerManagerListener) parameters.get(0), listener);
            }
        });

        MURL.put(decodeString(1140, '\0', 27).intern(), new BridgeFunction() {
            @Override
            public final Object handle(List<Object> parameters, EventListener listener) {
                return adapter.new BannerSmashProxy(
                        (BannerSmashListener) parameters.get(0), listener);
            }
        });

        return MURL;
    }

    private static Object findExistingAdapter(String adapterName) {
        try {
            IronSourceObject self = IronSourceObject.getInstance();
            return self.getExistingAdapter(adapterName);
        } catch (Throwable t) {
            // lookup failed
            return null;
        }
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(int offset, char mask, int length) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ mask);
        }
        return new String(result);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class InterstitialProxy implements InterstitialListener, AdEventSink {
        private InterstitialListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
        private final long charKey;
        private final int xorKey;
        private final char xorChar;
    
        InterstitialProxy(InterstitialListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            xorKey = -446346406;
            charKey = 0L;
            xorChar = '\0';
            delegate = l;
            callback = cj;
        }

        @Override
        public void onInterstitialAdReady() {
            outer.invokeScript(this, callback, decryptString("", "", '\ud574',
                    "", 0).intern(), new Object[0]);
            if(delegate != null) { delegate.onInterstitialAdReady(); }
        }
    
        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            outer.invokeScript(this, callback, decryptString("", "", '\0',
                    "", 1021358191).intern(), error);
            if(delegate != null) { delegate.onInterstitialAdLoadFailed(error); }
        }
    
        @Override
        public void onInterstitialAdOpened() {
            outer.invokeScript(this, callback, decryptString("", "", '\u3a90',
                    "", 1129199929).intern(), new Object[0]);
            if(delegate != null) { delegate.onInterstitialAdOpened(); }
        }
    
        @Override
        public void onInterstitialAdClosed() {
            outer.invokeScript(this, callback, decryptString("", "", '\u9f89',
                    "", 924419673).intern(), new Object[0]);
            if(delegate != null) { delegate.onInterstitialAdClosed(); }
        }
    
        @Override
        public void onInterstitialAdShowSucceeded() {
            outer.invokeScript(this, callback, decryptString("", "", '\0',
                    "", 0).intern(), new Object[0]);
            if(delegate != null) { delegate.onInterstitialAdShowSucceeded(); }
        }
    
        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            outer.invokeScript(this, callback, decryptString("", "", '\0',
                    "", -583933374).intern(), error);
            if(delegate != null) { delegate.onInterstitialAdShowFailed(error); }
        }
    
        @Override
        public void onInterstitialAdClicked() {
            outer.invokeScript(this, callback, decryptString("", "", '\uc4d4',
                    "", 1).intern(), new Object[0]);
            if(delegate != null) { delegate.onInterstitialAdClicked(); }
        }
    
        @Override
        public final Object getListener() {
            return delegate;
        }
    
        private String decryptString(String p0, String p1, char p2, String p3, int p4) {
            char[] cipherText = p3 == null ? ((char[]) ((Object) p3)) : p3.toCharArray();
            char[] key = p1 == null ? ((char[]) ((Object) p1)) : p1.toCharArray();
            char[] iv = p0 == null ? ((char[]) ((Object) p0)) : p0.toCharArray();
            char[] ctr = key.clone();
            char[] initial = iv.clone();

            ctr[0] ^= p2;
            initial[2] += p4;

            char[] result = new char[cipherText.length];
            for (int z = 0; z < cipherText.length; z++) {
                ArrayMixer.mix(ctr, initial, z);
                result[z] = (char) (cipherText[z] ^ ctr[(z+3)%4] ^
                        charKey ^ xorKey ^ xorChar);
            }
            String str = new String(result);
            return str;
        }
    }
    
    class OfferwallProxy implements OfferwallListener, AdEventSink {
        private OfferwallListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
    
        OfferwallProxy(OfferwallListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            delegate = l;
            callback = cj;
        }
    
        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            outer.invokeScript(this, callback, decryptString(true, 0x10e, 0x27,
                    "", 4).intern(), credits, totalCredits, totalCreditsFlag);
            if(delegate != null) { return delegate.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag); }
            return false;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            outer.invokeScript(this, callback, decryptString(true, 0x10f, 0x2d,
                    "", 15).intern(), error);
            if(delegate != null) { delegate.onGetOfferwallCreditsFailed(error); }
        }

        @Override
        public void onOfferwallOpened() {
            outer.invokeScript(this, callback, decryptString(false, 0x10f, 0x23,
                    "", 13).intern(), new Object[0]);
            if(delegate != null) { delegate.onOfferwallOpened(); }
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            outer.invokeScript(this, callback, decryptString(true, 0x10f, 0x27,
                    "", 37).intern(), error);
            if(delegate != null) { delegate.onOfferwallShowFailed(error); }
        }

        @Override
        public void onOfferwallClosed() {
            outer.invokeScript(this, callback, decryptString(false, 0x10f, 0x23,
                    "", 13).intern(), new Object[0]);
            if(delegate != null) { delegate.onOfferwallClosed(); }
        }

        @Override
        public void onOfferwallAvailable(boolean p0) {
            outer.invokeScript(this, callback, decryptString(true, 0x10f, 0x26,
                    "", 26).intern(), p0);
            if(delegate != null) { delegate.onOfferwallAvailable(p0); }
        }
 
        @Override
        public final Object getListener() {
            return delegate;
        }

        private String decryptString(boolean p0, int p1, int p2, String p3, int p4) {
            char[] cipherText = p3 == null ? ((char[]) ((Object) p3)) : p3.toCharArray();
            char[] res = new char[p2];
            for (int x = 0; x < p2; x++) {
                res[x] = (char) (cipherText[x] + p1);
                res[x] -= 0xaa;
            }
            if (p4 > 0) {
                char[] tmp = new char[p2];
                System.arraycopy(res, 0, tmp, 0, p2);
                System.arraycopy(tmp, 0, res, p2 - p4, p4);
                System.arraycopy(tmp, p4, res, 0, p2 - p4);
            }
            char[] result = res;
            if (p0) {
                result = new char[p2];
                for (int y = 0; y < p2; y++) {
                    result[y] = res[p2 - y - 1];
                }
            }
            String str = new String(result);
            return str;
        }
    }
    
    class RewardedVideoProxy implements RewardedVideoListener, AdEventSink {
        private RewardedVideoListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
        private final long charKey;
    
        RewardedVideoProxy(RewardedVideoListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            charKey = 1011015053592761783L;
            delegate = l;
            callback = cj;
        }
    
        @Override
        public void onRewardedVideoAdClosed() {
            outer.invokeScript(this, callback, decryptString(
                    "").intern(), new Object[0]);
            if(delegate != null) { delegate.onRewardedVideoAdClosed(); }
        }
    
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean p0) {
            outer.invokeScript(this, callback, decryptString(
                    "").intern(), p0);
            if(delegate != null) { delegate.onRewardedVideoAvailabilityChanged(p0); }
        }
    
        @Override
        public void onRewardedVideoAdStarted() {
            outer.invokeScript(this, callback, decryptString(
                    "").intern(), new Object[0]);
            if(delegate != null) { delegate.onRewardedVideoAdStarted(); }
        }
    
        @Override
        public void onRewardedVideoAdEnded() {
            outer.invokeScript(this, callback, decryptString(
                    "").intern(), new Object[0]);
            if(delegate != null) { delegate.onRewardedVideoAdEnded(); }
        }
    
        @Override
        public void onRewardedVideoAdRewarded(Placement p0) {
            outer.invokeScript(this, callback, decryptString(
                    "").intern(), p0);
            if(delegate != null) { delegate.onRewardedVideoAdRewarded(p0); }
        }
   
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError p0) {
            outer.invokeScript(this, callback, decryptString(
                    "").intern(), p0);
            if(delegate != null) { delegate.onRewardedVideoAdShowFailed(p0); }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            outer.invokeScript(this, callback, decryptString(
                    "").intern(), new Object[0]);
            if(delegate != null) { delegate.onRewardedVideoAdOpened(); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        private String decryptString(String ciphertext) {
            char[] cipherText = ciphertext == null ? ((char[]) ((Object) ciphertext)) : ciphertext.toCharArray();
            char[] res = StringCipher.decrypt(charKey, cipherText);
            for (int x = 4; x < res.length; x++) {
                res[x] = (char) (res[x] ^ res[x % 4] ^ (x - 4) * charKey);
            }
            String str = new String(res, 4, res.length - 4);
            return str;
        }
    }
    
    class VideoEventsProxy implements VideoEventsListener, AdEventSink {
        private VideoEventsListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
        private final int[] keyTable = {};
    
        VideoEventsProxy(VideoEventsListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            delegate = l;
            callback = cj;
        }

        @Override
        public void onVideoPaused() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    0x21).intern(), new Object[0]);
            if(delegate != null) { delegate.onVideoPaused(); }
        }
    
        @Override
        public void onVideoEnded() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    0x20).intern(), new Object[0]);
            if(delegate != null) { delegate.onVideoEnded(); }
        }
    
        @Override
        public void onVideoResumed() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    0x22).intern(), new Object[0]);
            if(delegate != null) { delegate.onVideoResumed(); }
        }
    
        @Override
        public void onVideoStopped() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    0x22).intern(), new Object[0]);
            if(delegate != null) { delegate.onVideoStopped(); }
        }

        @Override
        public void onVideoStarted() {
            outer.invokeScript(this, callback, decryptString(new int[]{}, 0x22).intern(),
                    new Object[0]);
            if(delegate != null) { delegate.onVideoStarted(); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        private String decryptString(int[] k, int len) {
            char[] ct = new char[4];
            char[] result = new char[k.length << 1];
            int i = 0;
            int[] key = keyTable.clone();
            while (i < k.length) {
                ct[0] = (char) (k[i] >> 16);
                ct[1] = (char) k[i];
                ct[2] = (char) (k[i + 1] >> 16);
                ct[3] = (char) k[i + 1];
                XteaCipher.processBlock(ct, key, false);
                System.arraycopy(ct, 0, result, i << 1, 4);
                i += 2;
            }
            String str = new String(result, 0, len);
            return str;
        }
    }

    class BannerSmashProxy implements BannerSmashListener, AdEventSink {
        private BannerSmashListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
        private final int[] keyTable = {};

        BannerSmashProxy(BannerSmashListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            delegate = l;
            callback = cj;
        }

        @Override
        public void onBannerInitSuccess() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    39).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerInitSuccess(); }
        }

        @Override
        public void onBannerInitFailed(IronSourceError error) {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    38).intern(), error);
            if(delegate != null) { delegate.onBannerInitFailed(error); }
        }

        @Override
        public void onBannerAdLoaded(View p0, FrameLayout.LayoutParams p1) {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    36).intern(), p0, p1);
            if(delegate != null) { delegate.onBannerAdLoaded(p0, p1); }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    40).intern(), error);
            if(delegate != null) { delegate.onBannerAdLoadFailed(error); }
        }

        @Override
        public void onBannerAdClicked() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    37).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdClicked(); }
        }

        @Override
        public void onBannerAdScreenPresented() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    45).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdScreenPresented(); }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            outer.invokeScript(this, callback, decryptString(new int[]{}, 45).intern(),
                    new Object[0]);
            if(delegate != null) { delegate.onBannerAdScreenDismissed(); }
        }

        @Override
        public void onBannerAdLeftApplication() {
            outer.invokeScript(this, callback, decryptString(new int[]{},
                    45).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdLeftApplication(); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
        
        private String decryptString(int[] k, int len) {
            char[] ct = new char[4];
            char[] result = new char[k.length << 1];
            int i = 0;
            int[] key = keyTable.clone();
            while (i < k.length) {
                ct[0] = (char) (k[i] >> 16);
                ct[1] = (char) k[i];
                ct[2] = (char) (k[i + 1] >> 16);
                ct[3] = (char) k[i + 1];
                XteaCipher.processBlock(ct, key, false);
                System.arraycopy(ct, 0, result, i << 1, 4);
                i += 2;
            }
            String str = new String(result, 0, len);
            return str;
        }
    }

    class BannerManagerProxy implements BannerManagerListener, AdEventSink {
        private BannerManagerListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
        private final int k = 0x38;

        BannerManagerProxy(BannerManagerListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            delegate = l;
            callback = cj;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash p0, View p1, FrameLayout.LayoutParams p2) {
            outer.invokeScript(this, callback, decryptString(true, 0x9a,
                    0x26, "", 2).intern(), p0, p1, p2);
            if(delegate != null) { delegate.onBannerAdLoaded(p0, p1, p2); }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError p0, BannerSmash p1, boolean p2) {
            outer.invokeScript(this, callback, decryptString(true, 0x9a,
                    0x2a, "", 0x2a).intern(), p0, p1, p2);
            if(delegate != null) { delegate.onBannerAdLoadFailed(p0, p1, p2); }
        }

        public void onBannerAdReloaded(BannerSmash p0) {
            outer.invokeScript(this, callback, decryptString(false, 0x9b,
                    0x28, "", 30).intern(), p0);
            if(delegate != null) { delegate.onBannerAdReloaded(p0); }
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError p0, BannerSmash p1, boolean p2) {
            outer.invokeScript(this, callback, decryptString(false, 0x9a,
                    0x2c, "", 17).intern(), p0, p1, p2);
            if(delegate != null) { delegate.onBannerAdReloadFailed(p0, p1, p2); }
        }

        @Override
        public void onBannerAdClicked(BannerSmash p0) {
            outer.invokeScript(this, callback, decryptString(false, 0x9a,
                    0x27, "", 20).intern(), p0);
            if(delegate != null) { delegate.onBannerAdClicked(p0); }
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash p0) {
            outer.invokeScript(this, callback, decryptString(false, 0x9c,
                    0x2f, "", 12).intern(), p0);
            if(delegate != null) { delegate.onBannerAdScreenPresented(p0); }
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash p0) {
            outer.invokeScript(this, callback, decryptString(true, 0x9c,
                    0x2f, "", 14).intern(), p0);
            if(delegate != null) { delegate.onBannerAdScreenDismissed(p0); }
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash p0) {
            outer.invokeScript(this, callback, decryptString(true, 0x9c,
                    0x2f, "", 17).intern(), p0);
            if(delegate != null) { delegate.onBannerAdLeftApplication(p0); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        private String decryptString(boolean p0, int p1, int p2, String p3, int p4) {
            char[] cipherText = p3 == null ? ((char[]) ((Object) p3)) : p3.toCharArray();
            char[] decrypted = new char[p2];
            for (int i = 0; i < p2; i++) {
                decrypted[i] = (char) (cipherText[i] + p1);
                decrypted[i] -= this.k;
            }
            if (p4 > 0) {
                char[] cache = new char[p2];
                System.arraycopy(decrypted, 0, cache, 0, p2);
                System.arraycopy(cache, 0, decrypted, p2 - p4, p4);
                System.arraycopy(cache, p4, decrypted, 0, p2 - p4);
            }
            char[] result = decrypted;
            if (p0) {
                result = new char[p2];
                for (int j = 0; j < p2; j++) {
                    result[j] = decrypted[p2 - j - 1];
                }
            }
            String str = new String(result);
            return str;
        }
    }

    class BannerProxy implements BannerListener, AdEventSink {
        private BannerListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
        private final char[] charTable;
        private final long charKey;

        BannerProxy(BannerListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            charTable = "".toCharArray();
            charKey = 5201427156720621054L;
            delegate = l;
            callback = cj;
        }

        @Override
        public void onBannerAdLoaded() {
            outer.invokeScript(this, callback, decryptString(0, '\0',
                    31).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdLoaded(); }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            outer.invokeScript(this, callback, decryptString(31, '\u837c',
                    35).intern(), error);
            if(delegate != null) { delegate.onBannerAdLoadFailed(error); }
        }

        @Override
        public void onBannerAdClicked() {
            outer.invokeScript(this, callback, decryptString(66, '\udbaf',
                    32).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdClicked(); }
        }

        @Override
        public void onBannerAdScreenPresented() {
            outer.invokeScript(this, callback, decryptString(98, '\0',
                    40).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdScreenPresented(); }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            outer.invokeScript(this, callback, decryptString(138, '\0',
                    40).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdScreenDismissed(); }
        }

        @Override
        public void onBannerAdLeftApplication() {
            outer.invokeScript(this, callback, decryptString(178, '\0',
                    40).intern(), new Object[0]);
            if(delegate != null) { delegate.onBannerAdLeftApplication(); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
        
        private String decryptString(int p0, char p1, int p2) {
            char[] result = new char[p2];
            for (int i = 0; i < p2; i++) {
                result[i] = (char) (charTable[p0 + i] ^ (i * charKey) ^ p1);
            }
            String str = new String(result);
            return str;
        }
    }

    class RewardedVideoManagerProxy implements RewardedVideoManagerListener, AdEventSink {
        private RewardedVideoManagerListener delegate;
        private EventListener callback;
        private IronSourceAdapter outer;
        private final char[] charTable;

        RewardedVideoManagerProxy(RewardedVideoManagerListener l, EventListener cj) {
            outer = IronSourceAdapter.this;
            charTable = "".toCharArray();
            delegate = l;
            callback = cj;
        }

        public void onRewardedVideoAdShowFailed(IronSourceError p0, AbstractAdapter p1) {
            outer.invokeScript(this, callback, decryptString(
                    "", new int[]{}, false).intern(), p0, p1);
            if(delegate != null) { delegate.onRewardedVideoAdShowFailed(p0, p1); }
        }

        public void onRewardedVideoAdOpened(AbstractAdapter p0) {
            outer.invokeScript(this, callback, decryptString(
                    "", new int[]{}, false).intern(), p0);
            if(delegate != null) { delegate.onRewardedVideoAdOpened(p0); }
        }

        public void onRewardedVideoAdClosed(AbstractAdapter p0) {
            outer.invokeScript(this, callback, decryptString(
                    "", new int[]{}, false).intern(), p0);
            if(delegate != null) { delegate.onRewardedVideoAdClosed(p0); }
        }

        public void onRewardedVideoAvailabilityChanged(boolean p0, AbstractAdapter p1) {
            outer.invokeScript(this, callback, decryptString(
                    "", new int[]{}, true).intern(), p0, p1);
            if(delegate != null) { delegate.onRewardedVideoAvailabilityChanged(p0, p1); }
        }

        public void onRewardedVideoAdStarted(AbstractAdapter p0) {
            outer.invokeScript(this, callback, decryptString(
                    "", new int[]{}, false).intern(), p0);
            if(delegate != null) { delegate.onRewardedVideoAdStarted(p0); }
        }

        public void onRewardedVideoAdEnded(AbstractAdapter p0) {
            outer.invokeScript(this, callback, decryptString(
                    "", new int[]{}, true).intern(), p0);
            if(delegate != null) { delegate.onRewardedVideoAdEnded(p0); }
        }

        public void onRewardedVideoAdRewarded(Placement p0, AbstractAdapter p1) {
            outer.invokeScript(this, callback, decryptString(
                    "", new int[]{}, false).intern(), p0, p1);
            if(delegate != null) { delegate.onRewardedVideoAdRewarded(p0, p1); }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        private String decryptString(String ciphertext, int[] k, boolean reverse) {
            byte[] flags;
            try {
                flags = ciphertext == null ? null : ciphertext.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw rethrowUnchecked(e);
            }
            int l = k[0];
            int m = k[1];
            int n = k[2];
            int o = k[3];
            char[] temp = charTable;
            char[] res = new char[m];
            System.arraycopy(temp, l, res, 0, m);
            if (flags != null) {
                char[] diff = new char[m];
                char prevKey = 0;
                for (int x = 0; x < m; x++) {
                    if (flags[x] == 1) {
                        diff[x] = (char) (((res[x] << 1) + 1) - prevKey);
                    } else {
                        diff[x] = (char) ((res[x] << 1) - prevKey);
                    }
                    prevKey = diff[x];
                }
                res = diff;
            }
            if (o > 0) {
                char[] store = new char[m];
                System.arraycopy(res, 0, store, 0, m);
                System.arraycopy(store, 0, res, m - o, o);
                System.arraycopy(store, o, res, 0, m - o);
            }
            char[] result = res;
            if (reverse) {
                result = new char[m];
                for (int p = 0; p < m; p++) {
                    result[p] = res[m - p - 1];
                }
            }
            if (n > 0) {
                for (int q = 0; q < m; q++) {
                    result[q] = (char) (result[q] - k[2]);
                }
            }
            String str = new String(result);
            return str;
        }
    }
}
