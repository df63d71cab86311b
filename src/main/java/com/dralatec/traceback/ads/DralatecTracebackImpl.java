/*
 * Holds the SDK's single process-wide state: it checks the startup arguments, starts activity
 * tracking, the frame ticker and a layout hook, then hands the rest of setup to SdkInitTask on a
 * background thread. Helper tasks in this package fill in the context, stores, attribution config,
 * ads hub and loaders through the static accessors near the end, and call markInitialized when
 * they are done. Most public calls are then gated on two flags: initialized must be true and
 * started must still be false, and startServices is the only code that sets started. Init outcomes
 * reach the app through InitResultTask on the main thread, and all log and key text comes from
 * decode over a static char table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Dralatec SDK entry point.
 * This class is responsible for stating up the SDK.
 */
public class DralatecTracebackImpl extends DralatecTraceback {

    /**
     * Encoded string table and key used by {@link #decode(int, char, int)}.
     */
    private static long stringKey;
    private static char[] stringTable;

    /**
     * The singleton Dralatec SDK instance.
     */
    private static DralatecTracebackImpl instance = null;

    static {
        // Static initializers run in textual order, so this block fills stringTable and stringKey
        // before the TAG initializer below calls decode; moving TAG above this block would make
        // decode read a null table.
        loadStrings();
    }

    /**
     * decode builds a new String on each call, and intern returns the shared canonical instance,
     * so repeated decodes of the same slice yield one String object.
     */
    private static final String TAG = decode(0, '\0', 16).intern();

    DralatecSdkConfigListener sdkConfigListener;
    DralatecAdsCustomData adsCustomData;
    DralatecInitListener initListener;
    ConnectorStatusListener connectorStatusListener;
    PackageScanner serviceClient;
    KeevaStore keevaStore;
    AttributionConfig attributionConfig;
    RequestLoader requestLoader;
    AdListener adListener;
    AdsController adsHub;
    Context appContext;
    AttributionManager serviceManager;
    /**
     * Set to true only through markInitialized, which a helper task calls once setup has finished;
     * until then nearly every public call logs and returns.
     */
    boolean initialized = false;
    /**
     * Set only inside startServices, after its guards pass; once true, the public methods that
     * check isStarted refuse to do anything further.
     */
    private boolean started = false;
    private boolean consentGiven = false;
    /**
     * Can only be changed by setAdsEnabled before initialization completes; it is read through
     * isAdsEnabled.
     */
    private boolean adsEnabled = false;
    private CrossPromoAdapter crossPromoAdapter = null;
    private AdEventReporter adTracker = null;
    private EventReporter eventReporter = null;
    private MessageBatcher messageBatcher = null;
    /**
     * Reached through the synchronized getUserProfile, so every read and write of the reference
     * goes through this instance's lock.
     */
    private Options userProfile = new Options();
    ConfigText eventQueue = new ConfigText();

    /**
     * Private ctor.
     */
    private DralatecTracebackImpl() {
    }

    /**
     * Returns the singleton Dralatec SDK instance.
     *
     * @return The Dralatec SDK instance
     */
    public static DralatecTracebackImpl getInstance() {
        // Creation runs under the class lock, so two threads calling this together still share one
        // instance; once created, it is never replaced.
        synchronized (DralatecTracebackImpl.class) {
            if (instance == null) {
                instance = new DralatecTracebackImpl();
            }
        }

        return instance;
    }

    /**
     * Starts the SDK.
     *
     * @param ctx    The application
     * @param apiKey The app key provided by Dralatec
     */
    @Override
    public void initialize(Application ctx, String apiKey) {
        // No Activity is available here, so null is passed on, and null config falls back to the
        // default built config.
        initializeWithConfig(ctx, null, apiKey, null);
    }

    /**
     * Starts the SDK.
     *
     * @param ctx    The application
     * @param apiKey The app key provided by Dralatec
     * @param config A configuration object user can use to initialize with initial config.
     */
    @Override
    public void initialize(Application ctx, String apiKey, DralatecConfig config) {
        initializeWithConfig(ctx, null, apiKey, config);
    }

    /**
     * Starts the SDK.
     *
     * @param activity The current activity
     * @param apiKey   The app key provided by Dralatec
     */
    @Override
    public void initialize(Activity activity, String apiKey) {
        // The Application is taken from the Activity, so the activity must not be null here.
        initializeWithConfig(activity.getApplication(), activity, apiKey, null);
    }

