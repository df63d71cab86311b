/*
 * Turns ad lifecycle events into JSON payloads and hands each one to a single callback of an
 * AdEventTracker. Every report method builds its payload the same way, through buildPayload. That
 * method combines an ad id, the event name and the ad type with the caller's params. Some payload
 * strings come from decodeString, which rebuilds text from the shared cipherTable. The static
 * counters are shared by all instances and updated on each call; they pick between branches but
 * put no data into the payload.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
	/**
	 * Receives every payload this reporter builds; the constructor sets it once and nothing
	 * replaces it.
	 */
	private final AdEventTracker sink;
	// Opaque-predicate state; it only steers the control flow.
	private static int flowCounter = 1;
	private static int flowState = 0;
	/**
	 * Character pool that decodeString slices from, taking length chars starting at the index
	 * given in its params.
	 */
	private static char[] cipherTable = new char[0];

	public AdEventReporter(AdEventTracker tracker) {
		this.sink = tracker;
	}

	/**
	 * Sends the payload to trackDisplay; the parity of the freshly updated flowCounter selects
	 * between two branches that both make the same tracker call first.
	 */
	public final void reportAdEvent(String name, Advertising.AdType adType, JSONObject params) {
		flowCounter = (flowState + 55) % 128;
		if (!(flowCounter % 2 == 0)) {
			this.sink.trackDisplay(buildPayload(name, adType, params));
		} else {
			this.sink.trackDisplay(buildPayload(name, adType, params));
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Routes a click to the tracker's handleAdRequest, with the static counters advanced before
	 * and after the call.
	 */
	public final void reportAdClick(String name, Advertising.AdType adType, JSONObject params) {
		flowState = (flowCounter + 87) % 128;
		int parity = flowState % 2;
		this.sink.handleAdRequest(buildPayload(name, adType, params));
		flowCounter = (flowState + 65) % 128;
		int nextParity = flowCounter % 2;
	}

	/**
	 * Routes a failure to handleAdError, building the payload exactly as the other report methods
	 * do.
	 */
	public final void reportAdFailure(String name, Advertising.AdType adType, JSONObject params) {
		int i = 0;
		flowCounter = (flowState + 37) % 128;
		if (flowCounter % 2 != 0) {
			i = 1;
		}
		this.sink.handleAdError(buildPayload(name, adType, params));
		if (i != 1) {
			((AdEventReporter) null).baseHashCode();
		}
		flowCounter = (flowState + 71) % 128;
		int parity = flowCounter % 2;
	}

	/**
	 * Routes a close to handleAdClosed; both branches make the same call, chosen by the parity of
	 * the freshly updated flowState.
	 */
	public final void reportAdClose(String name, Advertising.AdType adType, JSONObject params) {
		flowState = (flowCounter + 1) % 128;
		if (!(flowState % 2 == 0)) {
			this.sink.handleAdClosed(buildPayload(name, adType, params));
			((AdEventReporter) null).baseHashCode();
			return;
		}
		this.sink.handleAdClosed(buildPayload(name, adType, params));
	}

	/**
	 * Builds the event JSON: fills a fresh payload with the ad id, the name, the ad type value and
	 * two further entries, then merges it into an object derived from params with one key removed.
	 */
	private static JSONObject buildPayload(String name, Advertising.AdType adType, JSONObject params) {
		JSONObject payload = new JSONObject();
		// A JSONException skips the remaining puts and is ignored, so the payload keeps whatever
		// entries were added before it.
		try {
			String id = params.optString(StringTable.constant46);
			// When params carries no id, one is derived as the hex form of the hash of name joined
			// with the ad type; a hash of 255 becomes "ff" and a hash of -1 becomes "ffffffff".
			if (TextUtils.isEmpty(id)) {
				id = Integer.toHexString((name + adType).hashCode());
			}
			payload.put(StringTable.constant46, id);
			payload.put(StringTable.constant20, name);
			payload.put(StringTable.markerKey, decodeString("", new int[]{}, true).intern());
			payload.put(StringTable.constant44, adType.getValue());
			payload.put(decodeString("", new int[]{}, false).intern(), true);
		} catch (JSONException e) {
		}
		JSONObject merged = JsonHelper.copyObject(params);
		merged.remove(StringTable.constant21);
		// The merged object, not the bare payload, is what the report methods pass to the tracker.
		JsonHelper.mergeObjects(merged, payload);
		flowState = (flowCounter + 7) % 128;
		int parity = flowState % 2;
		return merged;
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(String data, int[] params, boolean reverse) {
		byte[] bytes;
		char[] chars;
		try {
			if (data != null) {
				bytes = data.getBytes("");
			} else {
				bytes = null;
			}
			int start = params[0];
			int length = params[1];
			int offset = params[2];
			int rotation = params[3];
			char[] table = cipherTable;
			chars = new char[length];
			// Starts from length chars of cipherTable beginning at params[0]; params[1] is the
			// length, params[2] the offset and params[3] the rotation.
			System.arraycopy(table, start, chars, 0, length);
			if (bytes != null) {
				char[] decoded = new char[length];
				char previous = 0;
				// Each char is doubled, plus one when its byte is 1, then the previous decoded
				// char is subtracted, so every output depends on the one before it.
				for (int i = 0; i < length; i++) {
					if ((bytes[i] == 1 ? (char) 1 : 31) != 1) {
						decoded[i] = (char) ((chars[i] << 1) - previous);
					} else {
						flowState = (flowCounter + 67) % 128;
						int parity = flowState % 2;
						decoded[i] = (char) (((chars[i] << 1) + 1) - previous);
					}
					previous = decoded[i];
				}
				chars = decoded;
			}
			// Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
			if ((rotation > 0 ? 'J' : 29) != 29) {
				flowState = (flowCounter + 31) % 128;
				int parity = flowState % 2;
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				System.arraycopy(copy, 0, chars, length - rotation, rotation);
				System.arraycopy(copy, rotation, chars, 0, length - rotation);
			}
			// Reversal runs after rotation, so the two steps apply in that fixed order.
			if (reverse) {
				char[] reversed = new char[length];
				for (int i = 0; i < length; i++) {
					flowState = (flowCounter + 7) % 128;
					int parity = flowState % 2;
					reversed[i] = chars[(length - i) - 1];
				}
				chars = reversed;
			}
			// When offset is positive, each char has params[2] subtracted on the branch picked by
			// an even flowState.
			if (!(offset <= 0)) {
				for (int i = 0; i < length; i++) {
					flowState = (flowCounter + 89) % 128;
					if ((flowState % 2 != 0 ? (char) 15 : 2) == 2) {
						chars[i] = (char) (chars[i] - params[2]);
					} else {
						chars[i] = (char) (chars[i] / params[5]);
						i += 21;
					}
				}
			}
			return new String(chars);
		} catch (Throwable e) {
			// Any failure, checked or not, is rethrown unchecked through sneakyThrow.
			throw sneakyThrow(e);
		}
	}

	/**
	 * The cast to T is erased at runtime, so a checked Throwable escapes without being declared;
	 * the RuntimeException return type only lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Called on a null reference to raise a NullPointerException.
	private int baseHashCode() {
		return super.hashCode();
	}
}
