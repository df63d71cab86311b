/*
 * Static helpers for an ads component: running AsyncTasks, reading query parameters and host names
 * out of URLs, matching regex patterns from JSON arrays against text, comparing version strings,
 * filtering JSON objects to a fixed key list and decrypting Base64 AES payloads with a
 * password-derived key. Delimiters, charset names and algorithm names are not literals but come
 * from decodeString, which builds them from decodeTable and decodeSeed. getHost2 first unwraps
 * nested URLs with findEncodedUrl, findFirstValue runs normalizeUrl before firstMatch, and the
 * regex helpers all end in matchRegex. Many methods update the two static counters modulo 128 as
 * they run; these counters are shared, unsynchronized state.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeUtils {
    // Control-flow counters and the table and seed used by decodeString
    private static int stateIndex;
    private static int stateCounter = 1;
    /**
     * decodeString reads this table from its offset argument for as many entries as the requested
     * length, so each call's offset plus length must stay within the table.
     */
    private static char[] decodeTable = {};
    private static long decodeSeed = 1309260305502808972L;

    public static void executeAsync(AsyncTask<Object, Object, Object> asyncTask, Object... objArr) {
        int i = (stateCounter + 3) % 128;
        stateIndex = i;
        int i2 = i % 2;
        // From API level 11 on, plain execute() runs tasks one at a time on a serial executor, so
        // the thread pool is chosen to let tasks run in parallel; older levels fall back to
        // execute().
        if (Build.VERSION.SDK_INT >= 11) {
            int i3 = (stateIndex + 69) % 128;
            stateCounter = i3;
            int i4 = i3 % 2;
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objArr);
            return;
        }
        asyncTask.execute(objArr);
        int i5 = (stateCounter + 85) % 128;
        stateIndex = i5;
        int i6 = i5 % 2;
    }

    public static String getUrlParameter(String url, String str) {
        UrlQuerySanitizer sanitizer;
        try {
            // One decoded constant is replaced by another before UrlQuerySanitizer parses the URL;
            // a null url, any exception or a missing parameter all give null, so callers such as
            // findFirstMatchOf can treat null as not found.
            sanitizer = new UrlQuerySanitizer(url.replace(decodeString(0, (char) 49599, 5).intern(), decodeString(5, '\0', 1).intern()));
            if (!sanitizer.hasParameter(str)) {
                return null;
            }
        } catch (Exception unused) {
            return null;
        }
        int i = stateCounter + 53;
        stateIndex = i % 128;
        int i2 = i % 2;
        String value;
        try {
            value = sanitizer.getValue(str);
            if (i2 != 0) {
                int i5 = 12 / 0;
            }
        } catch (Exception unused) {
            return null;
        }
        int i3 = (stateCounter + 41) % 128;
        stateIndex = i3;
        if (i3 % 2 == 0) {
            return value;
        }
        int i4 = 66 / 0;
        return value;
    }

    public static List<String> splitWithDelimiter(String result, String delimiter) {
        List<String> parts = new ArrayList<>();
        try {
            // The delimiter is used as a regex, so metacharacters in it take effect; segment 0,
            // the text before the first delimiter, is skipped.
            String[] segments = result.split(delimiter);
            for (int i = 1; i < segments.length; i++) {
                // Each later segment is cut at the first match of a decoded separator and the
                // delimiter is put back in front, e.g. "a id=1 b id=2" with "id=" gives "id=" plus
                // the head of "1 b " and "id=" plus the head of "2".
                parts.add(delimiter + segments[i].split(decodeString(6, '\u93f4', 5).intern())[0]);
                int i2 = (stateIndex + 101) % 128;
                stateCounter = i2;
                int i3 = i2 % 2;
            }
        } catch (Exception e) {
            // On failure, such as a null result, the error is logged and the parts collected so
            // far are returned rather than thrown.
            LogReporter.logError(decodeString(11, '\0', 21).intern(), decodeString(32, '\ubf57', 14).intern() + delimiter + decodeString(46, '\0', 15).intern(), e, false);
        }
        return parts;
    }

    private static String findEncodedUrl(String input) {
        // Only input containing the decoded marker is scanned; the query after its first
        // occurrence is split into key/value pairs.
        if (input.contains(decodeString(61, '\u7d5b', 1).intern())) {
            try {
                for (String kv : input.substring(input.indexOf(decodeString(61, '\u7d5b', 1).intern()) + 1).split(decodeString(5, '\0', 1).intern())) {
                    int i1 = (stateCounter + 85) % 128;
                    stateIndex = i1;
                    int i2 = i1 % 2;
                    String[] pair = kv.split(decodeString(62, (char) 18441, 1).intern());
                    if (pair.length > 1) {
                        // Values are URL-decoded with a decoded charset name; pairs without a
                        // value part are skipped.
                        String value = URLDecoder.decode(pair[1], decodeString(63, '\0', 5).intern());
                        // A value starting with either decoded prefix is itself followed
                        // recursively, so the innermost such URL is returned; only the first
                        // matching pair in each level is followed, and recursion stops when a
                        // value has no marker.
                        if (value.startsWith(decodeString(68, '\u1153', 7).intern())) {
                            return findEncodedUrl(value);
                        }
                        int i3 = (stateCounter + 51) % 128;
                        stateIndex = i3;
                        int i4 = i3 % 2;
                        if (value.startsWith(decodeString(75, '\0', 8).intern())) {
                            return findEncodedUrl(value);
                        }
                    }
                }
                int i5 = (stateIndex + 115) % 128;
                stateCounter = i5;
                int i6 = i5 % 2;
                return input;
            } catch (Exception e) {
                // On any exception the error is logged and the unchanged input is returned.
                LogReporter.logError(decodeString(11, '\0', 21).intern(), decodeString(83, '\0', 29).intern() + input, e, false);
                return input;
            }
        }
        int i = (stateCounter + 43) % 128;
        stateIndex = i;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return input;
    }

    public static int compareVersions(String version1, String version2) {
        int i = (stateIndex + 121) % 128;
        stateCounter = i;
        int i2 = i % 2;
        // Characters matching a decoded regex are removed before splitting, so only the remaining
        // parts are compared.
        String[] parts1 = version1.replaceAll(decodeString(112, (char) 47118, 7).intern(), "").split(decodeString(119, '\0', 2).intern());
        String[] parts2 = version2.replaceAll(decodeString(112, (char) 47118, 7).intern(), "").split(decodeString(119, '\0', 2).intern());
        int i3 = 0;
        // Parts are compared as strings while equal; the loop stops at the first index where they
        // differ or one array runs out.
        while (i3 < parts1.length && i3 < parts2.length) {
            int i4 = (stateCounter + 45) % 128;
            stateIndex = i4;
            if (i4 % 2 != 0) {
                boolean equal = parts1[i3].equals(parts2[i3]);
                int length = ((Object[]) null).length;
                if (!equal) {
                    break;
                }
            } else if (!parts1[i3].equals(parts2[i3])) {
                break;
            }
            i3++;
            int i5 = (stateCounter + 7) % 128;
            stateIndex = i5;
            int i6 = i5 % 2;
        }
        if (i3 < parts1.length && i3 < parts2.length) {
            // The first differing parts are compared as integers, e.g. ["1","2","10"] vs
            // ["1","2","9"] gives 1; "01" vs "1" differ as strings but give 0 here, and a
            // non-numeric part throws NumberFormatException.
            int signum2 = Integer.signum(Integer.valueOf(parts1[i3]).compareTo(Integer.valueOf(parts2[i3])));
            int i9 = (stateCounter + 1) % 128;
            stateIndex = i9;
            int i10 = i9 % 2;
            return signum2;
        }
        // When one list is a prefix of the other the longer one is greater, so ["1","2"] vs
        // ["1","2","0"] gives -1.
        int signum = Integer.signum(parts1.length - parts2.length);
        int i7 = (stateCounter + 43) % 128;
        stateIndex = i7;
        int i8 = i7 % 2;
        return signum;
    }

    public static long getCurrentTimeMillis() {
        int i = (stateCounter + 117) % 128;
        stateIndex = i;
        int i2 = i % 2;
        // Calendar time is the wall clock in milliseconds since the epoch, so it can jump when the
        // device clock is changed.
        Calendar instance = Calendar.getInstance();
        int i3 = (stateIndex + 63) % 128;
        stateCounter = i3;
        int i4 = i3 % 2;
        return instance.getTimeInMillis();
    }

    public static long getElapsedRealtime() {
        int i = (stateCounter + 107) % 128;
        stateIndex = i;
        int i2 = i % 2;
        // elapsedRealtime counts milliseconds since boot including sleep and never goes back,
        // which suits measuring intervals.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = (stateIndex + 41) % 128;
        stateCounter = i3;
        if (i3 % 2 != 0) {
            return elapsedRealtime;
        }
        int i4 = 87 / 0;
        return elapsedRealtime;
    }

    public static void removeReservedKeys(JSONObject json) {
        int i = (stateCounter + 55) % 128;
        stateIndex = i;
        Iterator it = null;
        if (i % 2 != 0) {
            List<String> keys = getStandardKeys();
            keys.add(StringTable.constant59);
            keys.add(StringTable.constant60);
            it = keys.iterator();
            throw null;
        }
        // The seven standard keys plus two extra constants are removed from json in place; keys
        // that are absent are simply not there to remove.
        List<String> keys2 = getStandardKeys();
        keys2.add(StringTable.constant59);
        keys2.add(StringTable.constant60);
        it = keys2.iterator();
        while (it.hasNext()) {
            json.remove((String) it.next());
        }
        int i2 = (stateIndex + 73) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
    }

    public static JSONObject copyKnownKeys(JSONObject json) {
        JSONObject json2 = new JSONObject();
        // A null input gives an empty object.
        if (json != null) {
            int i = (stateIndex + 69) % 128;
            stateCounter = i;
            int i2 = i % 2;
            List<String> keys = getStandardKeys();
            keys.add(StringTable.constant59);
            keys.add(StringTable.constant60);
            Iterator<String> it2 = keys.iterator();
            while (it2.hasNext()) {
                int i3 = (stateIndex + 27) % 128;
                stateCounter = i3;
                String str = it2.next();
                try {
                    // opt returns null for an absent key and put with a null value leaves the key
                    // out, so only keys present in json are copied; a key whose put throws
                    // JSONException is skipped.
                    json2.put(str, json.opt(str));
                } catch (JSONException unused) {
                    continue;
                }
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
        }
        return json2;
    }

    public static boolean hasAllKeys(JSONObject json) {
        int i = (stateIndex + 19) % 128;
        stateCounter = i;
        int i2 = i % 2;
        // A null object counts as having none of the keys.
        if (json == null) {
            return false;
        }
        // Only the seven standard keys are checked, not the two extras added by removeReservedKeys
        // and copyKnownKeys; optString yields an empty string for missing keys.
        Iterator<String> it = getStandardKeys().iterator();
        // True as soon as one of the standard keys has a non-empty value
        while (it.hasNext()) {
            int i4 = (stateCounter + 1) % 128;
            stateIndex = i4;
            int i5 = i4 % 2;
            if (!TextUtils.isEmpty(json.optString(it.next()))) {
                return true;
            }
        }
        return false;
    }

    private static List<String> getStandardKeys() {
        // A new mutable list is built on each call so callers can append their extra keys without
        // affecting other callers.
        List<String> keys = new ArrayList<>();
        keys.add(StringTable.constant31);
        keys.add(StringTable.constant33);
        keys.add(StringTable.constant35);
        keys.add(StringTable.constant58);
        keys.add(StringTable.constant37);
        keys.add(StringTable.constant39);
        keys.add(StringTable.constant41);
        int i = (stateCounter + 47) % 128;
        stateIndex = i;
        if (!(i % 2 != 0)) {
            return keys;
        }
        int length = ((Object[]) null).length;
        return keys;
    }

    public static SharedPreferences getPreferences(Context context) {
        int i = (stateCounter + 15) % 128;
        stateIndex = i;
        int i2 = i % 2;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app;
        // the file name comes from decodeString.
        SharedPreferences prefs = context.getSharedPreferences(decodeString(121, (char) 58279, 16).intern(), 0);
        int i3 = (stateCounter + 47) % 128;
        stateIndex = i3;
        if (!(i3 % 2 != 0)) {
            return prefs;
        }
        int i4 = 28 / 0;
        return prefs;
    }

    public static String decryptAes(String data, String password, String ivHex, String saltHex) {
        // Flag 0 is Base64.DEFAULT; input shorter than 16 decoded bytes makes copyOfRange throw
        // before the try, so that error reaches the caller.
        byte[] decoded = Base64.decode(data.getBytes(), 0);
        // The first 16 decoded bytes are not part of the ciphertext and are skipped.
        byte[] encrypted = Arrays.copyOfRange(decoded, 16, decoded.length);
        InputStream stream = null;
        StringBuilder builder = new StringBuilder();
        try {
            try {
                // IV and salt are given as hex; the IV must supply at least one cipher block of
                // bytes, since only the first getBlockSize() bytes are used.
                byte[] iv = hexToBytes(ivHex);
                byte[] salt = hexToBytes(saltHex);
                Cipher cipher = Cipher.getInstance(decodeString(137, '\0', 20).intern());
                // The key is derived from the password and salt with one iteration and a 256-bit
                // length, using a factory and provider named by decoded constants.
                PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                cipher.init(Cipher.DECRYPT_MODE,
                        SecretKeyFactory.getInstance(decodeString(157, '\0', 34).intern(),
                                decodeString(191, '\u7b47', 2).intern()).generateSecret(spec),
                        new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                stream = new CipherInputStream(new ByteArrayInputStream(encrypted), cipher);
                decodeString(63, '\0', 5).intern();
                byte[] buffer = new byte[8192];
                // Plaintext is read in 8192-byte chunks until read returns -1, each chunk
                // converted with a decoded charset and appended.
                int read = stream.read(buffer);
                int i = (stateIndex + 61) % 128;
                stateCounter = i;
                int i1 = i % 2;
                while (read >= 0) {
                    builder.append(new String(buffer, 0, read, decodeString(63, '\0', 5).intern()));
                    read = stream.read(buffer);
                }
            } catch (Exception e) {
                // Exceptions are logged and the text read so far, possibly empty, is returned.
                LogReporter.logError(decodeString(11, '\0', 21).intern(), decodeString(193, '\ueb82', 23).intern(), e, false);
            }
        } catch (Throwable t) {
            // Close the stream before passing the failure on
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                    // Only throwables the inner catch does not take, such as Errors, get here; the
                    // stream is closed and the failure rethrown.
                    throw t;
                }
                int i = (stateCounter + 49) % 128;
                stateIndex = i;
                int i1 = i % 2;
            }
            throw t;
        }
        // On normal completion the stream is closed and a close failure is ignored.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException unused) {
                // ignored, the text read so far is returned
            }
        }
        return builder.toString();
    }

    private static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[(len / 2)];
        int i = 0;
        int i2 = (stateCounter + 15) % 128;
        stateIndex = i2;
        while (i < len) {
            int i3 = (stateCounter + 5) % 128;
            stateIndex = i3;
            int i4 = i3 % 2;
            // Two hex digits form one byte, high nibble first, e.g. "1f" gives (1 << 4) + 15 = 31;
            // an odd length makes charAt throw, and a non-hex digit gives -1 from Character.digit
            // and a wrong byte.
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
            i += 2;
        }
        return data;
    }

    public static String getHost2(String url) {
        // Nested URLs are unwrapped first so the host of the innermost URL is returned.
        String normalizedUrl = findEncodedUrl(url);
        try {
            // getHost can itself return null, such as for a URI with no authority.
            normalizedUrl = new URI(normalizedUrl).getHost();
        } catch (URISyntaxException unused) {
            try {
                // When the URL cannot be parsed it is cut before the first occurrence of one
                // decoded character and parsed again; the second character is tried only when the
                // first is absent.
                if (normalizedUrl.contains(decodeString(5, '\0', 1).intern())) {
                    return new URI(normalizedUrl.substring(0, normalizedUrl.indexOf(decodeString(5, '\0', 1).intern()))).getHost();
                }
                if (normalizedUrl.contains(decodeString(61, '\u7d5b', 1).intern())) {
                    return new URI(normalizedUrl.substring(0, normalizedUrl.indexOf(decodeString(61, '\u7d5b', 1).intern()))).getHost();
                }
            } catch (URISyntaxException e) {
                // If the shortened URL still cannot be parsed, the error is logged and null is
                // returned; null is also returned when neither character is present.
                LogUtils.LogError(decodeString(11, '\0', 21).intern(), decodeString(216, '\0', 29).intern() + normalizedUrl, e);
                return null;
            }
            int i = (stateIndex + 51) % 128;
            stateCounter = i;
            int i2 = i % 2;
            return null;
        }
        int i = (stateCounter + 107) % 128;
        stateIndex = i;
        int i2 = i % 2;
        return normalizedUrl;
    }

    private static String normalizeUrl(String url) {
        try {
            while (true) {
                // Decoding repeats until the result stops changing, so double-encoded text such as
                // "%2541" becomes "%41" and then "A"; each changing pass either shortens the text
                // or turns '+' into space, so the loop ends.
                String decoded = URLDecoder.decode(url, decodeString(63, '\0', 5).intern());
                if (decoded.equals(url)) {
                    return decoded;
                }
                // If a later pass throws on a malformed escape such as "%zz", url holds the last
                // value that decoded cleanly and the replacements below start from it.
                url = decoded;
            }
        } catch (Exception unused) {
            // Decoding failed: apply fixed replacements, each until nothing changes
            String s1 = decodeString(245, '\0', 3).intern();
            String s2 = decodeString(248, (char) 17857, 1).intern();
            while (true) {
                // replace changes all non-overlapping occurrences in one pass, but a replacement
                // can form a new occurrence, hence the repeat.
                String replaced = url.replace(s1, s2);
                if (replaced.equals(url)) {
                    break;
                }
                url = replaced;
            }
            String s3 = decodeString(249, '\udee6', 3).intern();
            String s4 = decodeString(61, '\u7d5b', 1).intern();
            while (true) {
                String replaced2 = url.replace(s3, s4);
                if (replaced2.equals(url)) {
                    break;
                }
                int i = (stateIndex + 69) % 128;
                stateCounter = i;
                int i1 = i % 2;
                url = replaced2;
            }
            int i2 = (stateIndex + 75) % 128;
            stateCounter = i2;
            int i3 = i2 % 2;
            String s5 = decodeString(252, '\0', 3).intern();
            String s6 = decodeString(62, (char) 18441, 1).intern();
            int i4 = (stateIndex + 19) % 128;
            stateCounter = i4;
            int i5 = i4 % 2;
            while (true) {
                String replaced3 = url.replace(s5, s6);
                if (replaced3.equals(url)) {
                    break;
                }
                url = replaced3;
            }
            String s7 = decodeString(255, '\u7f88', 3).intern();
            // The last replacement pass returns the text once it stops changing.
            String s8 = decodeString(258, '\0', 1).intern();
            while (true) {
                String replaced4 = url.replace(s7, s8);
                if (replaced4.equals(url)) {
                    int i6 = (stateCounter + 107) % 128;
                    stateIndex = i6;
                    int i7 = i6 % 2;
                    return replaced4;
                }
                int i8 = (stateCounter + 19) % 128;
                stateIndex = i8;
                url = replaced4;
            }
        }
    }

    public static List<String> findMatches(String source, String pattern) {
        int i = (stateCounter + 75) % 128;
        stateIndex = i;
        return matchRegex(source, pattern, i % 2 != 0);
    }

    public static List<String> findAllMatches(String source, JSONArray patterns) {
        List<String> matches = new ArrayList<>();
        int i = (stateIndex + 7) % 128;
        stateCounter = i;
        int i2 = i % 2;
        // Matches of every pattern are appended in pattern order; a missing entry becomes an empty
        // regex, which matches the empty string at every position.
        for (int i3 = 0; i3 < patterns.length(); i3++) {
            int i5 = (stateCounter + 9) % 128;
            stateIndex = i5;
            int i6 = i5 % 2;
            matches.addAll(matchRegex(source, patterns.optString(i3), false));
        }
        return matches;
    }

    public static String findFirstValue(String source, JSONArray patterns) {
        int i = (stateCounter + 113) % 128;
        stateIndex = i;
        int i2 = i % 2;
        // Null or empty source gives null without running any pattern.
        if (!TextUtils.isEmpty(source)) {
            String firstMatch = firstMatch(normalizeUrl(source), patterns);
            int i3 = (stateIndex + 43) % 128;
            stateCounter = i3;
            int i4 = i3 % 2;
            return firstMatch;
        }
        return null;
    }

    public static String firstMatch(String source, JSONArray patterns) {
        if (patterns != null) {
            int i = 0;
            // Patterns are tried in order and the first non-null match wins; a null pattern array
            // gives null.
            while (i < patterns.length()) {
                List<String> matches = matchRegex(source, patterns.optString(i), true);
                String match = null;
                if (matches.size() > 0) {
                    int i2 = (stateCounter + 23) % 128;
                    stateIndex = i2;
                    int i3 = i2 % 2;
                    match = matches.get(0);
                }
                // A group that did not take part in the match is returned as null by matchRegex,
                // so the next pattern is tried.
                if (match == null) {
                    i++;
                } else {
                    int i4 = (stateIndex + 99) % 128;
                    stateCounter = i4;
                    if (i4 % 2 == 0) {
                        int i5 = 36 / 0;
                    }
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Collects the matches of the regex in url, or their groups when the regex has any;
     * with onlyFirstMatch only the first one.
     */
    private static List<String> matchRegex(String url, String regex, boolean onlyFirstMatch) {
        List<String> matches = new ArrayList<>();
        // An invalid regex throws PatternSyntaxException to the caller; it is not caught here.
        Matcher matcher = Pattern.compile(regex).matcher(url);

        while (matcher.find()) {
            // groupCount is fixed by the pattern, so a pattern either always yields whole matches
            // or always yields its groups.
            if (matcher.groupCount() == 0) {
                int i = (stateCounter + 31) % 128;
                stateIndex = i;
                int i2 = i % 2;
                matches.add(matcher.group());
                if (onlyFirstMatch) {
                    int i3 = (stateIndex + 89) % 128;
                    stateCounter = i3;
                    if (i3 % 2 == 0) {
                        int i8 = 26 / 0;
                    }
                    return matches;
                }
                continue;
            }
            int matchIdx = 1;
            while (matchIdx <= matcher.groupCount()) {
                int i4 = (stateCounter + 17) % 128;
                stateIndex = i4;
                int i5 = i4 % 2;
                // Groups are added in order, including null for a group that did not match, e.g.
                // "a(b)?" on "a" adds null.
                matches.add(matcher.group(matchIdx));
                if (onlyFirstMatch) {
                    return matches;
                }
                matchIdx++;
                int i6 = (stateIndex + 33) % 128;
                stateCounter = i6;
                int i7 = i6 % 2;
            }
        }
        return matches;
    }

    public static String findFirstMatchOf(String url, JSONArray paramsToFind) {
        int start = stateIndex + 81;
        stateCounter = start % 128;
        int i;
        if (start % 2 == 0) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < paramsToFind.length(); i++) {
            int i2 = (stateIndex + 9) % 128;
            stateCounter = i2;
            int i3 = i2 % 2;
            // The first parameter name that has a value in url decides the result; null when none
            // has.
            String result = getUrlParameter(url, paramsToFind.optString(i));
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static String removeSuffix(String str, String str2) {
        int i = (stateCounter + 17) % 128;
        stateIndex = i;
        int i2 = i % 2;
        // The last str2.length() characters are dropped without checking that str ends with str2,
        // e.g. "file.txt" and "xyz" give "file."; a longer str2 throws
        // StringIndexOutOfBoundsException.
        String substring = str.substring(0, str.length() - str2.length());
        int i3 = (stateIndex + 67) % 128;
        stateCounter = i3;
        if (!(i3 % 2 == 0)) {
            return substring;
        }
        int hashCode = ((Object) null).hashCode();
        return substring;
    }

    private static String decodeString(int i, char c, int i2) {
        int i3 = (stateCounter + 73) % 128;
        stateIndex = i3;
        int i4 = i3;
        int i5 = i4 % 2;
        char[] cArr = new char[i2];
        stateCounter = (i4 + 29) % 128;
        int i6 = 0;
        while (i6 < i2) {
            // Each char is c XORed with the index times decodeSeed and with the table entry at
            // offset i plus the index; the long result is cut to its low 16 bits by the char cast.
            cArr[i6] = (char) (c ^ (i6 * decodeSeed) ^ decodeTable[i + i6]);
            i6++;
        }
        return new String(cArr);
    }

}
