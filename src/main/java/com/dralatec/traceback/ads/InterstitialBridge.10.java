package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;
import java.io.UnsupportedEncodingException;

public final class InterstitialBridge extends NativeBridge {

	private static int counter;

	private static char[] stringData;

	/**
	 * Reports every inline ad callback to the script layer, then forwards it to
	 * the wrapped listener, if there is one.
	 */
	class InlineListenerRelay implements InlineAd.InlineListener, Caller {

		private static int branchCounter;

		private static short[] shortTable;

		private static int branchState = 1;

		private static byte[] byteTable = {};

		private static int charBase = 195255217;

		private static int lengthOffset = 23;

		private static int tableOffset = 1230225683;

		private InterstitialBridge bridge = InterstitialBridge.this;

		private InlineAd.InlineListener listener;

		private EventListener incen;

		InlineListenerRelay(InlineAd.InlineListener listener, EventListener incen) {
			this.listener = listener;
			this.incen = incen;
		}

		@Override
		public void onRequestSucceeded(InlineAd inlineAd) {
			int step = branchCounter + 3;
			branchState = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225683, (byte) -54).intern(), inlineAd);
			if ((listener != null ? 31 : 52) == 31) {
				int inner = branchState + 97;
				branchCounter = inner % 128;
				int innerParity = inner % 2;
				listener.onRequestSucceeded(inlineAd);
			}
		}

		@Override
		public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225650, (byte) 37).intern(), inlineAd, inlineErrorStatus);
			if ((listener != null ? 35 : 72) != 72) {
				int inner = branchCounter + 33;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onRequestFailed(inlineAd, inlineErrorStatus);
			}
			int step = branchCounter + 109;
			branchState = step % 128;
			if ((step % 2 == 0 ? 1 : 0) != 1) {
				return;
			}
			try {
				int trap = 16 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onClicked(InlineAd inlineAd) {
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225620, (byte) 24).intern(), inlineAd);
			if (listener != null) {
				int step = branchState + 61;
				branchCounter = step % 128;
				if ((step % 2 != 0 ? 16 : 38) != 38) {
					listener.onClicked(inlineAd);
					try {
						int trap = 17 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onClicked(inlineAd);
				}
				int after = branchCounter + 57;
				branchState = after % 128;
				if (after % 2 == 0) {
				}
			}
		}

		@Override
		public void onResize(InlineAd inlineAd, int newWidth, int newHeight) {
			int step = branchState + 9;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225596, (byte) 80).intern(), inlineAd,
					Integer.valueOf(newWidth), Integer.valueOf(newHeight));
			if ((listener != null ? 0 : 1) == 0) {
				int inner = branchCounter + 59;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onResize(inlineAd, newWidth, newHeight);
				int after = branchState + 125;
				branchCounter = after % 128;
				if (after % 2 != 0) {
				}
			}
		}

		@Override
		public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225573, (byte) -117).intern(), inlineAd,
					width, height, toOriginalSize);
			if ((listener != null ? 71 : 57) == 71) {
				int inner = branchCounter + 59;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onResized(inlineAd, width, height, toOriginalSize);
			}
			int step = branchState + 77;
			branchCounter = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 0) {
				return;
			}
			try {
				int trap = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onExpanded(InlineAd inlineAd) {
			int step = branchState + 9;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225549, (byte) 46).intern(), inlineAd);
			if ((listener != null ? 53 : 87) != 87) {
				int inner = branchCounter + 73;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onExpanded(inlineAd);
			}
		}

		@Override
		public void onCollapsed(InlineAd inlineAd) {
			int step = branchState + 3;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225524, (byte) 86).intern(), inlineAd);
			if ((listener != null ? 56 : 0) == 56) {
				int inner = branchCounter + 111;
				branchState = inner % 128;
				int innerParity = inner % 2;
				listener.onCollapsed(inlineAd);
			}
			int after = branchState + 3;
			branchCounter = after % 128;
			if ((after % 2 != 0 ? 1 : 0) != 1) {
				return;
			}
			try {
				int trap = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onAdLeftApplication(InlineAd inlineAd) {
			int step = branchCounter + 73;
			branchState = step % 128;
			if ((step % 2 == 0 ? 8 : 73) != 73) {
				String event = decodeString(-195255144, 78, (short) 0, -1230225498, (byte) 113).intern();
				Object[] args = new Object[1];
				args[1] = inlineAd;
				bridge.invokeScript(this, incen, event, args);
				if ((listener != null ? 28 : 38) != 28) {
					return;
				}
			} else {
				bridge.invokeScript(this, incen, decodeString(-195255144, -24, (short) 0, -1230225498, (byte) 88).intern(), inlineAd);
				if ((listener != null ? 43 : 51) != 43) {
					return;
				}
			}
			listener.onAdLeftApplication(inlineAd);
			int after = branchState + 69;
			branchCounter = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public final Object getListener() {
			int step = branchState + 73;
			branchCounter = step % 128;
			InlineAd.InlineListener current;
			if ((step % 2 != 0 ? 61 : 86) != 86) {
				current = listener;
				try {
					int trap = 87 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				current = listener;
			}
			return current;
		}

		/**
		 * Decodes an obfuscated string; each character is derived from the previous
		 * one and an entry of the byte or short table.
		 */
		private static String decodeString(int first, int lengthSeed, short delta, int index, byte mask) {
			StringBuilder builder = new StringBuilder();
			int length = lengthSeed + lengthOffset;
			int position = 1;
			int fromTable;
			if (length == -1) {
				fromTable = 1;
			} else {
				fromTable = 0;
			}
			if ((fromTable != 0 ? 1 : 0) == 1) {
				if ((byteTable != null ? 1 : 0) != 0) {
					length = (byte) (byteTable[tableOffset + index] + lengthOffset);
				} else {
					length = (short) (shortTable[tableOffset + index] + lengthOffset);
					int step = branchState + 99;
					branchCounter = step % 128;
					int parity = step % 2;
				}
			}
			if (length > 0) {
				int step = branchCounter + 81;
				branchState = step % 128;
				int parity = step % 2;
				int cursor = index + length - 2 + tableOffset + ((fromTable != 0 ? 0 : 1) == 0 ? 1 : 0);
				char current = (char) (first + charBase);
				builder.append(current);
				for (; position < length; position++) {
					byte[] bytes = byteTable;
					int nextCursor;
					if (bytes != null) {
						nextCursor = cursor - 1;
						current += (byte) (bytes[cursor] + delta) ^ mask;
					} else {
						short[] shorts = shortTable;
						nextCursor = cursor - 1;
						current += (short) (shorts[cursor] + delta) ^ mask;
						int inner = branchCounter + 85;
						branchState = inner % 128;
						int innerParity = inner % 2;
					}
					cursor = nextCursor;
					builder.append(current);
				}
			}
			return builder.toString();
		}
	}

	/**
	 * Reports incentivized events to the script layer, then forwards them to the
	 * wrapped listener, if there is one.
	 */
	class IncentivizedListenerRelay implements XIncentivizedEventListener, Caller {

		private static int branchState = 1;
		private static int branchCounter;
		private static int charShift = 146;
		private static char[] charTable = {};
		private static boolean fromChars = true;
		private static boolean fromBytes = true;

		private InterstitialBridge bridge = InterstitialBridge.this;

		private XIncentivizedEventListener listener;

		private EventListener incen;

		IncentivizedListenerRelay(XIncentivizedEventListener listener, EventListener incen) {
			this.listener = listener;
			this.incen = incen;
		}

		@Override
		public boolean onVideoComplete() {
			int step = branchCounter + 59;
			branchState = step % 128;
			int branch = step % 2 != 0 ? 54 : 59;
			if (branch != 54) {
				bridge.invokeScript(this, incen, decodeString(null, 64, null, "").intern(), new Object[1]);
				if ((listener != null ? 10 : 18) == 18) {
					return false;
				}
			} else {
				bridge.invokeScript(this, incen, decodeString(null, 127, null, "").intern());
				if (listener == null) {
					return false;
				}
			}
			boolean handled = listener.onVideoComplete();
			int after = branchState + 61;
			branchCounter = after % 128;
			if ((after % 2 != 0 ? 1 : 0) != 1) {
				return handled;
			}
			try {
				int trap = ((Object[]) null).length;
				return handled;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
			int step = branchState + 101;
			branchCounter = step % 128;
			int parity = step % 2;
			bridge.invokeScript(this, incen, decodeString(null, 127, null, "").intern(), incentiveEvent);
			if ((listener != null ? 49 : 20) != 49) {
				int inner = branchState + 69;
				branchCounter = inner % 128;
				int innerParity = inner % 2;
				return false;
			}
			return listener.onCustomEvent(incentiveEvent);
		}

		@Override
		public final Object getListener() {
			int step = branchState + 125;
			branchCounter = step % 128;
			int parity = step % 2;
			XIncentivizedEventListener current = listener;
			int after = branchCounter + 23;
			branchState = after % 128;
			int afterParity = after % 2;
			return current;
		}

		/**
		 * Decodes an obfuscated string by looking up shifted entries of the char
		 * table in reverse order of the given bytes, chars or codes.
		 */
		private static String decodeString(String encodedChars, int offset, int[] codes, String encodedBytes) {
			byte[] bytes = null;
			if (encodedBytes != null) {
				int step = branchCounter + 73;
				branchState = step % 128;
				int parity = step % 2;
				try {
					bytes = encodedBytes.getBytes("");
				} catch (UnsupportedEncodingException e) {
					throw new RuntimeException(e);
				}
			}
			char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
			char[] table = charTable;
			int shift = charShift;
			int mode = fromBytes ? 41 : 70;
			int position = 0;
			if (mode != 70) {
				int step = branchCounter + 63;
				branchState = step % 128;
				int parity = step % 2;
				int first = 1;
				int length;
				char[] out;
				if ((parity == 0 ? 0 : 1) != 1) {
					length = bytes.length;
					out = new char[length];
				} else {
					length = bytes.length;
					out = new char[length];
					first = 0;
				}
				for (; first < length; first++) {
					out[first] = (char) (table[bytes[length - 1 - first] + offset] - shift);
				}
				return new String(out);
			}
			if ((!fromChars ? 29 : 51) != 29) {
				int step = branchCounter + 57;
				branchState = step % 128;
				int parity = step % 2;
				int length = chars.length;
				char[] out = new char[length];
				for (; position < length; position++) {
					out[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
				}
				return new String(out);
			}
			int length = codes.length;
			char[] out = new char[length];
			for (; position < length; position++) {
				out[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
			}
			return new String(out);
		}
	}

	private int super$hashCode() {
		return super.hashCode();
	}
}
