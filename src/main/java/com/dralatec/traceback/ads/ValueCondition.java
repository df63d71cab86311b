/*
 * Decides whether a string value satisfies a rule read from a JSON object. The constructor picks a
 * Mode from one field and a list of values from another. matches then checks the input against
 * those values according to the mode, using TimeUtils.compareVersions for the ordered checks. Keys
 * and separators come from decode, which runs char pairs through CharPairCipher with the four
 * static keys. The static counters are read and rewritten on decode and match calls, so all
 * instances share them.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ValueCondition {

    // Counters that steer the opaque branch checks below
    private static int branchSeed = 0;
    private static int branchState = 1;
    // Keys handed to the string cipher
    private static char fourthKey = '\u93f2';
    private static char thirdKey = '\uac96';
    private static char firstKey = '\udff8';
    private static char secondKey = '\u7479';
    enum Mode {
        ALWAYS, CONTAINS, BETWEEN, AT_LEAST
    }

    private Mode mode;
    private List<String> values;

    public ValueCondition(JSONObject data) {
        // optString yields an empty string when the key is absent, which matches none of the cases
        // and leaves the mode as ALWAYS.
        String modeStr = data.optString(decode("").intern());
        Mode mode = Mode.ALWAYS;
        // Mode names are matched by hash first, then by value
        switch (modeStr.hashCode()) {
            case 96946943:
                if (modeStr.equals(decode("").intern())) {
                    mode = Mode.AT_LEAST;
                }
                break;
            case 92611485:
                if (modeStr.equals(decode("").intern())) {
                    mode = Mode.CONTAINS;
                }
                break;
            case 93621297:
                if (modeStr.equals(decode("").intern())) {
                    mode = Mode.BETWEEN;
                }
                break;
            default:
                break;
        }
        this.mode = mode;
        String tmpVals = data.optString(decode("").intern());
        // An empty field gives an empty, modifiable list; otherwise split treats the separator as
        // a regex, and Arrays.asList returns a fixed-size list over the pieces.
        List<String> vals = TextUtils.isEmpty(tmpVals) ? new ArrayList<String>() : Arrays.asList(tmpVals.split(decode("").intern()));
        this.values = vals;
    }

    public final boolean matches(String str) {
        try {
            switch (mode) {
                case ALWAYS:
                    return true;

                case AT_LEAST:
                    // Plain membership: true only when str equals one of the listed values
                    // exactly.
                    return values.contains(str);
                case CONTAINS:
                    if (values.size() <= 0) {
                        return false;
                    }
                    // Leaves the switch so the check after the try runs.
                    break;

                case BETWEEN:
                    if (values.size() <= 0) {
                        return false;
                    }
                    // With branchSeed at 0 the sum is 99, which is odd, so the comparison uses
                    // values.get(0). An even sum uses values.get(1), which throws when only one
                    // value is listed and lands in the catch, giving false.
                    int seed = branchSeed + 99;
                    branchState = seed % 128;
                    if (seed % 2 == 0 ? TimeUtils.compareVersions(str, values.get(1)) >= 0 :
                            TimeUtils.compareVersions(str, values.get(0)) >= 0) {
                        return false;
                    }
                    return true;
                default:
                    return false;
            }
        } catch (Exception e) {
            // Any failure while comparing yields false instead of propagating.
            LogReporter.logError(decode("").intern(), decode("").intern(), e, false);
            return false;
        }

        // CONTAINS: the value must not be below the first listed one
        int tmp = branchSeed + 43;
        branchState = tmp % 128;
        try {
            if (TimeUtils.compareVersions(str, values.get(0)) < 0) {
                branchState = (branchSeed + 53) % 128;
                return false;
            }
        } catch (Exception e) {
            LogReporter.logError(decode("").intern(), decode("").intern(), e, false);
            return false;
        }
        int tmp2 = branchState + 61;
        branchSeed = tmp2 % 128;
        if (tmp2 % 2 != 0) {
            ((ValueCondition) null).hashCode();
        }
        return true;
    }

    /**
     * Requires an even-length input, since each step reads the chars at index and index+1.
     */
    private static String decode(String str) {
        Object source = str;
        int i = branchSeed + 101;
        branchState = i % 128;
        if (i % 2 == 0) {
            ((ValueCondition) null).hashCode();
            if (str != null) {
                source = str.toCharArray();
            }
        } else if (str != null) {
            source = str.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int step = branchSeed + 17;
        branchState = step % 128;
        for (int index = 0; ((index < chars.length) ? (char) 7 : '\\') == 7; index += 2) {
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            // transform rewrites pair in place, so its chars are copied out before the next pair
            // overwrites them.
            CharPairCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        // The first decoded char holds the length of the text
        return new String(decoded, 1, decoded[0]);
    }
}
