/*
 * Assigns a value into a container held by an expression: the right operand gives the key, the
 * separate value node gives the new value, and the left operand gives the container. The
 * container's runtime type picks how the store is done: JSON object or map by key, JSON array,
 * list or object array by integer index. An unsupported type, or any exception in the store, is
 * logged with the expression's text, and the evaluated value is returned either way.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignExpression extends BinaryExpression {

	/**
	 * Node whose result is stored into the container and also returned by evaluate.
	 */
	private ValueNode value;

	/**
	 * The container becomes the left operand and the key the right operand, so getLeft and
	 * getRight refer to them.
	 */
	public AssignExpression(ValueNode table, ValueNode key, ValueNode value, Tag tag) {
		super(table, key, tag);
		this.value = value;
	}

	@Override
	public Variant evaluate(TypeRegistry scope, AdEventHandler context) {
		// Key and value are resolved outside the try, so a failure there reaches the caller
		// instead of being logged.
		Variant key = getRight().resolve(scope, context);
		Variant t = value.resolve(scope, context);
		try {
			// A null container matches no instanceof test, so tValue.getClass() throws and the
			// catch block logs it.
			Object tValue = getLeft().resolve(scope, context).getValue();
			if (tValue instanceof JSONObject) {
				((JSONObject)tValue).put(
						(String) key.getValue(),
						t.getValue());
			} else if (tValue instanceof JSONArray) {
				((JSONArray)tValue).put(key.asNumber().intValue(), t.getValue());
			} else if (tValue instanceof Map) {
				((Map<Object, Object>)tValue).put(
						key.getValue(),
						t.getValue());
			} else if (tValue instanceof List) {
				((List<Object>)tValue).set(key.asNumber().intValue(), t.getValue());
			} else if (tValue.getClass().isArray()) {
				((Object[])tValue)[key.asNumber().intValue()] = t.getValue();
			} else LogUtils.LogError(context.getLogTag(),
					decodeString(0,('\ua449'),(42)).intern() + this + describe() +
							decodeString(42,(char)(0),(41)).intern() + tValue , null);
		} catch (Exception e) {
			// Casting failures, such as a non-String key for a JSON object or an index out of
			// range for List.set, also end here.
			LogUtils.LogError(context.getLogTag(),
					decodeString(0,('\ua449'),(42)).intern() + this + describe(), e);
		}
		// Returning the value rather than the container lets a chained assignment pass the value
		// on.
		return t;
	}

	@Override
	public String toString() {
		return super.toString() + decodeString(83,('\ud148'),(3)).intern() + value.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if ((o == null) || (getClass() != o.getClass())) return false;
		if (!super.equals(o)) return false;

		AssignExpression that = (AssignExpression) o;

		// Adds the value node to the operand comparison done by the superclass.
		return value != null ? value.equals(that.value) : that.value == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		return 31 * result + (value != null ? value.hashCode() : 0);
	}
	/**
	 * Entries read by decodeString from the given offset onward.
	 */
	private static char[] charTable=new char[] {
	};
	private static long longSeed = -1785417133716732314L;

	// Decodes an obfuscated string from the character table.
	private static String decodeString(int offset, char mask, int length) {
		char[] s = new char[length];
		for (int i = 0; i < length; i++) {
			// Each character is the table entry XOR (i times the seed) XOR the mask, cut down to
			// char, so at i = 0 it is just the entry XOR the mask.
			s[i] = (char) (charTable[offset + i] ^ (i * longSeed) ^ mask);
		}
		return new String(s);
	}
}
