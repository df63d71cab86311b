/*
 * Forwards each MediaPlayer completion event first to a CompletionCallback, then to the wrapped
 * listener held by ListenerWrapper. A failure in the callback is logged through LogReporter with
 * two decoded strings and does not stop the wrapped listener from running.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wrapper implementation of {@link MediaPlayer.OnCompletionListener}
 * <p>
 * See: {@link MediaPlayer}
 */
public final class CompletionListenerWrapper
        extends ListenerWrapper<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    /**
     * These form the key passed to BlockCipher.decrypt in the order key1, key2, key3, key4, not in
     * declaration order.
     */
    private static char key2 = '\u406d';
    private static char key4 = '\u0bae';
    private static char key1 = '\ue2b3';
    private static char key3 = '\u8f38';

	private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener,
    		CompletionCallback destination) {
        super(listener);
        this.callback = destination;
    }
    
	@Override
	public final void onCompletion(MediaPlayer mp) {
		try {
			callback.handleCompletion(this, mp);
		} catch (Throwable t) {
			// Catching Throwable keeps a callback failure from skipping the wrapped listener
			// below.
			LogReporter.logError(decode("").intern(), decode("").intern(), t, false);
		}
		
		// A null wrapped listener is allowed; then only the callback sees the event.
		if (getListener() != null) {
            getListener().onCompletion(mp);
        }
	}

    // Decodes an obfuscated string two chars at a time; the first decoded char is the length.
    private static String decode(String s) {
        char[] encoded = s != null ? s.toCharArray() : null;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Input length must be even, since each step reads two chars and decrypts that pair in
        // place.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            BlockCipher.decrypt(pair, key1, key2, key3, key4);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // The first decoded char holds the text length, so with a length char of 3 the result is
        // decoded[1] to decoded[3], and any chars after that are dropped.
        return new String(decoded, 1, decoded[0]);
    }

	public interface CompletionCallback {
	    void handleCompletion(CompletionListenerWrapper from, MediaPlayer mediaPlayer);
	}
}
