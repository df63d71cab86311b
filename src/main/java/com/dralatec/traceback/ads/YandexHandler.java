package com.dralatec.traceback.ads;

import android.content.Context;

import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

/** Asks Yandex AppMetrica for the install's deferred deep link parameters. */
final class YandexHandler implements Initializable {
    private static final String EVENT = "yandex";

    @Override
    public final void initialize(Context context, final AttributionCallback callback) {
        YandexMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkParametersListener() {
            @Override
            public void onParametersLoaded(Map<String, String> parameters) {
                callback.onAttributionReceived(EVENT, parameters, null);
            }

            @Override
            public void onError(Error error, String referrer) {
            }
        });
    }
}
