/*
 * Gives static access to a main-looper Handler and to a background handler whose HandlerThread is
 * created on first use and reused for every later post. runOnMainThread runs its work inline when
 * already on the main looper and posts it otherwise; the other methods always post. The main
 * handler is built when the class loads.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class UiThreadRunner {

	private static Handler backgroundHandler;
	private static long decodeKey;
	// Control-flow counters; some of the branches they select deliberately throw.
	private static int opCounter;
	private static Handler mainHandler;
	private static int flowIndex;

	static {
		flowIndex = 1;
		// decodeKey must be set before any decodeString call, and this is the first step of class
		// loading.
		initKeys();
		mainHandler = new Handler(Looper.getMainLooper());
		int step = opCounter + 97;
		flowIndex = step % 128;
	}

	public static Handler getMainHandler() {
		int step = opCounter + 113;
		flowIndex = step % 128;
		Handler mMainHandler = mainHandler;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		int next = flowIndex + 99;
		opCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 18 / 0;
		}
		return mMainHandler;
	}

	public static void runOnMainThread(Runnable runnable) {
		int step = opCounter + 51;
		flowIndex = step % 128;
		// Comparing loopers tells whether the caller is on the main thread; only then does the
		// runnable run synchronously, finishing before this method returns.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			mainHandler.post(runnable);
			int next = opCounter + 35;
			flowIndex = next % 128;
		} else {
			runnable.run();
			int next = opCounter + 51;
			flowIndex = next % 128;
		}
	}

	public static void postToMainThread(Runnable runnable) {
		int step = opCounter + 19;
		flowIndex = step % 128;
		mainHandler.post(runnable);
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public static void postDelayedToMainThread(SafeRunnable runnable, long delayMillis) {
		int step = opCounter + 51;
		flowIndex = step % 128;
		mainHandler.postDelayed(runnable, delayMillis);
		int next = opCounter + 13;
		flowIndex = next % 128;
		if (next % 2 == 0) {
			int trap = 13 / 0;
		}
	}

	public static void postToBackground(Runnable runnable) {
		int step = flowIndex + 51;
		opCounter = step % 128;
		getBackgroundHandler().post(runnable);
		if (step % 2 != 0) {
			int trap = 99 / 0;
		}
		int next = flowIndex + 119;
		opCounter = next % 128;
		if (next % 2 != 0) {
			((UiThreadRunner) null).superHashCode();
		}
	}

	public static void postDelayedToBackground(Runnable runnable, long delayMillis) {
		int step = flowIndex + 19;
		opCounter = step % 128;
		getBackgroundHandler().postDelayed(runnable, delayMillis);
		if (step % 2 != 0) {
			((UiThreadRunner) null).superHashCode();
		}
		int next = opCounter + 83;
		flowIndex = next % 128;
	}

	/**
	 * synchronized so concurrent first calls create only one background thread and handler.
	 */
	private static synchronized Handler getBackgroundHandler() {
		int step = flowIndex + 9;
		opCounter = step % 128;
		if (backgroundHandler == null) {
			// The background thread's name comes from decodeString and is interned.
			HandlerThread bgHandlerThread = new HandlerThread(decodeString("").intern());
			bgHandlerThread.start();
			backgroundHandler = new Handler(bgHandlerThread.getLooper());
		}
		Handler handler = backgroundHandler;
		int next = flowIndex + 23;
		opCounter = next % 128;
		return handler;
	}

	private static String decodeString(String encoded) {
		Object value = encoded;
		int step = opCounter + 119;
		flowIndex = step % 128;
		if (encoded != null) {
			int next = flowIndex + 9;
			opCounter = next % 128;
			value = encoded.toCharArray();
			if (next % 2 != 0) {
				int trap = 14 / 0;
			}
		}
		char[] buf = (char[]) value;
		// The first char is the per-string key and is not part of the output, so the result is one
		// char shorter than the input.
		char key = buf[0];
		char[] buff = new char[buf.length - 1];
		for (int i = 1; i < buf.length; i++) {
			// Each char is XORed with its index times the key char and with decodeKey; the char
			// cast keeps only the low 16 bits, so only those bits of decodeKey affect the result.
			buff[i - 1] = (char) (buf[i] ^ (i * key) ^ decodeKey);
			int loopStep = flowIndex + 113;
			opCounter = loopStep % 128;
		}
		return new String(buff);
	}

	static void initKeys() {
		decodeKey = -7176814002055168541L;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
