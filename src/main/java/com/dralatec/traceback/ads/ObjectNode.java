/*
 * Models an object literal: a map from keys to value nodes that evaluate() turns into a
 * JSONObject. Each value is resolved through ValueNode.resolve before it is stored, and a key
 * whose put fails is logged with the handler's tag and this node's describe() text, then skipped.
 * toString() renders the entries with decoded delimiters, and equals()/hashCode() delegate to the
 * entry map. Like its sibling nodes, it advances shared static counters on most calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends ValueNode {
    // Branch counters; some of their states lead into paths that throw.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * cipherChars and cipherKey are the inputs unscramble() combines with each call's offset and
     * seed.
     */
    private static char[] cipherChars = {};
    private static long cipherKey = 8097421428659537633L;
    /**
     * The map is a fresh HashMap filled in the constructor with interned keys; the value nodes are
     * shared with the caller's map, but later changes to that map do not reach here.
     */
    private Map<String, ValueNode> entries;

    public ObjectNode(Map<String, ValueNode> map, Tag tag) {
        super(tag);
        this.entries = new HashMap<>();
        // HashMap gives no iteration order, so the key order in both evaluate() and toString() is
        // unspecified.
        for (String key : map.keySet()) {
            this.entries.put(StringInterner.intern(key), map.get(key));
        }
    }

    @Override
    public final Variant evaluate(TypeRegistry registry, AdEventHandler handler) {
        JSONObject json = new JSONObject();
        Iterator<String> it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            int i = flowSeed + 21;
            flowState = i % 128;
            JSONException error;
            if (i % 2 == 0) {
                String str = it.next();
                // resolve() follows chains of nodes, so the JSON holds the final value and never
                // an intermediate node.
                Variant value = this.entries.get(str).resolve(registry, handler);
                try {
                    // org.json's put can throw JSONException, for example for a NaN or infinite
                    // number; that key is then left out.
                    json.put(str, value.getValue());
                    continue;
                } catch (JSONException e) {
                    error = e;
                }
            } else {
                String str2 = it.next();
                Variant value = this.entries.get(str2).resolve(registry, handler);
                try {
                    json.put(str2, value.getValue());
                    ((ObjectNode) null).superHashCode();
                    continue;
                } catch (JSONException e) {
                    error = e;
                }
            }
            // The loop goes on after logging, so one bad entry does not stop the others from being
            // added.
            LogUtils.LogError(handler.getLogTag(), unscramble(0, '\0', 25).intern() + describe(), error);
        }
        // The result wraps the JSONObject even when some entries failed to store.
        return new Variant(json);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The offsets used here and in evaluate() (0 for 25 chars, then 25, 26 for 2, 28, 29 for 4
        // and 33) pick out adjacent slices of one table.
        sb.append(unscramble(25, '\0', 1).intern());
        Iterator<String> it = this.entries.keySet().iterator();
        boolean first = true;
        while (it.hasNext()) {
            int i = flowSeed + 53;
            flowState = i % 128;
            String str = it.next();
            if (i % 2 != 0) {
                int trap = 80 / 0;
            }
            // The first flag puts the separator only between entries, so an empty map renders as
            // just the opening and closing pieces.
            if (!first) {
                sb.append(unscramble(26, '\u3272', 2).intern());
                int i2 = flowState + 69;
                flowSeed = i2 % 128;
            }
            sb.append(unscramble(28, '\0', 1).intern());
            sb.append(str);
            sb.append(unscramble(29, '\ucfb8', 4).intern());
            sb.append(this.entries.get(str));
            first = false;
        }
        sb.append(unscramble(33, '\0', 1).intern());
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flowSeed + 9;
        flowState = i % 128;
        if (i % 2 != 0) {
            int trap = 11 / 0;
        }
        if (this == obj) {
            int i2 = flowState + 43;
            flowSeed = i2 % 128;
            return i2 % 2 != 0;
        }
        if (obj != null) {
            int i3 = flowSeed + 121;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                ((ObjectNode) null).superHashCode();
            }
            if (getClass() != obj.getClass()) {
                int i4 = flowState + 67;
                flowSeed = i4 % 128;
                return false;
            }
            ObjectNode objectNode = (ObjectNode) obj;
            Map<String, ValueNode> map = this.entries;
            Map<String, ValueNode> map2 = objectNode.entries;
            if (map != null) {
                // HashMap equality compares the key sets and each value's equals(), so ObjectNode
                // equality depends on the value nodes' equals().
                return map.equals(map2);
            }
            return map2 == null;
        }
        int i5 = flowState + 67;
        flowSeed = i5 % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowState + 3;
        flowSeed = i % 128;
        if (this.entries == null) {
            int i2 = flowState + 25;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int trap = 14 / 0;
            }
            return 0;
        }
        int i3 = flowState + 37;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int hashCode = this.entries.hashCode();
            int length = ((Object[]) null).length;
            return hashCode;
        }
        return this.entries.hashCode();
    }

    // Decodes an entry of the class's obfuscated string table.
    private static String unscramble(int offset, char seed, int length) {
        int i = flowState + 49;
        flowSeed = i % 128;
        char[] chars = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            int i2 = flowSeed + 17;
            flowState = i2 % 128;
            chars[i3] = (char) (int) (cipherChars[offset + i3] ^ i3 * cipherKey ^ seed);
        }
        return new String(chars);
    }

    // Invoked on a null receiver in some branches, which throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