    /**
     * Starts the SDK.
     *
     * @param activity The current activity
     * @param apiKey   The app key provided by Dralatec
     * @param config   A configuration object user can use to initialize with initial config.
     */
    @Override
    public void initialize(Activity activity, String apiKey, DralatecConfig config) {
        initializeWithConfig(activity.getApplication(), activity, apiKey, config);
    }

    /**
     * Init the SDK with config.
     *
     * @param application      The application
     * @param activity         An optional Activity context. Either null or an Activity.
     * @param traceback_appKey The app key provided by Dralatec
     * @param config           A configuration object user can use to initialize with initial config.
     */
    private void initializeWithConfig(Application application, Activity activity, String traceback_appKey, DralatecConfig config) {
        // With a null config, a default Builder result is used, so every getter below returns the
        // builder's defaults.
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }

        // expose init listener so App can get update on initialize state
        initListener = config.getInitListener();

        // wild card listener
        sdkConfigListener = config.getSdkConfigListener();

        // config params
        String userId = config.getUserId();
        // An id is generated only when the config never had one set; a user id that was set but is
        // empty leaves this false and fails the emptiness check in startWithOptions.
        boolean generateUserId = !config.isUserIdSet();
        boolean traceback_testMode = config.isTestMode();
        boolean traceback_collectAdId = config.isCollectAdvertisingId();
        boolean traceback_isDebugLogEnabled = config.shouldValidateVersions();
        boolean sendDefferedLDeepLinkEvents = config.shouldSendAttributionData();
        boolean traceback_loadConfig = config.shouldLoadConnectorsAfterConfig();

