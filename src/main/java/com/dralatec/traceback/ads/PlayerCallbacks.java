/*
 * Wraps an existing MediaPlayer seek-complete listener so that a finished seek first reaches an
 * OnSeekListener callback and then the wrapped listener. A Throwable from the callback is caught
 * and passed to LogReporter.logError with two messages built by decodeString, so the wrapped
 * listener still runs. The static stateA and stateB counters are shared by every instance and by
 * decodeString, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PlayerCallbacks extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    /**
     * Each update sets one counter to the other plus a constant, modulo 128, so both stay in
     * 0..127; with stateB at 0, onSeekComplete sets stateA to 91, which is odd, so the plain
     * callback branch runs.
     */
    private static int stateA = 1;
    private static char charOffset = 5;
    private static int stateB;
    private static char[] charTable = {};
    private OnSeekListener callback;

    public PlayerCallbacks(MediaPlayer.OnSeekCompleteListener listener, OnSeekListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        stateA = (stateB + 91) % 128;
        try {
            if (stateA % 2 == 0) {
                callback.handleSeek(this, mp);
                // deliberate null dereference
                ((PlayerCallbacks) null).superHashCode();
            } else {
                callback.handleSeek(this, mp);
            }
        } catch (Throwable e) {
            LogReporter.logError(
                    decodeString(38, "", (byte) 79).intern(),
                    decodeString(35, "", (byte) 49).intern(),
                    e,
                    false);
        }
        // The wrapped listener may be null, and then only the callback sees the seek.
        if (getListener() != null) {
            stateB = (stateA + 93) % 128;
            getListener().onSeekComplete(mp);
        }
        stateA = (stateB + 11) % 128;
        if (stateA % 2 == 0) {
            // deliberate null dereference
            ((PlayerCallbacks) null).superHashCode();
        }
    }

    // Decodes a string pair by pair, either by shifting or through charTable.
    private static String decodeString(int length, String input, byte shift) {
        Object source = input;
        if (input != null) {
            stateA = (stateB + 21) % 128;
            if (stateA % 2 == 0) {
                source = input.toCharArray();
                // deliberate division by zero
                int trap = 21 / 0;
            } else {
                source = input.toCharArray();
            }
        }
        char[] cs = (char[]) source;
        char[] charTable = PlayerCallbacks.charTable;
        char offset = charOffset;
        char[] cs2 = new char[length];
        // An odd length leaves a last character with no partner, so it is decoded alone by
        // subtracting shift and the loop below sees only whole pairs; for example, length 5
        // decodes index 4 here and pairs 0-1 and 2-3 in the loop.
        if (length % 2 != 0) {
            length--;
            cs2[length] = (char) (cs[length] - shift);
            stateB = (stateA + 61) % 128;
        }
        if (length > 1) {
            for (int i = 0; i < length; i = i + 2) {
                // A pair of equal characters is decoded by subtracting shift from both, so two 'd'
                // with shift 3 give two 'a'; an unequal pair is mapped through charTable instead.
                if (cs[i] != cs[i + 1]) {
                    int p = IndexMath.divide(cs[i], offset);
                    int q = IndexMath.remainder(cs[i], offset);
                    int p2 = IndexMath.divide(cs[i + 1], offset);
                    int q2 = IndexMath.remainder(cs[i + 1], offset);
                    // Each character is split by offset through IndexMath.divide and
                    // IndexMath.remainder. If the remainder parts match, previousIndex is applied
                    // to the divide parts; if the divide parts match, it is applied to the
                    // remainder parts; otherwise the two remainder parts are swapped before
                    // linearIndex forms the charTable index.
                    if (q == q2) {
                        int x = IndexMath.previousIndex(p, offset);
                        int x2 = IndexMath.previousIndex(p2, offset);
                        int super1 = IndexMath.linearIndex(x, q, offset);
                        int super2 = IndexMath.linearIndex(x2, q2, offset);
                        cs2[i] = charTable[super1];
                        cs2[i + 1] = charTable[super2];
                    } else if (p == p2) {
                        stateB = (stateA + 93) % 128;
                        int y = IndexMath.previousIndex(q, offset);
                        int y2 = IndexMath.previousIndex(q2, offset);
                        int super3 = IndexMath.linearIndex(p, y, offset);
                        int super4 = IndexMath.linearIndex(p2, y2, offset);
                        cs2[i] = charTable[super3];
                        cs2[i + 1] = charTable[super4];
                    } else {
                        int super1 = IndexMath.linearIndex(p, q2, offset);
                        int super2 = IndexMath.linearIndex(p2, q, offset);
                        cs2[i] = charTable[super1];
                        cs2[i + 1] = charTable[super2];
                    }
                } else {
                    cs2[i] = (char) (cs[i] - shift);
                    cs2[i + 1] = (char) (cs[i + 1] - shift);
                }
            }
        }
        return new String(cs2);
    }

    public interface OnSeekListener {
        void handleSeek(PlayerCallbacks playerCallbacks, MediaPlayer mp);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
