package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InvokeNode extends FunctionNode {
    private static int i;
    private static int j = 1;
    private static char[] table = {};
    private static char mask = '\u0005';
    private ValueNode target;
    private ValueNode[] arguments;

    public InvokeNode(ValueNode target,
            String name,
            List<ValueNode> arguments,
            List<ValueNode> args,
            Tag tag) {
        super(name, args, tag);

        this.target = target;

        if (arguments != null) {
            this.arguments = new ValueNode[arguments.size()];
            arguments.toArray(this.arguments);
        }
    }

    @Override
    public final Variant evaluate(TypeRegistry typeRegistry,
            AdEventHandler handler) {
        List<Object> args = evaluateArgs(typeRegistry, handler);
        char c = 10;

        if (this.target instanceof IdentifierExpression) {
            c = 34;
        }
        if (c == 34) {
            int i2 = (i + 91) % 128;
            j = i2;
            int i3 = i2 % 2;
            if (((IdentifierExpression) this.target).getName().equals(decode(5, "", (byte)
                    62).intern())) {
                return handler.getAdsConfig().findType(getName())
                              .invoke(typeRegistry,
                                      handler,
                                      args).setReadOnly(false);
            }
        }

        Object invokeTarget = this.target.resolve(typeRegistry, handler).getValue();

        if (invokeTarget instanceof Dispatcher) {
            return new Variant(((Dispatcher) invokeTarget)
                    .invoke(getName(), args, handler.getHandlerRegistry(), typeRegistry));
        } else if (invokeTarget instanceof Invoker) {
            return new Variant(((Invoker) invokeTarget).invoke(handler, getName(), args, typeRegistry));
        } else {
            try {
                Method method;

                if (this.arguments == null) {
                    method = ClassLookup.findMethod(invokeTarget, getName(), args);
                } else {
                    List<Class> classes = new ArrayList<>();
                    ValueNode[] valueNodes = this.arguments;

                    int length = this.arguments.length;
                    for (int i4 = 0; !(i4 >= length); i4++) {
                        int i5 = (j + 13) % 128;
                        i = i5;
                        int i6 = i5 % 2;
                        classes.add((Class) valueNodes[i4].resolve(typeRegistry, handler).getValue());
                    }

                    method = ClassLookup.getMethod2(invokeTarget, getName(), classes);
                }

                if (method == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(decode(7, "", (byte) 101).intern()).append(getName()).append(
                            formatArguments()).append(decode(20, "", (byte) 88).intern()).append(args);

                    LogUtils.LogError(handler.getLogTag(), sb.toString(), null);
                    StringBuilder sb2 = new StringBuilder();

                    sb2.append(decode(7, "", (byte) 101).intern()).append(getName()).append(
                            formatArguments()).append(decode(20, "", (byte) 88).intern()).append(args);

                    throw new NoSuchMethodException(sb2.toString());
                }

                return new Variant(method.invoke(invokeTarget, args.toArray()));
            } catch (IllegalAccessException e) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(decode(23,
                        "",
                        (byte) 125).intern()).append(this);

                LogUtils.LogError(handler.getLogTag(), sb3.toString(), e);

                return null;
            } catch (IllegalArgumentException e2) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(decode(23,
                        "",
                        (byte) 125).intern()).append(this);

                LogUtils.LogError(handler.getLogTag(), sb4.toString(), e2);

                return null;
            } catch (Exception e3) {
                throw new RuntimeException(e3);
            }
        }
    }

    @Override
    public final String toString() {
        int i2 = (i + 73) % 128;
        j = i2;
        String formatCall;

        if (i2 % 2 != 0) {
            formatCall = formatCall(getArgs());
        } else {
            formatCall = formatCall(getArgs());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = (j + 19) % 128;
        i = i3;
        int i4 = i3 % 2;

        return formatCall;
    }

    @Override
    final String formatCall(Object[] args) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.target).append(decode(1, "", (byte) 121).intern()).append(getName()).append(
                formatArguments()).append(decode(1, "", (byte) 97).intern()).append(joinArgs(args)
        ).append(
                decode(1, "", (byte) 88).intern());

        int i2 = (i + 65) % 128;
        j = i2;
        int i3 = i2 % 2;

        return sb.toString();
    }

    private String formatArguments() {
        int i2 = (i + 53) % 128;
        j = i2;
        int i3 = i2 % 2;

        if (this.arguments != null) {
            return decode(1, "", (byte) 14).intern() + joinArgs(this.arguments) + decode(1, "",
                    (byte) 11).intern();
        }

        int i4 = (j + 105) % 128;
        i = i4;
        int i5 = i4 % 2;
        return "";
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            int i2 = (j + 113) % 128;
            i = i2;
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            int i4 = (i + 25) % 128;
            j = i4;
            return false;
        }
        InvokeNode invokeNode = (InvokeNode) obj;

        if (this.target != null ? !this.target.equals(invokeNode.target) : invokeNode.target != null) {
            return false;
        } else if (this.arguments != null) {
            boolean equals = Arrays.equals(this.arguments, invokeNode.arguments);
            int i5 = (i + 15) % 128;
            j = i5;
            if (i5 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return equals;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return equals;
        } else {
            return invokeNode.arguments == null;
        }
    }

    @Override
    public final int hashCode() {
        int i2 = (j + 121) % 128;
        i = i2;
        int result = 0;

        int hashCode;
        if (i2 % 2 != 0) {
            hashCode = super.hashCode() % 29;
        } else {
            hashCode = super.hashCode() * 31;
        }

        int hashCode2;
        if (this.target != null) {
            int i3 = (j + 27) % 128;
            i = i3;
            if (i3 % 2 != 0) {
                hashCode2 = this.target.hashCode();
                try {
                    int quotient = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                hashCode2 = this.target.hashCode();
            }
        } else {
            hashCode2 = 0;
        }
        if (this.arguments != null) {
            result = Arrays.hashCode(this.arguments);
        }
        return (hashCode + hashCode2) * 31 + result;
    }

    // Decodes an obfuscated string literal pair by pair through the lookup table.
    private static String decode(int keyPrefix, String keySuffix, byte checksum) {
        int i2 = (i + 37) % 128;
        j = i2;
        int i3 = i2 % 2;
        char[] charArray = keySuffix != null ? keySuffix.toCharArray() : null;
        char[] lookup = table;
        char keyChar = mask;
        char[] decoded = new char[keyPrefix];
        int i4 = 0;

        if (keyPrefix % 2 != 0) {
            keyPrefix--;
            decoded[keyPrefix] = (char) (charArray[keyPrefix] - checksum);
        }
        if (keyPrefix > 1) {
            int i6 = (j + 1) % 128;
            i = i6;
            int i7 = i6 % 2;
            while (i4 < keyPrefix) {
                if (charArray[i4] == charArray[i4 + 1]) {
                    int i8 = (j + 59) % 128;
                    i = i8;
                    int i9 = i8 % 2;
                    decoded[i4] = (char) (charArray[i4] - checksum);
                    int i10 = i4 + 1;
                    decoded[i10] = (char) (charArray[i10] - checksum);
                    int i11 = (i + 95) % 128;
                    j = i11;
                    int i12 = i11 % 2;
                } else {
                    int divide = IndexMath.divide(charArray[i4], keyChar);
                    int remainder = IndexMath.remainder(charArray[i4], keyChar);
                    int divide2 = IndexMath.divide(charArray[i4 + 1], keyChar);
                    int remainder2 = IndexMath.remainder(charArray[i4 + 1], keyChar);
                    if (remainder == remainder2) {
                        int i12 = (j + 89) % 128;
                        i = i12;
                        int i13 = i12 % 2;
                        int previousIndex = IndexMath.previousIndex(divide, keyChar);
                        int previousIndex2 = IndexMath.previousIndex(divide2, keyChar);
                        int linearIndex = IndexMath.linearIndex(previousIndex,
                                remainder,
                                keyChar);
                        int linearIndex2 = IndexMath.linearIndex(previousIndex2,
                                remainder2,
                                keyChar);
                        decoded[i4] = lookup[linearIndex];
                        decoded[i4 + 1] = lookup[linearIndex2];
                    } else if (divide == divide2) {
                        int i14 = (i + 85) % 128;
                        j = i14;
                        int i15 = i14 % 2;
                        int previousIndex3 = IndexMath.previousIndex(remainder, keyChar);
                        int previousIndex4 = IndexMath.previousIndex(remainder2, keyChar);
                        int linearIndex5 = IndexMath.linearIndex(divide,
                                previousIndex3,
                                keyChar);
                        int linearIndex6 = IndexMath.linearIndex(divide2,
                                previousIndex4,
                                keyChar);
                        decoded[i4] = lookup[linearIndex5];
                        decoded[i4 + 1] = lookup[linearIndex6];
                    } else {
                        int linearIndex3 = IndexMath.linearIndex(divide,
                                remainder2,
                                keyChar);
                        int linearIndex4 = IndexMath.linearIndex(divide2,
                                remainder,
                                keyChar);
                        decoded[i4] = lookup[linearIndex3];
                        decoded[i4 + 1] = lookup[linearIndex4];
                    }
                }
                i4 += 2;
            }
        }
        return new String(decoded);
    }
}
