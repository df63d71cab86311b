package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionRetryTask extends SafeRunnable {
    private AttributionFetcher owner;
    private Context context;
    private AttributionCallback callback;

    AttributionRetryTask(AttributionFetcher owner, Context context, AttributionCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (!owner.listenerRegistered) {
            return;
        }
        if (!owner.sentRequest) {
            try {
                owner.retryCount += 1;
                SharedPreferences sharedPreferences = context.getSharedPreferences(AttributionFetcher.decodeChars(91, '\u0000', 14).intern(), 0);
                Map<String, String> attributionData;
                String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
                if (referrer != null && referrer.length() > 0 && referrer.contains(AttributionFetcher.decodeChars(105, '\u0000', 9).intern())) {
                    attributionData = AttributionFetcher.parseReferrer(context, referrer);
                } else {
                    String referrerData = sharedPreferences.getString(AttributionFetcher.decodeChars(114, '\u0000', 13).intern(), null);
                    if ((referrerData != null) && (referrerData.length() > 0)) {
                        attributionData = AttributionFetcher.jsonToMap(referrerData);
                    } else {
                        // no data yet, retried below
                        throw new RuntimeException();
                    }
                }
                UiThreadRunner.runOnMainThread(new ReportTask(owner, callback, attributionData, context));
            } catch (Exception e) {
                if (e instanceof RuntimeException && owner.retryCount < 20) {
                    new Handler().postDelayed(this, 5000L);
                }
            }
        }
    }
}
