/*
 * Asks the Singular SDK for attribution data once a boolean field read reflectively from the
 * Singular class reports true, then hands the data as a map to an AttributionCallback on the main
 * thread. initialize posts a first request to the main looper and schedules a check five seconds
 * later that requests again while the field has been read but no delivery has been recorded.
 * requestAttribution converts the SDK's JSON reply with JsonHelper, and dispatchAttribution
 * delivers it and sets attributionRequested. The three instance fields carry this state between
 * the steps through static accessors. The decodeString helpers build the strings used for log
 * messages and the callback's first argument, and failures go to LogReporter.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.AttributionDataHandler;
import net.singular.sdk.Singular;

import org.json.JSONObject;

/**
 * Integrates Singular attribution.
 */
public final class SingularAttribution implements Initializable {

    /**
     * Set only by markAttributionRequested after the callback has received data; once true, the
     * delayed check in initialize stops requesting.
     */
    boolean attributionRequested = false;
    /**
     * Set in requestAttribution right after the reflective read, before its value is tested, so it
     * is also true when the SDK reported not initialized.
     */
    boolean attributionReceived = false;
    /**
     * Incremented before each delayed retry; the cap is tested only when a retry throws a
     * RuntimeException.
     */
    int     retryCount           = 0;              // Delayed attribution retries; capped at 20.

    /**
     * Supplies the field finder that locates Singular's boolean field by type and the numeric
     * arguments passed to findField, without using a field name.
     */
    private ReflectionToolkit helper;
    {
        helper = new ReflectionToolkit();
    }

    /**
     * Subtracted from every alphabet character looked up in the four-argument decodeString.
     */
    private static int scrambleKey = 179;
    static int index = 1;
    static int offset  = 0;
    /**
     * Lookup table that the four-argument decodeString indexes with each shifted input value.
     */
    private static char[] alphabet = {};
    /**
     * Consulted only when primaryDecode is false.
     */
    private static boolean secondaryDecode = true;
    /**
     * Tested first in decodeString, and neither flag is reassigned in this class, so the
     * byte-array branch is the one taken.
     */
    private static boolean primaryDecode = true;

    /**
     * Records that attribution data reached the callback; always returns true.
     */
    static boolean markAttributionRequested(SingularAttribution self) {
        index = (offset + 27) % 128;
        self.attributionRequested = true;
        offset = (index + 101) % 128;
        return true;
    }

    static boolean isAttributionReceived(SingularAttribution self) {
        offset = (index + 69) % 128;
        boolean received = self.attributionReceived;
        if (offset % 2 != 0) {
            ((SingularAttribution) null).superHashCode();
        }
        return received;
    }

    /**
     * Returns the count before the increment: with retryCount at 3 it returns 3 and leaves 4.
     */
    static int incrementRetryCount(SingularAttribution self) {
        index = (offset + 17) % 128;
        int previous = self.retryCount++;
        offset = (index + 63) % 128;
        return previous;
    }

    static int getRetryCount(SingularAttribution self) {
        index = (offset + 77) % 128;
        int count = self.retryCount;
        if (index % 2 == 0) {
            int temp = 38 / 0;
        }
        offset = (index + 51) % 128;
        return count;
    }

