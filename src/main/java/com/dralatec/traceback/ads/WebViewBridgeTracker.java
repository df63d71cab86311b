/*
 * Tracks WebViews by giving each one a WebViewMonitor and a listener, turning the messages and
 * page events the listener receives into JSON payloads that go through the JsonReportChain
 * callbacks. trackView registers a view once, keyed in a weak map, and the first monitor created
 * becomes the primary one that getWebView and the report client come from. setup supplies the
 * script injector, the layout flag, the URL prefix list and the tracking flag that notifyBridge
 * and the listeners read. Bridge injection is attempted on registration, on page finish, on layout
 * change and on one bridge command. releaseAll detaches everything and resets the primary monitor.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.LogUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web view tracker that receives javascript events from the tracked web views
 * and reports them back to the library.
 */
public abstract class WebViewBridgeTracker<T> extends JsonReportChain implements View.OnLayoutChangeListener {

    private static int[] keyTable = {};
    static int sequenceIndex = 1;
    static int sequenceValue = 0;

    /**
     * Created in setup and used only by notifyBridge, which reaches it only when reportLayout is
     * true.
     */
    private ScriptInjector jsBridge;
    /**
     * Stored by reference in setup; null or empty means every visited URL is reported, otherwise a
     * URL must start with one of the entries.
     */
    List<String> allowedPrefixes;
    private boolean reportLayout;
    boolean trackingEnabled;
    private boolean debugMode;
    /**
     * Primary monitor: the first one registered since construction or the last releaseAll, also
     * used for the client passed with checked and updated reports.
     */
    WebViewMonitor tracker;

    /**
     * Returned by getLabel whatever object is asked about.
     */
    private String baseName;

    /**
     * Weak keys let a tracked WebView that is otherwise unreachable drop out of the map; the map
     * also stops a view from being registered twice.
     */
    private Map<WebView, WebViewMonitor> trackersByView = new WeakHashMap<WebView, WebViewMonitor>();
    /**
     * One listener per registered view, kept so releaseAll can detach them.
     */
    private List<WebViewEventListener> listeners = new ArrayList<WebViewEventListener>();

    /**
     * The state must be a WebView or the cast throws; the excluded key is stripped before the
     * payload moves on.
     */
    @Override
    public final void onEntryLoaded(JSONObject payload, Object state, Object source) {
        sequenceValue = (sequenceIndex + 97) % 128;
        WebView view = (WebView) state;
        payload.remove(StringTable.KEY_EXCLUDED);
        super.onEntryLoaded(payload, view, (T) source);
        sequenceIndex = (sequenceValue + 71) % 128;
    }

    /**
     * Routed through addAttachedFlag so every added entry gains the attached-to-window flag before
     * reaching the superclass.
     */
    @Override
    public final void onEntryAdded(JSONObject payload, Object state, Object source) {
        sequenceIndex = (sequenceValue + 105) % 128;
        addAttachedFlag(payload, (WebView) state, (T) source);
        sequenceValue = (sequenceIndex + 93) % 128;
    }
    /**
     * Central setup method for any construction action.
     *
     * @param apiKey key passed to the script injector
     * @param allowedDomains list of url prefixes to report visited pages from
     * @param reportLayout flag to enable injecting the script bridge into tracked views
     * @param debugMode flag passed to the web view monitors
     * @param trackingEnabled flag to enable reporting of visited pages
     *
     */
    final void setup(String apiKey,
        List<String> allowedDomains,
        boolean reportLayout,
        boolean debugMode,
        boolean trackingEnabled) {

        this.reportLayout = reportLayout;
        this.debugMode = debugMode;
        // Each call builds a new injector, replacing the one from any earlier setup.
        jsBridge = new ScriptInjector(apiKey);
        this.trackingEnabled = trackingEnabled;
        allowedPrefixes = allowedDomains;
        sequenceValue = (sequenceIndex + 103) % 128;
    }

    /**
     * Release all the monitored references.
     */
    public final void releaseAll() {
        // The list does not record which listener belongs to which view, so every listener is
        // removed from each view's monitor.
        for (Iterator<WebView> viewIterator = trackersByView.keySet().iterator(); viewIterator.hasNext(); ) {
            WebView view = viewIterator.next();
            view.removeOnLayoutChangeListener(this);
            WebViewMonitor tracker = trackersByView.get(view);
            Iterator<WebViewEventListener> listenerIterator = listeners.iterator();
            sequenceIndex = (sequenceValue + 33) % 128;
            while (listenerIterator.hasNext()) {
                WebViewEventListener element = listenerIterator.next();
                tracker.removeListener(element);
                sequenceIndex = (sequenceValue + 89) % 128;
            }
            sequenceIndex = (sequenceValue + 91) % 128;
        }
        // Cleared only after the loop, because the loop walks this list once per view.
        listeners.clear();
        // Resetting the primary monitor lets the next trackView make its own monitor primary.
        tracker = null;
        trackersByView.clear();
    }

