/*
 * Keeps a set of agent settings (a target class, a second mode, a second enabled flag, a list of
 * classes, an optional filter list and a priority) on top of the base AttributeSource state, and
 * exposes them through getters and a string-keyed invoke dispatcher. The nested Builder fills one
 * instance through its own string-keyed invoke: each setter key mutates the held entry and returns
 * the builder for chaining, and a build key hands the entry back. Both dispatchers narrow the key
 * by hashCode and confirm it with equals against a decoded constant. An unmatched key goes to the
 * base class in AgentApi, while the Builder returns null.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class AgentApi extends com.dralatec.traceback.ads.AttributeSource {
    private Class target;
    private int mode2;
    private boolean enabled2;
    /**
     * Initialised at declaration so the list already exists when the constructor's reset() calls
     * items.clear(), because field initialisers run before the constructor body.
     */
    private List<java.lang.Class> items = new ArrayList<Class>();
    /**
     * Left null by reset(), so callers of getFilters must allow for null as well as for a list.
     */
    private List<java.lang.Class> filters;
    private int priority;

    public AgentApi() {
        // All defaults live in reset(), so the constructor and a later reset produce the same
        // state: mode2 0, enabled2 true, empty items, null filters and priority -1.
        reset();
    }

    @Override
    protected final void reset() {

        // The base part is reset first, so a reset through either dispatcher clears the inherited
        // fields too.
        super.reset();
        target = null;
        mode2 = 0;
        enabled2 = true;
        // Clears the list instance currently held rather than replacing it, so after a restore it
        // empties the list that the caller passed in.
        items.clear();
        filters = null;
        priority = -1;
    }

    public final Class getTarget() {


        return target;
    }

    public final int getMode2() {

        return mode2 ;
    }

    public final boolean isEnabled2() {

        return enabled2;
    }

    public final List<Class> getItems() {

        // Returns the live field, not a copy, so changes made by a caller show up in this object.
        return items ;
    }

    public final List<java.lang.Class> getFilters() {

        return filters;
    }

    public final int getPriority() {

        return priority ;
    }

    @Override
    public final Object invoke(String api_id, List<Object> args, EventListener callback, TypeRegistry registry) {
        // Stays -1 when no key matches, which routes the call to super.invoke; the equals check
        // guards against two keys sharing a hash.
        int selected = -1;
        switch (api_id.hashCode()) {
            case -1459300997:
                if (api_id.equals(decodeText("").intern())) {
                    selected = 3;
                }
                break;
            case -1241061379:
                if (api_id.equals(decodeText("").intern())) {
                    selected = 2;
                }
                break;
            case -1088102080:
                if (api_id.equals(decodeText("").intern())) {
                    selected = 4;
                }
                break;
            case 206689723:
                if (api_id.equals(decodeText("").intern())) {
                    selected = 0;
                }
                break;
            case 853613177:
                if (api_id.equals(decodeText("").intern())) {
                    selected = 5;
                }
                break;
            case 1891399424:
                if (api_id.equals(decodeText("").intern())) {
                    selected = 6;
                }
                break;
            case 1937715060:
                if (api_id.equals(decodeText("").intern())) {
                    selected = 1;
                }
                break;
            default:
                break;
        }

        switch (selected) {
            case 0: {
                // Restores the whole state, including the base class part, from the arguments
                Class restoredTarget = castArgument(args, 0, Class.class);
                int restoredMode2 = castArgument(args, 1, Integer.class);
                boolean restoredEnabled2 = castArgument(args, 2, Boolean.class);
                List restoredItems = castArgument(args, 3, List.class);
                List restoredFilters = castArgument(args, 4, List.class);
                int restoredPriority = castArgument(args, 5, Integer.class);
                int baseFlags = castArgument(args, 6, Integer.class);
                int baseMode = castArgument(args, 7, Integer.class);
                boolean baseEnabled = castArgument(args, 8, Boolean.class);
                int baseIndex = castArgument(args, 9, Integer.class);
                // Every argument is read before reset() runs, so if a read throws, the current
                // state is left unchanged. A null for an int or boolean slot fails while unboxing.
                reset();
                target = restoredTarget;
                mode2 = restoredMode2;
                enabled2 = restoredEnabled2;
                // The caller's lists are adopted as they are, so later changes to them affect this
                // object.
                items = restoredItems;
                filters = restoredFilters;
                priority = restoredPriority;
                // Slots 6 to 9 restore the base part after reset(), so they are not overwritten; a
                // full restore therefore needs ten arguments, at indices 0 to 9.
                super.configure(baseFlags, baseMode, baseEnabled, baseIndex);
                return null;
            }

            case 1:

                // Cases 1 to 6 mirror the getters; int and boolean fields come back autoboxed as
                // Integer and Boolean.
                return target ;

            case 2:

                return mode2 ;

            case 3:

                return enabled2 ;

            case 4:

                return items ;

            case 5:

                return filters;

            case 6:

                return priority ;

            default:
                return super.invoke(api_id, args, callback, registry);
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder extends com.dralatec.traceback.ads.AttributeSource.Holder implements Dispatcher {
        /**
         * Created once per builder and never replaced, so the object returned by the build key
         * keeps changing if further setter keys are sent.
         */
        private AgentApi entry;

        public Builder() {
            entry = new AgentApi();
        }

        @Override
        public final Object invoke(String api_id, List<Object> args, EventListener callback, TypeRegistry registry) {
            // Every branch of the inner switch returns, so the loop body runs exactly once per
            // call.
            while (true) {
                int selected = -1;
                switch (api_id.hashCode()) {
                    case -2020212392:
                        if (api_id.equals(decodeName(153, '\ued0f', 21).intern())) {
                            selected = 8;
                        }
                        break;
                    case -600792781:
                        if (api_id.equals(decodeName(58, '\u0ac7', 11).intern())) {
                            selected = 3;
                        }
                        break;
                    case 94094958:
                        if (api_id.equals(decodeName(179, '\u0f26', 5).intern())) {
                            selected = 10;
                        }
                        break;
                    case 108404047:
                        if (api_id.equals(decodeName(174, '\0', 5).intern())) {
                            selected = 9;
                        }
                        break;
                    case 132643084:
                        if (api_id.equals(decodeName(37, '\0', 21).intern())) {
                            selected = 2;
                        }
                        break;
                    case 200590504:
                        if (api_id.equals(decodeName(69, '\0', 24).intern())) {
                            selected = 4;
                        }
                        break;
                    case 387034026:
                        if (api_id.equals(decodeName(135, '\u7231', 18).intern())) {
                            selected = 7;
                        }
                        break;
                    case 391966482:
                        if (api_id.equals(decodeName(93, '\0', 21).intern())) {
                            selected = 5;
                        }
                        break;
                    case 393987200:
                        if (api_id.equals(decodeName(0, '\0', 19).intern())) {
                            selected = 0;
                        }
                        break;
                    case 1423210564:
                        if (api_id.equals(decodeName(114, '\u6f6c', 21).intern())) {
                            selected = 6;
                        }
                        break;
                    case 1773646829:
                        if (api_id.equals(decodeName(19, '\0', 18).intern())) {
                            selected = 1;
                        }
                        break;
                    default:
                        break;
                }

                switch (selected) {
                    case 0:
                        // Setter keys overwrite the field with argument 0 and return the builder
                        // so that calls can be chained.
                        entry.target = castArgument(args, 0, Class.class);
                        return this;

                    case 1:
                        entry.filters = castArgument(args, 0, List.class);
                        return this;

                    case 2:
                        entry.priority = castArgument(args, 0, Integer.class);
                        return this;

                    case 3:
                        entry.mode2 = castArgument(args, 0, Integer.class);
                        return this;

                    case 4:
                        entry.enabled2 = castArgument(args, 0, Boolean.class);
                        return this;

                    case 5:
                        // Bits accumulate rather than being replaced: flags 0b0001 followed by a
                        // call with 0b0100 gives 0b0101.
                        entry.flags = entry.flags | castArgument(args, 0, Integer.class);
                        return this;

                    case 6:
                        // Accumulates into mode with a bitwise OR, in the same way as flags above.
                        entry.mode = entry.mode | castArgument(args, 0, Integer.class);
                        return this;

                    case 7: {
                        boolean enabled = castArgument(args, 0, Boolean.class);
                        // The index argument is optional: args [true] sets enabled true and index
                        // -1, while [false, 3] sets enabled false and index 3.
                        int index = args.size() > 1 ? castArgument(args, 1, Integer.class) : -1;
                        entry.enabled = enabled;
                        entry.index = index;
                        return this;
                    }

                    case 8:
                        // Appends one class per call; duplicates are kept, since the list is an
                        // ArrayList.
                        entry.items.add(castArgument(args, 0, Class.class));
                        return this;

                    case 9:
                        // Returns the entry to its defaults, including the base part, and empties
                        // the current items list.
                        entry.reset();
                        return this;

                    case 10:
                        // Returns the held entry itself rather than a copy.
                        return entry;

                    default:
                        // An unknown key yields null here, whereas AgentApi.invoke delegates
                        // unknown keys to its base class.
                        return null;
                }
            }
        }

        // Decodes a string constant from the table
        static private java.lang.String decodeName(int i, char x, int len) {
            char[] data = new char[len];
            // Reads len chars starting at offset i. Each char is XORed with its position times
            // key, computed as a long, and with x, and the cast keeps only the low 16 bits.
            for (int fraction = 0; fraction < len; ++fraction) {
                data[fraction] = (char) (table[i + fraction] ^ fraction * key ^ x);
            }

            return new String(data);
        }

        // Raw data:

        static private char[] table = new char[]{};

        /**
         * Shadows the outer key inside Builder, so decodeName uses this value.
         */
        static private long key = 6549563892025774639L;
    }

    /**
     * Used both for StringCipher.decipher and for the per-position mask in decodeText.
     */
    static private long key = 716958572955711172L;

    // Decodes an obfuscated string constant; the first four chars only seed the mask
    static private String decodeText(String text) {
        // A null input is passed on as a null array to StringCipher.decipher.
        char[] data = text != null ? text.toCharArray() : null;

        data = StringCipher.decipher(key, data);

        for (int i = 4; i < data.length; ++i) {
            // Each char from index 4 on is XORed with one of the first four chars (index i % 4)
            // and with (i - 4) * key truncated to a char; for example, index 6 uses data[2] and 2
            // * key.
            data[i] = (char) (data[i] ^ data[i % 4] ^ (i - 4) * key);
        }

        // The deciphered array must hold at least four chars, otherwise the negative count makes
        // the String constructor throw.
        return new String(data, 4, data.length - 4);
    }

}