    static boolean isAttributionRequested(SingularAttribution self) {
        index = (offset + 121) % 128;
        boolean requested = self.attributionRequested;
        index = (offset + 75) % 128;
        if (index % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return requested;
    }

    /**
     * Both steps run on the main looper, so the request and the later check never overlap with
     * each other.
     */
    @Override
    public final void initialize(final Context context, final AttributionCallback listener) {
        final SingularAttribution self = this;
        final AttributionCallback callback = listener;

        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() throws UnsupportedEncodingException {
                requestAttribution(self, callback);
                // Runs once, five seconds after the first request, and repeats the request only if
                // the field was read but no delivery has been recorded.
                new Handler(Looper.getMainLooper()).postDelayed(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        if (isAttributionReceived(self) && !isAttributionRequested(self)) {
                            try {
                                incrementRetryCount(self);
                                requestAttribution(self, callback);
                            } catch (Exception e) {
                                // Re-posts this same runnable every five seconds on the current
                                // (main) looper until the count reaches 20.
                                if(e instanceof RuntimeException && getRetryCount(self) < 20){
                                    new Handler().postDelayed(this, 5000);
                                }
                            }
                        }
                    }
                }, 5000);
            }
        });
        offset = (index + 59) % 128;
    }

    /**
     * Reads Singular's boolean field first; only when it is true does it request attribution data,
     * whose reply is delivered asynchronously through the handler below.
     */
    static void requestAttribution(final SingularAttribution self, final AttributionCallback callback) throws UnsupportedEncodingException {
        index = (offset + 121) % 128;
        try {
            if (index % 2 != 0) {
                Field field = self.helper.getFieldFinder().findField(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
                field.setAccessible(true);
                Boolean isInitialized = (Boolean) field.get(field.getName());
                // Marked before the value check, so the delayed check in initialize sees a
                // successful read even when the value is false.
                self.attributionReceived = true;
                // Stops without requesting data; the delayed check in initialize is what asks
                // again later.
                if (!isInitialized) return;
            }else{
                Field field = self.helper.getFieldFinder().findField(Singular.class, Boolean.TYPE, 1, true, 0, 0, true, 1);
                field.setAccessible(false);
                Boolean isInitialized = (Boolean) field.get(field.getName());
                self.attributionReceived = true;
                if (!isInitialized) return;
            }

            // The SDK calls handle with a JSONObject, which is flattened to a string map before
            // dispatch.
            Singular.getAttributionData(new AttributionDataHandler() {
                private static int index = 1;
                private static int offset  = 0;
                private static int charShift = 2;

                // Any Throwable from conversion or dispatch is logged through LogReporter.logError
                // and not rethrown, so the SDK's caller never sees it.
                public void handle(JSONObject data) {
                    offset = (index + 83) % 128;
                    boolean check =  offset % 2 != 0;
                    try {
                        if(check) {
                            dispatchAttribution(self, JsonHelper.toStringMap(data), callback);
                            Object[] objArr = null;
                            int length = objArr.length;
                        }else{
                            dispatchAttribution(self, JsonHelper.toStringMap(data), callback);
                        }
                    } catch (Throwable throwable) {
                        LogReporter.logError(decodeString( true,  96,  24,  "", 24).intern(),
                                decodeString( false,  100,  31, "", 12).intern(), throwable, false);
                    }
                }


               // Shifts each character by modIndex minus charShift, then optionally rotates left
               // by partialLength and reverses; input must hold at least length characters.
               private static String decodeString(boolean reverse, int modIndex, int length, String input, int partialLength) {
                   char[] in;
                   if(input != null){
                        offset = (index + 99) % 128;
                        if(offset % 2 != 0){
                            in = input.toCharArray();
                            int temp = 64/0;
                        }else{
                            in = input.toCharArray();
                        }
                        offset = (index + 75) % 128;
                    }else{
                        in = (char[])null;
                    }
                    char[] out=new char[length];

                    // With in[j] at 100, modIndex 96 and charShift 2, out[j] becomes 194.
                    for (int j = 0; j < length; j++) {
                        out[j] = (char) (in[j] + modIndex);
                        out[j] -= charShift;
                        index = (offset + 107) % 128;
                    }
                    // Rotate the decoded characters left by partialLength
                    if (partialLength > 0) {
                        // For length 5 and partialLength 2, [a b c d e] becomes [c d e a b]: the
                        // first two move to the end, the remaining three to the front.
                        offset = (index + 23) % 128;
                        char[] partial = new char[length];
                        System.arraycopy(out, 0, partial, 0, length);
                        System.arraycopy(partial, 0, out, length - partialLength,
                                partialLength);
                        System.arraycopy(partial, partialLength, out, 0, length
                                - partialLength);
                    }
                    // Reversal follows rotation, so [c d e a b] becomes [b a e d c].
                    if (reverse) {

                        offset = (index + 49) % 128;
                        char[] revBuffer = new char[length];
                        for (int i2 = 0;(i2 < length);i2++){
                            offset = (index + 55) % 128;
                            revBuffer[i2] = out[(length - i2 - 1)];
                        }
                        out = revBuffer;
                    }
                    String res = new String(out);
                    return res;
                }
            });
        }catch (Throwable ex){
            // Any failure in the reflective read or the SDK call is logged here and the method
            // returns without rethrowing.
            LogReporter.logWithData(  (decodeString( null, 127,  null,  "") .intern()),
                    (decodeString( null, 127,  null,  "") .intern()),  (decodeString( null, 127,  null, "") .intern())
                    , ex, null);
            return;
        }
        index = (offset + 93) % 128;
    }

    /**
     * Delivery is posted with UiThreadRunner.runOnMainThread, so the callback always runs on the
     * main thread whatever thread the SDK replied on.
     */
    static void dispatchAttribution(final SingularAttribution self, final Map map, final AttributionCallback callback) {

        UiThreadRunner.runOnMainThread(new SafeRunnable() {
            private static int index = 1;
            private static int offset  = 0;
            // Number of columns in the character grid used by decodeString.
            private static char gridSize = 2;
            private static char[] alphabet = {};

            @Override
            public final void safeRun() throws Exception {
                index = (offset + 19) % 128;
                // The request is marked as done only after the callback returns, so an exception
                // from the callback leaves attributionRequested false, which the delayed check in
                // initialize treats as still pending.
                callback.onAttributionReceived(((decodeString( 2, "", (byte) 116)) .intern()), map, null);
                markAttributionRequested(self);
                offset = (index + 59) % 128;
                boolean check =  offset % 2 == 0;
                if(check){
                    return;
                }
                try {
                    int temp = 35/0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }

            // Decodes character pairs through a grid of gridSize columns over alphabet
            private static String decodeString(int length, String paramString, byte shift) {
                char[] paramString1;
                if(paramString != null){
                    paramString1 = paramString.toCharArray();
                    index = (offset + 125) % 128;
                }else{
                    paramString1 = (char[])null;
                }
                char[] c = alphabet;
                char u = gridSize;
                char[] v = new char[length];
                // The last character of an odd-length input is handled alone, and length shrinks
                // by one so the pair loop never reads past the end.
                if (length % 2 != 0) {
                    --length;
                    v[length] = (char) (paramString1[length] - shift);
                }
                if (length > 1 ? true : false) {
                    index = (offset + 53) % 128;
                    for (int i = 0; i < length; i += 2) {
                        index = (offset + 13) % 128;
                        char first = paramString1[i];
                        char second = (index % 2 == 0) ? paramString1[(i >> 0)]
                                : paramString1[(i + 1)];
                        if (first != second) {
                            int firstRow = IndexMath.divide(first, u);
                            int firstCol = IndexMath.remainder(first, u);
                            int secondRow = IndexMath.divide(second, u);
                            int secondCol = IndexMath.remainder(second, u);
                            // Same column: each character takes the alphabet entry one row before
                            // its own, wrapping as IndexMath.previousIndex defines.
                            if (firstCol == secondCol) {
                                int previousFirstRow = IndexMath.previousIndex(firstRow, u);
                                int previousSecondRow = IndexMath.previousIndex(secondRow, u);
                                int firstIndex = IndexMath.linearIndex(previousFirstRow, firstCol, u);
                                int secondIndex = IndexMath.linearIndex(previousSecondRow, secondCol, u);
                                v[i] = c[firstIndex];
                                v[(i + 1)] = c[secondIndex];
                            } else if (firstRow == secondRow) {
                                int previousFirstCol = IndexMath.previousIndex(firstCol, u);
                                int previousSecondCol = IndexMath.previousIndex(secondCol, u);
                                int firstIndex = IndexMath.linearIndex(firstRow, previousFirstCol, u);
                                int secondIndex = IndexMath.linearIndex(secondRow, previousSecondCol, u);
                                v[i] = c[firstIndex];
                                v[(i + 1)] = c[secondIndex];
                            } else {
                                int firstIndex = IndexMath.linearIndex(firstRow, secondCol, u);
                                int secondIndex = IndexMath.linearIndex(secondRow, firstCol, u);
                                v[i] = c[firstIndex];
                                v[(i + 1)] = c[secondIndex];
                            }
                        } else {
                            index = (offset + 87) % 128;
                            boolean check =  index % 2 == 0;
                            if(check){
                                v[i] = (char) (first / shift);
                                v[(i << 1)] = (char) (second >>> shift);
                            }else {
                                // Identical characters are not looked up in the grid; each is
                                // reduced by shift instead.
                                v[i] = (char) (first - shift);
                                v[(i + 1)] = (char) (second - shift);
                            }
                        }
                    }
                }
                paramString = new String(v);
                return paramString;
            }
        });
        offset = (index + 107) % 128;
    }

    /**
     * Reads its input backwards, maps each value through alphabet and subtracts scrambleKey; the
     * flags pick bytes of input, chars of param or the mapping array as the source.
     */
    static String decodeString(String param, int shift, int[] mapping,
                               String input) throws UnsupportedEncodingException {

        byte[] mBytes;
        char[] mChars;

        if(input != null){
            index = (offset + 53) % 128;
            mBytes = input.getBytes("");
        }else
            mBytes = (byte[])null;

        if(param != null){
            mChars = param.toCharArray();
        }
        else{
            mChars = (char[])null;
        }

        char[] map = alphabet;
        int key = scrambleKey;

        if (primaryDecode) {
            offset = (index + 3) % 128;

            int length = mBytes.length;
            char[] plain = new char[length];

            // For three bytes, i = 0 reads mBytes[2] and i = 2 reads mBytes[0]; each byte plus
            // shift indexes alphabet, so byte + shift must fall inside the table.
            for (int i = 0; i < length; i ++) {
                index = (offset + 63) % 128;

                int keyIndex = mBytes[(length - 1 - i)] + shift;
                plain[i] = (char) (map[keyIndex] - key);
            }
            String result = new String(plain);
            index = (offset + 125) % 128;

            return result;
        }

        if (secondaryDecode) {
            // Unlike the byte branch, shift is subtracted from each character before the lookup.
            int length = mChars.length;
            char[] plain = new char[length];
            for (int i = 0; i < length; i ++) {
                int keyIndex = mChars[(length - 1 - i)] - shift;
                plain[i] = (char) (map[keyIndex] - key);
            }
            return new String(plain);
        }

        // Fallback when both flags are false; mapping values are reversed and reduced by shift
        // like the char branch.
        int length = mapping.length;

        char[] plain = new char[length];

        for (int i = 0; i < length; i ++) {
            offset = (index + 89) % 128;
            int keyIndex = mapping[(length - 1 - i)] - shift;
            plain[i] = (char) (map[keyIndex] - key);
        }

        return new String(plain);
    }

    /**
     * SingularAttribution does not override hashCode, so this returns Object's identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
