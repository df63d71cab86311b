/*
 * Forwards each MediaPlayer info event to an InfoCallback and then to the wrapped listener, and
 * logs through LogReporter any failure from the callback. The callback's boolean is ignored;
 * onInfo returns the wrapped listener's answer, or false when none is set.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wrapper implementation of {@link MediaPlayer.OnInfoListener}
 * <p>
 * See: {@link MediaPlayer}
 */
public final class InfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {

    /**
     * Used twice: once by LongKeyCipher.decode and again in the per-char mix below.
     */
    private static long key = -4805591665771358427L;
	
	private InfoCallback callback;
	
	public InfoListenerWrapper(MediaPlayer.OnInfoListener listener,
    		InfoCallback destination) {
        super(listener);
        this.callback = destination;
    }
	
    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
    	// Returned only when there is no wrapped listener, so the event is then reported as not
    	// handled.
    	boolean result = false;
		try {
			callback.handleInfo(this, mp, what, extra);
		} catch (Throwable t) {
			LogReporter.logError(decode("").intern(), decode("").intern(), t, false);
		}
    	
		if (getListener() != null) {
            return getListener().onInfo(mp, what, extra);
        }

        return result;
    }

    // Decodes an obfuscated string; the first four chars are the XOR seed.
    private static String decode(String s) {
        char[] encoded = s != null ? s.toCharArray() : null;
        char[] decoded = LongKeyCipher.decode(key, encoded);
        for (int i = 4; i < decoded.length; i++) {
            // Each char from index 4 on is XORed with one of the first four chars in turn and with
            // its distance past index 4 times key; i = 6 uses decoded[2] and 2 * key.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
        }
        // The four seed chars are dropped, so the result is four chars shorter than the decoded
        // array.
        return new String(decoded, 4, decoded.length - 4);
    }

	public interface InfoCallback {
	    boolean handleInfo(InfoListenerWrapper from, MediaPlayer arg0, int arg1, int arg2);
	}
}
