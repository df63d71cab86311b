package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflection helpers. {@code forName()} wraps java {@code Class.forName()} so that it doesn't throw any
 * exceptions; the error can be written into the error log instead.
 * Methods located by {@code findMethod()} are cached, so that consecutive lookups with the same
 * receiver type, name and argument types won't search the class again.
 *
 * Some help functions related to lookup were also added here.
 */
public class ClassLookup {


    static private Map<MethodKey, Method> methodCache = new ConcurrentHashMap<MethodKey, Method>();

    static final class MethodKey {

        public MethodKey(Object objOrCls, String name, List<Class> paramTypes) {
            if (objOrCls instanceof Class) {
                this.type = (Class) objOrCls;
            } else {
                this.type = objOrCls.getClass();
            }
            this.name = name;
            this.paramTypes = paramTypes;
        }

        @Override
        public final boolean equals(Object other) {
            // self check
            if (this == other)
                return true;
            // null check
            if (other == null)
                return false;
            // type check and cast
            if (getClass() != other.getClass())
                return false;
            MethodKey key = (MethodKey) other;
            if (!type.equals(key.type))
                return false;
            if (!name.equals(key.name))
                return false;
            return paramTypes.equals(key.paramTypes);
        }

        @Override
        public final int hashCode() {
            int hashCode = type.hashCode();
            hashCode = 31 * hashCode + name.hashCode();
            hashCode = 31 * hashCode + paramTypes.hashCode();
            return hashCode;
        }

        @Override
        public final String toString() {
            return new StringBuilder(decrypt(17,
                    "",
                    (byte) 4).intern())
                    .append(decrypt(13,
                            "",
                            (byte) 126).intern()).append(type).append(decrypt(15,
                    "",
                    (byte) 89).intern())
                    .append(name).append('\'').append(decrypt(14,
                    "", (byte) 100).intern())
                    .append(paramTypes).append('}').toString();
        }

