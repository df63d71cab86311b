/*
 * Records ad lifecycle events as JSON objects, adds per-ad counters, elapsed times and advertiser
 * identifiers to them, and hands each one to prepareAndSend on the supplied Handler. Each public
 * handler changes its event and then calls dispatchEvent. dispatchEvent may first reload stored
 * events from the EventStore, at most once every ten seconds, and dispatch them again. Per-ad
 * state lives in five maps keyed by the value under StringTable.constant46: trackDisplay resets
 * it, handleAdRequest, handleAdDisplayed and handleAdCached advance it, and handleAdClosed ends
 * the shown state. Elapsed times are measured from baseTimeMs, which trackDisplay and
 * resetBaseTime move.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends EventSender, which takes the AttributionConfig and provides the prepareAndSend method
 * that receives every dispatched event.
 */
public class AdEventTracker extends EventSender {

    // XOR-encoded character table that holds this class's strings
    private static char[] encodedChars;
    /**
     * decodeString multiplies this by each character's position and XORs the product into that
     * character; loadStrings sets it together with encodedChars.
     */
    private static long decodeSeed;

    static {
        // Must run before the trackedEvents initializer below, because static initializers run in
        // textual order and trackedEvents calls decodeString, which reads encodedChars and
        // decodeSeed.
        loadStrings();
    }

    /**
     * Minimum gap between two EventStore reloads in refreshAdStore; 10 seconds is 10000 ms.
     */
    private static final long refreshIntervalMs = TimeUnit.SECONDS.toMillis(10);

    /**
     * Names whose dispatch is also logged by logAdEvent when SessionStore logging is on; they
     * match the names dispatched by trackDisplay, handleAdCached for non-repeats, and
     * handleAdClosed.
     */
    private static final List<String> trackedEvents = Arrays.asList(
            decodeString(4, '\0', 12).intern(),
            decodeString(207, '\0', 10).intern(),
            decodeString(535, '\0', 9).intern()
    );

    // Character table and key for the strings dispatched by the stored-events callback
    private static final char[] callbackChars = {};
    /**
     * decodeCallbackString subtracts this from each character it looks up.
     */
    private static final int callbackKey = 95;

    /**
     * prepareAndSend runs on this handler's thread, because every dispatchEvent posts to it
     * instead of sending on the caller's thread.
     */
    private Handler handler;
    /**
     * Optional; it is notified only on display and close, and a null value skips those callbacks.
     */
    private AdListener adListener;
    /**
     * resolveAdvertiser and the mode-list branch of fillAdvertiserIds compare matches with this,
     * so the host app's own package is not stored by those paths.
     */
    private String packageName;
    /**
     * Reference wall-clock time for the value written under StringTable.constant27; trackDisplay
     * moves it for non-inline ads, and resetBaseTime moves it as well.
     */
    private long baseTimeMs = System.currentTimeMillis();
    /**
     * Receives the events that resolveAdvertiser saves for advertisers that are not installed;
     * refreshAdStore reads them back.
     */
    private EventStore adStore;
    /**
     * Time of the last close, which handleAdClosed uses to require more than 2000 ms before it
     * records an implied display.
     */
    private long lastClosedMs = 0;

    /**
     * Holds the TimeUtils.getElapsedRealtime value of each ad's last display; while an id has a
     * key here it counts as shown, until handleAdClosed removes it.
     */
    private Map<String, Long> lastShownTimes = new HashMap<>();
    /**
     * Per-ad count that handleAdCached raises for each non-repeat event and trackDisplay resets to
     * 0.
     */
    private Map<String, Integer> displayCounts = new HashMap<>();
    /**
     * Per-ad touch timestamp last seen by handleAdCached, used to spot the same touch reported
     * twice.
     */
    private Map<String, Long> lastClickTimes = new HashMap<>();
    /**
     * Per-ad counter raised by handleAdRequest and handleAdDisplayed; once it is above 1,
     * recordRequestCount copies it into events.
     */
    private Map<String, Integer> requestCounts = new HashMap<>();
    /**
     * handleAdRequest sets this to true, so a following handleAdDisplayed for the same id does not
     * raise requestCounts a second time.
     */
    private Map<String, Boolean> completedFlags = new HashMap<>();