    public final WebView getWebView() {
        sequenceIndex = (sequenceValue + 115) % 128;
        // Nothing has been tracked since construction or the last releaseAll.
        if (tracker == null) return null;
        sequenceValue = (sequenceIndex + 33) % 128;
        WebView view = tracker.getWebView();
        return view;
    }

    /**
     * Track a browser window by attaching listeners.
     *
     * @param view the view to track
     */
    public final void trackView( WebView view) {
        sequenceValue = (sequenceIndex + 73) % 128;
        // A null view is ignored.
        if (view == null) {
            return;
        }
        // Repeat calls for the same view attach no second listener or layout listener.
        if (!trackersByView.containsKey(view)) {
            sequenceValue = (sequenceIndex + 69) % 128;
            final WebViewMonitor viewTracker = WebViewMonitor
                .getInstance(view,
                        decodeString(new int[] {}, 9)
                                .intern(), debugMode);
            // Only the first registered view's monitor becomes primary; later views keep their own
            // monitor in the map only.
            if (tracker == null) {
                this.tracker = viewTracker;
            }
            trackersByView.put(view, viewTracker);
            // Listener shared by nothing else; its own decode table and key turn the command names
            // and field names it compares against into strings.
            WebViewEventListener listener = new WebViewEventListener() {

                private int stateIndex = 1;
                private int stateCounter = 0;
                private final long decodeSeed = -8397411260046281778L;
                private final char[] decodeKeys = {};

                @Override
                public final void onLoadEvent(final WebView view, String url, String message) {
                    stateCounter = (stateIndex + 13) % 128;
                    // The message has the form "command?query".
                    String command = message.substring(0, message.indexOf('?'));
                    // The query is everything after the first '?'; the message must contain one,
                    // since indexOf returns -1 otherwise and substring(0, -1) throws.
                    String query = message.substring(message.indexOf('?') + 1);
                    // Five commands are matched, each a six-character decoded name at offsets 0,
                    // 6, 12, 18 and 24: re-inject the bridge, add an entry, check an entry, update
                    // an entry, or forward a log line; any other command is ignored.
                    if (command.equals(decodeListenerString(6, '\000', 0).intern())) {
                        notifyBridge( view);
                        return;
                    }
                    if (command.equals(decodeListenerString(6, '\000', 6).intern())) {
                        JSONObject data = parseMessage(query);
                        // Added entries go through addAttachedFlag, so they carry the
                        // window-attachment flag like onEntryAdded payloads.
                        addAttachedFlag(data, view, resolveState( view));
                    } else if (command.equals(decodeListenerString(6, '\u8c49', 12).intern())) {
                        stateIndex = (stateCounter + 15) % 128;
                        JSONObject data = parseMessage(query);
                        // The client comes from the primary monitor, not necessarily this view's,
                        // and is null after releaseAll.
                        onEntryCheckedWithMeta(data, view, tracker == null ? null : tracker.getClient(),
                                resolveState(view));
                        return;
                    } else if (command.equals(decodeListenerString(6, '\000', 18)
                            .intern())) {
                        JSONObject data = parseMessage(query);
                        data.remove(StringTable.KEY_EXCLUDED);
                        onEntryUpdated(data, view, resolveState(view));
                    } else if (command.equals(decodeListenerString(6, '\u91c2', 24).intern())) {
                        stateIndex = (stateCounter + 53) % 128;
                        JSONObject data = parseMessage(query);
                        // optString yields an empty string for any of the four fields the message
                        // lacks.
                        LogReporter.logToListener(data.optString(decodeListenerString(6, '\000', 30)
                                .intern()), data.optString(decodeListenerString(6, '\000', 36).intern()),
                                data.optString(decodeListenerString(6, '\ub3b3', 42).intern()),
                                data.optString(decodeListenerString(6, '\000', 48).intern()));
                        return;
                    }
                }

                @Override
                public final void onVisitedHistoryUpdated(WebView view, String url, boolean isReload) {
                    stateCounter = (stateIndex + 17) % 128;
                    // With tracking off, no page event is sent whatever the URL.
                    if (trackingEnabled) {
                        if (allowedPrefixes == null) {
                            sendPageEvent(view, url, isReload);
                            return;
                        }
                        stateCounter = (stateIndex + 15) % 128;
                        // Otherwise the match is a case-sensitive startsWith: with prefix "abc",
                        // the URL "abcd" is reported but "xabc" is not.
                        if (allowedPrefixes.isEmpty()) {
                            sendPageEvent(view, url, isReload);
                            return;
                        }
                        Iterator<String> prefixIterator = allowedPrefixes.iterator();
                        while (prefixIterator.hasNext()) {
                            // The first matching prefix sends one event and returns, so
                            // overlapping prefixes never report a URL twice.
                            if (url.startsWith(prefixIterator.next())) {
                                sendPageEvent(view, url, isReload);
                                return;
                            }
                        }
                    }
                    stateIndex = (stateCounter + 107) % 128;
                }

                @Override
                public final void onPageStarted2(WebView view, String url) {
                    try {
                        // Builds a nested payload, an outer object holding a page object with the
                        // URL and the started state.
                        JSONObject pageData = new JSONObject();
                        pageData.put(StringTable.KEY_PAGE_URL, url);
                        pageData.put(StringTable.KEY_PAGE_STATE, StringTable.PAGE_STATE_STARTED);
                        JSONObject loadData = new JSONObject();
                        loadData.put(StringTable.KEY_PAGE, pageData);
                        // The listener itself goes along as the meta argument; any exception while
                        // building or forwarding is logged and nothing is reported.
                        onEntryAddedWithMeta(loadData, view, this, WebViewBridgeTracker.this
                                .resolveState(view));
                    } catch (Exception e) {
                        LogReporter.logError(decodeListenerString(23, '\u91ed', 57).intern(),
                                decodeListenerString(29, '\u5878', 107).intern(), e,
                                false);
                        return;
                    }
                    stateIndex = (stateCounter + 19) % 128;
                }

                @Override
                public final void onPageFinished2(WebView view) {
                    stateIndex = (stateCounter + 41) % 128;
                    // Injection is attempted again each time a page finishes loading.
                    notifyBridge(view);
                    stateIndex = (stateCounter + 113) % 128;
                }

                private void sendPageEvent( WebView view, String url, boolean isReload) {
                    JSONObject report = new JSONObject();
                    // The reload key is written only for reloads, so its absence means a normal
                    // visit; the original URL comes from the view.
                    try {
                        report.put(StringTable.KEY_URL, url);
                        report.put(StringTable.KEY_EVENT_TYPE, decodeListenerString(3, '\u1b2d', 54).intern());
                        report.put(StringTable.KEY_ORIGINAL_URL, view.getOriginalUrl());
                        if (isReload) {
                            stateCounter = (stateIndex + 79) % 128;
                            report.put(StringTable.KEY_RELOAD, true);
                        }
                    } catch (JSONException e) {
                        LogUtils.LogError(decodeListenerString(23, '\u91ed', 57).intern(),
                                decodeListenerString(27, '\u4d72', 80)
                                        .intern() + e.getLocalizedMessage());
                    }
                    // Sent even if a put failed, carrying whatever fields were written before the
                    // exception.
                    onEntryUpdatedWithMeta(report, view, tracker == null ? null : tracker.getClient(),
                            resolveState(view));
                    stateIndex = (stateCounter + 115) % 128;
                }

                private String decodeListenerString(int seed, char amount, int index) {
                    char[] result;
                    stateIndex = (stateCounter + 91) % 128;
                    result = new char[seed];
                    for (int i = 0; i < seed; i++) {
                        stateCounter = (stateIndex + 19) % 128;
                        // Each output char is the table entry at index + i XORed with i times the
                        // key and with amount; the cast keeps the low 16 bits, and index + seed
                        // must not exceed the table length.
                        result[i] = (char) (int) (decodeKeys[index + i] ^ i * decodeSeed ^ amount);
                    }
                    return new String(result);
                }
            };
            // Stored before the monitor gets it so releaseAll can find it.
            listeners.add(listener);
            viewTracker.addListener(listener);
            // A newly tracked view gets an injection attempt at once, then again on each layout
            // change through the listener added next.
            notifyBridge(view);
            view.addOnLayoutChangeListener(this);
        }
    }