        // start with config params
        startWithOptions(application, activity, traceback_appKey, userId, generateUserId,
                traceback_testMode, traceback_collectAdId, traceback_isDebugLogEnabled,
                sendDefferedLDeepLinkEvents, traceback_loadConfig);
    }

    /**
     * Checks run in a fixed order, and each failure posts a false result to the init listener and
     * returns. Example: no user id and ad id collection off fails at the first id check; no user
     * id with collection on takes the async branch and re-enters with the fetched uid and
     * generateUserId false. If that uid is empty, the second id check fails. The app key is
     * checked only after a user id exists, so an empty key on the generated path is reported only
     * after the fetch finishes.
     */
    private void startWithOptions(final Application application,
                                  final Activity activity,
                                  final String traceback_appKey,
                                  final String userId,
                                  final boolean generateUserId,
                                  final boolean testMode,
                                  final boolean traceback_collectAdId,
                                  final boolean traceback_isDebugLogEnabled,
                                  final boolean sendDefferedLDeepLinkEvents,
                                  final boolean config_load) {

        if (this.isStarted()) {
            LogUtils.ExtLogError(TAG, decode(16, '\0', 48).intern());
            UiThreadRunner.runOnMainThread(new InitResultTask(this, false));

            return;
        }

        // A second initialize after a successful one is refused here rather than restarting setup.
        if (this.initialized) {
            LogUtils.LogDebug(TAG, decode(64, '\u8b3c', 39).intern());
            UiThreadRunner.runOnMainThread(new InitResultTask(this, false));

            return;
        }

        // Generating an id is allowed only together with ad id collection; every other combination
        // without a user id ends here.
        if (generateUserId && !traceback_collectAdId) {
            LogUtils.ExtLogError(TAG, decode(103, '\0', 80).intern());
            UiThreadRunner.runOnMainThread(new InitResultTask(this, false));

            return;
        } else if (TextUtils.isEmpty(userId) && !generateUserId) {
            LogUtils.ExtLogError(TAG, decode(183, '\0', 51).intern());
            UiThreadRunner.runOnMainThread(new InitResultTask(this, false));

            return;
        }

        // These three calls run before the id branch, so on the generated-id path they run once
        // now and again when the callback re-enters this method.
        ActivityTracker.getInstance().init(application, activity);

        FrameTicker.getInstance().start();

        OverlayManager.getInstance().installLayoutHook();

        // no user id given: obtain one asynchronously and start again with it
        if (generateUserId) {
            // generateUserId is always true at this point, so the profile is locked while the id
            // is being fetched.
            getUserProfile().setLocked(generateUserId);

            final DralatecTracebackImpl self = this;
            // The callback captures all the original arguments so the re-entry repeats the same
            // startup, with only the id and generateUserId changed.
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public final void onUidReady(String uid) {
                    // calling method again, this time with the obtained id
                    self.startWithOptions(application, activity, traceback_appKey, uid, false,
                            testMode, traceback_collectAdId, traceback_isDebugLogEnabled,
                            sendDefferedLDeepLinkEvents, config_load);
                }
            });

            return;
        }

        if (TextUtils.isEmpty(traceback_appKey)) {
            LogUtils.ExtLogError(TAG, decode(234, '\0', 49).intern());
            UiThreadRunner.runOnMainThread(new InitResultTask(this, false));

            return;
        }

        // perform tasks pending initialization
        UiThreadRunner.postToBackground(new SdkInitTask(this, traceback_appKey, application, testMode, activity,
                traceback_collectAdId, traceback_isDebugLogEnabled, sendDefferedLDeepLinkEvents, config_load,
                userId));
    }

    final synchronized Options getUserProfile() {
        return userProfile;
    }

    @Override
    public synchronized void shutdown() {
        // Sends one event first, then sets started and tears down the sessions, lifecycle monitor
        // and ads hub; after this, isStarted is true for the rest of the process.
        this.startServices(false);
    }

    @Override
    public void setUserConsent(boolean consentGiven) {
        // Writes consent into the user profile; this is separate from the consentGiven field,
        // which only the helper tasks change through updateConsentGiven.
        getUserProfile().setEnabled(consentGiven);
    }

    @Override
    public void getGAIDWithFallbackAsync(final Context context, final UidReadyCallback callback) {
        // perform remote request on background thread
        new Thread(new UidFetchTask(this, context, callback)).start();
    }

    /**
     * skip_event true, used by startServicesQuietly, omits the event send. If the send throws, the
     * first catch returns before started is set, so the SDK stays usable. In the second block
     * started is set before the teardown calls, so if any of them throws, started stays true and
     * the later calls are skipped.
     */
    private synchronized void startServices(boolean skip_event) {
        try {
            if (this.isStarted()) {
                LogUtils.ExtLogError(TAG, decode(283, '\uda60', 37).intern());
                return;
            }

            // if app is not initialized, then quit
            if (!this.initialized) {
                LogUtils.ExtLogError(TAG, decode(320, '\ub54c', 60).intern());
                return;
            }

            if (!skip_event) {
                attributionConfig.send(decode(380, '\u3017', 11).intern(), new JSONObject());
            }
        } catch (Exception e) {
            LogReporter.logError(TAG, decode(429, '\u9017', 19).intern(), e, true);
            return;
        }

        try {
            LogUtils.LogDebug(TAG, decode(391, '\0', 38).intern() + skip_event);
            // Set before the teardown calls so that methods checking isStarted refuse new work
            // while the teardown is running.
            this.started = true;

            SessionStore.getInstance().shutdown();
            LifecycleMonitor.getInstance(appContext).stop();

            adsHub.shutdown();
            requestLoader.start();
            attributionConfig.flush();
        } catch (Exception e) {
            LogReporter.logError(TAG, decode(429, '\u9017', 19).intern(), e, true);
        }
    }

    public final synchronized boolean isStarted() {
        return started;
    }

    /**
     * Updates the user Id
     *
     * @param uid the new user Id
     */
    @Override
    public void changeUserId(String uid) {
        try {
            if (!isValidUserId(uid)) {
                return;
            }

            // True when the new id differs from the stored one; an equal id skips both the
            // attribution reset and the ads hub re-initialization.
            boolean app_activated = !uid.equals(getUserProfile().getId());
            boolean in_foreground = ActivityTracker.getInstance().isInForeground();

            // The attribution state is reset only when the id really changes while the app is in
            // the foreground.
            if (app_activated && in_foreground) {
                attributionConfig.reset();
            }

            // The change flag is passed as new_install, so the ads hub is re-initialized only for
            // a changed id, with a new user event requested.
            updateUserId(appContext, uid, app_activated, true, in_foreground);
        } catch (Exception e) {
            LogReporter.logError(TAG, decode(448, '\0', 21).intern() + uid, e, true);
        }
    }

    /**
     * Reports an additional user identifier to be attributed to this device (app instance)
     *
     * @param uid the additional user identifier
     */
    @Override
    public void addExtraUserId(final String uid) {
        if (isValidUserId(uid)) {
            // The lookup key joins the current profile id, a decoded separator and the extra id;
            // if the profile id is null, string concatenation writes it as the text null.
            final String fullUserId = getUserProfile().getId() + decode(1507, '\0', 16).intern() + uid;
            final String userId = uid;

            keevaStore.getValueAsync(fullUserId, new KeevaStore.StringCallback() {
                @Override
                public final void onResult(String returnData) {
                    // The extra id is reported and then stored only when no value exists for the
                    // key, so each id pair is sent at most once for as long as the store keeps it.
                    if (returnData == null) {
                        // not reported yet
                        JsonResponder.respondWithJson(userId, attributionConfig);
                        keevaStore.putValue(fullUserId, userId);
                    }
                }
            });
        }
    }

    /**
     * Verifies if a user id is valid or not
     *
     * @param uid the user id string
     */
    private boolean isValidUserId(String uid) {
        // The lifecycle state is checked as well as the string, so a valid id is still rejected
        // before initialization or after shutdown.
        if (this.isStarted()) {
            LogUtils.ExtLogError(TAG, decode(469, '\ud971', 52).intern());
            return false;
        }

        if (!this.initialized) {
            LogUtils.ExtLogError(TAG, decode(521, '\u40fb', 65).intern());
            return false;
        }

        if (TextUtils.isEmpty(uid)) {
            LogUtils.ExtLogError(TAG, decode(586, '\0', 34).intern());
            return false;
        }

        return true;
    }

    /**
     * Updates internal DB user Id
     *
     * @param context     the context
     * @param uid         the new user Id
     * @param new_install whether the ads subsystem is initialized again for this id
     */
    final void updateUserId(Context context, String uid, boolean new_install, boolean send_new_user_event, boolean in_foreground) {
        // SET the new user ID in the user profile
        String oldUID = getUserProfile().getId();
        // The id is stored before the checks below; those branches only choose which message to
        // log, so a null or non-matching id is still saved and sent.
        getUserProfile().setId(uid);

        if (uid == null) {
            LogUtils.ExtLogError(TAG, decode(620, '\u6e1a', 93).intern());
        } else if (uid.equals(decode(713, '\0', 17).intern())) {
            LogUtils.ExtLogError(TAG, decode(730, '\0', 40).intern() + uid + decode(770, '\u0f04', 77).intern());
        } else if (!uid.matches(decode(847, '\0', 17).intern())) {
            LogUtils.ExtLogError(TAG, decode(864, '\0', 15).intern() + uid + decode(879, '\u1656', 128).intern());
        } else {
            LogUtils.ExtLogInfo(TAG, decode(1007, '\0', 24).intern() + uid);
        }

        // Session events are sent with the profile, which now holds the new id.
        SessionStore.getInstance().sendEvents(context, getUserProfile());

        if (new_install) {
            // The listener gets the previous id, so the follow-up can compare old and new and
            // decide whether to send the new user event.
            adsHub.initialize(context, new UserIdChangedListener(this, send_new_user_event, oldUID, in_foreground));
        }
    }

    /**
     * Takes effect only before initialization completes; once initialized or started, the call
     * logs an error and the old value stays.
     */
    public final synchronized void setAdsEnabled(boolean status) {

        if (isStarted()) {
            LogUtils.ExtLogError(TAG, decode(1150, '\0', 60).intern());
            return;
        }

        if (initialized) {
            LogUtils.ExtLogError(TAG, decode(1210, '\0', 48).intern());
            return;
        }

        adsEnabled = status;
    }

    public final synchronized boolean isAdsEnabled() {
        return adsEnabled;
    }

    private synchronized void setConsentGiven(boolean status) {
        consentGiven = status;
    }

    final synchronized boolean isConsentGiven() {
        return consentGiven;
    }

    /**
     * Setup Ad event listener
     *
     * @param adl Ad listener
     */
    @Override
    public void setAdListener(AdListener adl) {

        // Unlike most setters, this one also works after initialization; only a started SDK
        // refuses it.
        if (this.isStarted()) {
            LogUtils.ExtLogError(TAG, decode(1295, '\u9aba', 53).intern());
            return;
        }

        adListener = adl;
    }

    // Sets the country code used by the user profile
    @Override
    public void overrideCountryCode(String cc) {
        // No lifecycle check is made, so this writes to the profile even before initialization or
        // after shutdown.
        getUserProfile().setUrl(cc);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        // Tags are sent only between initialization and shutdown; adding uses sendChunked, while
        // removeTags below uses sendPayload.
        if (!this.isStarted() && this.initialized) {
            MessageBatcher.sendChunked(tags, attributionConfig);
            return;
        }

        LogUtils.ExtLogError(TAG, decode(1348, '\0', 46).intern());

    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (!this.isStarted() && this.initialized) {
            MessageBatcher.sendPayload(tags, attributionConfig);
            return;
        }

        LogUtils.ExtLogError(TAG, decode(1394, '\0', 49).intern());

    }

    @Override
    public void onInAppPurchaseCompleted(String itemName, double price, String currency) {
        // Only the lifecycle is checked; item name, price and currency are passed on unvalidated.
        if (this.isStarted() || !this.initialized) {
            LogUtils.ExtLogError(TAG, decode(1443, '\0', 64).intern());
            return;
        }
        EventReporter.sendEvent(itemName, price, currency, attributionConfig);
    }

    /**
     * Performs the necessary actions when cross-promotion ad is
     * displayed.
     *
     * @param app the ad unit that was just shown
     */
    @Override
    public void onCrossPromotionAdDisplayed(Object app, Advertising.AdType app_type, String network) {
        // The adapter is null until the app context is set, so cross-promotion callbacks that come
        // earlier are ignored without logging; this method forwards to trackBoth.
        CrossPromoAdapter  adp = getCrossPromoAdapter();
        if (adp != null) {
            adp.trackBoth(app, app_type, network);
        }
    }

    /**
     * Performs the necessary actions when cross-promotion ad is
     * clicked.
     *
     * @param app the ad unit that was just clicked
     */
    @Override
    public void onCrossPromotionAdClicked(Object app, Advertising.AdType app_type, String network) {
        CrossPromoAdapter adp = getCrossPromoAdapter();
        if (adp != null) {
            // Clicks map to trackPrimary, and closes below map to trackSecondary.
            adp.trackPrimary(app, app_type, network);
        }
    }

    /**
     * Performs the necessary actions when cross-promotion ad is
     * closed.
     *
     * @param app the ad unit that was just closed
     */
    @Override
    public void onCrossPromotionAdClosed(Object app, Advertising.AdType app_type, String network) {
        CrossPromoAdapter adp = getCrossPromoAdapter();
        if (adp != null) {
            adp.trackSecondary(app, app_type, network);
        }
    }

    /**
     * Created lazily once appContext is set, then cached for all later calls, and shared with the
     * two other cross-promotion handlers.
     */
    private synchronized CrossPromoAdapter getCrossPromoAdapter() {
        if (crossPromoAdapter == null) {
            if (appContext != null) {
                crossPromoAdapter = new CrossPromoAdapter(adsHub.getAdEventSender());
            }
        }

        return crossPromoAdapter;
    }

    public final void queueEvent(String opt_url) {
        // Stores the argument as the base URL of eventQueue; nothing is queued here.
        eventQueue.setBaseUrl(opt_url);
    }

    public final void dequeueEvent(String eventKey) {
        // Stores the argument as the API key of eventQueue.
        eventQueue.setApiKey(eventKey);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener)
    {
        // No lifecycle check: the listener is replaced at any time, and getConnectorStatusListener
        // returns it to the helper tasks.
        connectorStatusListener = listener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData)
    {
        adsCustomData = customData;
    }

    /**
     * Performs the necessary actions when ad is
     * displayed.
     */
    @Override
    public void onAdDisplayed(String network, Advertising.AdType adType, JSONObject eventData) {
        // Each ad callback reports only after canShowAd passes, so events before initialization,
        // after shutdown, or with bad arguments are dropped.
        if (canShowAd(network, adType)) {
            getAdTracker().reportAdEvent(network, adType, eventData);
        }
    }

    /**
     * Performs the necessary actions when ad is
     * clicked.
     */
    @Override
    public void onAdClicked(String network, Advertising.AdType adType, JSONObject eventData) {
        if (canShowAd(network, adType)) {
            getAdTracker().reportAdClick(network, adType, eventData);
        }
    }

    /**
     * Performs the necessary actions when ad video is
     * completed.
     */
    @Override
    public void onVideoCompleted(String network, Advertising.AdType adType, JSONObject eventData) {
        if (canShowAd(network, adType)) {
            getAdTracker().reportAdFailure(network, adType, eventData);
        }
    }

    /**
     * Performs the necessary actions when ad is
     * closed.
     */
    @Override
    public void onAdClosed(String network, Advertising.AdType adType, JSONObject eventData) {
        if (canShowAd(network, adType)) {
            getAdTracker().reportAdClose(network, adType, eventData);
        }
    }

    /**
     * Built on the first ad event that passes canShowAd, then reused; it wraps the ads hub's event
     * sender.
     */
    private synchronized AdEventReporter getAdTracker() {
        if (adTracker == null) {
            adTracker = new AdEventReporter(adsHub.getAdEventSender());
        }

        return adTracker;
    }

    /**
     * Checks in this order: started, initialized, empty network, then a null or UNKNOWN ad type.
     * Only the started case logs at error level; the rest log at debug.
     */
    private boolean canShowAd(String network, Advertising.AdType adType) {
        if (this.isStarted()) {
            LogUtils.ExtLogError(TAG, decode(1523, '\0', 48).intern());
            return false;
        }

        if (!initialized) {
            LogUtils.LogDebug(TAG, decode(1571, '\ud4bf', 35).intern());
            return false;
        }

        if (TextUtils.isEmpty(network)) {
            LogUtils.LogDebug(TAG, decode(1606, '\u5707', 34).intern());
            return false;
        }

        if (adType == null || adType == Advertising.AdType.UNKNOWN) {
            LogUtils.LogDebug(TAG, decode(1640, '\0', 16).intern() + adType);
            return false;
        }

        return true;
    }

    // ============ accessors used by the SDK's helper tasks ======================================

    static DralatecSdkConfigListener getSdkConfigListener(DralatecTracebackImpl impl) {
        // Static accessors take the instance explicitly so helper tasks in this package can read
        // and write its package-private and private state.
        return impl.sdkConfigListener;
    }

    static DralatecInitListener getInitListener(DralatecTracebackImpl impl) {
        return impl.initListener;
    }

    static KeevaStore getKeevaStore(DralatecTracebackImpl impl) {
        return impl.keevaStore;
    }

    static boolean isInitialized(DralatecTracebackImpl impl) {
        return impl.initialized;
    }

    /**
     * Drops the wildcard listener and always returns null.
     */
    static DralatecSdkConfigListener clearSdkConfigListener(DralatecTracebackImpl impl) {
        impl.sdkConfigListener = null;
        return null;
    }

    static AdsController getAdsHub(DralatecTracebackImpl impl) {
        return impl.adsHub;
    }

    /**
     * Always returns true; setting this flag opens the public API described above.
     */
    static boolean markInitialized(DralatecTracebackImpl impl) {
        impl.initialized = true;
        return true;
    }

    static ConnectorStatusListener getConnectorStatusListener(DralatecTracebackImpl impl) {
        return impl.connectorStatusListener;
    }

    static DralatecAdsCustomData getAdsCustomData(DralatecTracebackImpl impl) {
        return impl.adsCustomData;
    }

    static AttributionManager getServiceManager(DralatecTracebackImpl impl) {
        return impl.serviceManager;
    }

    static AttributionConfig getAttributionConfig(DralatecTracebackImpl impl) {
        return impl.attributionConfig;
    }

    /**
     * Shuts down like shutdown() but skips the event send.
     */
    static void startServicesQuietly(DralatecTracebackImpl impl) {
        impl.startServices(true);
    }

    static Context getAppContext(DralatecTracebackImpl impl) {
        return impl.appContext;
    }

    static PackageScanner getServiceClient(DralatecTracebackImpl impl) {
        return impl.serviceClient;
    }

    static AdListener getAdListener(DralatecTracebackImpl impl) {
        return impl.adListener;
    }

    static ConfigText getEventQueue(DralatecTracebackImpl impl) {
        return impl.eventQueue;
    }

    /**
     * Each setter returns the value it was given, so a caller can assign and use it in one
     * expression.
     */
    static Context setAppContext(DralatecTracebackImpl impl, Context context) {
        impl.appContext = context;
        return context;
    }

    static RequestLoader setRequestLoader(DralatecTracebackImpl impl, RequestLoader loader) {
        impl.requestLoader = loader;
        return loader;
    }

    static AttributionConfig setAttributionConfig(DralatecTracebackImpl impl, AttributionConfig config) {
        impl.attributionConfig = config;
        return config;
    }

    static Options getUserProfileOf(DralatecTracebackImpl impl) {
        return impl.getUserProfile();
    }

    static PackageScanner setServiceClient(DralatecTracebackImpl impl, PackageScanner client) {
        impl.serviceClient = client;
        return client;
    }

    static KeevaStore setKeevaStore(DralatecTracebackImpl impl, KeevaStore store) {
        impl.keevaStore = store;
        return store;
    }

    static void applyUserId(DralatecTracebackImpl impl, Context context, String uid, boolean in_foreground) {
        // Always treats the id as a new install, so the ads hub is re-initialized, but no new user
        // event is requested.
        impl.updateUserId(context, uid, true, false, in_foreground);
    }

    static void updateConsentGiven(DralatecTracebackImpl impl, boolean status) {
        impl.setConsentGiven(status);
    }

    static boolean checkConsentGiven(DralatecTracebackImpl impl) {
        return impl.isConsentGiven();
    }

    static AdsController setAdsHub(DralatecTracebackImpl impl, AdsController hub) {
        impl.adsHub = hub;
        return hub;
    }

    static AttributionManager setServiceManager(DralatecTracebackImpl impl, AttributionManager manager) {
        impl.serviceManager = manager;
        return manager;
    }

    static RequestLoader getRequestLoader(DralatecTracebackImpl impl) {
        return impl.requestLoader;
    }

    static void schedulePostInit(DralatecTracebackImpl impl) {
        // The post-init work is posted to the main thread, not run on the caller's thread.
        UiThreadRunner.runOnMainThread(new PostInitTask(impl));
    }

    // moves a single stored value into another store
    static void migrateStoredValue(DralatecTracebackImpl impl, Context context) {
        // The same decoded key is used to read, copy and remove; an empty or missing value leaves
        // both stores unchanged.
        String value = impl.keevaStore.getValue(decode(1031, '\0', 10).intern());
        if (!TextUtils.isEmpty(value)) {
            new KeevaStore(context, decode(1041, '\u94a9', 25).intern(), decode(1066, '\0', 24).intern())
                    .putValue(decode(1031, '\0', 10).intern(), value);
            impl.keevaStore.removeKey(decode(1031, '\0', 10).intern());
        }
    }

    // moves all matching stored values into another store
    static void migrateStoredValues(DralatecTracebackImpl impl, Context context) {
        // Every matching entry is copied into the target store and then removed from the source,
        // one key at a time; values are cast to String, so a non-String value would throw
        // ClassCastException.
        Map values = impl.keevaStore.queryEntries(KeyFilter.create(decode(1090, '\u10e4', 1).intern()));
        if (!values.isEmpty()) {
            KeevaStore target = new KeevaStore(context, decode(1091, '\udc21', 30).intern(),
                    decode(1121, '\u10ec', 29).intern());
            Iterator iterator = values.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                target.putValue(key, (String) values.get(key));
                impl.keevaStore.removeKey(key);
            }
        }
    }

    static void registerIntentReceiver(DralatecTracebackImpl impl, Context context) {
        // The receiver is registered for the single decoded action, and the SDK instance is passed
        // to it.
        context.registerReceiver(new IntentReceiver(impl), new IntentFilter(decode(1258, '\0', 37).intern()));
    }

    static void notifyInitResult(DralatecTracebackImpl impl, boolean success) {
        // Posts the result to the main thread, like the failure paths in startWithOptions.
        UiThreadRunner.runOnMainThread(new InitResultTask(impl, success));
    }

    // ============ string decoding ===============================================================

    static String decode(int offset, char mask, int length) {
        // Each output char is the table char XOR (i times stringKey) XOR mask, narrowed to its low
        // 16 bits. For i = 0 the key term is zero, so the first char is just the table char XOR
        // mask. offset plus length must not exceed 1656; the furthest call, decode(1640, ..., 16),
        // ends exactly at 1656.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    static void loadStrings() {
        try {
            char[] chars = new char[1656];
            // ISO-8859-1 maps each char of the literal to one byte, and asCharBuffer reads those
            // bytes in big-endian pairs, so 1656 chars need 3312 bytes; fewer would make get
            // throw.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1656);
            stringTable = chars;
            stringKey = 5496934245708825311L;
        } catch (Throwable t) {
            // getBytes with a charset name declares a checked exception, so the failure is
            // rethrown unchecked; inside the static initializer it surfaces as
            // ExceptionInInitializerError.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables get past the
     * compiler; the method never returns normally, and its return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
