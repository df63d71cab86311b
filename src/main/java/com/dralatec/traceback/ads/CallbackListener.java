package com.dralatec.traceback.ads;

import java.util.List;

// Internal call distributor
// - Delivers each received call directly once
// - Then schedules two deferred deliveries, one with each flag value
final class CallbackListener implements EventListener
{
    // adHandler: The handler that receives all calls
    final AdEventHandler    adHandler;

    // Construction
    CallbackListener(AdEventHandler adHandler)
    {
        this.adHandler = adHandler;
    }

    // Call event delivery
    @Override
    public final void onEvent(String eventName, List<Object> params)
    {
        // Deliver the call directly first
        adHandler.dispatchAd(eventName, true, false, params);

        // Then hand two deferred deliveries to the handler
        adHandler.onCallbackReceived(new com.dralatec.traceback.ads.DeferredCallback(this, eventName, false, params), false);
        adHandler.onCallbackReceived(new com.dralatec.traceback.ads.DeferredCallback(this, eventName, true, params), true);
    }
}
