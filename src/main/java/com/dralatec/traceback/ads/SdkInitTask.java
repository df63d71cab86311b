/*
 * Runs as a SafeRunnable whose safeRun does the whole start in one pass, each step using objects
 * that earlier steps stored on the DralatecTracebackImpl through its static setters. The three
 * KeevaStore instances share one version string but use separate names, keeping the main values,
 * queued events and cached content apart. The init listener hears true only when safeRun reaches
 * its last line. When a throwable is caught, onThrowableCaught reports false instead, and the
 * steps after the failing one have not run.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * The SDK's start, run on the background thread once the app key and the user id are known:
 * builds the stores, the network client, the event sink, the attribution services and the ads hub,
 * hands the app's listeners to the hub, applies the user id and reports the result to the app's
 * init listener.
 */
final class SdkInitTask extends SafeRunnable {
    // The SDK's own value stores: its main store, the outgoing event queues and the cached downloads.
    private static final String STORE_NAME = "traceback";
    private static final String EVENTS_STORE_NAME = "traceback_events";
    private static final String CONTENT_STORE_NAME = "traceback_content";
    /**
     * Shared version passed to each of the three KeevaStore instances built below.
     */
    private static final String STORE_VERSION = "1";
    // The event that carries the connectors' load status report.
    private static final String CONNECTOR_STATUS_EVENT = "connector_status";

    private final DralatecTracebackImpl impl;
    private final String appKey;
    private final Application application;
    private final boolean testMode;
    private final Activity activity;
    private final boolean collectAdId;
    private final boolean debugLog;
    private final boolean sendAttribution;
    private final boolean loadConnectorsAfterConfig;
    private final String userId;

    SdkInitTask(DralatecTracebackImpl impl, String appKey, Application application, boolean testMode, Activity activity,
                boolean collectAdId, boolean debugLog, boolean sendAttribution, boolean loadConnectorsAfterConfig,
                String userId) {
        this.impl = impl;
        this.appKey = appKey;
        this.application = application;
        this.testMode = testMode;
        this.activity = activity;
        this.collectAdId = collectAdId;
        this.debugLog = debugLog;
        this.sendAttribution = sendAttribution;
        this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
        this.userId = userId;
    }

    @Override
    public final void safeRun() {
        // setAppContext both stores the application context on impl and returns it; every
        // component below is built from this context, not from the activity.
        Context context = DralatecTracebackImpl.setAppContext(impl, application.getApplicationContext());
        // OR-assigned, so debug logging already turned on stays on even when this init passes
        // false.
        LogUtils.logDebug |= debugLog;

        // The main store is placed on impl before the two migration calls, which follow it and run
        // with impl and the context.
        DralatecTracebackImpl.setKeevaStore(impl, new KeevaStore(context, STORE_NAME, STORE_VERSION));
        DralatecTracebackImpl.migrateStoredValue(impl, context);
        DralatecTracebackImpl.migrateStoredValues(impl, context);

        RequestLoader loader = DralatecTracebackImpl.setRequestLoader(impl, new RequestLoader(context));
        // SessionStore is a singleton, initialised with the same loader and the same impl event
        // queue that AttributionConfig receives next, so both work through one queue.
        SessionStore.getInstance().init(context, loader, DralatecTracebackImpl.getEventQueue(impl), debugLog);

        final AttributionConfig events = DralatecTracebackImpl.setAttributionConfig(impl, new AttributionConfig(
                new KeevaStore(context, EVENTS_STORE_NAME, STORE_VERSION), loader, DralatecTracebackImpl.getEventQueue(impl)));
        DralatecTracebackImpl.setServiceClient(impl, new PackageScanner(context));
        AttributionManager attribution = DralatecTracebackImpl.setServiceManager(impl, ReferrerFactory.create(context, events));
        // With sendAttribution false the attribution manager is still built and stored on impl,
        // only not started.
        if (sendAttribution) {
            attribution.start(context);
        }

        // The sink forwards each status report straight to the events sender; events is final so
        // the anonymous class can capture it.
        StatusTracker statusTracker = new StatusTracker(new StatusTracker.Sink() {
            @Override
            public void accept(JSONObject report) {
                events.send(CONNECTOR_STATUS_EVENT, report);
            }
        });
        AdsController hub = DralatecTracebackImpl.setAdsHub(impl, new AdsController(context,
                new ContentLoader(new KeevaStore(context, CONTENT_STORE_NAME, STORE_VERSION)),
                events, testMode, appKey, loadConnectorsAfterConfig, statusTracker));
        // The hub exists only from the line above, so the ad listener, connector listener and
        // custom data held on impl can be attached no earlier than here.
        hub.addAdListener(DralatecTracebackImpl.getAdListener(impl));
        hub.setConnectorListener(DralatecTracebackImpl.getConnectorStatusListener(impl));
        hub.setCustomData(DralatecTracebackImpl.getAdsCustomData(impl));

        DralatecTracebackImpl.registerIntentReceiver(impl, context);
        // markInitialized follows every setter above and precedes applyUserId, which gets the
        // foreground state ActivityTracker reports at this moment.
        DralatecTracebackImpl.markInitialized(impl);
        DralatecTracebackImpl.applyUserId(impl, context, userId, ActivityTracker.getInstance().isInForeground());
        DralatecTracebackImpl.schedulePostInit(impl);
        // Reached only when no earlier step threw, so success is reported once per completed run.
        DralatecTracebackImpl.notifyInitResult(impl, true);
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        // Failure is reported to the init listener before the base class handles the throwable.
        DralatecTracebackImpl.notifyInitResult(impl, false);
        super.onThrowableCaught(throwable);
    }
}
