package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maintains the mapping between the server timeline and the device's local timeline.
 */
final class ClockSync {

    private static final long TEXT_KEY = 3575100760310871082L;

    private static final long POLICY_TEXT_KEY = 8516526424566202854L;

    private static char[] encodedChars = {};

    // Reference value read from the settings' duration
    private long localTime;

    // Reference value read from the settings' max age
    private long serverTime;

    // Offset applied to event timestamps on the local path
    private long lastLocalTime;

    // Offset applied to event timestamps on the server path
    private long lastServerTime;

    private EventStore preferences;

    private int appId;

    private Boolean sc = null;

    ClockSync(Context context, int appId) {
        this.preferences = new EventStore(context);
        this.appId = appId;

        // Read the clock values from the session settings
        SessionStore.getInstance().addTask(new Action()
        {
            @Override
            public final void run()
            {
                RemoteSettings remoteSettings = SessionStore.getInstance().getStatsPolicy();

                long duration = remoteSettings.getTimestamp();

                boolean zero = duration == 0;

                if (!zero) {
                    sc = true;
                } else {
                    sc = false;
                    duration = remoteSettings.getDuration();
                    LogReporter.logError(decodePolicyText("").intern(), decodePolicyText("").intern(), null, false);
                }

                serverTime = remoteSettings.getMaxAge();
                localTime = remoteSettings.getDuration();

                lastServerTime = duration - serverTime;
                lastLocalTime = duration - localTime;
            }
        });
    }

    /**
     * Maps the timestamps of an event onto the synced timeline.
     *
     * @param event event to adjust in place
     * @return false if the event was skipped or merging failed
     */
    final boolean mergeServerTime(JSONObject event) {
        // Skip events that were already merged, or when the clock hasn't been synced yet
        if (event.has(decodeText('\0', 3, 58).intern()) || event.has(decodeText('\0', 3, 64).intern()) || (this.sc == null)) {
            return false;
        }

        boolean isRecording;
        long mergedTimeStamp;

        try {
            if (event.optInt(decodeText('\ufacf', 3, 53).intern(), 1) != appId
                    && (Math.abs(localTime - serverTime - (event.optLong(decodeText('\0', 3, 61).intern()) - event.optLong(decodeText('\0', 2, 56).intern()))) > 10)) {
                mergedTimeStamp = event.optLong(decodeText('\0', 3, 61).intern()) + lastLocalTime;
                isRecording = false;

                event.put(decodeText('\0', 3, 64).intern(), lastLocalTime);
            } else {
                mergedTimeStamp = event.optLong(decodeText('\0', 2, 56).intern()) + lastServerTime;
                isRecording = true;

                event.put(decodeText('\0', 3, 58).intern(), lastServerTime);
            }

            event.put(StringTable.TIMESTAMP, mergedTimeStamp);

            if (!sc) {
                String key =  decodeText('\0', 3, 67).intern();
                event.put(key, false);
            }

            // Shift the secondary time value by the same offset
            String key =  decodeText('\u4b09', 3, 70).intern();
            if (event.has(key)) {
                String key1;
                long os;

                if (isRecording) {
                    key1 = decodeText('\u2061', 3, 73).intern();
                    os = lastServerTime;
                } else {
                    key1 = decodeText('\u4b09', 3, 70).intern();
                    os = lastLocalTime;
                }

                long shifted = event.optLong(key1) + os;
                try {
                    event.put(key, shifted);
                } catch (JSONException ignored) {
                    // Leave the value unchanged
                }
            }

            // Shift the nested time value as well; a failure here doesn't stop the merge
            Long localTimeRevivalDate = null;
            JSONObject adsCampaignJsonObject = event.optJSONObject(decodeText('\u0f38', 9, 76).intern());
            if (adsCampaignJsonObject != null) {
                try {
                    if (isRecording) {
                        long timeSinceHibernated = adsCampaignJsonObject.optLong(decodeText('\0', 1, 85).intern());
                        localTimeRevivalDate = timeSinceHibernated > 0? timeSinceHibernated + lastServerTime : null;
                    } else {
                        long timeLeftToRevive = adsCampaignJsonObject.optLong(decodeText('\ucfd6', 1, 86).intern());
                        localTimeRevivalDate = timeLeftToRevive > 0? timeLeftToRevive + lastLocalTime : null;
                    }

                    if (localTimeRevivalDate != null) {
                        adsCampaignJsonObject.put(decodeText('\ucfd6', 1, 86).intern(), localTimeRevivalDate);
                    }
                } catch (JSONException ignored) {
                    // Continue with the rest of the merge
                }
            }

            // Persist the merged time for events flagged for an update
            if (event.has(StringTable.TIME_UPDATE_FLAG)) {
                preferences.updateEventTime(event.optString(StringTable.EVENT_ID), mergedTimeStamp);
                event.remove(StringTable.TIME_UPDATE_FLAG);
            }

        } catch (JSONException joe) {
            // JSON errors don't change the result
            return true;

        } catch (Exception e) {
            LogReporter.logError(decodeText('\0', 28, 0).intern(), decodeText('\u2969', 25, 28).intern(), e, false);

            return false;
        }

        return true;
    }

    private static String decodeText(char seed, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * TEXT_KEY ^ seed);
        }
        return new String(chars);
    }

    private static String decodePolicyText(String str) {
        char[] chars = str != null ? str.toCharArray() : null;
        char[] result = CharCodec.apply(POLICY_TEXT_KEY, chars);
        for (int i = 4; i < result.length; i++) {
            result[i] = (char) (int) (result[i] ^ result[i % 4] ^ (i - 4) * POLICY_TEXT_KEY);
        }
        return new String(result, 4, result.length - 4);
    }
}