    /**
     * Starts at 0, so the first dispatchEvent always triggers a reload.
     */
    private long lastRefreshMs;


    /**
     * Registers an anonymous listener with the ActivityTracker singleton that reloads stored
     * events when the app goes to the background or returns to the foreground; the listener keeps
     * a reference to this tracker.
     */
    public AdEventTracker(Context context, Handler handler, AttributionConfig config) {
        super(config);
        this.packageName = context.getPackageName();
        this.handler = handler;

        // Created before the listener is registered, because the listener callbacks call
        // refreshAdStore, which uses adStore.
        this.adStore = new EventStore(context);

        ActivityAdListener listener = new ActivityAdListener() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                AdEventTracker.this.refreshAdStore();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                AdEventTracker.this.refreshAdStore();
            }
        };

        ActivityTracker.getInstance().addListener(listener);
    }

    public final void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Elapsed values written after this call are measured from this moment.
     */
    public final void resetBaseTime() {
        baseTimeMs = System.currentTimeMillis();
    }

    /**
     * Records a display and dispatches it unless it is treated as a duplicate. When the event
     * already contains StringTable.constant47, nothing is dispatched and the listener is not
     * called, but counters are still reset and the shown time is still stored.
     */
    public final void trackDisplay(final JSONObject event) {

        // A missing key gives an empty id, which still works as a map key; dispatchEvent later
        // removes the empty entry from the event.
        String adId = event.optString(StringTable.constant46, "");
        // The flag is read before it is removed, so it still steers the duplicate check below but
        // never reaches the sent event.
        boolean isRetry = event.optBoolean(StringTable.constant48);
        event.remove(StringTable.constant48);
        event.remove(StringTable.constant27);

        // optInt returns 0 when the key is missing, and Advertising.AdType.fromInt decides which
        // type that maps to.
        int adTypeInt = event.optInt(StringTable.constant44);
        Advertising.AdType adType = Advertising.AdType.fromInt(adTypeInt);

        // The decoded suffix gives EXTERNAL ads an id of their own, both in every map and in the
        // event itself.
        if ((adType == Advertising.AdType.EXTERNAL)) {
            adId += decodeString(0, '\0', 4).intern();

            // If the put fails, the event keeps its old id while the maps use the suffixed one.
            try {
                event.put(StringTable.constant46, adId);
            } catch (JSONException e) {
            }
        }


        Long now = Long.valueOf(TimeUtils.getElapsedRealtime());
        // BANNER, NATIVE, NATIVE_HTML and EXTERNAL form the inline group; the same four-type test
        // appears in the handlers below and decides which ads get elapsed times.
        boolean isNativeAd = (adType == Advertising.AdType.BANNER ||
                adType == Advertising.AdType.NATIVE ||
                adType == Advertising.AdType.NATIVE_HTML ||
                adType == Advertising.AdType.EXTERNAL);

        // A repeated display of a known ad is only tracked for inline ads shown more than 250 ms apart
        if (!isRetry && this.lastShownTimes.containsKey(adId) &&
                (!isNativeAd || now - this.lastShownTimes.get(adId) <= 250L)) {
            // Example: a non-inline ad that already has an entry is always dropped. A banner last
            // shown at 1000 and shown again at 1200 is dropped (200 <= 250), but one shown at 1300
            // is tracked. A drop still updates the stored time, so displays that keep arriving
            // within 250 ms of each other all stay suppressed.
            this.lastShownTimes.put(adId, now);
            return;
        }

        // Every tracked display restarts the cached count and clears the stored touch time for
        // this id.
        this.displayCounts.put(adId, 0);
        this.lastClickTimes.put(adId, 0L);

        // Only non-inline types move baseTimeMs and reset the request state, so inline displays
        // never restart the elapsed clock.
        if (!isNativeAd) {
            // Uses the event's StringTable.constant50 value when present, otherwise the current
            // wall-clock time.
            this.baseTimeMs = event.optLong(StringTable.constant50, System.currentTimeMillis());
            this.requestCounts.put(adId, 0);
            this.completedFlags.put(adId, Boolean.FALSE);
        }

        if (!event.has(StringTable.constant47)) {
            if (this.adListener != null) {
                this.adListener.adDisplayed(event.optString(StringTable.constant20), Advertising.AdType.fromInt(adTypeInt));
            }

            // Advertiser ids are filled in before dispatch so the queued event carries them.
            this.fillAdvertiserIds(event);
            this.dispatchEvent(decodeString(4, '\0', 12).intern(), event);
        }

        // Stored even when dispatch was skipped, so the next display of this id is judged against
        // this time.
        this.lastShownTimes.put(adId, now);
    }


    // Ad Lifecycle Events


    public final void handleAdLoaded(JSONObject event) {

        this.dispatchEvent(decodeString(16, '\u3caa', 19).intern(), event);
    }

    public final void handleAdPresented(JSONObject event) {

        this.dispatchEvent(decodeString(47, '\ud620', 11).intern(), event);
    }

    public final void handleAdViewed(JSONObject event) {

        this.recordElapsedTime(event);

        this.dispatchEvent(decodeString(58, '\u33d8', 11).intern(), event);
    }

    /**
     * Removes one decoded key before forwarding the event.
     */
    public final void handleAdCleared(JSONObject event) {

        event.remove(decodeString(217, '\0', 9).intern());

        this.dispatchEvent(decodeString(226, '\u39d4', 13).intern(), event);
    }

    public final void handleAdStarted(JSONObject event) {

        this.recordElapsedTime(event);

        this.dispatchEvent(decodeString(585, '\u663b', 11).intern(), event);
    }

    /**
     * Marks the id as requested and raises its counter; from the second request on, the count is
     * written into the event. Example: the first call moves 0 to 1 and adds no field; the second
     * moves 1 to 2 and writes 2.
     */
    public final void handleAdRequest(JSONObject event) {

        String adId = event.optString(StringTable.constant46, "");

        this.completedFlags.put(adId, Boolean.TRUE);

        int requestCount = this.requestCounts.get(adId) == null ? 0 : this.requestCounts.get(adId);
        this.requestCounts.put(adId, requestCount + 1);
        // Read again after the put so the check below uses the new value.
        requestCount = this.requestCounts.get(adId) == null ? 0 : this.requestCounts.get(adId);

        if (requestCount > 1) {

            this.recordRequestCount(event);

        }

        this.recordElapsedTime(event);

        this.dispatchEvent(decodeString(544, '\u4816', 13).intern(), event);
    }

    /**
     * Raises the counter only if handleAdRequest has not flagged this id since trackDisplay last
     * cleared the flag, so a request followed by a display counts once.
     */
    public final void handleAdDisplayed(JSONObject event) {

        String adId = event.optString(StringTable.constant46, "");

        if (this.completedFlags.get(adId) == null || !this.completedFlags.get(adId).booleanValue()) {

            int requestCount = this.requestCounts.get(adId) == null ? 0 : this.requestCounts.get(adId);
            this.requestCounts.put(adId, requestCount + 1);
        }

        int requestCount = this.requestCounts.get(adId) == null ? 0 : this.requestCounts.get(adId);
        if (requestCount > 1) {
            this.recordRequestCount(event);

        }

        this.recordElapsedTime(event);
        this.fillAdvertiserIds(event);
        this.dispatchEvent(decodeString(570, '\u6c98', 15).intern(), event);
    }

    /**
     * Reads the counter without changing it.
     */
    public final void handleAdImpression(JSONObject event) {

        String adId = event.optString(StringTable.constant46, "");
        int requestCount = this.requestCounts.get(adId) != null ? this.requestCounts.get(adId) : 0;

        if (requestCount > 1) {
            this.recordRequestCount(event);
        }

        this.recordElapsedTime(event);
        this.dispatchEvent(decodeString(557, '\0', 13).intern(), event);
    }

    public final void handleAdClicked(JSONObject event) {

        this.recordElapsedTime(event);
        this.fillAdvertiserIds(event);
        this.dispatchEvent(decodeString(35, '\0', 12).intern(), event);
    }

    /**
     * If the event carries StringTable.constant49, the id has no shown entry, and more than 2000
     * ms have passed since the previous close, a display is recorded first. Example: a close at
     * 10000 followed by this event at 11500 gives 1500, so no display is recorded.
     */
    public final void handleAdClosed(JSONObject event) {

        String adId = event.optString(StringTable.constant46, "");

        if (event.optBoolean(StringTable.constant49) && !this.lastShownTimes.containsKey(adId) &&
                event.optLong(StringTable.constant50, System.currentTimeMillis())
                        - this.lastClosedMs
                        > 2000L) {

            // The display receives the object built by JsonHelper.copyObject, not the event that
            // is dispatched below.
            this.trackDisplay(JsonHelper.copyObject(event));
        }

        this.recordElapsedTime(event);
        this.fillAdvertiserIds(event);

        if (this.adListener != null) {
            this.adListener.adClosed(event.optString(StringTable.constant20), Advertising.AdType.fromInt(event.optInt(StringTable.constant44)));
        }

        this.dispatchEvent(decodeString(535, '\0', 9).intern(), event);

        // Removed after dispatch, so a later display of this id is tracked again instead of being
        // treated as a duplicate.
        this.lastShownTimes.remove(adId);
        // Stored for the 2000 ms check on the next close.
        this.lastClosedMs = event.optLong(StringTable.constant50, System.currentTimeMillis());
    }

    public final void handleAdPaused(JSONObject event) {

        this.dispatchEvent(decodeString(596, '\ua5fe', 12).intern(), event);

    }

    public final void handleAdResumed(JSONObject event) {

        this.dispatchEvent(decodeString(608, '\0', 9).intern(), event);

    }

    public final void handleAdEnded(JSONObject event) {

        this.dispatchEvent(decodeString(617, '\ua412', 13).intern(), event);

    }

    public final void handleAdMuted(JSONObject event) {

        // Resolving the advertiser may flag the event as installed, or save it to adStore, before
        // it is sent.
        this.resolveAdvertiser(event);
        this.dispatchEvent(decodeString(630, '\0', 11).intern(), event);

    }

    public final void handleAdUnmuted(JSONObject event) {

        this.dispatchEvent(decodeString(641, '\0', 10).intern(), event);

    }

    public final void handleAdBuffering(JSONObject event) {

        this.dispatchEvent(decodeString(651, '\ue0fd', 11).intern(), event);


    }

    public final void handleAdCompleted(JSONObject event) {

        this.dispatchEvent(decodeString(662, '\0', 11).intern(), event);

    }

    /**
     * Decides whether the event is a repeat, counts non-repeats per id, and adds advertiser and
     * elapsed fields. Non-repeats are dispatched under one name; repeats are dispatched under
     * another only when StringTable.constant30 is present, and otherwise not at all.
     */
    public final void handleAdCached(JSONObject event) {

        // Built before any field is added below, so the implied display further down receives the
        // event as it arrived.
        JSONObject copyEvent = JsonHelper.copyObject(event);
        String adId = event.optString(StringTable.constant46, "");
        boolean retry = event.optBoolean(StringTable.constant53);


        if (!retry) {

            Long lastClickTime = (Long) this.lastClickTimes.get(adId);
            long currentTouchTime = OverlayManager.getInstance().getLastTouch().getTimestamp();

            // The same touch reported again is treated as a repeat
            if (!event.optBoolean(StringTable.constant54) && lastClickTime != null && currentTouchTime == lastClickTime.longValue()) {
                retry = true;
            }

            // Example: two events for one id that report touch time 5000 both count the first
            // time, but the second becomes a repeat unless it carries StringTable.constant54. The
            // time is stored even for repeats, so the next comparison uses the newest touch.
            this.lastClickTimes.put(adId, currentTouchTime);

        }

        if (!retry) {


            Integer displayCount = this.displayCounts.get(adId);
            // A missing entry counts as 0, so the first non-repeat for an unknown id stores 1.
            this.displayCounts.put(adId, (displayCount == null ? 0 : displayCount.intValue()) + 1);

        }

        this.fillAdvertiserIds(event);
        this.resolveAdvertiser(event);

        // Defaults to true so that, if constant44 cannot be read, no implied display is recorded
        // below.
        boolean isNativeAd = true;

        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(StringTable.constant44));
            isNativeAd = (adType == Advertising.AdType.BANNER ||
                    adType == Advertising.AdType.NATIVE ||
                    adType == Advertising.AdType.NATIVE_HTML ||
                    adType == Advertising.AdType.EXTERNAL);

            if (!isNativeAd && !event.has(StringTable.constant27)) {

                event.put(StringTable.constant27, event.optLong(StringTable.constant50, System.currentTimeMillis()) - this.baseTimeMs);
            }

            // The count goes into the event only from the second non-repeat on: 1 is left out, 2
            // is written. The entry was just set above, so unboxing it cannot meet null.
            if (!retry && this.displayCounts.get(adId) > 1) {

                event.put(decodeString(150, '\u7356', 8).intern(), this.displayCounts.get(adId));
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(158, '\0', 49).intern());
        }

        // Only non-inline ads with no shown entry get an implied display here.
        if (event.optBoolean(StringTable.constant49) && !isNativeAd && !this.lastShownTimes.containsKey(adId)) {

            this.trackDisplay(copyEvent);

        }

        if (!retry) {

            this.dispatchEvent(decodeString(207, '\0', 10).intern(), event);

        } else if (event.has(StringTable.constant30)) {

            this.dispatchEvent(decodeString(139, '\0', 11).intern(), event);

        }
    }


    /**
     * Shifts StringTable.constant50 forward by 5 and posts a RetryRunnable 5 ms later. The
     * no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * thread that has one.
     */
    public final void handleAdRetry(JSONObject event) {
        this.recordElapsedTime(event);
        this.fillAdvertiserIds(event);

        if (event.has(StringTable.constant50)) {
            try {
                event.put(StringTable.constant50, event.optLong(StringTable.constant50) + 5L);
            } catch (JSONException e) {

                LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(733, '\ua7b2', 23).intern(), e);
            }
        }


        (new Handler()).postDelayed(new RetryRunnable(this, event), 5L);
    }

    /**
     * Applies the same elapsed-field rule as recordElapsedTime, with its own error message, then
     * dispatches.
     */
    public final void handleAdError(JSONObject event) {

        try {

            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(StringTable.constant44));
            boolean isNative = (adType == Advertising.AdType.BANNER ||
                    adType == Advertising.AdType.NATIVE ||
                    adType == Advertising.AdType.NATIVE_HTML ||
                    adType == Advertising.AdType.EXTERNAL );

            if (!isNative && !event.has(StringTable.constant27))
            {
                event.put(StringTable.constant27, event.optLong(StringTable.constant50, System.currentTimeMillis()) - this.baseTimeMs);
            }

        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(302, '\0', 50).intern());
        }

        this.dispatchEvent(decodeString(352, '\u0ffd', 11).intern(), event);
    }

    public final void handleAdTimeout(JSONObject event) {

        this.dispatchEvent(decodeString(673, '\0', 11).intern(), event);
    }

    /**
     * Same elapsed-field rule as handleAdError, dispatched under its own name.
     */
    public final void handleAdCountCheck(JSONObject event) {

        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(StringTable.constant44));
            boolean isNative = (adType == Advertising.AdType.BANNER ||
                    adType == Advertising.AdType.NATIVE ||
                    adType == Advertising.AdType.NATIVE_HTML ||
                    adType == Advertising.AdType.EXTERNAL);

            if (!isNative && !event.has(StringTable.constant27)) {
                event.put(StringTable.constant27, event.optLong(StringTable.constant50, System.currentTimeMillis()) - this.baseTimeMs);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(239, '\0', 51).intern());
        }

        this.dispatchEvent(decodeString(290, '\u67c5', 12).intern(), event);
    }

    public final void handleAdVisible(JSONObject event) {

        this.dispatchEvent(decodeString(684, '\0', 10).intern(), event);


    }

    public final void handleAdHidden(JSONObject event) {

        this.dispatchEvent(decodeString(694, '\u90e2', 11).intern(), event);



    }

    public final void handleAdSkipped(JSONObject event) {

        this.dispatchEvent(decodeString(705, '\0', 15).intern(), event);

    }

    public final void handleAdExpanded(JSONObject event) {

        this.dispatchEvent(decodeString(720, '\0', 13).intern(), event);

    }

    /**
     * Resolves the advertiser, adds the elapsed field for non-inline ads, and dispatches under the
     * same name that handleAdCached uses for repeats.
     */
    public final void handleAdExpired(JSONObject event) {

        this.resolveAdvertiser(event);

        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(StringTable.constant44));
            boolean isNative = (adType == Advertising.AdType.BANNER ||
                    adType == Advertising.AdType.NATIVE ||
                    adType == Advertising.AdType.NATIVE_HTML ||
                    adType == Advertising.AdType.EXTERNAL);

            if (!isNative && !event.has(StringTable.constant27)) {
                event.put(StringTable.constant27, event.optLong(StringTable.constant50, System.currentTimeMillis()) - this.baseTimeMs);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(89, '\u300b', 50).intern());
        }
        this.dispatchEvent(decodeString(139, '\0', 11).intern(), event);

    }

    /**
     * Adds the elapsed field for non-inline ads that lack it, then dispatches under its own name.
     */
    public final void handleAdRewarded(JSONObject event) {

        try {

            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(StringTable.constant44));
            boolean isNative = adType == Advertising.AdType.BANNER ||
                    adType == Advertising.AdType.NATIVE ||
                    adType == Advertising.AdType.NATIVE_HTML ||
                    adType == Advertising.AdType.EXTERNAL;

            if (!event.has(StringTable.constant27) && !isNative) {

                event.put(StringTable.constant27, event.optLong(StringTable.constant50, System.currentTimeMillis()) - this.baseTimeMs);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(363, '\0', 48).intern());
        }

        this.dispatchEvent(decodeString(411, '\0', 9).intern(), event);
    }


    /**
     * Every handler ends here. The event is sent later, on the handler's thread, so callers must
     * not change it after this call.
     */
    public final void dispatchEvent(final String eventName, final JSONObject eventData) {

        // Reloaded events go back through this method; the ten-second gate in refreshAdStore keeps
        // that from starting another load.
        this.refreshAdStore();

        // An empty id is removed so it is not sent as a blank value.
        if (eventData.optString(StringTable.constant46, "").equals("")) {

                eventData.remove(StringTable.constant46);

        }

        eventData.optBoolean(StringTable.constant49, false);

        // Removed so this key is never forwarded.
        eventData.remove(StringTable.constant49);

        if (SessionStore.getInstance().isLoggingEnabled() && trackedEvents.contains(eventName)) {

            logAdEvent(eventName, eventData);
        }

        this.handler.post(new SafeRunnable() {

            @Override
            public void safeRun() {

                AdEventTracker.this.prepareAndSend(eventName, eventData);
            }
        });


    }


    /**
     * Formats the value under StringTable.constant20, the lower-cased type name and the event name
     * with a decoded pattern, replaces one decoded character with another, and logs the result
     * when isDebugAd returns true.
     */
    private static void logAdEvent(String eventName, JSONObject event) {

        String format;
        String adId;
        Advertising.AdType adType;

        adId = event.optString(StringTable.constant20);
        adType = Advertising.AdType.fromInt(event.optInt(StringTable.constant44, -1));
        if (isDebugAd(event)) {
            format = String.format(decodeString(816, '\u9d3a', 8).intern(), adId, adType.name().toLowerCase(), eventName);
            LogUtils.ExtLogInfo(decodeString(824, '\0', 16).intern(), format.replace(decodeString(840, '\0', 1).intern(), decodeString(841, '\0', 1).intern()));
        }


    }

    /**
     * Returns false only when the decoded key holds a value that equals one decoded character,
     * ignoring case; a missing or empty value returns true.
     */
    private static boolean isDebugAd(JSONObject event) {

        String isDebugAd = event.optString(decodeString(842, '\0', 3).intern());

        if (!TextUtils.isEmpty(isDebugAd) && isDebugAd.equalsIgnoreCase(decodeString(845, '\u16a9', 1).intern())) {
            return false;
        }

        return true;
    }

    /**
     * Fills StringTable.constant29 from constant30 through the mode list when it is absent. If
     * constant29 is still empty and constant59 holds the PACKAGE_NAME value, it falls back to
     * constant58. An installed advertiser gets a decoded flag; any other is saved to adStore with
     * the event's time, and constant72 is set.
     */
    private void resolveAdvertiser(JSONObject event) {
        String advertiser;
        if (event.has(StringTable.constant30) && !event.has(StringTable.constant29)) {
            try {
                advertiser = TimeUtils.findFirstValue(event.optString(StringTable.constant30), SessionStore.getInstance().getRemoteSettings().getModes());
                if (!this.packageName.equals(advertiser)) {
                    event.put(StringTable.constant29, advertiser);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(420, '\0', 35).intern() + e.getLocalizedMessage());
            }
        }

        advertiser = event.optString(StringTable.constant29);
        // Example: with constant29 empty and constant59 equal to PACKAGE_NAME's value, the
        // constant58 value is used, as set by the first branch of fillAdvertiserIds.
        if (TextUtils.isEmpty(advertiser) && event.optInt(StringTable.constant59, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            advertiser = event.optString(StringTable.constant58);
        }
        if (!TextUtils.isEmpty(advertiser)) {
            if (this.adStore.getCache().isInstalled(advertiser)) {
                try {
                    event.put(decodeString(455, '\u126a', 9).intern(), true);
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(464, '\u4186', 38).intern() + e.getLocalizedMessage());
                }

            } else {
                // A failed put after the save is ignored, so the event is still stored even if it
                // lacks the flag.
                this.adStore.saveEvent(advertiser, event.optLong(StringTable.constant50, System.currentTimeMillis()), event);

                try {
                    event.put(StringTable.constant72, true);
                } catch (JSONException e) {
                }

            }
        }
    }

    /**
     * Runs only when StringTable.constant58 is absent. It looks up constant33, or constant31 when
     * that is empty, first in the mode list (skipping the host package), then in the rate list,
     * then with TimeUtils.getHost2. The first non-empty result wins, and constant59 records which
     * source matched.
     */
    private void fillAdvertiserIds(JSONObject event) {

        if (!event.has(StringTable.constant58)) {

            try {
                String advertiser = event.optString(StringTable.constant33);
                String assetCb = TextUtils.isEmpty(advertiser) ? event.optString(StringTable.constant31) : advertiser;
                advertiser = TimeUtils.findFirstValue(assetCb, SessionStore.getInstance().getRemoteSettings().getModes());
                if (!TextUtils.isEmpty(advertiser) && !this.packageName.equals(advertiser)) {
                    event.put(StringTable.constant58, advertiser);
                    event.put(StringTable.constant59, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                    return;
                }

                advertiser = TimeUtils.findFirstValue(assetCb, SessionStore.getInstance().getRemoteSettings().getRates());
                if (!TextUtils.isEmpty(advertiser)) {
                    event.put(StringTable.constant58, advertiser);
                    event.put(StringTable.constant59, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                    return;
                }

                advertiser = TimeUtils.getHost2(assetCb);
                if (!TextUtils.isEmpty(advertiser)) {
                    event.put(StringTable.constant58, advertiser);
                    event.put(StringTable.constant59, Advertising.AdvertiserIdType.DOMAIN.getValue());
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(502, '\0', 33).intern(), e);
            }

        }
    }
    /**
     * Copies the id's current counter into a decoded key; every caller does this only when the
     * counter exceeds 1.
     */
    private void recordRequestCount(JSONObject event) {
        String adId = event.optString(StringTable.constant46, "");

        try {
            int requestCount = this.requestCounts.get(adId) == null ? 0 : this.requestCounts.get(adId);
            event.put(decodeString(756, '\u0b15', 7).intern(), requestCount);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(763, '\uc6d3', 30).intern() + e.getLocalizedMessage());
        }

    }

    /**
     * Writes the time since baseTimeMs under constant27 for non-inline ads that lack it. Example:
     * a baseTimeMs of 1000000 and a constant50 of 1004500 give 4500. If constant44 is missing,
     * getInt throws, nothing is written and an error is logged.
     */
    private void recordElapsedTime(JSONObject event) {
        try {
            if (event.has(StringTable.constant27)) {
                return;
            }

            Advertising.AdType adType = Advertising.AdType.fromInt(event.getInt(StringTable.constant44));
            boolean isNativeAd = adType == Advertising.AdType.BANNER ||
                    adType == Advertising.AdType.NATIVE ||
                    adType == Advertising.AdType.NATIVE_HTML ||
                    adType == Advertising.AdType.EXTERNAL ;

            if (isNativeAd) {
                return;
            }

            event.put(StringTable.constant27, event.optLong(StringTable.constant50, System.currentTimeMillis()) - this.baseTimeMs);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, '\0', 20).intern(), decodeString(793, '\u525f', 13).intern() + StringTable.constant27 + decodeString(806, '\u4ddf', 10).intern() + e.getLocalizedMessage());
        }

    }

    /**
     * lastRefreshMs is set before loading, so dispatches made from the callback do not start
     * another load. Example: after a load at 20000, a call at 29000 is skipped and a call at 30001
     * loads again.
     */
    private void refreshAdStore() {
        if (System.currentTimeMillis() - this.lastRefreshMs > refreshIntervalMs) {
            this.lastRefreshMs = System.currentTimeMillis();
            final AdEventTracker tracker = this;
            this.adStore.loadEvents(new EventStore.EventsCallback() {
                @Override
                public void onEventsLoaded(Map<String, JSONObject> events) {
                    Iterator<JSONObject> iterator = events.values().iterator();

                    while (iterator.hasNext()) {
                        JSONObject event = iterator.next();
                        // Every loaded event is dispatched under one decoded name; the map keys
                        // are not used.
                        tracker.dispatchEvent(decodeCallbackString(127, "").intern(), event);
                    }

                }
            });
        }

    }

    /**
     * Walks the ISO-8859-1 bytes of its input from last to first, uses each byte plus offset as an
     * index into callbackChars, and subtracts callbackKey from the character found. Bytes are
     * signed, so a value above 127 lowers the index.
     */
    private static String decodeCallbackString(int offset, String encoded) {
        byte[] bytes = encoded.getBytes(StandardCharsets.ISO_8859_1);
        int length = bytes.length;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (callbackChars[bytes[length - 1 - i] + offset] - callbackKey);
        }
        return new String(chars);
    }

    /**
     * Each output character is the table character at offset + i, XORed with i * decodeSeed and
     * with key, then cut to its low 16 bits; at i = 0 this reduces to the table character XOR key.
     * offset + length must stay within the 846 loaded characters.
     */
    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeSeed ^ key);
        }
        return new String(chars);
    }

    /**
     * Reads 846 chars from the ISO-8859-1 bytes of a literal, two bytes per char in ByteBuffer's
     * default big-endian order, then sets decodeSeed. Both values must be in place before the
     * first decodeString call.
     */
    static void loadStrings() {
        char[] chars = new char[846];
        ByteBuffer.wrap(""
                .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 846);
        encodedChars = chars;
        decodeSeed = -3890204342898179850L;
    }

}
