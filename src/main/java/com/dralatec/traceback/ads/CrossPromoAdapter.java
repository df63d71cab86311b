/*
 * Turns an ad reference, its type and a package name into JSON events and passes them to the
 * AdEventTracker given at construction. Each public method builds fresh events on every call.
 * trackBoth reports a display twice, trackPrimary reports a click and trackSecondary reports a
 * close. Event keys come from StringTable, and the marker value and log texts come from
 * decodeText, which rebuilds strings from charTable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossPromoAdapter {
    /**
     * Receives every event this adapter builds; it is set once in the constructor and never
     * replaced.
     */
    private final AdEventTracker tracker;

    public CrossPromoAdapter(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Builds two separate events: the first holds only the identity, type and marker fields, and
     * the second also adds the package fields, so the two tracker calls never share one object.
     */
    public final void trackBoth(final Object aot, final Advertising.AdType adType, final String package_name) {

        tracker.trackDisplay(buildEventBase(aot, adType));
        final JSONObject event = CrossPromoAdapter.buildEvent(aot, adType, package_name);
        tracker.handleAdDisplayed(event);
    }

    public final void trackPrimary(final Object aot, final Advertising.AdType adType, final String package_name) {

        final JSONObject event = CrossPromoAdapter.buildEvent(aot, adType, package_name);

        tracker.handleAdClicked(event);
    }

    public final void trackSecondary(final Object aot, final Advertising.AdType adType, final String package_name) {



        final JSONObject event = CrossPromoAdapter.buildEvent(aot, adType, package_name);
        tracker.handleAdClosed(event);
    }

    /**
     * Stores the identity hash of aot in hex, the numeric ad type (null when adType is null) and a
     * marker text. A null aot fails at hashCode, and that NullPointerException is not caught here.
     */
    private static JSONObject buildEventBase(final Object aot, final Advertising.AdType adType) {
        final JSONObject eAvent = new JSONObject();
        try {
            eAvent.put(StringTable.constant46, Integer.toHexString(aot.hashCode()));
            final Integer value = adType != null ? adType.getValue() : null;
            eAvent.put(StringTable.constant44, value);
            eAvent.put(StringTable.markerKey, decodeText(

                    ""

                    ,
                    new int[]{},false).intern());
        }
        catch (JSONException ex) {
            // A JSONException is only logged, and the event is still returned with whatever keys
            // were put before the failure.
            LogUtils.LogError(decodeText(
                    ""

                    ,
                    new int[]{},false).intern(), decodeText(
                    ""

                    ,
                    new int[]{},true).intern(), ex);
        }
        return eAvent;
    }

    /**
     * Extends the base event with the package name and marks the advertiser id type as
     * PACKAGE_NAME; JSON failures are logged the same way as in buildEventBase.
     */
    private static JSONObject buildEvent(final Object aot, final Advertising.AdType adType, final String package_name) {
        final JSONObject eAvent = buildEventBase(aot, adType);
        try {
            eAvent.put(StringTable.constant58, package_name);
            eAvent.put(StringTable.constant59, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        }
        catch (JSONException ex) {
            LogUtils.LogError(decodeText(
                    ""
                    ,
                    new int[]{},false).intern(), decodeText(
                    ""

                    ,
                    new int[]{},true).intern(), ex);
        }
        return eAvent;
    }

    // Decodes a string from the character table using the given offset, length, shift and rotation parameters.
    private static String decodeText(String $encoded, int[] encodingParams, boolean enableReverse) {
        try {
            int j = 0;

            byte[] input = null;
            if ($encoded != null) {
                input = $encoded.getBytes("");
            }

            // encodingParams is read in a fixed order (start offset into charTable, character
            // count, shift, rotation gap), so it needs at least four entries.
            int firstChar = encodingParams[j++];
            int count = encodingParams[j++];
            int shift = encodingParams[j++];
            int gap = encodingParams[j++];

            char[] source = new char[count];

            System.arraycopy(charTable, firstChar, source, 0, count);


            char[] decoded;
            if (input != null) {
                decoded = new char[count];
                char previous = 0;

                // Each output char is twice the table char, plus one where the matching input byte
                // is 1, minus the previous output char, starting from 0, so input needs at least
                // count bytes.
                for (int index = 0; index < count; ++index) {
                    if (input[index] == 1) {
                        decoded[index] = (char) (((source[index] << 1) + 1) - previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) - previous);
                    }

                    previous = decoded[index];
                }
            }
            else {
                decoded = source;
            }

            // rotate left by gap
            if (gap > 0) {
                // The copy keeps both arraycopy calls from reading chars already overwritten; for
                // example, count 5 and gap 2 turn abcde into cdeab.
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                System.arraycopy(copy, 0, decoded, count - gap, gap);
                System.arraycopy(copy, gap, decoded, 0, count - gap);
            }

            if (enableReverse) {
                char[] reversed = new char[count];

                for (int index = 0; index < count; ++index) {
                    reversed[index] = decoded[count - index - 1];
                }

                decoded = reversed;
            }

            // Subtracts encodingParams[2], the same value as shift, from every char, and only when
            // shift is positive.
            if (shift > 0) {
                for (int index = 0; index < count; ++index) {
                    decoded[index] -= encodingParams[2];
                }
            }

            return new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked exception leaves
        // undeclared and unwrapped; the method never returns, and the return type only allows
        // writing throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * firstChar plus count must stay inside this table, or arraycopy throws and decodeText
     * rethrows the exception.
     */
    private static char[] charTable = {};
}
