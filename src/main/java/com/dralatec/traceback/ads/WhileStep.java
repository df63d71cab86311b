package com.dralatec.traceback.ads;

public final class WhileStep extends Step {
    private ValueNode condition;
    private Step body;
    private static long decodeKey = 8493442277784850746L;
    private static int stateA = 0;
    private static int stateB = 1;

    public WhileStep(ValueNode condition, Step body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final Variant execute(TypeRegistry scope, AdEventHandler handler) {
        while (this.condition.resolve(scope, handler).asBoolean()) {
            stateA = (stateB + 93) % 128;
            Variant last = this.body.execute(scope, handler);
            if (last.isDirty()) {
                break;
            }
            if (last.isReadOnly()) {
                stateA = (stateB + 93) % 128;
                int counter = stateB + 67;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                return last;
            }
        }
        return new Variant(null);
    }

    @Override
    public final String toString() {
        String result = new StringBuilder().append(decodeString("").intern())
                .append(this.condition).append(decodeString("").intern()).append(this.body).toString();
        int counter = stateB + 17;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        stateA = (stateB + 99) % 128;
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            WhileStep that = (WhileStep) o;
            if (this.condition != null) {
                int counter = stateA + 35;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    boolean equal = this.condition.equals(that.condition);
                    int length = ((Object[]) null).length;
                    if (!equal) {
                        stateA = (stateB + 75) % 128;
                        return false;
                    }
                } else if (!this.condition.equals(that.condition)) {
                    stateA = (stateB + 75) % 128;
                    return false;
                }
            } else if (that.condition != null) {
                return false;
            }
            if (this.body != null) {
                boolean equal = this.body.equals(that.body);
                int counter = stateB + 59;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    ((WhileStep) null).superHashCode();
                }
                return equal;
            }
            return that.body == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        if (this.condition != null) {
            result = this.condition.hashCode();
            stateA = (stateB + 1) % 128;
        }
        int result2 = result * 31;
        int bodyHash = 0;
        if (this.body != null) {
            int counter = stateA + 91;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                bodyHash = this.body.hashCode();
                int length = ((Object[]) null).length;
            } else {
                bodyHash = this.body.hashCode();
            }
        }
        return result2 + bodyHash;
    }

    private static String decodeString(String str) {
        stateB = (stateA + 95) % 128;
        char[] cArr = str != null ? str.toCharArray() : null;
        char key = cArr[0];
        char[] chars = new char[cArr.length - 1];
        stateA = (stateB + 119) % 128;
        int i = 1;
        while (i < cArr.length) {
            int counter = stateA + 121;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                chars[i << 1] = (char) (int) (cArr[i] & i / key | decodeKey);
                i += 116;
                continue;
            }
            chars[i - 1] = (char) (int) (cArr[i] ^ i * key ^ decodeKey);
            i++;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
