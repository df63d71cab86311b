package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static entry points that wrap a listener with its ListenerContext in an inner wrapper, or read
 * one field of a VASTParser or AdPlacementReporter object, advancing the two shared counters on
 * each call.
 */
public final class InterstitialBridge extends NativeBridge {
    private static long key;
    // Rolling state; its parity picks paths below that fault on purpose.
    private static int counter;
    private static char[] keyChars;
    /**
     * Starts at 1, so a first call to access$22300 computes 1 + 21 = 22, which is even, and
     * returns the wrapper on the plain path.
     */
    private static int callIndexA =  1 ;

    /**
     * The wrapper is built before any counter step, so a null bridge throws NullPointerException
     * with the counters left unchanged.
     */
    static XIncentivizedEventListener access$22300(InterstitialBridge bridge, XIncentivizedEventListener listener, ListenerContext context) {
        IncentivizedEventListenerWrapper wrapper = bridge.new IncentivizedEventListenerWrapper(listener, context);
        // Every step adds a constant below 128 to a value already reduced mod 128, so both
        // counters stay in 0..127 and the sum never overflows int.
        int next = callIndexA + 21;
        counter = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return wrapper;
    }

    static Object access$22400(InterstitialBridge bridge, InlineAd.InlineListener listener, ListenerContext context) {
        InlineListenerWrapper wrapper = bridge.new InlineListenerWrapper(listener, context);
        int next = counter + 81;
        callIndexA = next % 128;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return wrapper;
    }

    static Object access$22500(InterstitialBridge bridge, InlineAdapter.InlineAdapterListener listener, ListenerContext context) {
        InlineAdapterListenerWrapper wrapper = bridge.new InlineAdapterListenerWrapper(listener, context);
        counter = (callIndexA + 87) % 128;
        return wrapper;
    }

    static Object access$22600(InterstitialBridge bridge, InterstitialAd.InterstitialListener listener, ListenerContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        counter = (callIndexA + 21) % 128;
        return wrapper;
    }

