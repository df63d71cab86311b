/*
 * Translates view and ad callbacks inherited from DefaultViewEventListener into ad events for an
 * AdEventHandler. Every callback decodes an event name with decodeText and passes it, with its
 * arguments, to forwardTrace. forwardTrace prefixes a second decoded string and calls
 * AdEventHandler.dispatchAdEvent with the flag field and a four-item argument list. decodeText
 * reads only static tables and its own arguments, so calls with identical arguments yield
 * identical names, and several onView callbacks report under the same name as a dispatch callback.
 * The two static counters are shared by every instance and rewritten modulo 128 on each call;
 * their parity picks between branches that differ only in decode arguments.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventHandler extends DefaultViewEventListener {

    // Branch-selection counters; stepCounter stays odd and stepCounterShadow even.
    private static int stepCounter = 1;
    private static int stepCounterShadow;
    /**
     * Fallback lookup table that decodeText reads only when byteTable is null; its entries serve
     * as length values and char deltas.
     */
    private static short[] shortTable;
    /**
     * Primary lookup table for decodeText; while it is non-null, it is read instead of shortTable.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * Added to decodeText's source argument to form the first char of each result.
     */
    private static int seedA = -1330213836;
    /**
     * Added to decodeText's direction argument to form the result length, and to a table entry
     * when the length comes from a table.
     */
    private static int offset = 113;
    /**
     * Added to decodeText's output argument to turn it into a table index.
     */
    private static int seedB = 1605234042;
    /**
     * Passed unchanged as the first boolean of every dispatchAdEvent call made by forwardTrace.
     */
    private final boolean flag;
    /**
     * Receiver of every forwarded event; all events reach AdEventHandler.dispatchAdEvent with this
     * owner.
     */
    private final AdEventHandler owner;

    ViewEventHandler(AdEventHandler ownerContext, boolean report) {
        owner = ownerContext;
        flag = report;
    }

    @Override
    public void dispatchOpen(JSONObject parameters, Object view, Object activity) {
        int step = stepCounterShadow + 11;
        stepCounter = step % 128;
        // An even step picks the first branch and an odd one the second; they differ only in
        // decode arguments, giving names of 221 and 11 chars, because length is direction plus
        // offset 113.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            // view and activity are cast to View and Activity, so any other object type throws
            // ClassCastException before anything is dispatched; the event slot is sent as null.
            forwardTrace(decodeText(1330213935, 108, (short) 1, -1605233958, (byte) 11).intern(), parameters, (View) view, null, (Activity) activity);
        } else {
            forwardTrace(decodeText(1330213935, -102, (short) 0, -1605233958, (byte) -111).intern(), parameters, (View) view, null, (Activity) activity);
        }
    }

    @Override
    public void dispatchClose(JSONObject parameters, Object view, Object activity) {
        int step = stepCounter + 83;
        stepCounterShadow = step % 128;
        String key;
        // An even step takes the first branch, whose arguments match onViewSelected, so both
        // report the same name.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            key = decodeText(1330213954, -101, (short) 0, -1605233988, (byte) 89).intern();
        } else {
            key = decodeText(1330213954, 43, (short) 0, -1605233988, (byte) 57).intern();
        }
        forwardTrace(key, parameters, (View) view, null, (Activity) activity);
    }

    @Override
    public void dispatchChange(JSONObject parameters, Object view, Object event, Object activity) {
        int step = stepCounterShadow + 93;
        stepCounter = step % 128;
        int parity = step % 2;
        // Same decode arguments as the first branch of onViewScrolledWithData; the event object is
        // forwarded in the third list slot.
        forwardTrace(decodeText(1330213933, -104, (short) 0, -1605234017, (byte) -95).intern(), parameters, (View) view, event, (Activity) activity);
        int nextStep = stepCounterShadow + 57;
        stepCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable exception) {
                throw exception;
            }
        }
    }

    @Override
    public void dispatchShow(JSONObject parameters, Object view, Object activity) {
        int step = stepCounter + 67;
        stepCounterShadow = step % 128;
        int parity = step % 2;
        // Same decode arguments as onViewClick, so a show and a click produce one event name.
        forwardTrace(decodeText(1330213933, -97, (short) 0, -1605234032, (byte) 19).intern(), parameters, (View) view, null, (Activity) activity);
        int nextStep = stepCounter + 19;
        stepCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 33 : 43) != 43) {
            try {
                ((ViewEventHandler) null).superHashCode();
                return;
            } catch (Throwable exception) {
                throw exception;
            }
        }
    }

    @Override
    public void dispatchShowWith(JSONObject parameters, Object view, Object event, Object activity) {
        int step = stepCounterShadow + 87;
        stepCounter = step % 128;
        int parity = step % 2;
        // Same name as onViewTouchWithData; event is forwarded unchanged.
        forwardTrace(decodeText(1330213955, -93, (short) 0, -1605233977, (byte) 86).intern(), parameters, (View) view, event, (Activity) activity);
        int nextStep = stepCounterShadow + 27;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void dispatchHide(JSONObject parameters, Object view, Object activity) {
        int step = stepCounter + 13;
        stepCounterShadow = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            forwardTrace(decodeText(1330213933, 28, (short) 0, -1605233995, (byte) 87).intern(), parameters, (View) view, null, (Activity) activity);
        } else {
            // Matches the arguments of onViewLongClick, so both report one name.
            forwardTrace(decodeText(1330213933, -105, (short) 0, -1605233995, (byte) -98).intern(), parameters, (View) view, null, (Activity) activity);
        }
        int nextStep = stepCounterShadow + 41;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void dispatchHideWith(JSONObject parameters, Object view, Object event, Object activity) {
        int step = stepCounter + 51;
        stepCounterShadow = step % 128;
        int parity = step % 2;
        // Same arguments as onViewLongClickWithData.
        forwardTrace(decodeText(1330213933, -98, (short) 0, -1605234009, (byte) -14).intern(), parameters, (View) view, event, (Activity) activity);
        int nextStep = stepCounter + 57;
        stepCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 82 : 77) != 82) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable exception) {
            throw exception;
        }
    }

    @Override
    public void dispatchTap(JSONObject parameters, Object view, Object activity) {
        int step = stepCounterShadow + 55;
        stepCounter = step % 128;
        int parity = step % 2;
        // Same arguments as onViewTouch, so taps and touches share one event name.
        forwardTrace(decodeText(1330213933, -102, (short) 0, -1605234042, (byte) -112).intern(), parameters, (View) view, null, (Activity) activity);
        int nextStep = stepCounter + 103;
        stepCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int result = 96 / 0;
            return;
        } catch (Throwable exception) {
            throw exception;
        }
    }

    @Override
    public void onViewTouch(JSONObject parameters, View view, Activity activity) {
        int step = stepCounter + 89;
        stepCounterShadow = step % 128;
        int parity = step % 2;
        // Unlike the dispatch methods, the onView callbacks receive typed View and Activity, so no
        // casts can fail here.
        forwardTrace(decodeText(1330213933, -102, (short) 0, -1605234042, (byte) -112).intern(), parameters, view, null, activity);
        int nextStep = stepCounter + 91;
        stepCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 44 : 35) != 35) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable exception) {
                throw exception;
            }
        }
    }

    @Override
    public void onViewClick(JSONObject parameters, View view, Activity activity) {
        int step = stepCounterShadow + 47;
        stepCounter = step % 128;
        int parity = step % 2;
        forwardTrace(decodeText(1330213933, -97, (short) 0, -1605234032, (byte) 19).intern(), parameters, view, null, activity);
        int nextStep = stepCounter + 11;
        stepCounterShadow = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onViewScrolledWithData(JSONObject parameters, View view, Object data, Activity activity) {
        int step = stepCounter + 115;
        stepCounterShadow = step % 128;
        String key;
        // An even step takes the first branch, whose name equals dispatchChange's; an odd step
        // uses other direction and text values, and 117 plus 113 gives length 230.
        if ((step % 2 != 0 ? 75 : 65) != 75) {
            key = decodeText(1330213933, -104, (short) 0, -1605234017, (byte) -95).intern();
        } else {
            key = decodeText(1330213933, 117, (short) 1, -1605234017, (byte) 41).intern();
        }
        forwardTrace(key, parameters, view, data, activity);
    }

    @Override
    public void onViewLongClickWithData(JSONObject parameters, View view, Object data, Activity activity) {
        int step = stepCounter + 45;
        stepCounterShadow = step % 128;
        int parity = step % 2;
        forwardTrace(decodeText(1330213933, -98, (short) 0, -1605234009, (byte) -14).intern(), parameters, view, data, activity);
        int nextStep = stepCounter + 5;
        stepCounterShadow = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onViewLongClick(JSONObject parameters, View view, Activity activity) {
        int step = stepCounterShadow + 59;
        stepCounter = step % 128;
        int parity = step % 2;
        forwardTrace(decodeText(1330213933, -105, (short) 0, -1605233995, (byte) -98).intern(), parameters, view, null, activity);
        int nextStep = stepCounterShadow + 73;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onViewSelected(JSONObject parameters, View view, Activity activity) {
        int step = stepCounterShadow + 75;
        stepCounter = step % 128;
        int parity = step % 2;
        forwardTrace(decodeText(1330213954, -101, (short) 0, -1605233988, (byte) 89).intern(), parameters, view, null, activity);
        int nextStep = stepCounter + 119;
        stepCounterShadow = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onViewTouchWithData(JSONObject parameters, View view, Object event, Activity activity) {
        int step = stepCounter + 39;
        stepCounterShadow = step % 128;
        int parity = step % 2;
        forwardTrace(decodeText(1330213955, -93, (short) 0, -1605233977, (byte) 86).intern(), parameters, view, event, activity);
        int nextStep = stepCounter + 113;
        stepCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((ViewEventHandler) null).superHashCode();
            return;
        } catch (Throwable exception) {
            throw exception;
        }
    }

    @Override
    public void onViewScrolled(JSONObject parameters, View view, Activity activity) {
        int step = stepCounterShadow + 85;
        stepCounter = step % 128;
        int parity = step % 2;
        // Same arguments as the second branch of dispatchOpen.
        forwardTrace(decodeText(1330213935, -102, (short) 0, -1605233958, (byte) -111).intern(), parameters, view, null, activity);
        int nextStep = stepCounterShadow + 87;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void forwardTrace(String eventName, JSONObject parameters, View view, Object event, Activity activity) {
        // The dispatched text is a decoded prefix followed by eventName; Arrays.asList keeps a
        // null event as a null element, so the list always has four entries in the order
        // parameters, view, event, activity.
        AdEventHandler.dispatchAdEvent(owner, decodeText(1330213922, -98, (short) 0, -1605233948, (byte) -112).intern() + eventName, flag, false, Arrays.asList(parameters, view, event, activity));
        int step = stepCounterShadow + 31;
        stepCounter = step % 128;
        if ((step % 2 == 0 ? 97 : 54) != 54) {
            try {
                ((ViewEventHandler) null).superHashCode();
                return;
            } catch (Throwable exception) {
                throw exception;
            }
        }
    }

    // Rebuilds an encoded string from the lookup tables.
    private static String decodeText(int source, int direction, short text, int output, byte key) {
        StringBuilder result = new StringBuilder();
        // Result length is direction plus offset, so direction -102 gives 11 chars; only a sum of
        // -1, which is direction -114, switches to a table lookup instead.
        int length = direction + offset;
        int adjust = 0;
        int index = 1;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            int step = stepCounterShadow + 49;
            stepCounter = step % 128;
            int parity = step % 2;
            lengthFromTable = 0;
        }
        lengthLookup: {
            if (lengthFromTable != 0) {
                int step = stepCounter + 91;
                stepCounterShadow = step % 128;
                if (step % 2 != 0) {
                    byte[] table = byteTable;
                    try {
                        ((ViewEventHandler) null).superHashCode();
                    } catch (Throwable exception) {
                        throw exception;
                    }
                    if (table == null) {
                        length = (short) (shortTable[seedB + output] + offset);
                        break lengthLookup;
                    }
                } else if (byteTable == null) {
                    // When byteTable is null, the length comes from shortTable; either way the
                    // index is seedB + output, and offset is added to the entry.
                    length = (short) (shortTable[seedB + output] + offset);
                    break lengthLookup;
                }
                // The byte cast keeps only the low 8 bits, so a length from this table is at most
                // 127; zero or less leads to an empty result below.
                length = (byte) (byteTable[seedB + output] + offset);
                int nextStep = stepCounterShadow + 57;
                stepCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }
        // A non-positive length skips decoding and returns an empty string.
        if (length > 0) {
            // Reading starts above the segment base seedB + output and walks downward, so length
            // 11 starts 9 entries above it, or 10 when adjust is 1 because the length came from
            // the table.
            int start = output + length - 2 + seedB;
            if ((lengthFromTable != 0 ? 31 : 70) != 70) {
                adjust = 1;
            } else {
                int step = stepCounterShadow + 35;
                stepCounter = step % 128;
                if (step % 2 == 0) {}
            }
            int position = start + adjust;
            // The first char comes straight from source + seedA with no table read, so a result of
            // length n reads n - 1 table entries.
            char character = (char) (source + seedA);
            result.append(character);
            for (; index < length; index++) {
                byte[] bytes = byteTable;
                int nextPosition;
                short delta;
                if (bytes != null) {
                    nextPosition = position - 1;
                    delta = (byte) (bytes[position] + text);
                } else {
                    short[] shorts = shortTable;
                    nextPosition = position - 1;
                    delta = (short) (shorts[position] + text);
                }
                // Each char is the previous one plus (entry + text) XOR key; the compound
                // assignment narrows back to char, so sums wrap modulo 65536.
                character += delta ^ key;
                position = nextPosition;
                result.append(character);
            }
        }
        return result.toString();
    }

    /**
     * Returns the superclass hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
