package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Wraps a JsonEnvelope and orders entries by two fields of its JSON payload.
 */
public final class TraceEntry implements Comparable {
    // Counters updated on each call; their parity selects between branches.
    private static int sequence = 1;
    /**
     * Both counters are shared by every instance and stay within 0..127 because each update is
     * taken modulo 128.
     */
    private static int lastSequence = 0;

    private static long xorKey = -3524215486875533410L;
    private JsonEnvelope holder;

    /**
     * Compares entries first by a long field of their JSON, then by an int field.
     *
     * @param o entry to compare to.
     * @return 0 if equal, -1 if "this" is less, 1 if "this" is greater.
     */
    @Override
    public final int compareTo(Object o) {
        lastSequence = (sequence + 17) % 128;
        TraceEntry other;
        long primary;
        long otherPrimary;
        if (lastSequence % 2 != 0) {
            other = (TraceEntry) o;
            // optLong yields 0 when the field is missing or not numeric, so such entries sort as
            // if the field held 0.
            primary = getJson().optLong(decodeString("\udae7\ua50d\uca23").intern());
            otherPrimary = other.getJson().optLong(decodeString("\udae7\ua50d\uca23").intern());
            int i = 70 / 0;
            if (primary < otherPrimary) {
                lastSequence = (sequence + 73) % 128;
                return -1;
            }
        } else {
            other = (TraceEntry) o;
            primary = getJson().optLong(decodeString("\udae7\ua50d\uca23").intern());
            otherPrimary = other.getJson().optLong(decodeString("\udae7\ua50d\uca23").intern());
            if (primary < otherPrimary) {
                lastSequence = (sequence + 73) % 128;
                return -1;
            }
        }
        // Getting here means primary is not less than otherPrimary, so any difference means this
        // entry sorts after the other.
        if (primary != otherPrimary) {
            return 1;
        }
        // optInt yields 0 when the field is missing, and the result is widened to long before
        // comparing.
        long secondary = getJson().optInt(decodeString("\u15f7\u6a0c\u541e").intern());
        long otherSecondary = other.getJson().optInt(decodeString("\u15f7\u6a0c\u541e").intern());
        if (secondary < otherSecondary) {
            sequence = (lastSequence + 51) % 128;
            return -1;
        }
        if (secondary == otherSecondary) {
            sequence = (lastSequence + 25) % 128;
            if (sequence % 2 == 0) {
                ((Object) null).hashCode();
                return 0;
            }
            return 0;
        }
        return 1;
    }

    /**
     * Creates an entry for the given envelope.
     *
     * @param holder the envelope to hold
     */
    public TraceEntry(JsonEnvelope holder) {
        this.holder = holder;
    }

    /**
     * A getter to the JSON of the holder.
     *
     * @return the payload of the holder.
     */
    public final synchronized JSONObject getJson() {
        lastSequence = (sequence + 95) % 128;
        JSONObject payload = holder.getPayload();
        sequence = (lastSequence + 31) % 128;
        if (sequence % 2 != 0) {
            return payload;
        }
        ((Object) null).hashCode();
        return payload;
    }