    /**
     * Called upon view layout changes.
     */
    @Override
    public void onLayoutChange(View view,
            int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Any Throwable is logged and swallowed so the layout callback returns normally.
        try {
            if (view instanceof WebView) {
                sequenceIndex = (sequenceValue + 13) % 128;
                WebView webView = (WebView) view;
                // Only views still in the map trigger injection, which keeps notifyBridge from
                // looking up an unregistered view.
                if (trackersByView.containsKey(webView)) {
                    sequenceValue = (sequenceIndex + 75) % 128;
                    notifyBridge(webView);
                }
            }
        } catch (Throwable th) {
            LogReporter.logError(decodeString(new int[] {}, 23).intern(), decodeString(new int[] {},
                    23).intern(), th, false);
            return;
        }
        sequenceIndex = (sequenceValue + 27) % 128;
    }

    /**
     * Track a group of browser windows.
     *
     * @param views a list of views to track
     */
    public final void trackViews( List<WebView> views) {
        sequenceValue = (sequenceIndex + 11) % 128;
        // A null list is ignored; each element goes through trackView, so null and already-tracked
        // views are skipped.
        if (views != null) {
            sequenceValue = (sequenceIndex + 27) % 128;
            Iterator<WebView> viewIterator = views.iterator();
            while (viewIterator.hasNext()) {
                trackView(viewIterator.next());
                sequenceValue = (sequenceIndex + 121) % 128;
            }
        }
    }

