/*
 * Builds a named callable method from a JSON definition and runs it on demand. The constructor
 * reads the parameter names from one array field and passes the body text from another field to
 * TemplateLexer and ExpressionParser, keeping the resulting Step as the handler. invoke binds the
 * caller's arguments to those names through buildParams, places them in a new TypeRegistry that
 * shares the caller scope's root, and executes the handler. If parsing threw, the handler stays
 * null and every later invoke logs an error and returns null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MethodHandle {
    private static int cursorNext;
    private String name;
    private static int cursor = 1;
    /**
     * Parsed body; null when lexing or parsing threw in the constructor.
     */
    private Step handler;
    /**
     * Parameter names in declaration order; buildParams matches arguments to them by position.
     */
    private String[] keys;
    private static char[] alphabet = {};
    private static char shiftChar = 5;

    public final String getName() {
        cursorNext = (cursor + 13) % 128;
        String str = name;
        cursorNext = (cursor + 15) % 128;
        return str;
    }

    public MethodHandle(String logTag, String methodName, JSONObject json) {
        name = StringInterner.intern(methodName);
        // Each element of the parameter array is read with optString and interned, so a non-string
        // entry becomes its string form.
        List<?> array = JsonHelper.toListWithReader(json.optJSONArray(decodeText(4, "", (byte) 86).intern()), new JsonHelper.ArrayItemReader() {
            @Override
            public final Object readItem(JSONArray jsonArray, int i) {
                return StringInterner.intern(jsonArray.optString(i));
            }
        });
        // The array is sized exactly from the list, so toArray fills it in place.
        keys = new String[array.size()];
        array.toArray(keys);
        // Any Throwable from lexing or parsing is caught and logged with the method name, so a bad
        // body leaves a handle that cannot run instead of failing construction.
        try {
            List<Rule> tokens = TemplateLexer.tokenize(logTag, methodName, json.optString(decodeText(4, "", (byte) 102).intern()));
            handler = new ExpressionParser(logTag, methodName).parse(tokens);
        } catch (Throwable th) {
            LogUtils.LogError(logTag, decodeText(21, "", (byte) 83).intern() + name, th);
        }
    }

    public final Variant invoke(TypeRegistry scope, AdEventHandler executionContext, List<Object> args) {
        // Each call gets a fresh scope holding only the bound parameters; on an argument-count
        // mismatch buildParams returns null and that null is what the TypeRegistry receives.
        TypeRegistry callScope = new TypeRegistry(buildParams(executionContext, args, Arrays.asList(keys)), scope.getRoot());
        // A null handler means construction failed, so nothing runs and the caller gets null after
        // the error is logged.
        if (!(handler == null)) {
            cursor = (cursorNext + 75) % 128;
            Variant execute = handler.execute(callScope, executionContext);
            cursor = (cursorNext + 29) % 128;
            if (cursor % 2 == 0) {
                int i = 32 / 0;
            }
            return execute;
        }
        LogUtils.LogError(executionContext.getLogTag(), decodeText(7, "", (byte) 27).intern() + name + decodeText(14, "", (byte) 111).intern(), null);
        return null;
    }

    // Pairs each argument value with the parameter name at the same position.
    private Map<String, Object> buildParams(AdEventHandler executionContext, List<Object> args, List<String> paramNames) {
        // A count mismatch logs both counts and binds nothing; for example two names with three
        // arguments yield null rather than a partial map.
        if (args.size() != paramNames.size()) {
            LogUtils.LogError(executionContext.getLogTag(), name + decodeText(17, "", (byte) 102).intern() + paramNames.size() + decodeText(24, "", (byte) 121).intern() + args.size(), null);
            return null;
        }
        HashMap hashMap = new HashMap();
        for (int i = 0; i < args.size(); i++) {
            cursorNext = (cursor + 35) % 128;
            // Duplicate parameter names keep the later argument, because HashMap.put overwrites
            // the earlier entry.
            hashMap.put(paramNames.get(i), args.get(i));
        }
        cursor = (cursorNext + 81) % 128;
        return hashMap;
    }

    // Decodes an obfuscated string constant, two chars at a time, through the alphabet table.
    private static String decodeText(int length, String str, byte b) {
        char[] chars = null;
        if (str != null) {
            cursorNext = (cursor + 77) % 128;
            if (cursorNext % 2 != 0) {
                chars = str.toCharArray();
                int i = 56 / 0;
            } else {
                chars = str.toCharArray();
            }
        }
        char[] table = alphabet;
        char key = shiftChar;
        char[] result = new char[length];
        // An odd length decodes its last char by subtracting b alone, which leaves an even count
        // for the pair loop.
        if (length % 2 != 0) {
            --length;
            result[length] = (char) (chars[length] - b);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char c = chars[pos];
                char c2 = chars[pos + 1];
                // A pair of equal chars is shifted down by b with no table lookup.
                if (c == c2) {
                    cursorNext = (cursor + 95) % 128;
                    result[pos] = (char) (c - b);
                    result[pos + 1] = (char) (c2 - b);
                    cursorNext = (cursor + 119) % 128;
                } else {
                    // IndexMath splits each char of the pair into two coordinates using key; the
                    // table lookups below pick output chars from recombined coordinates.
                    int divide = IndexMath.divide((int) c, (int) key);
                    int remainder = IndexMath.remainder((int) c, (int) key);
                    int divide2 = IndexMath.divide((int) c2, (int) key);
                    int remainder2 = IndexMath.remainder((int) c2, (int) key);
                    // A shared second coordinate moves both chars to the previous first
                    // coordinate; a shared first coordinate moves both to the previous second
                    // coordinate; otherwise the two chars swap second coordinates.
                    if ((remainder == remainder2 ? '9' : '(') != '9') {
                        if (divide == divide2) {
                            cursorNext = (cursor + 73) % 128;
                            result[pos] = table[IndexMath.linearIndex(divide, IndexMath.previousIndex(remainder, (int) key), key)];
                            result[pos + 1] = table[IndexMath.linearIndex(divide2, IndexMath.previousIndex(remainder2, (int) key), key)];
                        } else {
                            result[pos] = table[IndexMath.linearIndex(divide, remainder2, key)];
                            result[pos + 1] = table[IndexMath.linearIndex(divide2, remainder, key)];
                        }
                    } else {
                        result[pos] = table[IndexMath.linearIndex(IndexMath.previousIndex(divide, (int) key), remainder, key)];
                        result[pos + 1] = table[IndexMath.linearIndex(IndexMath.previousIndex(divide2, (int) key), remainder2, key)];
                    }
                }
            }
        }
        return new String(result);
    }
}