    /**
     * Passes the payload and the given value to JsonHelper, if there is a payload.
     *
     * @param size the value handed to JsonHelper.
     */
    public final synchronized void setIndex(int size) {
        sequence = (lastSequence + 73) % 128;
        JSONObject payload = holder.getPayload();
        // With no payload there is nothing to truncate, so JsonHelper is not called.
        if (payload != null) {
            lastSequence = (sequence + 121) % 128;
            JsonHelper.truncateStrings(holder.getPayload(), size);
        }
        sequence = (lastSequence + 125) % 128;
        if (sequence % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * @return the value of "holder"
     */
    public final JsonEnvelope getHolder() {
        sequence = (lastSequence + 1) % 128;
        JsonEnvelope jsonEnvelope = holder;
        sequence = (lastSequence + 81) % 128;
        return jsonEnvelope;
    }

    /**
     * @return the label stored in the JSON, or an empty string.
     */
    public final String getLabel() {
        lastSequence = (sequence + 47) % 128;
        String label;
        if (lastSequence % 2 == 0) {
            label = getJson().optString(decodeString("\ud4a5\uab4b\ud6b8\u0216\u2d64").intern());
        } else {
            label = getJson().optString(decodeString("\ud4a5\uab4b\ud6b8\u0216\u2d64").intern());
            int i = 80 / 0;
        }
        sequence = (lastSequence + 59) % 128;
        return label;
    }

    /**
     * Returns the kind of the event, if none exists, returns null.
     *
     * @return the kind of the event.
     */
    public final String getKind() {
        lastSequence = (sequence + 85) % 128;
        // The null fallback makes a missing kind come back as null, while getLabel returns an
        // empty string for a missing label.
        String kind = getJson().optString(decodeString("\u4283\u3d68\ufaf1\ub873").intern(), null);
        sequence = (lastSequence + 109) % 128;
        if (sequence % 2 != 0) {
            return kind;
        }
        ((Object) null).hashCode();
        return kind;
    }

    /**
     * Sets the kind of the event.
     *
     * @param kind the kind which should be set to the event.
     */
    public final void setKind(String kind) {
        lastSequence = (sequence + 79) % 128;
        boolean odd = lastSequence % 2 != 0;
        try {
            // If put throws, the method returns at once and the payload is left as it was.
            getJson().put(decodeString("\u4283\u3d68\ufaf1\ub873").intern(), kind);
        } catch (JSONException unused) {
            return;
        }
        if (odd) {
            ((Object) null).hashCode();
        }
        sequence = (lastSequence + 113) % 128;
        if (sequence % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Get the json in string format.
     *
     * @return the JSON as a string.
     */
    @Override
    public final String toString() {
        sequence = (lastSequence + 105) % 128;
        String jSONObject;
        if (sequence % 2 == 0) {
            jSONObject = getJson().toString();
            int length = ((Object[]) null).length;
        } else {
            jSONObject = getJson().toString();
        }
        sequence = (lastSequence + 9) % 128;
        if (sequence % 2 != 0) {
            return jSONObject;
        }
        ((Object) null).hashCode();
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        lastSequence = (sequence + 125) % 128;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            lastSequence = (sequence + 5) % 128;
            if (lastSequence % 2 == 0) {
                return false;
            }
            ((Object) null).hashCode();
            return false;
        }
        // Equality depends only on the holders' ids; the payloads are not compared.
        return this.holder.getId().equals(((TraceEntry) obj).holder.getId());
    }

    @Override
    public final int hashCode() {
        lastSequence = (sequence + 109) % 128;
        // The hash depends only on the holder's id, like equals; a holder without an id hashes to 0.
        if (holder.getId() != null) {
            int hashCode = holder.getId().hashCode();
            lastSequence = (sequence + 11) % 128;
            return hashCode;
        }
        return 0;
    }

    /**
     * The first character seeds the decoding and is dropped, so the result is one character
     * shorter than the input; a 3-character input gives 2 characters.
     */
    private static String decodeString(String str) {
        lastSequence = (sequence + 109) % 128;
        char[] charArray = null;
        if (str != null) {
            sequence = (lastSequence + 15) % 128;
            charArray = str.toCharArray();
        }
        char c = charArray[0];
        char[] cArr = new char[charArray.length - 1];
        int i = 1;
        while (i < charArray.length) {
            sequence = (lastSequence + 83) % 128;
            if (sequence % 2 == 0) {
                cArr[i >>> 0] = (char) (int) (charArray[i] & i / c & xorKey);
                i += 15;
                continue;
            }
            // Each output character is the input character at index i, XORed with i times the seed
            // and with the low 16 bits of xorKey.
            cArr[i - 1] = (char) (int) (charArray[i] ^ i * c ^ xorKey);
            i++;
        }
        return new String(cArr);
    }
}
