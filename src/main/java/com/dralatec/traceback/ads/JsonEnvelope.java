/*
 * Holds a JSONObject payload with a string id, either supplied or a fresh random UUID, plus a
 * remote flag, and serializes the payload and id into a new JSONObject. The key names come from
 * decodeString, which runs StringCipher and then mixes each later character with one of the first
 * four. stateA and stateB are static counters rewritten on each accessor call.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {
    // counters advanced on most calls; their parity selects between branches
    private static int stateA = 1;
    private static long key = -8446501919155125213L;
    private static int stateB = 0;
    private JSONObject payload;
    private String id;
    private boolean remote;

    JsonEnvelope(JSONObject json) {
        // A locally created envelope: remote is false and the id is a new random UUID string.
        this(json, false, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject payload, boolean remote, String id) {
        this.payload = payload;
        this.remote = remote;
        this.id = id;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // With org.json, putting a null value removes the key, so a null payload leaves no payload
        // entry.
        json.put(decodeString("").intern(), this.payload);
        json.put(decodeString("").intern(), this.id);
        int i = stateB + 55;
        stateA = i % 128;
        if (i % 2 != 0) {
            return json;
        }
        int length = ((Object[]) null).length;
        return json;
    }

    public final JSONObject getPayload() {
        JSONObject result;
        int i = stateB + 21;
        stateA = i % 128;
        if (i % 2 != 0) {
            result = this.payload;
        } else {
            result = this.payload;
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 45;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public final String getId() {
        String str;
        int i = stateA + 51;
        stateB = i % 128;
        int i2 = i % 2;
        str = this.id;
        int i3 = stateA + 31;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    // deciphers the string, then strips the four leading key characters
    private static String decodeString(String str) {
        char[] charArray = null;
        int i = stateA + 27;
        stateB = i % 128;
        int i2 = i % 2;
        if (str != null) {
            int i3 = stateA + 85;
            stateB = i3 % 128;
            charArray = str.toCharArray();
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i4 = stateB + 111;
            stateA = i4 % 128;
            int i5 = i4 % 2;
        }
        // A null input leaves charArray null, and it is passed to StringCipher as it is.
        char[] decipher = StringCipher.decipher(key, charArray);
        int i4 = 4;
        // From index 4 on, character j becomes decipher[j % 4] XOR decipher[j] XOR ((j - 4) *
        // key). For example, j = 5 uses decipher[1] and 1 * key. The first four characters act
        // only as key material and are dropped from the result.
        while (i4 < decipher.length) {
            decipher[i4] = (char) ((decipher[i4 % 4] ^ decipher[i4]) ^ ((i4 - 4) * key));
            i4++;
            int i5 = stateB + 85;
            stateA = i5 % 128;
            int i6 = i5 % 2;
        }
        return new String(decipher, 4, decipher.length - 4);
    }
}
