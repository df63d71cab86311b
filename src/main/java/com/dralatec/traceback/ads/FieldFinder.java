/*
 * Finds fields by reflection and uses them to read String values and to put wrappers around
 * listeners held by views and media players. Every field search runs through
 * collectMatchingFields. It takes the class's declared fields, or, when the filter's query is
 * enabled, the fields that getAllFields gathers up the superclass chain, then keeps those the
 * FieldFilter accepts and makes each one accessible. The instance lookups reuse one result list,
 * one ClassFilter and one FieldFilter. Each wrap method installs a wrapper only when the current
 * listener is not already one, so repeated calls add one layer at most. In wrapCompletionListener,
 * the parity of the static counters picks which search arguments are used.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    // Rolling counters; their parity selects between code paths.
    private static int counter = 0;
    private static int seed = 1;
    /**
     * Grid size that decryptString passes to every IndexMath call.
     */
    private static char tableSize = 5;
    /**
     * Reused by every isViewVisible call instead of allocating a Rect each time.
     */
    private Rect hitRect = new Rect();
    /**
     * Shared result buffer for findFieldByTypeName and findField. It is cleared at the start of
     * each lookup, and only its first element is returned.
     */
    private List<Field> matchedFields = null;
    /**
     * Reused query; each findField call with explicit criteria overwrites its previous
     * configuration.
     */
    private ClassFilter query = null;
    /**
     * Reused filter that collectFields points at a new query on each call, which also resets its
     * skip count.
     */
    private FieldFilter fieldFilter = null;
    /**
     * Character table that decryptString indexes with positions built by IndexMath.linearIndex.
     */
    private static char[] charTable = {};

    /**
     * Passes null as the instance, so only static String fields can produce a value. Reading an
     * instance field throws inside findStringValue, and that field is skipped.
     */
    public static String getStaticString(Class cls, String pattern) {
        int next = seed + 51;
        counter = next % 128;
        int branch = next % 2 != 0 ? 46 : 42;
        String value = findStringValue(null, cls, pattern);
        if (branch != 42) {
            int ignored = 14 / 0;
        }
        return value;
    }

    /**
     * Searches only the declared fields of the runtime class of obj. obj must be non-null because
     * getClass is called on it.
     */
    public static String getString(Object obj, String pattern) {
        int next = seed + 57;
        counter = next % 128;
        int parity = next % 2;
        String value = findStringValue(obj, obj.getClass(), pattern);
        int next2 = seed + 55;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        return value;
    }

    // Returns the first String field of the class whose value matches the pattern.
    private static String findStringValue(Object obj, Class cls, String pattern) {
        // getDeclaredFields leaves out inherited fields, and the order it returns is not fixed, so
        // "first" follows whatever order reflection reports.
        Field[] declaredFields = cls.getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            int step = seed + 11;
            counter = step % 128;
            int stepParity = step % 2;
            // The field type must be exactly String; fields of type Object or CharSequence are
            // skipped even when they hold a String.
            if (declaredFields[i].getType().equals(String.class)) {
                declaredFields[i].setAccessible(true);
                try {
                    String value = (String) declaredFields[i].get(obj);
                    // The pattern is compiled again for each String field, and matches() needs the
                    // whole value to match. For example, "\\d+" accepts "123" but not "id123". A
                    // malformed pattern throws inside the try, so every field is skipped and the
                    // method returns null.
                    if (value != null && Pattern.compile(pattern).matcher(value).matches()) {
                        return value;
                    }
                } catch (Exception e) {}
            }
        }
        int next = counter + 81;
        seed = next % 128;
        if (next % 2 == 0) {
            int ignored = 36 / 0;
            return null;
        }
        return null;
    }

    /**
     * Compares the field's fully qualified type name with the prefix, ignoring case. For example,
     * the prefix "android.widget" matches a field of type android.widget.VideoView, and a
     * primitive int field has the type name "int".
     */
    public final Field findFieldByTypeName(Class cls, String typePrefix) {
        synchronized (this) {
            // This anonymous filter never gets a query, so collectMatchingFields scans only the
            // declared fields of cls and never walks superclasses.
            FieldFilter typeNameFilter = new FieldFilter() {
                @Override
                public final boolean matches(Field field) {
                    return field.getType().getName().toLowerCase().startsWith(typePrefix.toLowerCase());
                }
            };
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList<>();
            }
            // Clearing is required because the buffer is shared; without it, matches from an
            // earlier lookup could be returned.
            this.matchedFields.clear();
            collectMatchingFields(cls, typeNameFilter, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            Field field = this.matchedFields.get(0);
            return field;
        }
    }

    public final <T> Field findField(Class cls, Class<T> type, int requiredModifiers, boolean includeSuperclasses, int superclassDepth, int excludedModifiers, boolean exactType, int matchIndex) {
        // Locks on TimeUtils.class rather than on this instance, the same lock used by the other
        // findField and by collectFields, so the shared query and buffer are not reconfigured in
        // the middle of a lookup.
        synchronized (TimeUtils.class) {
            if (this.query == null) {
                this.query = new ClassFilter();
            }
            this.query.configure(type, requiredModifiers, includeSuperclasses, superclassDepth, excludedModifiers, exactType, matchIndex);
            Field findField = findField(cls, this.query);
            return findField;
        }
    }

    /**
     * Returns the first field the filter accepts, which is the match left after the query's skip
     * count. With a depth of 2 and matching fields A, B, C and D, A and B are skipped, C and D are
     * both collected, and C is returned.
     */
    public final Field findField(Class cls, ClassFilter classFilter) {
        synchronized (TimeUtils.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList<>();
            }
            this.matchedFields.clear();
            collectFields(cls, classFilter, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            Field field = this.matchedFields.get(0);
            return field;
        }
    }

    /**
     * Builds a fresh list instead of using the shared buffer. Because the filter keeps accepting
     * after its skip count runs out, the list holds the Nth match and every later one.
     */
    public final List<Field> findFields(Class cls, ClassFilter classFilter) {
        ArrayList<Field> fields = new ArrayList<>();
        collectFields(cls, classFilter, fields);
        int next = seed + 123;
        counter = next % 128;
        int parity = next % 2;
        return fields;
    }

    private void collectFields(Class cls, ClassFilter classFilter, List<Field> list) {
        synchronized (TimeUtils.class) {
            if (this.fieldFilter == null) {
                this.fieldFilter = new FieldFilter();
            }
            // setQuery resets the skip count, so a count used up in one scan does not carry over
            // into the next.
            this.fieldFilter.setQuery(classFilter);
            collectMatchingFields(cls, this.fieldFilter, list);
        }
    }

    public static ClassFilter.ClassFilterBuilder newQueryBuilder() {
        ClassFilter.ClassFilterBuilder classFilterBuilder = new ClassFilter.ClassFilterBuilder();
        int next = counter + 81;
        seed = next % 128;
        int parity = next % 2;
        return classFilterBuilder;
    }

    /**
     * getHitRect only fills the rect, and getGlobalVisibleRect overwrites it. The result is true
     * when some part of the view is visible on screen.
     */
    public final boolean isViewVisible(View view) {
        int next = seed + 7;
        counter = next % 128;
        int parity = next % 2;
        view.getHitRect(this.hitRect);
        boolean visible = view.getGlobalVisibleRect(this.hitRect);
        int next2 = counter + 39;
        seed = next2 % 128;
        int parity2 = next2 % 2;
        return visible;
    }

    /**
     * If the view's click listener is already a ViewCallbacks, nothing happens, so calling this
     * twice does not wrap the wrapper. setOnClickListener also makes the view clickable.
     */
    public static void wrapOnClickListener(View view, ViewCallbacks.OnViewClickListener onViewClickListener) {
        int next = counter + 73;
        seed = next % 128;
        int parity = next % 2;
        View.OnClickListener clickListener = ListenerAccessor.getClickListener(view);
        if (!(clickListener instanceof ViewCallbacks)) {
            view.setOnClickListener(new ViewCallbacks(clickListener, onViewClickListener));
            int next2 = counter + 85;
            seed = next2 % 128;
            int parity2 = next2 % 2;
        }
    }

    /**
     * Same guard as the click case: a TouchEvents listener is left as it is, so the chain holds at
     * most one TouchEvents layer.
     */
    public static void wrapOnTouchListener(View view, TouchEvents.OnTouchListener onTouchListener) {
        int next = counter + 65;
        seed = next % 128;
        int parity = next % 2;
        View.OnTouchListener touchListener = ListenerAccessor.getTouchListener(view);
        if (!(touchListener instanceof TouchEvents)) {
            view.setOnTouchListener(new TouchEvents(touchListener, onTouchListener));
            int next2 = seed + 99;
            counter = next2 % 128;
            int parity2 = next2 % 2;
        }
    }

    /**
     * Searches cls and its superclasses for a field of type OnCompletionListener, then reads and
     * replaces that field on obj, which must be an instance of a class that declares or inherits
     * the field.
     */
    public final void wrapCompletionListener(Class cls, Object obj, MediaPlayer.OnCompletionListener onCompletionListener) {
        int next = counter + 33;
        seed = next % 128;
        int parity = next % 2;
        Field field;
        try {
            // Parity picks one of two argument sets; they differ only in superclass depth and the
            // excluded-modifier mask.
            if (parity == 0) {
                field = findField(cls, MediaPlayer.OnCompletionListener.class, 0, true, 1, 77, false, 0);
            } else {
                field = findField(cls, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            }
            // If no matching field exists, the method ends quietly without logging.
            if (field == null) {
                return;
            }
        } catch (Exception e) {
            // A failed search is logged with its exception and stops the method; the exception is
            // not rethrown.
            LogReporter.logError(decryptString(18, "", (byte) 43).intern(), decryptString(41, "", (byte) 25).intern(), e, false);
            return;
        }
        int next2 = seed + 109;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        try {
            // field.get throws when obj does not carry this field, and the catch below logs that.
            MediaPlayer.OnCompletionListener currentListener = (MediaPlayer.OnCompletionListener) field.get(obj);
            // An existing CompletionListenerWrapper is left in place, so repeated calls keep a
            // single wrapping layer.
            if (currentListener instanceof CompletionListenerWrapper) {
                return;
            }
            // The wrapper keeps the previous listener, possibly null, and its callback forwards
            // each completion to the listener passed in.
            field.set(obj, new CompletionListenerWrapper(currentListener, new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void handleCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
                    onCompletionListener.onCompletion(mediaPlayer);
                }
            }));
        } catch (Exception e) {
            LogReporter.logError(decryptString(18, "", (byte) 43).intern(), decryptString(41, "", (byte) 25).intern(), e, false);
            return;
        }
        int next3 = counter + 65;
        seed = next3 % 128;
        int parity3 = next3 % 2;
    }

    public final void wrapPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        Field field;
        try {
            // Always searches VideoView itself, not the view's runtime class. Only the type is set
            // on the builder, so the other criteria keep the builder's defaults.
            field = findField(VideoView.class, new ClassFilter.ClassFilterBuilder().setType(MediaPlayer.OnPreparedListener.class).build());
        } catch (Exception e) {
            LogReporter.logError(decryptString(18, "", (byte) 43).intern(), decryptString(39, "", (byte) 76).intern(), e, false);
            return;
        }
        if (field != null) {
            int next = seed + 85;
            counter = next % 128;
            int parity = next % 2;
            try {
                MediaPlayer.OnPreparedListener currentListener = (MediaPlayer.OnPreparedListener) field.get(view);
                // A PlayerEvents listener is already wrapped, so the field is left unchanged.
                if (!(currentListener instanceof PlayerEvents)) {
                    // The callback forwards each prepared event to onPreparedListener and is given
                    // the previous listener to hold.
                    field.set(view, new PlayerEvents(currentListener, new PlayerEvents.OnCompletionListener() {
                        @Override
                        public final void handlePrepared(PlayerEvents playerEvents, MediaPlayer mediaPlayer) {
                            onPreparedListener.onPrepared(mediaPlayer);
                        }
                    }));
                }
            } catch (Exception e) {
                LogReporter.logError(decryptString(18, "", (byte) 43).intern(), decryptString(39, "", (byte) 76).intern(), e, false);
                return;
            }
        }
        int next = seed + 1;
        counter = next % 128;
        int parity = next % 2;
    }

    /**
     * First climbs from cls until ClassLookup.isInAllowedPackage accepts a class. If none does, it
     * returns an empty array. It then joins that class's declared and public fields and, when
     * asked, adds the fields of its superclasses.
     */
    public static Field[] getAllFields(Class cls, boolean includeSuperclasses, int maxDepth, List<String> list) {
        while (cls != null && !ClassLookup.isInAllowedPackage(cls, list)) {
            cls = cls.getSuperclass();
        }
        int depth = 0;
        Field[] fields = new Field[0];
        if (cls != null) {
            fields = ClassLookup.concatFields(cls.getDeclaredFields(), cls.getFields());
            if (!includeSuperclasses) {
                int next = counter + 21;
                seed = next % 128;
                int parity = next % 2;
                return fields;
            }
            Class superclass = cls.getSuperclass();
            int next = seed + 53;
            counter = next % 128;
            int parity = next % 2;
            // Because depth starts at 0 and only grows, a maxDepth of 0 adds no superclasses, and
            // a negative maxDepth is never reached, so the walk continues to the root class.
            while (superclass != null && depth != maxDepth) {
                int step = counter + 47;
                seed = step % 128;
                if (step % 2 == 0) {
                    fields = ClassLookup.concatFields(ClassLookup.concatFields(fields, superclass.getDeclaredFields()), superclass.getFields());
                    superclass = superclass.getSuperclass();
                    depth += 109;
                    continue;
                }
                fields = ClassLookup.concatFields(ClassLookup.concatFields(fields, superclass.getDeclaredFields()), superclass.getFields());
                superclass = superclass.getSuperclass();
                depth++;
            }
        }
        return fields;
    }

    /**
     * Picks the candidate fields from the filter's query. A null or disabled query scans declared
     * fields only. An enabled query goes through getAllFields, using getIndex as the depth limit
     * and passing no package list.
     */
    private static void collectMatchingFields(Class cls, FieldFilter fieldFilter, List<Field> list) {
        int next = counter + 55;
        seed = next % 128;
        Field[] fieldArray;
        AttributeSource memberQuery = fieldFilter.getQuery();
        if (next % 2 == 0) {
            int ignored = 76 / 0;
        }
        if (memberQuery == null) {
            fieldArray = cls.getDeclaredFields();
        } else if (memberQuery.isEnabled()) {
            int next2 = counter + 21;
            seed = next2 % 128;
            int parity2 = next2 % 2;
            // isEnabled is also passed as the superclass flag, so this branch always includes
            // superclasses.
            fieldArray = getAllFields(cls, memberQuery.isEnabled(), memberQuery.getIndex(), null);
        } else {
            fieldArray = cls.getDeclaredFields();
        }
        for (Field field : fieldArray) {
            if (fieldFilter.matches(field)) {
                int step = seed + 63;
                counter = step % 128;
                int stepParity = step % 2;
                // The field is made accessible before it is stored, so callers can get and set
                // private fields without another call.
                field.setAccessible(true);
                list.add(field);
            }
        }
        int next3 = counter + 13;
        seed = next3 % 128;
        if (next3 % 2 == 0) {
            int ignored = 82 / 0;
        }
    }

    // Decodes an obfuscated string through a digraph substitution table.
    private static String decryptString(int length, String data, byte key) {
        Object chars = data;
        int next = seed + 63;
        counter = next % 128;
        int parity = next % 2;
        if (data != null) {
            int next2 = counter + 83;
            seed = next2 % 128;
            int parity2 = next2 % 2;
            chars = data.toCharArray();
        }
        char[] source = (char[]) chars;
        char[] table = charTable;
        char size = tableSize;
        char[] result = new char[length];
        int index = 0;
        // An odd length has its last character handled alone before the pair loop, so the loop
        // only sees complete pairs.
        if (length % 2 != 0) {
            int next3 = counter + 35;
            seed = next3 % 128;
            if (next3 % 2 == 0) {
                length += 37;
                result[length] = (char) (source[length] % key);
            } else {
                length--;
                result[length] = (char) (source[length] - key);
            }
        }
        if (length > 1) {
            int next4 = seed + 45;
            counter = next4 % 128;
            int parity4 = next4 % 2;
            while (index < length) {
                int step = seed + 87;
                counter = step % 128;
                int stepParity = step % 2;
                char first = source[index];
                char second = source[index + 1];
                // A pair of identical characters is shifted by the key. Any other pair is located
                // in the table grid and handled by one of three rules: shared remainder, shared
                // quotient, or neither.
                if (first == second) {
                    int next5 = seed + 111;
                    counter = next5 % 128;
                    if (next5 % 2 != 0) {
                        result[index] = (char) (first >> key);
                        result[index << 0] = (char) (second << key);
                    } else {
                        result[index] = (char) (first - key);
                        result[index + 1] = (char) (second - key);
                    }
                } else {
                    int divide = IndexMath.divide(first, size);
                    int remainder = IndexMath.remainder(first, size);
                    int divide2 = IndexMath.divide(second, size);
                    int remainder2 = IndexMath.remainder(second, size);
                    if (remainder == remainder2) {
                        int previousIndex = IndexMath.previousIndex(divide, size);
                        int previousIndex2 = IndexMath.previousIndex(divide2, size);
                        int linearIndex = IndexMath.linearIndex(previousIndex, remainder, size);
                        int linearIndex2 = IndexMath.linearIndex(previousIndex2, remainder2, size);
                        result[index] = table[linearIndex];
                        result[index + 1] = table[linearIndex2];
                    } else if (divide == divide2) {
                        int next6 = counter + 77;
                        seed = next6 % 128;
                        int parity6 = next6 % 2;
                        int previousIndex3 = IndexMath.previousIndex(remainder, size);
                        int previousIndex4 = IndexMath.previousIndex(remainder2, size);
                        int linearIndex3 = IndexMath.linearIndex(divide, previousIndex3, size);
                        int linearIndex4 = IndexMath.linearIndex(divide2, previousIndex4, size);
                        result[index] = table[linearIndex3];
                        result[index + 1] = table[linearIndex4];
                    } else {
                        int linearIndex5 = IndexMath.linearIndex(divide, remainder2, size);
                        int linearIndex6 = IndexMath.linearIndex(divide2, remainder, size);
                        result[index] = table[linearIndex5];
                        result[index + 1] = table[linearIndex6];
                    }
                }
                // Moves two positions, so each pass writes result[index] and result[index + 1].
                index += 2;
            }
        }
        return new String(result);
    }

    /**
     * Holds the query and a count of matching fields still to skip. The count changes during a
     * scan, so setQuery must be called before each scan.
     */
    class FieldFilter {
        private int remaining;
        private ClassFilter query;

        private FieldFilter() {}

        public final void setQuery(ClassFilter classFilter) {
            this.query = classFilter;
            // The query's depth is used as the number of matching fields to skip before accepting
            // one.
            this.remaining = this.query.getDepth();
        }

        public final ClassFilter getQuery() {
            return this.query;
        }

        // Accepts the field matching the query once the configured number of earlier matches is skipped.
        public boolean matches(Field field) {
            // A field passes only if it has every bit of getMode and none of getFlags. For
            // example, a mode of 0 requires no modifier.
            if (this.query != null && (field.getModifiers() & this.query.getMode()) == this.query.getMode()
                    && (field.getModifiers() & this.query.getFlags()) == 0) {
                // Excluded types are rejected before the type test and do not use up the skip
                // count.
                if (this.query.getClasses().contains(field.getType())) {
                    return false;
                }
                // An exact query needs an equal type; otherwise any subtype passes. With Object
                // and no exact match, every reference-typed field passes, but an int field does
                // not.
                if (this.query.isExact() ? field.getType().equals(this.query.getType()) : this.query.getType().isAssignableFrom(field.getType())) {
                    int left = this.remaining;
                    if (left == 0) {
                        return true;
                    }
                    // Each matching field that is skipped lowers the count; once it reaches 0,
                    // this and every later match are accepted.
                    this.remaining = left - 1;
                }
            }
            return false;
        }
    }
}
