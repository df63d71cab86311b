// Stand-in for Vungle's WebAdContract (com.vungle.warren.ui.contract).
package com.vungle.warren.ui.contract;

public interface WebAdContract {
    interface WebAdView extends AdContract.AdView {
    }

    interface WebAdPresenter extends AdContract.AdvertisementPresenter {
    }
}
