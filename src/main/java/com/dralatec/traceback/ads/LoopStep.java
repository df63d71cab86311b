/*
 * Runs a for-style loop made of Steps and ValueNodes. execute resolves init once, then checks
 * condition before each pass, runs body, and resolves increment. The loop ends when the condition
 * is false, when the body's result is dirty (like a break), or when it is read-only (returned as
 * is). toString joins decoded separator strings with the parts. equals and hashCode both use all
 * four parts, so they stay consistent.
 */
package com.dralatec.traceback.ads;

public final class LoopStep extends Step {
    private ValueNode init;
    private ValueNode condition;
    /**
     * Optional. When it is null, nothing runs between iterations.
     */
    private ValueNode increment;
    private Step body;
    /**
     * decodeString passes a clone of this table to XteaCipher, so each call works on its own copy.
     */
    private static int[] keyTable = {};
    private static int stateA = 0;
    private static int stateB = 1;

    public LoopStep(ValueNode init, ValueNode condition, ValueNode increment, Step body) {
        this.init = init;
        this.condition = condition;
        this.increment = increment;
        this.body = body;
    }

    @Override
    public final Variant execute(TypeRegistry scope, AdEventHandler handler) {
        // init runs only once, before the first condition check. Without it, an empty Variant is
        // created and discarded.
        if (this.init != null) {
            this.init.resolve(scope, handler);
            stateB = (stateA + 115) % 128;
        } else {
            new Variant(null);
        }
        // The condition is resolved again before every pass, so a false first result runs the body
        // zero times. condition must be non-null here.
        while (this.condition.resolve(scope, handler).asBoolean()) {
            int counter = stateA + 111;
            stateB = counter % 128;
            Variant last = this.body.execute(scope, handler);
            boolean dirty = last.isDirty();
            if (counter % 2 == 0) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            // A dirty result ends the loop at once. The increment is skipped, and the empty
            // Variant at the end is returned.
            if (dirty) {
                break;
            }
            counter = stateB + 47;
            stateA = counter % 128;
            boolean readOnly = last.isReadOnly();
            if (counter % 2 != 0) {
                ((LoopStep) null).superHashCode();
            }
            // A read-only result goes back to the caller unchanged, which stops the loop without
            // resolving the increment.
            if (readOnly) {
                return last;
            }
            // The increment runs only after a body result that was neither dirty nor read-only.
            if (this.increment != null) {
                this.increment.resolve(scope, handler);
            } else {
                new Variant(null);
            }
        }
        // A normal exit, on a false condition or a break, yields an empty Variant holding null.
        return new Variant(null);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // init and increment are appended only when present. condition and body are always
        // appended, and StringBuilder shows null as "null".
        builder.append(decodeString(new int[]{}, 5).intern());
        if (this.init != null) {
            builder.append(this.init);
            stateB = (stateA + 113) % 128;
        }
        // The same decoded separator is used before and after the condition.
        builder.append(decodeString(new int[]{1442517527, 1834173734}, 2).intern());
        builder.append(this.condition);
        builder.append(decodeString(new int[]{1442517527, 1834173734}, 2).intern());
        if (this.increment != null) {
            int counter = stateB + 19;
            stateA = counter % 128;
            builder.append(this.increment);
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return builder.append(decodeString(new int[]{855804409, -1135987164}, 2).intern()).append(this.body).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Both objects must be of exactly the same class. The parts are then compared null-safely
        // in the order init, condition, increment, body, and the first mismatch returns false.
        if (o != null) {
            stateB = (stateA + 91) % 128;
            if (getClass() == o.getClass()) {
                LoopStep loopStep = (LoopStep) o;
                if (this.init != null) {
                    int counter = stateB + 77;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        boolean equal = this.init.equals(loopStep.init);
                        int length = ((Object[]) null).length;
                        if (!equal) {
                            return false;
                        }
                    } else if (!this.init.equals(loopStep.init)) {
                        return false;
                    }
                } else if (loopStep.init != null) {
                    return false;
                }
                if (this.condition != null ? !this.condition.equals(loopStep.condition) : loopStep.condition != null) {
                    return false;
                }
                if (this.increment != null) {
                    int counter = stateB + 27;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        boolean equal = this.increment.equals(loopStep.increment);
                        ((LoopStep) null).superHashCode();
                        if (!equal) {
                            return false;
                        }
                    } else if (!this.increment.equals(loopStep.increment)) {
                        return false;
                    }
                } else if (loopStep.increment != null) {
                    return false;
                }
                // When this body is non-null, the body comparison alone decides the result.
                if (this.body != null) {
                    return this.body.equals(loopStep.body);
                }
                // Both bodies null means every part matched.
                if (loopStep.body == null) {
                    stateA = (stateB + 65) % 128;
                    return true;
                }
                int counter = stateB + 67;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Uses the 31-multiplier polynomial, with a null part counting as 0. Part hashes a, b, c, d
     * give ((a*31+b)*31+c)*31+d, so four null parts hash to 0.
     */
    @Override
    public final int hashCode() {
        stateA = (stateB + 49) % 128;
        int result = (this.init != null ? this.init.hashCode() : 0) * 31;
        result = (result + (this.condition != null ? this.condition.hashCode() : 0)) * 31;
        int inc;
        if (this.increment == null) {
            inc = 0;
        } else {
            inc = this.increment.hashCode();
            stateB = (stateA + 65) % 128;
        }
        return (result + inc) * 31 + (this.body != null ? this.body.hashCode() : 0);
    }

    /**
     * Each pair of ints unpacks into four chars, taking the high then the low 16 bits of each int.
     * XteaCipher.processBlock runs on them with false as its third argument, and the four output
     * chars are stored in order.
     */
    private static String decodeString(int[] encoded, int length) {
        stateA = (stateB + 79) % 128;
        char[] block = new char[4];
        char[] chars = new char[encoded.length << 1];
        int[] key = keyTable.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            stateB = (stateA + 101) % 128;
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            int next = i + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            XteaCipher.processBlock(block, key, false);
            // Each int contributes two chars, so pair i, i+1 fills chars[2i] to chars[2i+3].
            int pos = i << 1;
            chars[pos] = block[0];
            chars[pos + 1] = block[1];
            chars[pos + 2] = block[2];
            chars[pos + 3] = block[3];
        }
        // Only the first length chars are kept. One pair yields four chars, and a length of 2
        // keeps two of them.
        String result = new String(chars, 0, length);
        int counter = stateB + 1;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        ((LoopStep) null).superHashCode();
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
