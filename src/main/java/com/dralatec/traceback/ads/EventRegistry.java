/*
 * Keeps three keyed registries, built from JSON rule objects: activity sessions, view event
 * monitors and pending page bridges. Each record or clear method posts its work to the main thread
 * through UiThreadRunner, so the maps are changed there in the order the calls were posted. A
 * record call builds a key by joining several string fields of the JSON. It then creates an entry
 * for an unknown key or updates the existing one, and attaches the given listener. A clear call
 * copies the values, empties the map, then releases or detaches each entry.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EventRegistry {

	/**
	 * One session per distinct key built from the rule fields.
	 */
	private Map<String, ActivitySession> sessions  = new HashMap<String, ActivitySession>();
	/**
	 * View event monitors, keyed the same way from the element JSON.
	 */
	private Map<String, ViewEventMonitor> events = new HashMap<String, ViewEventMonitor>();
	/**
	 * Package-visible so that PendingRecordRunnable can look up and add bridges directly.
	 */
	Map<String, PageBridge> pendingItems = new HashMap<String, PageBridge>();

	/**
	 * A second call whose rules produce the same key updates the existing session and replaces its
	 * two listeners instead of adding another session.
	 */
	public final void recordSession(final JSONObject rules, final ViewEvents.ViewEventListener webViewListener, final ActivityAdListener ActivityAdListener) {

		final EventRegistry self = this;
		UiThreadRunner.runOnMainThread(new SafeRunnable() {
			@Override
			public final void safeRun() {
				// Rule objects whose fields join to the same text share one session, even if other
				// fields differ.
				final String index = new StringBuilder().append(rules.optString(decodeString("").intern()))
						.append(decodeString("").intern())
						.append(rules.optString(decodeString("").intern()))
						.append(rules.optString(decodeString("").intern())).
						append(rules.optString(decodeString("").intern())).toString();

				ActivitySession session = self.sessions.get(index);
				if (session == null) {
					session = new ActivitySession(rules);
					self.sessions.put(index, session);
				}
				else {
					session.update(rules);
				}

				// Both listeners are set on the new and the updated path, so the most recent
				// call's listeners win.
				session.setWebViewListener(webViewListener);
				session.setAdListener(ActivityAdListener);
			}
		});
		int step = tempCounter + 27;
		flowCounter = step % 128;
	}

	/**
	 * Sessions are released only after the map is emptied, so a record call queued later starts a
	 * new session instead of finding a released one.
	 */
	public final void clearSessions() {

		final EventRegistry self = this;
		UiThreadRunner.runOnMainThread(new SafeRunnable() {
			@Override
			public final void safeRun() {
				final List<ActivitySession> sessions = new ArrayList<ActivitySession>(self.sessions.values());

				self.sessions.clear();

				for (ActivitySession session : sessions) {
					session.release();
				}
			}
		});
		int step = tempCounter + 25;
		flowCounter = step % 128;
		if (step % 2 == 0) {
			int trap = 3 / 0;
		}
	}

	/**
	 * Same create-or-update pattern as recordSession, but for view event monitors, with a single
	 * listener.
	 */
	public final void recordEvent(final JSONObject element, final ViewEventAdapter listener) {

		final EventRegistry self = this;
		UiThreadRunner.runOnMainThread(new SafeRunnable() {
			@Override
			public final void safeRun() {
				final String key = new StringBuilder().append(element.optString(decodeString("").intern()))
						.append(decodeString("").intern()).append(element.optString(decodeString("").intern()))
						.append(element.optString(decodeString("").intern()))
						.append(element.optString(decodeString("").intern()))
						.toString();

				ViewEventMonitor event = self.events.get(key);
				if (event == null) {
					event = new ViewEventMonitor(element);
					self.events.put(key, event);
				}
				else {
					event.update(element);
				}

				event.setListener(listener);
			}
		});
		int step = tempCounter + 109;
		flowCounter = step % 128;
	}

	/**
	 * Monitors are not released here. Each one loses its listener and is unregistered from the
	 * ViewTracker singleton, so it gets no further view callbacks.
	 */
	public final void flushEvents() {

		final EventRegistry self = this;
		UiThreadRunner.runOnMainThread(new SafeRunnable() {
			@Override
			public final void safeRun() {

				final List<ViewEventMonitor> events = new ArrayList<ViewEventMonitor>(self.events.values());

				self.events.clear();

				for (ViewEventMonitor event : events) {
					event.setListener(null);
					ViewTracker.getInstance().removeListener(event);
				}
			}
		});
		int step = flowCounter + 29;
		tempCounter = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Queues a PendingRecordRunnable that carries a filter; addPending queues the same runnable
	 * with no filter.
	 */
	public final void recordPending(final JSONObject element, final ViewEvents.ViewEventListener listener, final ViewFilter rule) {

		UiThreadRunner.runOnMainThread(new PendingRecordRunnable(this, element, rule, listener));
		int step = tempCounter + 101;
		flowCounter = step % 128;
	}

	/**
	 * Bridges are removed from the map before each is released, matching clearSessions.
	 */
	public final void clearPending() {
		final EventRegistry self = this;
		UiThreadRunner.runOnMainThread(new SafeRunnable() {
			@Override
			public final void safeRun() {

				final List<PageBridge> items = new ArrayList<PageBridge>(self.pendingItems.values());

				self.pendingItems.clear();

				for (PageBridge item : items) {
					item.release();
				}
			}
		});
		int step = flowCounter + 115;
		tempCounter = step % 128;
		if (step % 2 != 0) {
			((EventRegistry) null).superHashCode();
		}
	}

	public final void addPending(final JSONObject element, final ViewEvents.ViewEventListener listener) {
		UiThreadRunner.runOnMainThread(new PendingRecordRunnable(this, element, null, listener));
		int step = flowCounter + 123;
		tempCounter = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}



	// Control-flow counters; some of the branches they select deliberately throw.
	static int flowCounter = 1;
	static int tempCounter;
	/**
	 * Decodes the given string.
	 *
	 * @param encoded the encoded string
	 * @return the decoded string
	 */
	static String decodeString(String encoded) {

		// The first character acts as the key and is dropped, so the result is one character
		// shorter than the input. Each remaining character is XORed with its position times that
		// key and with decodeKey.
		Object value = encoded;
		int step = flowCounter + 33;
		tempCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 17 / 0;
		}
		if (encoded != null) {
			int next = tempCounter + 47;
			flowCounter = next % 128;
			value = encoded.toCharArray();
		}
		char[] buf = (char[]) value;
		char key = buf[0];
		char[] buff = new char[buf.length - 1];
		for (int i = 1; i < buf.length; i++) {
			buff[i - 1] = (char) (buf[i] ^ (i * key) ^ decodeKey);
		}
		return new String(buff);
	}

	/**
	 * Only the low 16 bits matter, because each XOR result is cast back to char.
	 */
	private static long decodeKey = 8234299119631273292L;

	private int superHashCode() {
		return super.hashCode();
	}
}
