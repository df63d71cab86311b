/*
 * Expression node holding a string; evaluating it strips a suffix from the text and returns, as a
 * Variant, the result of looking that key up in the context's data store. Its text form is the
 * unstripped text, and equality and hashing compare only the text.
 */
package com.dralatec.traceback.ads;

public final class StringLiteral extends ValueNode {

	private String text;
	
	public StringLiteral(String string, Tag tag) {
		super(tag);
		// Stored as returned by StringInterner.intern.
		this.text = StringInterner.intern(string);
	}
	
	@Override
	public Variant evaluate(TypeRegistry scope, AdEventHandler context) {
		return new Variant(context.getDataStore().lookup(TimeUtils.removeSuffix(this.text, decode0(413272186, 6, (short)35, -875931751, (byte)42).intern())));
	}

	@Override
	public String toString() {
		// The raw text, without the suffix stripping done in evaluate.
		return text;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if ((o == null) || (getClass() != o.getClass())) return false;

		StringLiteral that = (StringLiteral) o;

		return text != null ? text.equals(that.text) : that.text == null;

	}

	@Override
	public int hashCode() {
		return text != null ? text.hashCode() : 0;
	}

	private static short[] encodedShorts;
	private static byte[] encodedBytes = {};
	private static int charBase = -413272140;
	/**
	 * Zero, so decode0 uses the length argument as given unless it is exactly -1.
	 */
	private static int lengthOffset = 0;
	private static int indexBase = 875931751;

	// Decodes an obfuscated string from the encoded tables.
	private static String decode0(int start, int length, short step, int index, byte key) {
		StringBuilder builder = new StringBuilder();
		int count = length + lengthOffset;
		boolean fromTable = count == -1;
		if (fromTable) {
			// The length itself is stored in the table.
			if (encodedBytes != null) {
				count = (byte) (encodedBytes[indexBase + index] + lengthOffset);
			} else {
				count = (short) (encodedShorts[indexBase + index] + lengthOffset);
			}
		}
		if (count > 0) {
			int position = index + count - 2 + indexBase + (fromTable ? 1 : 0);
			char c = (char) (start + charBase);
			builder.append(c);
			for (int n = 1; n < count; n++) {
				short delta;
				if (encodedBytes != null) {
					// The byte cast wraps before widening to short, so entries plus step stay in
					// -128..127.
					delta = (byte) (encodedBytes[position] + step);
				} else {
					delta = (short) (encodedShorts[position] + step);
				}
				// Compound assignment narrows the int result back to char.
				c += delta ^ key;
				position--;
				builder.append(c);
			}
		}
		return builder.toString();
	}
}
