/*
 * Completes the asynchronous hash check that AttributionManager starts for each event. It compares
 * the stored hash with the new one, stores the new hash, and then sends the built payload through
 * the manager's config.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class ResponseCallback implements KeevaStore.StringCallback {

    private String eventName;
    private String source;
    private Map params;
    private AttributionManager owner;
    private String lastHash;
    private static int[] keyInts = new int[]{};

    ResponseCallback(AttributionManager manager, String lastHash, String eventName, Map params, String source) {
        this.owner = manager;
        this.lastHash = lastHash;
        this.eventName = eventName;
        this.params = params;
        this.source = source;
    }

    @Override
    public final void onResult(String s) {
        // A null or empty stored value counts as new, and only an exact match with the stored hash
        // skips the send.
        if (!TextUtils.isEmpty(s) && s.equals(lastHash))
            return;
        // The hash is written before sending, so the event is marked as reported even if the send
        // then fails.
        owner.bridge.putValueAsync((decryptString(new int[]{}, 14).intern() + eventName), lastHash);
        String tag = decryptString(new int[]{}, 9).intern();
        owner.config.send(tag, AttributionManager.buildPayload(eventName, params, source));
    }

    // Decodes packed ints four chars at a time
    private static String decryptString(int[] ints, int length) {
        // Each int packs two chars, high half first. XteaCipher decrypts four chars per step, and
        // length trims the padded output.
        char[] out = new char[ints.length << 1];
        char[] ivInts = new char[4];
        int[] keyInts = ResponseCallback.keyInts.clone();
        for (int i = 0; i < ints.length; i += 2) {
            ivInts[0] = (char) (ints[i] >> 16);
            ivInts[1] = (char) ints[i];
            ivInts[2] = (char) (ints[i + 1] >> 16);
            ivInts[3] = (char) ints[i + 1];
            XteaCipher.processBlock( ivInts, keyInts, false);
            out[i << 1] = ivInts[0];
            out[(i << 1) + 1] = ivInts[1];
            out[(i << 1) + 2] = ivInts[2];
            out[(i << 1) + 3] = ivInts[3];
        }
        return new String(out, 0, length);
    }
}
