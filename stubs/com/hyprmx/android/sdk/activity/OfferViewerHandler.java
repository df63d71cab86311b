// Stand-in for HyprMX's com.hyprmx.android.sdk.activity.OfferViewerHandler.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {

    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
