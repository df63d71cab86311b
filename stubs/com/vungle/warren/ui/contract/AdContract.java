// Stand-in for Vungle's AdContract (com.vungle.warren.ui.contract).
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        void attach(AdView view, OptionsState state);

        void detach(boolean isFinishing);

        boolean handleExit(String action);

        void start();

        void stop(boolean isChangingConfigurations, boolean isFinishing);

        void generateSaveState(OptionsState state);

        void restoreFromSave(OptionsState state);

        void setEventListener(EventListener listener);

        void onViewConfigurationChanged();

        interface EventListener {
            void onNext(String event, String value, String placementId);

            void onError(Throwable error, String placementId);
        }
    }
}
