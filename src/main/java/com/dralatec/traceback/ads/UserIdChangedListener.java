package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Runs once the ads hub is ready for a new user id: loads the ad networks the app carries (after
 * the settings are in when the hub preloads them) and then, when the app changed the id, sends the
 * new-user report.
 */
final class UserIdChangedListener implements Runnable {
    // The event that carries the new-user report.
    private static final String NEW_USER_EVENT = "new_user";

    private final DralatecTracebackImpl impl;
    private final boolean sendNewUserEvent;
    private final String oldUid;
    private final boolean inForeground;

    UserIdChangedListener(DralatecTracebackImpl impl, boolean sendNewUserEvent, String oldUid, boolean inForeground) {
        this.impl = impl;
        this.sendNewUserEvent = sendNewUserEvent;
        this.oldUid = oldUid;
        this.inForeground = inForeground;
    }

    @Override
    public final void run() {
        final AdsController hub = DralatecTracebackImpl.getAdsHub(impl);
        final Context context = DralatecTracebackImpl.getAppContext(impl);
        Action loadNetworks = new Action() {
            @Override
            public void run() {
                hub.loadNetworks(context, HandlerRegistry.getNames(), new Runnable() {
                    @Override
                    public void run() {
                        if (sendNewUserEvent) {
                            DralatecTracebackImpl.getAttributionConfig(impl).send(NEW_USER_EVENT, ReportBuilder.createPayload(oldUid,
                                    DralatecTracebackImpl.getServiceManager(impl), hub, DralatecTracebackImpl.getServiceClient(impl),
                                    context, inForeground, DralatecTracebackImpl.getUserProfileOf(impl)));
                        }
                    }
                });
            }
        };
        if (hub.preload) {
            SessionStore.getInstance().scheduleTask(loadNetworks);
        } else {
            loadNetworks.run();
        }
    }
}
