/*
 * Runs on the main thread for EventRegistry's recordPending and addPending. It builds a key from
 * string fields of the JSON object, creates a PageBridge for a new key or updates the existing one
 * with the new object and filter, then attaches the handler. It writes straight into the
 * registry's pendingItems map.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class PendingRecordRunnable extends SafeRunnable {

	private EventRegistry    outer;
	private JSONObject       object;
	/**
	 * This is null when the runnable was queued by addPending, and it is passed to PageBridge
	 * unchanged.
	 */
	private ViewFilter       filter;
	private ViewEvents.ViewEventListener handler;

	PendingRecordRunnable(EventRegistry registry, JSONObject object, ViewFilter filter, ViewEvents.ViewEventListener handler) {
		this.outer = registry;
		this.object = object;
		this.filter = filter;
		this.handler = handler;
	}

	@Override
	public final void safeRun() {
		final String entryKey = new StringBuilder().append(object.optString(EventRegistry.decodeString("").intern()))
				.append(EventRegistry.decodeString("").intern())
				.append(object.optString(EventRegistry.decodeString("").intern()))
				.append(object.optString(EventRegistry.decodeString("").intern()))
				.append(object.optString(EventRegistry.decodeString("").intern()))
				.toString();

		PageBridge listenee = outer.pendingItems.get(entryKey);
		if (listenee == null) {
			listenee = new PageBridge(object, filter);
			outer.pendingItems.put(entryKey, listenee);
		}
		else {
			// The filter is passed on updates too, so a later addPending with the same key hands a
			// null filter to a bridge first built by recordPending.
			listenee.update(object, filter);
		}

		// The handler is set on both paths, so the last call for a key decides it.
		listenee.setHandler(handler);
	}
}
