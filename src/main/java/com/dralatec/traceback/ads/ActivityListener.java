/*
 * Reports activity start and stop to an AdEventHandler, but only for activities that
 * AdEventHandler.matchesActivity accepts against the list given at construction. Both lifecycle
 * callbacks build an event name with decodeChars and pass it to sendIfListed. sendIfListed
 * dispatches the prefixed name twice: once at once on the calling thread, and once more queued on
 * the owner's connector thread. The static counters are shared by all instances, and each call
 * rewrites them modulo 128. Their parity picks between branches that differ only in decode
 * arguments.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityListener implements ActivityCallback {

    // Branch-selection counters.
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Subtracted from every char in decodeChars after the rotate amount is added, so a char c
     * becomes c + rotate - 26.
     */
    private static int offsetKey = 26;
    /**
     * Handler that receives every dispatched event and whose connector thread runs the second
     * dispatch.
     */
    final AdEventHandler owner;
    /**
     * List handed to AdEventHandler.matchesActivity on each event; only activities it accepts are
     * reported.
     */
    private List names;

    ActivityListener(AdEventHandler ownerContext, List ads) {
        owner = ownerContext;
        names = ads;
    }

    @Override
    public void onActivityStart(Activity activity) {
        int step = sequenceA + 7;
        sequenceB = step % 128;
        // An odd step selects the first decode call and an even one the second; with sequenceA at
        // its starting value 1, step is 8, so the second call runs.
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            sendIfListed(decodeChars(true, 10355, 55, "", 4).intern(), activity, names);
        } else {
            sendIfListed(decodeChars(true, 130, 11, "", 3).intern(), activity, names);
        }
        int nextStep = sequenceA + 91;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onActivityStop(Activity activity) {
        int step = sequenceB + 67;
        sequenceA = step % 128;
        int parity = step % 2;
        sendIfListed(decodeChars(false, 130, 15, "", 5).intern(), activity, names);
        int nextStep = sequenceB + 95;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void sendIfListed(String eventName, Activity activity, List<String> ads) {
        int step = sequenceB + 115;
        sequenceA = step % 128;
        int parity = step % 2;
        // Nothing is sent for activities the list does not match; the counter updates below run
        // either way.
        boolean listed = AdEventHandler.matchesActivity(activity, ads);
        int fallback = 0;
        if (listed) {
            // message is final so the runnable below can capture it; both dispatches send exactly
            // the same text.
            final String message = decodeChars(false, 125, 17, "", 3).intern() + eventName;
            // The first dispatch runs synchronously with true as its first flag; the same message
            // and activity are then queued for the connector thread with that flag false.
            AdEventHandler.dispatchAdEvent(owner, message, true, false, Collections.singletonList(activity));
            final ActivityListener outer = this;
            owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    AdEventHandler.dispatchAdEvent(outer.owner, message, false, false, Collections.singletonList(activity));
                }
            });
        }
        int nextStep = sequenceA + 59;
        sequenceB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : fallback) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable exception) {
                throw exception;
            }
        }
    }

    // Rebuilds an encoded string: shifts each char, rotates the array and optionally reverses it.
    private static String decodeChars(boolean useZone, int rotate, int len, String key, int shift) {
        Object source = key;
        if ((key != null ? 40 : 83) != 83) {
            int step = sequenceA + 59;
            sequenceB = step % 128;
            int parity = step % 2;
            source = key.toCharArray();
        }
        char[] encoded = (char[]) source;
        int range = len;
        char[] decoded = new char[range];
        int position = 0;
        while (position < range) {
            int step = sequenceB + 81;
            sequenceA = step % 128;
            int parity = step % 2;
            // Each output char is the input char plus rotate minus offsetKey, cast back to char so
            // results wrap modulo 65536.
            decoded[position] = (char) (encoded[position] + rotate);
            decoded[position] = (char) (decoded[position] - offsetKey);
            position++;
        }
        // Left rotation by shift, which must not exceed len: with len 4 and shift 1, [a,b,c,d]
        // becomes [b,c,d,a], since the first shift chars go to the end and the rest move to the
        // front.
        if ((shift > 0 ? 46 : 77) == 46) {
            char[] transient_area = new char[range];
            System.arraycopy(decoded, 0, transient_area, 0, range);
            System.arraycopy(transient_area, 0, decoded, range - shift, shift);
            System.arraycopy(transient_area, shift, decoded, 0, range - shift);
        }
        // When useZone is true, the rotated result is reversed end to end before the String is
        // built.
        if ((useZone ? 58 : 31) != 31) {
            char[] tempBuf = new char[range];
            for (position = 0; position < range; position++) {
                int step = sequenceA + 71;
                sequenceB = step % 128;
                int parity = step % 2;
                tempBuf[position] = decoded[range - position - 1];
                int nextStep = sequenceA + 1;
                sequenceB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            decoded = tempBuf;
        }
        return new String(decoded);
    }

}
