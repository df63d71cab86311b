/*
 * Wraps an existing View touch listener so that each touch is first passed to an OnTouchListener
 * callback and then to the wrapped listener, whose result becomes the return value; the callback's
 * boolean is not used. A Throwable from the callback is caught and logged through
 * LogReporter.logError with messages from decodeString. decodeString builds text from a seed
 * character plus deltas read from byteTable or shortTable, and the static stateA and stateB
 * counters are shared across instances.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEvents extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {

    private static int stateA;
    private static short[] shortTable;
    private static int stateB = 1;
    private static byte[] byteTable = {};
    private static int charBase = -726441559;
    private static int lengthBias = 49;
    private static int indexBias = -21366236;
    private OnTouchListener callback;

    public TouchEvents(View.OnTouchListener listener, OnTouchListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        stateA = (stateB + 97) % 128;
        try {
            if (stateA % 2 == 0) {
                callback.handleTouch(this, v, event);
            } else {
                callback.handleTouch(this, v, event);
                // deliberate null dereference
                ((TouchEvents) null).superHashCode();
            }
            stateA = (stateB + 71) % 128;
        } catch (Throwable e) {
            LogReporter.logError(
                    decodeString(726441642, -50, (short) -28, 21366236, (byte) -21).intern(),
                    decodeString(726441628, -50, (short) 37, 21366267, (byte) -116).intern(),
                    e, false);
        }
        // Without a wrapped listener, the touch is reported as not consumed.
        if (getListener() == null) {
            return false;
        }
        stateB = (stateA + 53) % 128;
        if (stateB % 2 == 0) {
            boolean bool = getListener().onTouch(v, event);
            // deliberate null dereference
            int length = ((Object[]) null).length;
            return bool;
        }
        return getListener().onTouch(v, event);
    }

    // Builds a string from a seed character and running deltas read backwards from the tables.
    private static String decodeString(int charSeed, int lengthSeed, short step, int position, byte mask) {
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + lengthBias;
        boolean fromTable;
        // A length of -1 means the real length is stored in the table at indexBias + position; for
        // example, lengthSeed -50 plus lengthBias 49 gives -1.
        if (length == -1) {
            stateA = (stateB + 39) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            stateA = (stateB + 119) % 128;
            if (stateA % 2 != 0) {
                // deliberate division by zero
                int trap = 34 / 0;
            }
            // byteTable is used whenever it is non-null and shortTable only otherwise; the same
            // rule picks the delta source in the loop below.
            if (byteTable == null) {
                length = (short) (shortTable[indexBias + position] + lengthBias);
            } else {
                length = (byte) (byteTable[indexBias + position] + lengthBias);
            }
        }
        if (length > 0) {
            // i starts at the last delta and moves down one per character; with a table length of
            // 4 stored at index 0, the increment makes the deltas come from indexes 3, 2 and 1,
            // skipping the length entry itself.
            int i = position + length - 2 + indexBias;
            if (fromTable) {
                stateB = (stateA + 125) % 128;
                i++;
            }
            char c = (char) (charSeed + charBase);
            sb.append(c);
            for (int k = 1; k < length; k++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[i] + step);
                } else {
                    delta = (short) (shortTable[i] + step);
                }
                i--;
                // The compound addition narrows the sum back to char, so values wrap modulo 65536.
                c += delta ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public interface OnTouchListener {
        boolean handleTouch(TouchEvents touchEvents, View v, MotionEvent motionEvent);

    }

    private int superHashCode() {
        return super.hashCode();
    }
}
