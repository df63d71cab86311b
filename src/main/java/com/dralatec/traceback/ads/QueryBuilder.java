/*
 * Collects query settings and a type-and-name cursor through calls keyed by method name, then
 * produces Filter objects from them. Invoker owns one QueryBuilder and fills its engine, columns
 * and offset when constructed. A name that invoke recognises is routed to one setter on either the
 * engine or a cursor builder, and the Invoker is returned so calls can be chained. The terminal
 * name builds the cursor into the QueryBuilder and returns that QueryBuilder, whose query method
 * then passes a predicate with the stored columns and offset to the engine. Static counters shared
 * by every Invoker change as names are matched and strings are produced.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public class QueryBuilder {
    /**
     * Only the Invoker constructor sets this, and query passes it unchanged to every create call.
     */
    private int offset;
    private List<String> columns;
    /**
     * Stays null until an Invoker constructor assigns a fresh ConfigBuilder, so query needs that
     * step to have run first.
     */
    private Filter.ConfigBuilder engine;
    /**
     * Stays null until the terminal dispatch stores a built cursor, so getCursor returns null
     * before then.
     */
    private ActionFilter cursor;

    /**
     * Every query from one builder uses the same engine state, so settings applied earlier through
     * Invoker carry into each Filter created here.
     */
    public final Filter query(Predicate predicate) {
        return engine.create(predicate, columns, offset);
    }

    public final ActionFilter getCursor() {
        return cursor;
    }

    /**
     * Drives a QueryBuilder by method name: the constructor prepares the target, invoke applies
     * settings, and the terminal name hands the target back.
     */
    public static final class Invoker extends BridgeBase implements Dispatcher {
        // control-flow counters updated alongside dispatch and decoding
        private static int flowStep = 1;
        /**
         * Counterpart of flowStep; each is recomputed from the other modulo 128, keeping both in
         * the range 0 to 127.
         */
        private static int flowIndex;
        private static char[] encodedChars = {};
        private static long decodeKey = -8761250974981926121L;

        /**
         * Created eagerly so the constructor can fill its private fields directly. The terminal
         * dispatch returns this same instance, so any later invoke still changes the object that
         * was already handed out.
         */
        private QueryBuilder target = new QueryBuilder();
        /**
         * Gathers type and name constraints, which reach target.cursor only when the terminal name
         * is dispatched.
         */
        private ActionFilter.Builder cursorBuilder;

        public Invoker(List<String> columns, int offset) {
            target.engine = new Filter.ConfigBuilder();
            target.columns = columns;
            target.offset = offset;

            cursorBuilder = new ActionFilter.Builder();
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, EventListener context, TypeRegistry scope) {
            // map the encoded method name to a handler index
            int index = -1;
            switch (methodName.hashCode()) {
                case -1930334554:
                    if (methodName.equals(_decryptString(153, '\u1237', 15).intern())) {
                        index = 7;
                    }
                    break;
                case -1826216039:
                    if (methodName.equals(_decryptString(249, '\ud7bc', 10).intern())) {
                        index = 12;
                        // These counter updates do not change the chosen index. The parity value
                        // is computed and then discarded.
                        int step = flowIndex + 55;
                        flowStep = step % 128;
                        int parity = step % 2;
                    }
                    break;
                case -994397843:
                    if (methodName.equals(_decryptString(135, '\u4e4e', 18).intern())) {
                        index = 6;
                    }
                    break;
                case -941967812:
                    if (methodName.equals(_decryptString(66, '\0', 18).intern())) {
                        int step = flowStep + 115;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 3;
                    }
                    break;
                case -770599694:
                    if (methodName.equals(_decryptString(0, '\uefb3', 19).intern())) {
                        index = 0;
                    }
                    break;
                case -235079533:
                    if (methodName.equals(_decryptString(215, '\u92ca', 18).intern())) {
                        int step = flowStep + 11;
                        flowIndex = step % 128;
                        index = step % 2 != 0 ? 80 : 10;
                    }
                    break;
                case -213689933:
                    if (methodName.equals(_decryptString(112, '\0', 23).intern())) {
                        int step = flowStep + 73;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 5;
                    }
                    break;
                case 94094958:
                    if (methodName.equals(_decryptString(286, '\0', 5).intern())) {
                        index = 15;
                    }
                    break;
                case 841006591:
                    if (methodName.equals(_decryptString(168, '\u60ad', 25).intern())) {
                        index = 8;
                    }
                    break;
                case 902024524:
                    if (methodName.equals(_decryptString(259, '\u1625', 10).intern())) {
                        index = 13;
                    }
                    break;
                case 923334616:
                    if (methodName.equals(_decryptString(269, '\0', 17).intern())) {
                        int step = flowIndex + 73;
                        flowStep = step % 128;
                        index = step % 2 == 0 ? 54 : 14;
                    }
                    break;
                case 1080975014:
                    if (methodName.equals(_decryptString(193, '\u04e4', 22).intern())) {
                        index = 9;
                    }
                    break;
                case 1083215325:
                    if (methodName.equals(_decryptString(233, '\uabb0', 16).intern())) {
                        int step = flowStep + 117;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 11;
                    }
                    break;
                case 1202614773:
                    if (methodName.equals(_decryptString(45, '\0', 21).intern())) {
                        int step = flowStep + 125;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 2;
                    }
                    break;
                case 1689765750:
                    if (methodName.equals(_decryptString(84, '\ue14f', 28).intern())) {
                        int step = flowIndex + 97;
                        flowStep = step % 128;
                        int parity = step % 2;
                        index = 4;
                    }
                    break;
                case 1766229249:
                    if (methodName.equals(_decryptString(19, '\u5d25', 26).intern())) {
                        index = 1;
                    }
                    break;
                // An unrecognised name keeps index -1 and reaches the default of the second
                // switch, which returns null instead of throwing.
                default:
                    break;
            }
            // Each setter case reads only the argument at position 0 through castArgument and
            // returns this, so settings can be chained in any order.
            switch (index) {
                case 0:
                    target.engine.setMinDepth(castArgument(args, 0, Integer.class).intValue());
                    return this;

                case 1:
                    target.engine.setMaxDepth(castArgument(args, 0, Integer.class).intValue());
                    return this;

                case 2:
                    target.engine.setRecursive(castArgument(args, 0, Boolean.class).booleanValue());
                    return this;

                case 3:
                    target.engine.setMinWidth(castArgument(args, 0, Integer.class).intValue());
                    return this;

                case 4:
                    target.engine.setMinHeight(castArgument(args, 0, Integer.class).intValue());
                    return this;

                case 5:
                    target.engine.setVisibleOnly(castArgument(args, 0, Boolean.class).booleanValue());
                    return this;

                case 6:
                    target.engine.setMaxWidth(castArgument(args, 0, Integer.class).intValue());
                    return this;

                case 7:
                    target.engine.setEnabledOnly(castArgument(args, 0, Boolean.class).booleanValue());
                    return this;

                case 8:
                    target.engine.setMaxHeight(castArgument(args, 0, Integer.class).intValue());
                    return this;

                case 9:
                    target.engine.setClickableOnly(castArgument(args, 0, Boolean.class).booleanValue());
                    return this;

                case 10:
                    target.engine.setFocusableOnly(castArgument(args, 0, Boolean.class).booleanValue());
                    return this;

                case 11:
                    // Cases 11 to 13 constrain the cursor only by class, each through a different
                    // builder rule; the engine is not touched.
                    cursorBuilder.assignableFrom(castArgument(args, 0, Class.class));
                    return this;

                case 12:
                    cursorBuilder.instanceOf(castArgument(args, 0, Class.class));
                    return this;

                case 13:
                    cursorBuilder.exactType(castArgument(args, 0, Class.class));
                    return this;

                // A name is the one setting applied to both the cursor builder and the engine, so
                // the two filters match on the same name.
                case 14: {
                    String name = castArgument(args, 0, String.class);
                    cursorBuilder.named(name);
                    target.engine.setName(name);
                    return this;
                }

                // Ends the chain by returning the QueryBuilder instead of the Invoker. Dispatching
                // this name again rebuilds the cursor from the current builder state and replaces
                // target.cursor.
                case 15:
                    target.cursor = cursorBuilder.build();
                    return this.target;

                default:
                    return null;
            }
        }

        // decodes a string from the encoded character table
        private static String _decryptString(int start, char mask, int length) {
            // Each call advances flowStep from flowIndex, including once per loop pass, so the
            // shared counters move every time a name is checked.
            int step = flowIndex + 35;
            flowStep = step % 128;
            int parity = step % 2;
            int pos = 0;
            // The length argument sets the output size, so a length of zero returns an empty
            // string without reading the table.
            char[] chars = new char[length];
            while (pos < length) {
                int loopStep = flowIndex + 41;
                flowStep = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[pos] = (char) (int) (encodedChars[start << pos] / (pos % decodeKey) % mask);
                    pos += 117;
                    continue;
                }
                // Each output char comes from the table entry at start plus pos, XORed with pos
                // times decodeKey and with mask, keeping the low 16 bits. For example, at pos 2
                // the entry at start + 2 is XORed with 2 * decodeKey and then with mask.
                chars[pos] = (char) (int) (encodedChars[start + pos] ^ pos * decodeKey ^ mask);
                pos++;
            }
            // A fresh String is returned on each call, and the equals checks above then intern it.
            return new String(chars);
        }
    }

}
