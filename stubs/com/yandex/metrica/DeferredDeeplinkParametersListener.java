// Stand-in for Yandex AppMetrica's DeferredDeeplinkParametersListener.
package com.yandex.metrica;

import java.util.Map;

public interface DeferredDeeplinkParametersListener {
    void onParametersLoaded(Map<String, String> parameters);

    void onError(Error error, String referrer);

    enum Error {
        UNKNOWN
    }
}
