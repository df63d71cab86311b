/*
 * Models a named call in an expression tree: a name plus argument nodes that evaluate() turns into
 * a result. evaluate() resolves each argument through evaluateArgs() and then takes one of three
 * routes: a single reserved name, decoded at runtime, logs the first argument and yields a Variant
 * wrapping null; a name with no matching type in the handler's ads config is dispatched to the
 * handler's event source; otherwise the matching type is invoked. Nearly every method also
 * advances the static counters flowState and flowSeed, which all instances share. toString(),
 * equals() and hashCode() depend on the name and the argument array and ignore the tag.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionNode extends ValueNode {
    private static short[] cipherShorts;
    // Branch counters; some of their states lead into paths that throw.
    private static int flowState;
    /**
     * Every update takes the sum modulo 128, so both counters stay within 0..127; for example,
     * flowState 120 plus 17 gives 137, and flowSeed becomes 9.
     */
    private static int flowSeed = 1;
    /**
     * cipherBytes, cipherShorts, charBase, valueOffset and indexBase are read only by
     * unscramble(), which uses them to turn its numeric arguments into text.
     */
    private static byte[] cipherBytes = {};
    private static int charBase = 1440702771;
    private static int valueOffset = 62;
    private static int indexBase = 1708562452;
    /**
     * Stored as the value returned by StringInterner.intern, and compared with equals() in
     * evaluate() and equals().
     */
    private String name;
    private ValueNode[] args;

    public FunctionNode(String str, List<ValueNode> list, Tag tag) {
        super(tag);
        this.name = StringInterner.intern(str);
        // The array is sized exactly to the list, so toArray fills this array in place; later
        // changes to the caller's list do not alter args, although the nodes themselves are
        // shared.
        this.args = new ValueNode[list.size()];
        list.toArray(this.args);
    }

    final String getName() {
        int i = flowState + 17;
        flowSeed = i % 128;
        String str = this.name;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = flowState + 27;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Returns the internal array itself, so a caller writing into it changes this node's
     * arguments, its equality and its hash.
     */
    final ValueNode[] getArgs() {
        int i = flowSeed + 9;
        flowState = i % 128;
        ValueNode[] valueNodeArr = this.args;
        int i3 = flowSeed + 1;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return valueNodeArr;
        }
        ((FunctionNode) null).superHashCode();
        return valueNodeArr;
    }

    @Override
    public Variant evaluate(TypeRegistry registry, AdEventHandler handler) {
        List<Object> evaluateArgs;
        boolean isErrorLogCall;
        int i = flowSeed + 59;
        flowState = i % 128;
        // Both branches evaluate the arguments before checking the name, so argument side effects
        // happen even when the call only logs.
        if (i % 2 != 0) {
            evaluateArgs = evaluateArgs(registry, handler);
            isErrorLogCall = this.name.equals(unscramble(-1440702663, 72, (short) 96, -1708562452, (byte) 1).intern());
        } else {
            evaluateArgs = evaluateArgs(registry, handler);
            isErrorLogCall = this.name.equals(unscramble(-1440702663, -59, (short) -3, -1708562452, (byte) 0).intern());
        }
        if (isErrorLogCall) {
            // The tag is a decoded prefix plus the handler's log tag. The message is the first
            // evaluated argument concatenated with "", so a null argument prints as "null", and a
            // call with no arguments throws IndexOutOfBoundsException from get(0).
            LogUtils.LogError(unscramble(-1440702688, -58, (short) -94, -1708562450, (byte) 0).intern() + handler.getLogTag(), evaluateArgs.get(0) + "", null);
            Variant variant = new Variant(null);
            int i2 = flowState + 25;
            flowSeed = i2 % 128;
            return variant;
        }
        // findType is looked up again on the invoke path below. A name with no type is sent to the
        // event source along with the handler, name, evaluated arguments and registry, and the raw
        // result is wrapped in a new Variant.
        if (handler.getAdsConfig().findType(this.name) == null) {
            return new Variant(handler.getEventSource().dispatch(handler, this.name, evaluateArgs, registry));
        }
        int i5 = flowSeed + 69;
        flowState = i5 % 128;
        // The caller receives whatever setReadOnly(false) returns from the Variant produced by the
        // type's invoke.
        return handler.getAdsConfig().findType(this.name).invoke(registry, handler, evaluateArgs).setReadOnly(false);
    }

    /**
     * Resolves the arguments in declaration order and unwraps each one with getValue(), so the
     * list lines up index-for-index with args; no arguments give an empty list.
     */
    final List<Object> evaluateArgs(TypeRegistry registry, AdEventHandler handler) {
        List<Object> arrayList = new ArrayList<>();
        ValueNode[] valueNodeArr = this.args;
        int length = valueNodeArr.length;
        int i = 0;
        while (i < length) {
            int i2 = flowState + 15;
            flowSeed = i2 % 128;
            // resolve() follows results whose value is itself a node, so the list holds final
            // values and not intermediate nodes.
            arrayList.add(valueNodeArr[i].resolve(registry, handler).getValue());
            i++;
            int i4 = flowState + 93;
            flowSeed = i4 % 128;
        }
        int i5 = flowSeed + 7;
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            ((FunctionNode) null).superHashCode();
        }
        return arrayList;
    }

    @Override
    public String toString() {
        int i = flowState + 47;
        flowSeed = i % 128;
        String formatCall = formatCall(this.args);
        int i3 = flowSeed + 85;
        flowState = i3 % 128;
        return formatCall;
    }

    /**
     * Builds the name, a decoded opening mark, the joined arguments and a decoded closing mark.
     * toString() passes the node array, so each argument is rendered by its own toString().
     */
    String formatCall(Object[] objArr) {
        String str = this.name + unscramble(-1440702731, -61, (short) -38, -1708562447, (byte) 0).intern() + ValueNode.joinArgs(objArr) + unscramble(-1440702730, -61, (short) -96, -1708562447, (byte) 0).intern();
        int i = flowSeed + 119;
        flowState = i % 128;
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        int i = flowState + 117;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 2 / 0;
        }
        if (this == obj) {
            int i2 = flowSeed + 45;
            flowState = i2 % 128;
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FunctionNode functionNode = (FunctionNode) obj;
        if (!this.name.equals(functionNode.name)) {
            return false;
        }
        // Arrays.equals compares element by element with each node's equals(), so nested calls
        // compare recursively; the tag does not take part.
        return Arrays.equals(this.args, functionNode.args);
    }

    @Override
    public int hashCode() {
        int i = flowSeed + 39;
        flowState = i % 128;
        int hashCode = 0;
        if (this.name != null) {
            int i3 = flowSeed + 117;
            flowState = i3 % 128;
            hashCode = this.name.hashCode();
            if (i3 % 2 != 0) {
                ((FunctionNode) null).superHashCode();
            }
        } else {
            int i4 = flowState + 23;
            flowSeed = i4 % 128;
        }
        // A null name contributes 0, so the result is 31 * name hash + Arrays.hashCode(args),
        // which depends on the same two fields equals() compares.
        return (hashCode * 31) + Arrays.hashCode(this.args);
    }

    // Decodes an obfuscated string from the class's cipher tables.
    private static String unscramble(int offset, int seed, short length, int mask, byte shift) {
        // The first character comes from offset plus charBase. Each later character is the
        // previous one adjusted by a table entry combined with length and shift, with position
        // moving through the table. A count of -1 means the length is read from the table instead.
        StringBuilder sb = new StringBuilder();
        int count = seed + valueOffset;
        boolean fromTable;
        if (count == -1) {
            int i = flowState + 121;
            flowSeed = i % 128;
            fromTable = true;
        } else {
            int i = flowSeed + 67;
            flowState = i % 128;
            fromTable = false;
        }
        if (fromTable) {
            if (cipherBytes != null) {
                count = (byte) (cipherBytes[indexBase + mask] + valueOffset);
            } else {
                count = (short) (cipherShorts[indexBase + mask] + valueOffset);
            }
        }
        if (count > 0) {
            int position = mask + count - 2 + indexBase + (fromTable ? 1 : 0);
            char c = (char) (offset + charBase);
            sb.append(c);
            for (int i = 1; i < count; i++) {
                int step = flowState + 125;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    int trap = 3 / 0;
                }
                int next;
                int value;
                if (cipherBytes == null) {
                    next = position - 1;
                    value = c + ((short) (cipherShorts[position] + length) ^ shift);
                } else {
                    int i2 = flowState + 13;
                    flowSeed = i2 % 128;
                    if (i2 % 2 == 0) {
                        next = position + 28;
                        value = c - ((byte) (cipherBytes[position] * length) | shift);
                    } else {
                        next = position - 1;
                        value = c + ((byte) (cipherBytes[position] + length) ^ shift);
                    }
                }
                c = (char) value;
                position = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Invoked on a null receiver in some branches, which throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
