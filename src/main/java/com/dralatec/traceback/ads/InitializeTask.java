package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

final class InitializeTask extends SafeRunnable {
    private AttributionFetcher owner;
    private Context context;
    private AttributionCallback callback;

    InitializeTask(AttributionFetcher owner, Context context, AttributionCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        try {
            // find the listener already registered with AppsFlyer and wrap it
            Field field = owner.reflectionHelper.getFieldFinder().findField(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            AppsFlyerConversionListener orig = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
            if (!(orig instanceof AttributionFetcher.ForwardingConversionListener)) {
                AppsFlyerLib.getInstance().registerConversionListener(context, owner.new ForwardingConversionListener(context, orig, callback));
            }
            owner.listenerRegistered = true;
        } catch (Throwable e) {
            LogReporter.logWithData(AttributionFetcher.decodeChars(3, '\u0000', 25).intern(), AttributionFetcher.decodeChars(224, '\u9649', 28).intern(), AttributionFetcher.decodeChars(82, '\u46df', 9).intern(), e, null);
        }
    }
}
