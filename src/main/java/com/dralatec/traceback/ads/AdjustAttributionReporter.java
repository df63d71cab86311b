/*
 * Fetches the Adjust attribution and hands it to an AttributionCallback, polling until it exists.
 * initialize builds retryTask and posts an AdjustInitTask to the main looper. That task and
 * retryTask each read the default instance's attribution. Once it is non-null, they post an
 * AdjustAttributionTask that gives the callback a field map of the attribution and the adid, then
 * null out handler and retryTask. While it is null, they repost retryTask every 5000 ms as long as
 * retryEnabled holds.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustAttributionReporter implements Initializable {
    /**
     * Main-looper handler that carries the 5-second reposts; it is set to null once the
     * attribution is delivered.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read under the class lock; when false, a poll that finds no attribution does not reschedule.
     */
    boolean retryEnabled = true;
    /**
     * Polling runnable built by initialize; it reposts itself while the attribution is null.
     */
    Runnable retryTask;
    static int stateIndex = 0;
    static int stateCounter = 1;

    private static int decodeSeedA = -1984022239;
    private static int decodeSeedB = 115;
    private static int decodeSeedC = 1577955698;
    private static byte[] decodeByteTable = new byte[] {};
    private static short[] decodeShortTable;

    @Override
    public final void initialize(final Context context,
            final AttributionCallback callback) {
        final AdjustAttributionReporter reporter = this;
        retryTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    AdjustAttribution attribution = Adjust
                            .getDefaultInstance().getAttribution();

                    if (attribution != null) {
                        if (attribution != null) {
                            UiThreadRunner
                                    .runOnMainThread(new AdjustAttributionTask(
                                            reporter, callback, attribution));
                        }

                        reporter.handler = null;
                        reporter.retryTask = null;
                    } else {
                        synchronized(AdjustAttributionReporter.class) {
                            if (reporter.retryEnabled) {
                                // The task reposts itself, so polling repeats every 5 s. A
                                // Throwable caught below ends the cycle, since nothing reposts
                                // after it.
                                reporter.handler.postDelayed(reporter.retryTask,
                                        5000);
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }
        };

        // retryTask is assigned above because AdjustInitTask reposts it when no attribution is
        // ready yet.
        new Handler(Looper.getMainLooper())
                .post(new AdjustInitTask(this, callback));

        int op = stateCounter + 15;
        stateIndex = op % 128;
        int i = op % 2;
    }

    /**
     * Reflects over the fields declared on the object's own runtime class, not its superclasses,
     * and maps names to values. Null fields are skipped. A value that is not a String, or a field
     * the reflective get cannot access, throws and is dropped silently. Example: network="x" and
     * campaign=null give {network=x}.
     */
    static Map<String, String> toFieldMap(Object object) {
        Map<String, String> fieldMap = new HashMap<String, String>();
        Field[] fields = object.getClass().getDeclaredFields();
        int length = fields.length;
        int op = stateCounter + 23;
        stateIndex = op % 128;
        int i = op % 2;
        for (int i2 = 0; i2 < length; i2++) {
            Field field = fields[i2];
            try {
                Object obj = field.get(object) != null ? null : 1;
                if (obj != null) {
                    continue;
                }

                fieldMap.put(field.getName(), (String) field.get(object));
            } catch (Exception e) {
            }
        }

        op = stateCounter + 13;
        stateIndex = op % 128;
        i = op % 2;
        return fieldMap;
    }

    /**
     * Returns Adjust.getAdid(), or logs the Throwable and returns null if that call throws.
     */
    static String getAdid() {
        int op = stateCounter + 123;
        stateIndex = op % 128;
        int i = op % 2;
        int obj = 0;
        String adid;
        try {
            adid = Adjust.getAdid();
        } catch (Throwable e) {
            LogUtils.LogError(
                    decodeString(1984022322, -93, (short) obj, -1577955698, (byte) obj).intern(),
                    decodeString(1984022308, -91, (short) obj, -1577955677, (byte) obj).intern(), e);
            return null;
        }
        op = stateIndex + 9;
        stateCounter = op % 128;
        obj = op % 2 != 0 ? 1 : obj;
        if (obj != 1) {
            try {

            } finally {
                Object obj2 = null;
                int hashCode = obj2.hashCode();
            }
        }
        return adid;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int seedA, int seedB, short delta, int index, byte key) {
        StringBuilder builder = new StringBuilder();
        // The length is seedB plus decodeSeedB; a sum of -1 means it is read from a table at
        // decodeSeedC + index instead.
        int length = seedB + decodeSeedB;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            length = decodeByteTable != null ? (byte) (decodeByteTable[decodeSeedC + index] + decodeSeedB)
                    : (short) (decodeShortTable[decodeSeedC + index] + decodeSeedB);
        }
        if (length > 0) {
            int op = stateIndex + 41;
            stateCounter = op % 128;
            int i = op % 2;

            index = i == 0 ? index * length >>> 3 >>> decodeSeedC
                    : index + length - 2 + decodeSeedC;

            if (lengthFromTable) {
                op = stateIndex + 39;
                stateCounter = op % 128;
                i = op % 2;
                index = index + 1;
            }
            // The first char is decodeSeedA + seedA. Each further char adds a table entry plus
            // delta, XORed with key, to the previous char while index walks downward. The byte
            // table is used when it is non-null.
            char i2 = (char) (decodeSeedA + seedA);
            builder.append(i2);
            for (int i3 = 1; i3 < length; i3++) {
                op = stateIndex + 69;
                stateCounter = op % 128;
                i = op % 2;
                i2 += (decodeByteTable != null ? (byte) (decodeByteTable[index--]
                        + delta) : (short) (decodeShortTable[index--] + delta))
                        ^ key;

                builder.append(i2);
            }

        }
        String out = builder.toString();
        int op = stateIndex + 15;
        stateCounter = op % 128;
        int i = op % 2;
        return out;
    }
}
