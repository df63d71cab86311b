/*
 * Builds a read-only record from one JSON object by reading a title, a summary, an options object
 * and a tag list under keys produced by the private decode routine. The getters return the stored
 * references, so callers share the tag list and the options object.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ContentItem {
	private static final int CHAR_SHIFT = 69;

	private JSONObject options;
	private String title;
	private String summary;
	private List<String> tags;

	public ContentItem(JSONObject json) {
		this.title = StringInterner.intern(json.optString(decode(false, 181, 4, "", 3).intern()));
		this.options = json.optJSONObject(decode(false, 176, 6, "", 2).intern());
		// The tag list comes from JsonHelper.getStringList, which is given a fresh empty ArrayList
		// as its third argument.
		this.tags = JsonHelper.getStringList(json, decode(false, 176, 10, "", 6).intern(), new ArrayList<String>());
		this.summary = StringInterner.intern(json.optString(decode(true, 174, 10, "", 1).intern()));
	}

	public String getTitle() {
		return this.title;
	}

	public JSONObject getOptions() {
		return this.options;
	}

	public List<String> getTags() {
		return this.tags;
	}

	public String getSummary() {
		return this.summary;
	}

	// Decodes an obfuscated string constant: shifts each char, rotates left by `rotation`, optionally reverses.
	private static String decode(boolean reverse, int offset, int length, String data, int rotation) {
		char[] source = data != null ? data.toCharArray() : null;
		char[] decoded = new char[length];
		// Each output char is the source char plus offset minus CHAR_SHIFT, wrapped to 16 bits by
		// the char cast and the compound subtraction.
		for (int i = 0; i < length; i++) {
			decoded[i] = (char) (source[i] + offset);
			decoded[i] -= CHAR_SHIFT;
		}

		if (rotation > 0) {
			char[] temp = new char[length];
			System.arraycopy(decoded, 0, temp, 0, length);
			// This rotates the array left: with length 4 and rotation 1, abcd becomes bcda,
			// because the first rotation chars move to the end.
			int split = length - rotation;
			System.arraycopy(temp, 0, decoded, split, rotation);
			System.arraycopy(temp, rotation, decoded, 0, split);
		}

		char[] result;
		if (reverse) {
			result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = decoded[length - i - 1];
			}
		} else {
			result = decoded;
		}

		return new String(result);
	}
}
