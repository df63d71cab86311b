/*
 * Wraps an existing MediaPlayer prepared listener so that preparation is first reported through
 * handlePrepared to an OnCompletionListener callback and then forwarded to the wrapped listener,
 * if one is set. A Throwable from the callback is caught and logged through LogReporter.logError
 * with messages from decodeString, and the forward step still runs. Static stateA and stateB
 * counters are shared by all instances and by decodeString; they move modulo 128, and their parity
 * selects branches.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PlayerEvents extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    /**
     * The counters start at stateA 0 and stateB 1, so the first onPrepared sets stateB to 39.
     */
    private static int stateA;
    private static char charOffset = 5;
    private static int stateB = 1;
    private static char[] charTable = {};
    private OnCompletionListener callback;

    public PlayerEvents(MediaPlayer.OnPreparedListener listener, OnCompletionListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        stateB = (stateA + 39) % 128;
        try {
            callback.handlePrepared(this, mp);
        } catch (Throwable e) {
            LogReporter.logError(
                    decodeString(34, "", (byte) 69).intern(),
                    decodeString(31, "", (byte) 122).intern(),
                    e,
                    false
            );
        }
        // With no wrapped listener, the callback is the only receiver of the event.
        if (getListener() != null) {
            stateB = (stateA + 1) % 128;
            if (stateB % 2 == 0) {
                getListener().onPrepared(mp);
                // deliberate division by zero
                int trap = 19 / 0;
            } else {
                getListener().onPrepared(mp);
            }
        }
    }

    // Decodes a string pair by pair, either by shifting or through charTable.
    private static String decodeString(int length, String input, byte shift) {
        stateA = (stateB + 93) % 128;
        Object source;
        if (input == null) {
            source = input;
        } else {
            stateB = (stateA + 47) % 128;
            if (stateB % 2 == 0) {
                source = input.toCharArray();
                // deliberate null dereference
                ((PlayerEvents) null).superHashCode();
            } else {
                source = input.toCharArray();
            }
        }
        char[] cs = (char[]) source;
        char[] charTable = PlayerEvents.charTable;
        char offset = charOffset;
        char[] cs2 = new char[length];
        // An odd length decodes its unpaired last character here by subtracting shift; for
        // example, length 3 decodes index 2 here and only the pair 0-1 in the loop.
        if (length % 2 != 0) {
            length--;
            cs2[length] = (char) (cs[length] - shift);
        }
        if (length > 1) {
            stateB = (stateA + 7) % 128;
            for (int ci = 0; ci < length; ci = ci + 2) {
                stateA = (stateB + 31) % 128;
                // Matching characters are only shifted down by shift; in this version that check
                // comes first, before any IndexMath work.
                if (cs[ci] == cs[ci + 1]) {
                    stateA = (stateB + 19) % 128;
                    cs2[ci] = (char) (cs[ci] - shift);
                    cs2[ci + 1] = (char) (cs[ci + 1] - shift);
                } else {
                    // Each character of an unequal pair is split by offset through
                    // IndexMath.divide and IndexMath.remainder. A shared remainder part steps both
                    // divide parts back with previousIndex, and a shared divide part steps both
                    // remainder parts back. Otherwise the remainder parts are crossed, and
                    // linearIndex of the result indexes charTable.
                    int p = IndexMath.divide(cs[ci], offset);
                    int q = IndexMath.remainder(cs[ci], offset);
                    int p2 = IndexMath.divide(cs[ci + 1], offset);
                    int q2 = IndexMath.remainder(cs[ci + 1], offset);
                    if (q == q2) {
                        int x = IndexMath.previousIndex(p, offset);
                        int x2 = IndexMath.previousIndex(p2, offset);
                        int super1 = IndexMath.linearIndex(x, q, offset);
                        int super2 = IndexMath.linearIndex(x2, q2, offset);
                        cs2[ci] = charTable[super1];
                        cs2[ci + 1] = charTable[super2];
                    } else if (p == p2) {
                        stateA = (stateB + 63) % 128;
                        int y = IndexMath.previousIndex(q, offset);
                        int y2 = IndexMath.previousIndex(q2, offset);
                        int super3 = IndexMath.linearIndex(p, y, offset);
                        int super4 = IndexMath.linearIndex(p2, y2, offset);
                        cs2[ci] = charTable[super3];
                        cs2[ci + 1] = charTable[super4];
                    } else {
                        int super1 = IndexMath.linearIndex(p, q2, offset);
                        int super2 = IndexMath.linearIndex(p2, q, offset);
                        cs2[ci] = charTable[super1];
                        cs2[ci + 1] = charTable[super2];
                    }
                }
            }
        }
        return new String(cs2);
    }

    public interface OnCompletionListener {
        /**
         * Receives this wrapper and the prepared player; it is invoked from onPrepared, not from a
         * completion event.
         */
        void handlePrepared(PlayerEvents playerEvents, MediaPlayer mediaPlayer);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
