/*
 * Wraps one value source behind the Observable get and set contract and a name-based Dispatcher
 * entry point. The source is a reflected Field on a target object, a Collection or a Map. getValue
 * reads the field from the target by reflection, or returns the target itself when the source is a
 * collection or map. setValue writes only when a field is present. invoke maps a method name,
 * checked against names produced by decodeString, to a query or action on the wrapped source.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveProperty<T> extends BridgeBase implements Dispatcher, Observable<T> {
	// Opaque-predicate state; it only steers the control flow.
	private static int opaqueState;
	private static int opaqueCounter = 1;
	/**
	 * XORed into every decoded char; the long result is cast to char, so only its low 16 bits take
	 * effect.
	 */
	private static long cipherKey = -6554914414452255075L;
	private static int cipherMaskInt;
	private static char cipherMaskChar;
	/**
	 * Returned as is by invoke for the accessor query; no other shown method reads it.
	 */
	private Observable accessor;
	private Collection collection;
	private Field field;
	private Map map;
	private Object target;

	/**
	 * Field source: collection and map stay null, and getValue checks the field first.
	 */
	ReflectiveProperty(Field field, Object target, Observable fieldAccessor) {
		this.field = field;
		this.target = target;
		this.accessor = fieldAccessor;
	}

	/**
	 * Collection source: getValue returns the target object, not the collection itself.
	 */
	ReflectiveProperty(Collection collection, Object target, Observable fieldAccessor) {
		this.collection = collection;
		this.target = target;
		this.accessor = fieldAccessor;
	}

	/**
	 * Map source: like the collection source, reads return target, and setValue does nothing.
	 */
	ReflectiveProperty(Map map, Object target, Observable fieldAccessor) {
		this.map = map;
		this.target = target;
		this.accessor = fieldAccessor;
	}

	/**
	 * Checks sources in the order field, collection, map; a reflective read that throws yields
	 * null rather than an exception, and with no source set the result is null.
	 */
	@Override
	public final T getValue() {
		boolean hasField;
		opaqueState = (opaqueCounter + 45) % 128;
		if (opaqueState % 2 == 0) {
			hasField = this.field != null;
		} else {
			hasField = this.field != null;
			int length = ((Object[]) null).length;
		}
		if (hasField) {
			opaqueState = (opaqueCounter + 29) % 128;
			Object value;
			try {
				if (opaqueState % 2 == 0) {
					return (T) this.field.get(this.target);
				}
				value = this.field.get(this.target);
			} catch (Exception e) {
				return null;
			}
			try {
				int length = ((Object[]) null).length;
				return (T) value;
			} catch (Exception e) {
				return null;
			}
		} else if (this.collection != null) {
			return (T) this.target;
		} else {
			opaqueState = (opaqueCounter + 21) % 128;
			if (this.map == null) {
				return null;
			}
			return (T) this.target;
		}
	}

	/**
	 * Writes value into the field on target; with no field, or when the reflective set throws,
	 * nothing is written and no error reaches the caller.
	 */
	@Override
	public final void setValue(T value) {
		int i = 1;
		if (this.field == null) {
			i = 0;
		} else {
			opaqueState = (opaqueCounter + 59) % 128;
		}
		if (i != 0) {
			try {
				this.field.set(this.target, value);
				return;
			} catch (Exception e) {
			}
		}
		opaqueState = (opaqueCounter + 85) % 128;
		if (opaqueState % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Returns the wrapped field, which is null for collection and map sources.
	 */
	@Override
	public final Field getField() {
		opaqueCounter = (opaqueState + 105) % 128;
		Field result = this.field;
		opaqueState = (opaqueCounter + 27) % 128;
		return result;
	}

	/**
	 * Dispatches by name: the hashCode switch narrows the candidates and equals confirms the match
	 * so a colliding name is not taken for another; an unmatched name leaves index at -1 and
	 * returns null.
	 */
	@Override
	public final Object invoke(String name, List<Object> args, EventListener listener, TypeRegistry registry) {
		int index = -1;
		boolean result = true;
		switch (name.hashCode()) {
			case -2039060844:
				if (name.equals(decodeString("", "", '\u0310', "", -1653652976).intern())) {
					opaqueCounter = (opaqueState + 89) % 128;
					index = 5;
				}
				break;
			case -1249356250:
				if (name.equals(decodeString("", "", '\u012c', "", 0).intern())) {
					opaqueCounter = (opaqueState + 77) % 128;
					index = 7;
				}
				break;
			case 100472786:
				if (name.equals(decodeString("", "", '\u1911', "", -48055099).intern())) {
					opaqueState = (opaqueCounter + 93) % 128;
					index = 6;
				}
				break;
			case 429960040:
				if (name.equals(decodeString("", "", '\0', "", 0).intern())) {
					index = 4;
				}
				break;
			case 700591008:
				if (name.equals(decodeString("", "", '\0', "", 35768718).intern())) {
					opaqueState = (opaqueCounter + 19) % 128;
					index = opaqueState % 2 != 0 ? 84 : 8;
				}
				break;
			case 1406685743:
				if (name.equals(decodeString("", "", '\0', "", 0).intern())) {
					opaqueState = (opaqueCounter + 37) % 128;
					index = 1;
				}
				break;
			case 1953253188:
				if (name.equals(decodeString("", "", '\0', "", 0).intern())) {
					index = 3;
				}
				break;
			case 1967798203:
				if (name.equals(decodeString("", "", '\0', "", 0).intern())) {
					index = 0;
				}
				break;
			case 2058833392:
				if (name.equals(decodeString("", "", '\0', "", 414088930).intern())) {
					index = 2;
				}
				break;
			default:
				break;
		}
		switch (index) {
			case 0:
				return getValue();
			case 1: {
				// Takes the first argument as the value to store; as in setValue, it is dropped
				// when there is no field, a failing set is ignored, and null is returned either
				// way.
				Object value = castArgument(args, 0, Object.class);
				if (this.field != null) {
					opaqueCounter = (opaqueState + 23) % 128;
				} else {
					result = false;
				}
				if (result) {
					try {
						this.field.set(this.target, value);
					} catch (Exception e) {
					}
				}
				return null;
			}
			// Indexes 2, 4 and 6 report which source this instance wraps, while 3, 5 and 7 return
			// that source, or null when it is absent.
			case 2:
				return Boolean.valueOf(this.field != null);
			case 3:
				return this.field;
			case 4:
				return Boolean.valueOf(this.collection != null);
			case 5:
				return this.collection;
			case 6:
				if (this.map == null) {
					result = false;
				} else {
					opaqueCounter = (opaqueState + 109) % 128;
				}
				return Boolean.valueOf(result);
			case 7:
				return this.map;
			case 8:
				return this.accessor;
			default:
				return null;
		}
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(String keyText, String seedText, char mask, String data, int shift) {
		char[] dataChars = data != null ? data.toCharArray() : null;
		char[] seedChars = seedText != null ? seedText.toCharArray() : null;
		char[] keyChars = null;
		if (keyText != null) {
			keyChars = keyText.toCharArray();
			opaqueCounter = (opaqueState + 119) % 128;
		}
		// Works on copies of the seed and key chars; the mask alters the first state char and
		// shift is added to the third key char before any output.
		char[] state = seedChars.clone();
		char[] key = keyChars.clone();
		state[0] = (char) (mask ^ state[0]);
		key[2] += (char) shift;
		int length = dataChars.length;
		char[] decoded = new char[length];
		// KeyScheduler.next advances state for each index before use; char i is XORed with
		// state[(i + 3) % 4], so index 0 uses state[3] and index 1 uses state[0].
		for (int i = 0; i < length; i++) {
			opaqueState = (opaqueCounter + 43) % 128;
			KeyScheduler.next(state, key, i);
			decoded[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ cipherKey ^ cipherMaskInt ^ cipherMaskChar);
			opaqueState = (opaqueCounter + 85) % 128;
		}
		return new String(decoded);
	}
}