    /**
     * Injects the script bridge into the view when enabled and allowed by its monitor.
     */
    final void notifyBridge(WebView view) {
        // This local shadows the primary-monitor field; when reportLayout is true the view must be
        // registered, because a missing entry gives null here and canGoBack is then called on it.
        WebViewMonitor tracker = trackersByView.get(view);
        // Injection needs both the layout flag from setup and the view's own monitor answering
        // canGoBack as true.
        if (reportLayout && tracker.canGoBack()) {
            sequenceValue = (sequenceIndex + 7) % 128;
            jsBridge.inject(view);
            sequenceIndex = (sequenceValue + 93) % 128;
        }
    }

    /**
     * Resolves the state passed along with the reports of the given view.
     */
    abstract T resolveState(WebView state);

    /**
     * Parse a message into an object.
     *
     * @param message the string to parse
     */
    private static JSONObject parseMessage(String message) {
        sequenceValue = (sequenceIndex + 53) % 128;
        // Every failure path, including a null message whose startsWith throws inside the try,
        // ends in an empty JSONObject, so callers never get null.
        try {
            if (message.startsWith(decodeString(new int[] {}, 1).intern())) {
                // The one-character prefix just checked is dropped, and the rest is URL-decoded
                // with a charset name decoded from the table.
                String data = URLDecoder.decode(message.substring(1), decodeString(new int[] {},
                        5).intern());
                // An empty decoded string skips JSON parsing and falls through to the empty
                // object.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject object = new JSONObject(data);
                    sequenceValue = (sequenceIndex + 37) % 128;
                    return object;
                }
            }
        } catch (Exception e) {
            LogUtils.LogError(decodeString(new int[] {}, 23).intern(), decodeString(new int[] {},
                    18).intern(), e);
        }
        return new JSONObject();
    }

    public final void setBaseName(String baseName) {
        sequenceIndex = (sequenceValue + 67) % 128;
        this.baseName = baseName;
        sequenceIndex = (sequenceValue + 15) % 128;
    }

    @Override
    public final String getLabel(Object object) {
        sequenceIndex = (sequenceValue + 101) % 128;
        String result = baseName;
        sequenceIndex = (sequenceValue + 51) % 128;
        return result;
    }

    public final void addAttachedFlag(JSONObject payload, WebView view, T state) {
        sequenceValue = (sequenceIndex + 93) % 128;
        // Without a view there is no window token to test, so the payload goes on unchanged.
        if (view == null) {
            super.onEntryAdded(payload, view, state);
            return;
        }
        boolean attached = false;
        // A non-null window token means the view is attached to a window; otherwise the flag is
        // written as false.
        if (view.getWindowToken() != null) {
            sequenceValue = (sequenceIndex + 99) % 128;
            attached = true;
        }
        try {
            payload.put(StringTable.KEY_ATTACHED_TO_WINDOW, attached);
        } catch (JSONException e) {
            // the flag is left out of the payload
        }
        super.onEntryAdded(payload, view, state);
    }

    /**
     * Packs each pair of ints into four 16-bit chars, high half first, decrypts them as one XTEA
     * block with a copy of the shared key table, and returns the first size chars; keys must have
     * even length and size must not exceed twice that length.
     */
    private static String decodeString(int[] keys, int size) {
        char[] tmp;
        int[] encryptionKeys;
        char[] result;
        int i;
        sequenceValue = (sequenceIndex + 89) % 128;
        tmp = new char[4];
        result = new char[keys.length << 1];
        encryptionKeys = keyTable.clone();
        i = 0;
        while (i < keys.length) {
            tmp[0] = (char) (keys[i] >> 16);
            tmp[1] = (char) keys[i];
            tmp[2] = (char) (keys[i + 1] >> 16);
            tmp[3] = (char) keys[i + 1];

            XteaCipher.processBlock(tmp, encryptionKeys, false);
            // The output offset is twice the input offset: with four ints, the pair at 0 fills
            // result[0..3] and the pair at 2 fills result[4..7].
            result[i << 1] = tmp[0];
            result[(i << 1) + 1] = tmp[1];
            result[(i << 1) + 2] = tmp[2];
            result[(i << 1) + 3] = tmp[3];
            i += 2;
            sequenceIndex = (sequenceValue + 25) % 128;
        }
        String string = new String(result, 0, size);
        sequenceValue = (sequenceIndex + 123) % 128;
        return string;
    }
}
