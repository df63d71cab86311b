// Stand-in for Yandex AppMetrica's YandexMetrica.
package com.yandex.metrica;

public class YandexMetrica {
    private static DeferredDeeplinkParametersListener deeplinkParametersListener;

    /**
     * Only stores the listener; the real SDK later calls it back.
     */
    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        deeplinkParametersListener = listener;
    }
}
