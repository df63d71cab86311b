/*
 * Wraps an existing View click listener so that a click first reaches an OnViewClickListener
 * callback through handleClick and is then forwarded to the wrapped listener, if any. A Throwable
 * from the callback is caught and logged through LogReporter.logError with messages from
 * decodeString, so forwarding still happens. Static stateA and stateB counters are shared by all
 * instances and by decodeString; they advance modulo 128, and their parity chooses branches.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public final class ViewCallbacks extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {

    /**
     * These starting values give stateA 55 on the first click, since stateB starts at 0.
     */
    private static int stateA = 1;
    private static char charOffset = 5;
    private static int stateB;
    private static char[] charTable = {};
    private OnViewClickListener callback;

    public ViewCallbacks(View.OnClickListener listener, OnViewClickListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        stateA = (stateB + 55) % 128;
        try {
            callback.handleClick(this, v);
        } catch (Throwable e) {
            LogReporter.logError(
                    decodeString(31, "", (byte) 63).intern(),
                    decodeString(28, "", (byte) 93).intern(),
                    e, false);
        }
        if (getListener() != null) {
            stateA = (stateB + 117) % 128;
            if (stateA % 2 == 0) {
                getListener().onClick(v);
                // deliberate null dereference
                ((ViewCallbacks) null).superHashCode();
            } else {
                getListener().onClick(v);
            }
        }
    }

    // Decodes a string pair by pair, either by shifting or through charTable.
    private static String decodeString(int length, String input, byte shift) {
        Object source = input;
        // A null input leaves cs null, so the indexing below needs a non-null input of at least
        // length characters.
        if (input != null) {
            stateA = (stateB + 53) % 128;
            source = input.toCharArray();
        }
        char[] cs = (char[]) source;
        char[] charTable = ViewCallbacks.charTable;
        char offset = charOffset;
        char[] cs2 = new char[length];
        // An odd length is reduced by one after its last character is decoded alone with shift,
        // which leaves an even count for the pair loop.
        if (length % 2 != 0) {
            length--;
            cs2[length] = (char) (cs[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i = i + 2) {
                stateB = (stateA + 115) % 128;
                char sChar = cs[i];
                char nsChar = cs[i + 1];
                // Identical neighbours are only shifted; differing neighbours are looked up in
                // charTable from their IndexMath.divide and IndexMath.remainder parts by offset.
                if (sChar == nsChar) {
                    cs2[i] = (char) (sChar - shift);
                    cs2[i + 1] = (char) (nsChar - shift);
                } else {
                    int p = IndexMath.divide(sChar, offset);
                    int q = IndexMath.remainder(sChar, offset);
                    int p2 = IndexMath.divide(nsChar, offset);
                    int q2 = IndexMath.remainder(nsChar, offset);
                    // With a shared remainder part, both divide parts step back through
                    // previousIndex; with a shared divide part, both remainder parts step back;
                    // with neither, the remainder parts are exchanged between the two characters.
                    if (q == q2) {
                        int x = IndexMath.previousIndex(p, offset);
                        int x2 = IndexMath.previousIndex(p2, offset);
                        int super1 = IndexMath.linearIndex(x, q, offset);
                        int super2 = IndexMath.linearIndex(x2, q2, offset);
                        cs2[i] = charTable[super1];
                        cs2[i + 1] = charTable[super2];
                    } else if (p == p2) {
                        stateB = (stateA + 41) % 128;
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
                }
                stateA = (stateB + 97) % 128;
            }
        }
        return new String(cs2);
    }

    public interface OnViewClickListener {
        /**
         * Receives the wrapper itself and the clicked view.
         */
        void handleClick(ViewCallbacks viewCallbacks, View v);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