        /**
         * Decodes a string by pairs of chars on a grid of {@code gridWidth} columns over {@code keyTable}.
         *
         * @param length  length of the decoded string
         * @param encoded encoded chars
         * @param offset  shift applied to chars that are not looked up in the grid
         * @return decoded string
         */
        private static String decrypt(int length, String encoded, byte offset) {
            char[] data = encoded != null ? encoded.toCharArray() : null;
            char[] table = keyTable;
            char width = gridWidth;
            char[] result = new char[length];
            // an odd trailing char is only shifted
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (data[length] - offset);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = data[i];
                    int next = i + 1;
                    char second = data[next];
                    if (first != second) {
                        int firstRow = CharGrid.rowOf(first, width);
                        int firstColumn = CharGrid.columnOf(first, width);
                        int secondRow = CharGrid.rowOf(second, width);
                        int secondColumn = CharGrid.columnOf(second, width);
                        if (firstColumn == secondColumn) {
                            // same column: move along the rows
                            int firstNextRow = CharGrid.nextIndex(firstRow, width);
                            int secondNextRow = CharGrid.nextIndex(secondRow, width);
                            result[i] = table[CharGrid.cellIndex(firstNextRow, firstColumn, width)];
                            result[next] = table[CharGrid.cellIndex(secondNextRow, secondColumn, width)];
                        } else if (firstRow == secondRow) {
                            // same row: move along the columns
                            int firstNextColumn = CharGrid.nextIndex(firstColumn, width);
                            int secondNextColumn = CharGrid.nextIndex(secondColumn, width);
                            result[i] = table[CharGrid.cellIndex(firstRow, firstNextColumn, width)];
                            result[next] = table[CharGrid.cellIndex(secondRow, secondNextColumn, width)];
                        } else {
                            // otherwise swap the columns
                            result[i] = table[CharGrid.cellIndex(firstRow, secondColumn, width)];
                            result[next] = table[CharGrid.cellIndex(secondRow, firstColumn, width)];
                        }
                    } else {
                        result[i] = (char) (first - offset);
                        result[next] = (char) (second - offset);
                    }
                }
            }
            return new String(result);
        }

        private static char gridWidth = '\u0006';
        private static char[] keyTable = {};

        private Class type;
        private List<Class> paramTypes;
        private String name;
    }

    public static Class forName(String className, boolean silent) {
        try {
            return Class.forName(className);
        } catch (Throwable ignored) {
            if (silent) {
                LogUtils.LogError(decode(new int[]{}, 15).intern(),
                        new StringBuilder()
                                .append(decode(new int[]{}, 6).intern()).append(className)
                                .append(decode(new int[]{}, 10).intern()).toString(), ignored);
            }
            return null;
        }
    }

    public static Object newInstance2(Class cls, List<Object> args, Class... argTypes) throws Exception {
        // create instance with the constructor of the given argument types
        Constructor c = cls.getConstructor(argTypes);
        return c.newInstance(args.toArray());
    }

    public static Object newInstanceMatching(Class cls, List<Object> args) throws Exception {
        // locate a constructor suitable for args
        Constructor match = null;
        for (Constructor constructor : cls.getConstructors()) {
            if (constructor.getParameterTypes().length == args.size()
                    && paramsMatch(constructor.getParameterTypes(), args)) {
                match = constructor;
                break;
            }
        }
        return match.newInstance(args.toArray());
    }

    private static Method findMethodIn(Class<?> objType, String methodName,
                                       List<Object> args, boolean staticFilter) {
        for (Method method : objType.getMethods()) {
            if (!method.getName().equals(methodName)
                    || method.getParameterTypes().length != args.size()
                    || (Modifier.isStatic(method.getModifiers()) != staticFilter))
                continue;
            if (paramsMatch(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    private static Method searchMethod(Object objOrCls, String methodName,
                                       List<Object> args) {
        Method method = findMethodIn(objOrCls.getClass(), methodName, args, false);
        return method;
    }

    private static List<Class> toClassList(List<Object> objects) {
        List<Class> result = new ArrayList<Class>();
        for (Object obj : objects) {
            Class cls = obj != null ? obj.getClass() : Object.class;
            result.add(cls);
        }
        return result;
    }

    /**
     * Get a method, either statically or from an instance, which matches the name and signature.
     */
    public static Method findMethod(Object objOrCls, String methodName,
                                    List<Object> args) {
        MethodKey key = new MethodKey(objOrCls, methodName, toClassList(args));

        Method method = methodCache.get(key);
        if (method != null) {
            if (paramsMatch(method.getParameterTypes(), args)) {

                return method;
            } else {
                LogUtils.LogError(decode(new int[]{}, 15).intern(),
                        new StringBuilder(decode(new int[]{}, 28).intern())
                                .append(key).toString(), null);
            }
        }
        // continue normal search
        if (objOrCls instanceof Class) {
            // search static methods of the class
            method = findMethodIn((Class) objOrCls, methodName, args, true);
            if (method == null) {
                // else search method in Class object
                method = searchMethod(Class.class, methodName, args);
            }
        } else {
            // search in instance class
            method = searchMethod(objOrCls, methodName, args);
        }
        if (method != null) {
            // update cache
            methodCache.put(key, method);
        }
        return method;
    }


    private static boolean paramsMatch(Class<?>[] paramTypes, List<Object> args) {

        for (int i = 0; i < paramTypes.length; i++) {
            Object obj = args.get(i);
            // null can't be passed to a primitive parameter
            if (obj == null && !Object.class.isAssignableFrom(paramTypes[i])) {
                return false;
            }
            if (obj != null && !isArgCompatible(paramTypes[i], obj)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isArgCompatible(Class<?> paramType, Object args) {
        Class argType = args.getClass();
        if (paramType.isAssignableFrom(byte.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        } else if (paramType.isAssignableFrom(short.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        } else if (paramType.isAssignableFrom(short.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        } else if (paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        } else if (paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        } else if (paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        } else if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Long.class)) {
            return true;
        } else if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        } else if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        } else if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        } else if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Float.class)) {
            return true;
        } else if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Long.class)) {
            return true;
        } else if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        } else if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        } else if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        } else if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Double.class)) {
            return true;
        } else if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Float.class)) {
            return true;
        } else if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Long.class)) {
            return true;
        } else if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        } else if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        } else if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        } else if (paramType.isAssignableFrom(boolean.class) && argType.isAssignableFrom(Boolean.class)) {
            return true;
        } else if (paramType != null && paramType.isAssignableFrom(argType)) {
            return true;
        }
        return false;
    }

    public static Method getMethod2(Object objOrCls, String methodName,
                                    List<Class> args) {
        try {
            Class[] cArgs = new Class[args.size()];
            for (int i = 0; i < args.size(); i++) {
                cArgs[i] = args.get(i);
            }
            if (objOrCls instanceof Class) {
                Class cls = (Class) objOrCls;
                try {
                    return cls.getMethod(methodName, cArgs);
                } catch (NoSuchMethodException e) {
                    return Class.class.getMethod(methodName, cArgs);
                }
            }
            Class cls = objOrCls.getClass();
            return cls.getMethod(methodName, cArgs);
        } catch (NoSuchMethodException e) {
            LogUtils.LogError(decode(new int[]{}, 15).intern(),
                    new StringBuilder(decode(new int[]{}, 4).intern()).append(methodName)
                            .append(decode(new int[]{}, 19).intern()).append(objOrCls).toString(), e);
        }
        return null;
    }

    public static Field[] concatFields(Field[] arrayA, Field[] arrayB) {
        Field[] combinedArray = new Field[arrayA.length + arrayB.length];

        System.arraycopy(arrayA, 0, combinedArray, 0, arrayA.length);
        System.arraycopy(arrayB, 0, combinedArray, arrayA.length, arrayB.length);
        return combinedArray;
    }

    public static Method[] concatMethods(Method[] arrayA, Method[] arrayB) {
        Method[] combinedArray = new Method[arrayA.length + arrayB.length];
        System.arraycopy(arrayA, 0, combinedArray, 0, arrayA.length);
        System.arraycopy(arrayB, 0, combinedArray, arrayA.length, arrayB.length);
        return combinedArray;
    }

    public static boolean isInAllowedPackage(Class cls, List<String> allowed) {

        if (cls == null)
            return false;
        if (allowed != null && !allowed.isEmpty()) {
            // go over allowed list
            for (String pckg : allowed) {
                if (pckg.equals("")) {
                    // if list contains "" allow all default packages
                    if (cls.getPackage() == null) {
                        return true;
                    }
                    if (cls.getPackage().getName()
                            .equals("")) {
                        return true;
                    }
                }
                // name check
                if (pckg.equals("")) continue;
                if (cls.getName().startsWith(pckg)) {
                    return true;
                }
            }
            // no entry matched: allow only classes of this class's own package
            if (!ClassLookup.class.getName().startsWith(decode(new int[]{}, 10).intern())) {
                // if this class and the checked class have no package, they are equal
                return (ClassLookup.class.getPackage() == null && cls.getPackage() == null)
                        || (ClassLookup.class.getPackage() != null &&
                        ClassLookup.class.getPackage().equals(cls.getPackage()));
            }
            return false;
        }
        return true;
    }

    /*
     * Storage for encryption key table.
     */

    private static int[] keys;

    /**
     * Decrypts the given ints, two chars per int, with the key table and returns the resulting string.
     *
     * @param toDec  encrypted data
     * @param length length of the resulting string
     * @return decrypted string
     */

    private static String decode(int[] toDec, int length) {
        char[] cipher = new char[4];
        char[] clearData = new char[toDec.length << 1];

        int[] privateKey = keys.clone();

        for (int i = 0; i < toDec.length; i += 2) {

            cipher[0] = (char) (toDec[i] >> 16);
            cipher[1] = (char) toDec[i];
            cipher[2] = (char) (toDec[i + 1] >> 16);
            cipher[3] = (char) toDec[i + 1];

            XteaCipher.processBlock(cipher, privateKey, false);

            int index = i << 1;
            clearData[index] = cipher[0];
            clearData[index + 1] = cipher[1];
            clearData[index + 2] = cipher[2];
            clearData[index + 3] = cipher[3];
        }

        return new String(clearData, 0, length);
    }

    static void initKeys() {
        keys = new int[]{

        };
    }


    static {
        initKeys();
    }

}
