// Stand-in for Vungle's LocalAdContract (com.vungle.warren.ui.contract).
package com.vungle.warren.ui.contract;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter extends AdContract.AdvertisementPresenter {
        void onProgressUpdate(int progress, float duration);

        void onVideoStart(int position, float duration);

        void onMute(boolean muted);

        void onDownload();

        boolean onMediaError(String error);

        void onPrivacy();

        void onMraidAction(String action);
    }
}
