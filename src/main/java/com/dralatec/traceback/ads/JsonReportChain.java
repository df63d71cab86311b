package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonReportChain is an object which decorates a JSONObject and passes it down the chain.<br>
 * <br>
 * Downstream events are also delegated to a downstream ViewEventListener if provided.<br>
 */
public abstract class JsonReportChain<K, T> implements ViewEvents.ViewEventListener<K, T> {

	private static char[] ENCODED_CHARS = {};
	private static long DECODE_KEY = -1932753790818051587L;
	
	private ViewEvents.ViewEventListener<K, T> delegate;

	/**
	 * Return the label of each object (stored in the decorated JSON record)
	 */
	protected abstract String getLabel(T target);
	
	/**
	 * Sets the delegate for this listener
	 * @param listener
	 */
	public final void setDelegate(ViewEvents.ViewEventListener<K, T> listener) {
		delegate = listener;
	}
	
	/**
	 * Handle target added event and then pass to delegate
	 */
	@Override
	public void onEntryAdded(JSONObject jsonRecord, K key, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(13, 19, '\u7518').intern(),jdup);
		(delegate == null ? noOpListener : delegate).onEntryAdded(jdup,key,item);
	}


	private ViewEvents.ViewEventListener<K, T> noOpListener = new ViewEvents.ViewEventListener<K, T>() {
		public final void onEntryAdded(JSONObject jsonRecord, K key, T item) {}

		public final void onEntryAddedWithMeta(JSONObject jsonRecord, K key, Object meta, T item) {}

		public final void onEntryLoaded(JSONObject jsonRecord, K key, T item) {}

		public final void onEntryChecked(JSONObject jsonRecord, K key, T state){}

		public final void onEntryCheckedWithMeta(JSONObject jsonRecord, K key, Object meta, T state) {}

		public final void onEntryUpdated(JSONObject jsonRecord, K key, T item) {}

		public final void onEntryUpdatedWithMeta(JSONObject jsonRecord, K key, Object meta, T state){}

		public final void onEntryRemoved(JSONObject jsonRecord, K key, T item) {}
	};

	/**
	 * Handle target will be removed event and then pass to delegate
	 */
	@Override
	public final void onEntryRemoved(JSONObject jsonRecord, K key, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(95, 13, '\u0f22').intern(),jdup);
		(delegate != null ? delegate : noOpListener).onEntryRemoved(jdup,key,item);
	}

	/**
	 * Handle entry loaded event and then pass to delegate
	 */
	@Override
	public void onEntryLoaded(JSONObject jsonRecord, K key, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(0, 13, '\u1f5e').intern(),jdup);
		(delegate == null ? noOpListener : delegate).onEntryLoaded(jdup,key,item);
	}

	/**
	 * Handle target updated event and then pass to delegate
	 */
	@Override
	public final void onEntryUpdated(JSONObject jsonRecord, K key, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(62, 9, '\0').intern(),jdup);
		(delegate == null ? noOpListener : delegate).onEntryUpdated(jdup,key,item);
	}

	/**
	 * Handle Target checked event and then pass to delegate
	 */
	@Override
	public final void onEntryChecked(JSONObject jsonRecord, K key, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(71, 14, '\0').intern(),jdup);
		(delegate == null ? noOpListener : delegate).onEntryChecked(jdup,key,item);
	}


	/**
	 * Handle target added event with meta data and then pass to delegate
	 */
	@Override
	public final void onEntryAddedWithMeta(JSONObject jsonRecord, K key, Object meta, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(85, 10, '\u7acc').intern(),jdup);
		(delegate == null ? noOpListener : delegate).onEntryAddedWithMeta(jdup,key,meta,item);

	}

	/**
	 * Handle Target updated event with meta data and then pass to delegate
	 */
	@Override
	public final void onEntryUpdatedWithMeta(JSONObject jsonRecord, K key, Object meta, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(32, 11, '\ub4b3').intern(),jdup);
		(delegate == null ? noOpListener : delegate).onEntryUpdatedWithMeta(jdup,key,meta,item);
	}

	/**
	 * Handle target checked event with meta data and then pass to delegate
	 */
	@Override
	public final void onEntryCheckedWithMeta(JSONObject jsonRecord, K key, Object meta, T item) {
		JSONObject jdup = decorate(jsonRecord,item);
		logEvent( decode(43, 19, '\0').intern(),jdup);
		(delegate == null ? noOpListener : delegate).onEntryCheckedWithMeta(jdup,key,meta,item);
	}

	private void logEvent(String event, JSONObject json) {
		LogUtils.LogDebug(decode(108, 21, '\0').intern(), this.getClass().getName() + decode(129, 3, '\ub76d').intern() + event, json);
	}

	private JSONObject decorate(JSONObject json, T item) {
		try {
			//store label
			if (!json.has(StringTable.KEY_LABEL)) {
				json.put(StringTable.KEY_LABEL, this.getLabel(item));
			}
			//store timestamp if not already present
			if (!json.has(StringTable.KEY_TIMESTAMP)) {
				json.put(StringTable.KEY_TIMESTAMP, TimeUtils.getCurrentTimeMillis());
			}
		} catch (JSONException e) {
			LogUtils.LogError(decode(108, 21, '\0').intern(), decode(132, 25, '\0').intern(), e);
		}
		return json;
	}

	// Decodes a slice of the encoded character table
	private static String decode(int offset, int length, char mask) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (ENCODED_CHARS[offset + i] ^ i * DECODE_KEY ^ mask);
		}
		return new String(chars);
	}

}
