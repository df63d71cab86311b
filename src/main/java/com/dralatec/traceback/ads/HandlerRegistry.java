package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.AdProviders.AdUnitProvider;
import com.dralatec.traceback.ads.AdProviders.UnityAdsProvider;
import com.dralatec.traceback.ads.AdProviders.UnityServicesProvider;
import com.dralatec.traceback.ads.AdSession.AppLovinAdapter;
import com.dralatec.traceback.ads.AdSession.UpsightAppLovinAdapter;
import com.dralatec.traceback.ads.Adapters.SmaatoAdapter;
import com.dralatec.traceback.ads.Adapters.SomaAdapter;
import com.dralatec.traceback.ads.FyberNetworks.InneractiveNetwork;
import com.dralatec.traceback.ads.FyberNetworks.LegacyInneractiveNetwork;
import com.dralatec.traceback.ads.HyprmxAdapters.OfferAdapter;
import com.dralatec.traceback.ads.HyprmxAdapters.PlacementTypeAdapter;
import com.dralatec.traceback.ads.NetworkAdapters.VunglePubAdapter;
import com.dralatec.traceback.ads.NetworkAdapters.VungleWarrenAdapter;
import com.dralatec.traceback.ads.Span.HeyzapAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HandlerRegistry {

    private static Map<String, List<? extends AdNetwork>> handlers;

    static {
        initKeyMaterial();
        Map<String, List<? extends AdNetwork>> registry = new LinkedHashMap();
        registry.put(decode(0, '\u7f1f', 8).intern(), Arrays.asList(new AdNetwork[]{new AdColonyNetwork()}));
        registry.put(decode(8, '\u5943', 8).intern(), null);
        registry.put(decode(16, '\u0000', 5).intern(), Arrays.asList(new AdNetwork[]{new AdMobProvider()}));
        registry.put(decode(21, '\u0000', 7).intern(), Arrays.asList(new AdNetwork[]{new AerServNetwork()}));
        registry.put(decode(28, '\u0000', 9).intern(), Arrays.asList(new AdNetwork[]{new AdRegistrationAdapter()}));
        registry.put(decode(37, '\u0000', 8).intern(), Arrays.asList(new AdNetwork[]{new AppLovinAdapter(), new UpsightAppLovinAdapter()}));
        registry.put(decode(45, '\u4965', 7).intern(), null);
        registry.put(decode(52, '\u0000', 8).intern(), null);
        registry.put(decode(60, '\u0000', 9).intern(), Arrays.asList(new AdNetwork[]{new TikTokAdapter()}));
        registry.put(decode(69, '\u0000', 10).intern(), Arrays.asList(new AdNetwork[]{new ChartboostAdapter()}));
        registry.put(decode(79, '\ua206', 10).intern(), null);
        registry.put(decode(89, '\u57e7', 12).intern(), null);
        registry.put(decode(101, '\ud2be', 11).intern(), null);
        registry.put(decode(112, '\u7324', 8).intern(), Arrays.asList(new AdNetwork[]{new FacebookAdapter()}));
        registry.put(decode(120, '\uf3e0', 6).intern(), Arrays.asList(new AdNetwork[]{new FlurryNetworkProvider()}));
        registry.put(decode(126, '\u0000', 5).intern(), Arrays.asList(new AdNetwork[]{new FyberNetworkProvider()}));
        registry.put(decode(131, '\u0000', 4).intern(), Arrays.asList(new AdNetwork[]{new FuseNetworkProvider()}));
        registry.put(decode(135, '\u7c19', 6).intern(), Arrays.asList(new AdNetwork[]{new HeyzapAdapter()}));
        registry.put(decode(141, '\u7238', 6).intern(), Arrays.asList(new AdNetwork[]{new OfferAdapter(), new PlacementTypeAdapter()}));
        registry.put(decode(147, '\u0000', 6).intern(), Arrays.asList(new AdNetwork[]{new InMobiNetwork()}));
        registry.put(decode(153, '\u9d2e', 11).intern(), Arrays.asList(new AdNetwork[]{new LegacyInneractiveNetwork(), new InneractiveNetwork()}));
        registry.put(decode(164, '\u0000', 10).intern(), Arrays.asList(new AdNetwork[]{new IronSourceNetworkProvider()}));
        registry.put(decode(174, '\u0000', 4).intern(), null);
        registry.put(decode(178, '\ue607', 8).intern(), Arrays.asList(new AdNetwork[]{new AppTrackerAdapter()}));
        registry.put(decode(186, '\u0000', 10).intern(), Arrays.asList(new AdNetwork[]{new SlotControllerAdapter()}));
        registry.put(decode(196, '\uec5b', 6).intern(), null);
        registry.put(decode(202, '\uf267', 9).intern(), Arrays.asList(new AdNetwork[]{new MediaBrixAdapter()}));
        registry.put(decode(211, '\u4590', 10).intern(), Arrays.asList(new AdNetwork[]{new MMSDKAdapter()}));
        registry.put(decode(221, '\u5508', 9).intern(), Arrays.asList(new AdNetwork[]{new StandardNetworkAdapter()}));
        registry.put(decode(230, '\u0000', 7).intern(), null);
        registry.put(decode(237, '\u0000', 6).intern(), Arrays.asList(new AdNetwork[]{new MobFoxAdapter()}));
        registry.put(decode(243, '\u37b7', 10).intern(), null);
        registry.put(decode(253, '\u0000', 8).intern(), null);
        registry.put(decode(261, '\uf4e9', 5).intern(), Arrays.asList(new AdNetwork[]{new MoPubAdapter()}));
        registry.put(decode(266, '\u44fd', 7).intern(), null);
        registry.put(decode(273, '\u0000', 5).intern(), Arrays.asList(new AdNetwork[]{new PresageNetwork()}));
        registry.put(decode(278, '\u0000', 5).intern(), Arrays.asList(new AdNetwork[]{new OpenXAdapter()}));
        registry.put(decode(283, '\u0000', 9).intern(), null);
        registry.put(decode(292, '\u0000', 9).intern(), null);
        registry.put(decode(301, '\u7b78', 6).intern(), null);
        registry.put(decode(307, '\u0000', 7).intern(), Arrays.asList(new AdNetwork[]{new AdManagerAdapter()}));
        registry.put(decode(314, '\u0000', 6).intern(), Arrays.asList(new AdNetwork[]{new SomaAdapter(), new SmaatoAdapter()}));
        registry.put(decode(320, '\u0000', 8).intern(), null);
        registry.put(decode(328, '\u0000', 6).intern(), Arrays.asList(new AdNetwork[]{new TapjoyAdapter()}));
        registry.put(decode(334, '\u0000', 8).intern(), null);
        registry.put(decode(342, '\uaf5f', 8).intern(), Arrays.asList(new AdNetwork[]{new AdUnitProvider(), new UnityServicesProvider(), new UnityAdsProvider()}));
        registry.put(decode(350, '\u0000', 6).intern(), Arrays.asList(new AdNetwork[]{new VunglePubAdapter(), new NetworkAdapters.VungleWarrenNetworkAdapter(), new VungleWarrenAdapter()}));
        registry.put(decode(356, '\u0000', 5).intern(), null);
        registry.put(decode(361, '\ua993', 6).intern(), null);
        registry.put(decode(367, '\ub7b6', 8).intern(), Arrays.asList(new AdNetwork[]{new CloudTechAdapter()}));
        registry.put(decode(375, '\ua981', 7).intern(), Arrays.asList(new AdNetwork[]{new YouAppiAdapter()}));
        registry.put(decode(382, '\u793b', 7).intern(), null);
        handlers = Collections.unmodifiableMap(registry);
    }

    static List<String> getNames() {
        return new ArrayList(handlers.keySet());
    }

    // True if at least one handler registered under the key is available
    static boolean allHandlersReady(String key) {
        List<? extends AdNetwork> bucket = handlers.get(key);
        if (bucket == null) {
            return false;
        }
        for (AdNetwork network : bucket) {
            if (isAvailable(network)) {
                return true;
            }
        }
        return false;
    }

    static List<AdNetwork> getHandlers(String key) {
        List<AdNetwork> available = new ArrayList();
        for (AdNetwork network : handlers.get(key)) {
            if (isAvailable(network)) {
                available.add(network);
            }
        }
        return available;
    }

    private static boolean isAvailable(AdNetwork network) {
        try {
            if (Prode.isLoaded()) {
                network.getSdkClass();
                return true;
            }
            Class.forName(network.getNetworkName());
        } catch (Throwable th) {
            return false;
        }
        return true;
    }

    private static int seedA = 1;
    private static int seedB = 0;

    private static char[] keyChars;

    private static long xorSeed;

    // Decodes a string from keyChars; the rolling counters pick the start index
    private static String decode(int offset, char mask, int length) {
        seedA = (seedB + 55) % 128;
        char[] out;
        int index;
        if ((seedA % 2 == 0 ? 0 : 1) != 0) {
            out = new char[length];
            index = 0;
        } else {
            index = 1;
            out = new char[length];
        }
        while (index < length) {
            seedA = (seedB + 115) % 128;
            out[index] = (char) (keyChars[offset + index] ^ index * xorSeed ^ mask);
            index++;
            seedB = (seedA + 1) % 128;
        }
        return new String(out);
    }

    static void initKeyMaterial() {
        char[] data = new char[]{};
        long seed = 6878199911101659923L;
        keyChars = data;
        xorSeed = seed;
    }
}
