package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AttributionCallback callback = (eventName, params, source) -> { };

    @After
    public void clearAdjust() {
        Adjust.getDefaultInstance().setAttribution(null);
    }

    // AppsFlyer: the listener the app registered is wrapped, and still gets its conversion data.
    @Test
    public void appsFlyerListenerIsWrappedAndStillServed() throws Exception {
        final List<Map<String, Object>> received = new ArrayList<>();
        AppsFlyerConversionListener appListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                received.add(conversionData);
            }

            @Override
            public void onConversionDataFail(String error) {
            }

            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            }

            @Override
            public void onInstallConversionFailure(String error) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String error) {
            }
        };
        AppsFlyerLib.getInstance().init("key", appListener, context);
        AttributionFetcher fetcher = new AttributionFetcher();

        fetcher.initialize(context, callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fetcher.listenerRegistered);
        Field held = AppsFlyerLib.class.getDeclaredField("conversionListener");
        held.setAccessible(true);
        assertTrue(held.get(AppsFlyerLib.getInstance()) instanceof AttributionFetcher.ForwardingConversionListener);
        Map<String, Object> data = Collections.singletonMap("media_source", (Object) "network");
        AppsFlyerLib.getInstance().sendConversionData(data);
        assertEquals(Collections.singletonList(data), received);
    }

    // Adjust: polls every 5 s while Adjust has no attribution, and stops once it has one.
    @Test
    public void adjustRetriesUntilAttributionArrives() {
        AdjustAttributionReporter reporter = new AdjustAttributionReporter();

        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        reporter.initialize(context, callback);
        looper.idleFor(Duration.ofSeconds(11));
        assertNotEquals(Duration.ZERO, looper.getNextScheduledTaskTime());

        Adjust.getDefaultInstance().setAttribution(new AdjustAttribution());
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
        assertNull(reporter.retryTask);
    }
}
