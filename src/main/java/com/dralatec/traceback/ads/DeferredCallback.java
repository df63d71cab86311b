package com.dralatec.traceback.ads;

import java.util.List;

// Deferred delivery of a single call to the handler of the parent distributor
final class DeferredCallback extends CallbackEvent
{
    // owner: The parent callback distributor
    private CallbackListener    owner;
    // eventName: The event to report
    private String              eventName;
    // includeContext: Flag passed to the handler with the call
    private boolean             includeContext;
    // attributes: Specific call arguments
    private List                attributes;

    // Construction
    DeferredCallback(CallbackListener owner, String eventName, boolean includeContext, List attributes)
    {
        this.owner = owner;
        this.eventName = eventName;
        this.includeContext = includeContext;
        this.attributes = attributes;
    }

    @Override
    public final void safeRun()
    {
        owner.adHandler.dispatchAd(eventName, false, includeContext, attributes);
    }
}