    static Object access$22700(InterstitialBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, ListenerContext context) {
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, context);
        callIndexA = (counter + 75) % 128;
        return wrapper;
    }

    static Object access$22800(InterstitialBridge bridge, MMWebView.MMWebViewListener listener, ListenerContext context) {
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        callIndexA = (counter + 63) % 128;
        return wrapper;
    }

    static Object access$22900(InterstitialBridge bridge, BidRequestListener listener, ListenerContext context) {
        BidRequestListenerWrapper wrapper = bridge.new BidRequestListenerWrapper(listener, context);
        counter = (callIndexA + 77) % 128;
        return wrapper;
    }

    static Object access$23000(InterstitialBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, ListenerContext context) {
        VpaidVideoViewListenerWrapper wrapper = bridge.new VpaidVideoViewListenerWrapper(listener, context);
        callIndexA = (counter + 31) % 128;
        return wrapper;
    }

    static Object access$23100(InterstitialBridge bridge, VASTVideoView.VASTVideoViewListener listener, ListenerContext context) {
        VastVideoViewListenerWrapper wrapper = bridge.new VastVideoViewListenerWrapper(listener, context);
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
    static List access$23200(VASTParser.Ad ad) {
        callIndexA = (counter + 111) % 128;
        List creatives = ad.creatives;
        callIndexA = (counter + 23) % 128;
        return creatives;
    }

    static VASTParser.LinearAd access$23300(VASTParser.Creative creative) {
        counter = (callIndexA + 7) % 128;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int next = counter + 97;
        callIndexA = next % 128;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return linearAd;
    }

    static List access$23400(VASTParser.Creative creative) {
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

    static String access$23500(VASTParser.CompanionAd ad) {
        counter = (callIndexA + 1) % 128;
        String companionClickThrough = ad.companionClickThrough;
        callIndexA = (counter + 39) % 128;
        return companionClickThrough;
    }

    static List access$23600(VASTParser.CompanionAd ad) {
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

    static VASTParser.VideoClicks access$23700(VASTParser.LinearAd ad) {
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

    static List access$23800(VASTParser.LinearAd ad) {
        int next = callIndexA + 119;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        List icons = ad.icons;
        if (odd) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return icons;
    }

    static VASTParser.IconClicks access$23900(VASTParser.Icon icon) {
        counter = (callIndexA + 55) % 128;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        counter = (callIndexA + 1) % 128;
        return iconClicks;
    }

    static String access$24000(VASTParser.IconClicks clicks) {
        int next = callIndexA + 105;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        String clickThrough = clicks.clickThrough;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return clickThrough;
    }

    static List access$24100(VASTParser.IconClicks clicks) {
        counter = (callIndexA + 69) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        callIndexA = (counter + 39) % 128;
        return clickTrackingUrls;
    }

    static List access$24200(VASTParser.LinearAd ad) {
        counter = (callIndexA + 125) % 128;
        List mediaFiles = ad.mediaFiles;
        counter = (callIndexA + 43) % 128;
        return mediaFiles;
    }

    static String access$24300(VASTParser.MediaFile file) {
        callIndexA = (counter + 117) % 128;
        String url = file.url;
        int next = callIndexA + 53;
        counter = next % 128;
        if (next % 2 != 0) {
            int fault = 23 / 0;
        }
        return url;
    }

    static String access$24400(VASTParser.VideoClicks clicks) {
        callIndexA = (counter + 55) % 128;
        String clickThrough = clicks.clickThrough;
        counter = (callIndexA + 61) % 128;
        return clickThrough;
    }

    static List access$24500(VASTParser.VideoClicks clicks) {
        counter = (callIndexA + 39) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int next = callIndexA + 7;
        counter = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickTrackingUrls;
    }

    static List access$24600(VASTParser.VideoClicks clicks) {
        callIndexA = (counter + 45) % 128;
        List customClickUrls = clicks.customClickUrls;
        counter = (callIndexA + 73) % 128;
        return customClickUrls;
    }

    static VASTParser.ButtonClicks access$24700(VASTParser.Button button) {
        counter = (callIndexA + 5) % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        callIndexA = (counter + 69) % 128;
        return buttonClicks;
    }

    static String access$24800(VASTParser.ButtonClicks clicks) {
        counter = (callIndexA + 61) % 128;
        String clickThrough = clicks.clickThrough;
        int next = callIndexA + 71;
        counter = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickThrough;
    }

    static List access$24900(VASTParser.ButtonClicks clicks) {
        int next = counter + 61;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (even) {
            int fault = 84 / 0;
        }
        return clickTrackingUrls;
    }

    static String access$25000(AdPlacementReporter.Bidder bidder) {
        int next = counter + 1;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        String type = bidder.type;
        if (even) {
            int fault = 57 / 0;
        }
        return type;
    }

    static String access$25100(AdPlacementReporter.Bidder bidder) {
        int next = callIndexA + 29;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        String price = bidder.price;
        if (odd) {
            int fault = 93 / 0;
        }
        return price;
    }

    static String access$25200(AdPlacementReporter.DemandSource source) {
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

    static String access$25300(AdPlacementReporter.DemandSource source) {
        int next = counter + 19;
        callIndexA = next % 128;
        boolean even = next % 2 == 0;
        String type = source.type;
        if (even) {
            int fault = 25 / 0;
        }
        return type;
    }

    static List access$25400(AdPlacementReporter.SuperAuction auction) {
        callIndexA = (counter + 113) % 128;
        List bidders = auction.bidders;
        int next = counter + 53;
        callIndexA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bidders;
    }

    static List access$25500(AdPlacementReporter.SuperAuction auction) {
        counter = (callIndexA + 5) % 128;
        List demandSources = auction.demandSources;
        callIndexA = (counter + 11) % 128;
        return demandSources;
    }

    static String access$25600(AdPlacementReporter.PlayListItemReporter reporter) {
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

    static String access$25700(AdPlacementReporter.PlayListItemReporter reporter) {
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

    static AdPlacementReporter.SuperAuction access$25800(AdPlacementReporter.PlayListItemReporter reporter) {
        callIndexA = (counter + 11) % 128;
        // Goes through getSuperAuction() rather than a field, so any logic in that getter runs
        // here.
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        counter = (callIndexA + 95) % 128;
        return superAuction;
    }

    /**
     * Returns the same creatives list as access$23200 but moves the counters differently, so
     * swapping one call for the other changes later parity checks.
     */
    static List access$25900(VASTParser.Ad ad) {
        callIndexA = (counter + 39) % 128;
        List creatives = ad.creatives;
        int next = callIndexA + 21;
        counter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return creatives;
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
}
