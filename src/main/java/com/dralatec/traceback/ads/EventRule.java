package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class EventRule {
	private static final int[] KEY = {};

	private boolean enabled;
	private boolean debug;
	private String label;

	public EventRule(JSONObject json) {
		this.enabled = json.optBoolean(decode(new int[]{}, 10).intern());
		this.debug = json.optBoolean(decode(new int[]{}, 9).intern());
		this.label = StringInterner.intern(json.optString(decode(new int[]{}, 6).intern()));
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public boolean isDebug() {
		return this.debug;
	}

	public String getLabel() {
		return this.label;
	}

	// Decodes an obfuscated string constant stored as packed char pairs, one block of four chars at a time.
	private static String decode(int[] data, int length) {
		char[] block = new char[4];
		char[] decoded = new char[data.length << 1];
		int[] key = KEY.clone();
		for (int i = 0; i < data.length; i += 2) {
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			XteaCipher.processBlock(block, key, false);
			int index = i << 1;
			decoded[index] = block[0];
			decoded[index + 1] = block[1];
			decoded[index + 2] = block[2];
			decoded[index + 3] = block[3];
		}
		return new String(decoded, 0, length);
	}
}
