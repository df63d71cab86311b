/*
 * Reaches a manager class and its methods by name through reflection. getManagerClass resolves the
 * class from a decoded name and tries a second name if the first is not found. create calls a
 * static method on that class with a Context and returns the result. registerReceiver and
 * unregisterReceiver call methods on the target they are given, passing a BroadcastReceiver and,
 * for registering, an IntentFilter. Every class and method name comes from decodeString, which
 * reads a slice of the static char table.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverBridge {
    private static int counterA = 0;
    /**
     * The source chars for decodeString, which copies params[1] chars from it starting at index
     * params[0].
     */
    private static char[] table = new char[]{};
    private static int counterB = 1;

    public static Object create(Context context) {
        counterB = (counterA + 91) % 128;
        int i = counterB % 2;
        try {
            // The method found on the manager class is invoked with a null receiver, so it has to
            // be static; its result is returned as a plain Object.
            return ClassLookup.findMethod(getManagerClass(),
                    decodeString(false, "", new int[]{})
                    .intern(), Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException |
                 InvocationTargetException exception) {
            // A failed reflective call does not propagate, so create can return null and callers
            // must check for it.
            counterB = (counterA + 65) % 128;
            if (counterB % 2 != 0) {
                return null;
            }
            try {
                ((ReceiverBridge) null).superHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static void registerReceiver(Object target, BroadcastReceiver receiver, IntentFilter filter) {
        counterA = (counterB + 37) % 128;
        int i = counterA % 2;
        try {
            // Invoked on target itself, with receiver and filter in the same order as the argument
            // list given to findMethod.
            ClassLookup.findMethod(target, decodeString(true, "", new int[]{}).intern(), Arrays.asList(new Object[]{receiver, filter}))
                    .invoke(target, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            // The failure is dropped, so the caller gets no sign that the receiver was not
            // registered.
            return;
        }
        counterB = (counterA + 65) % 128;
        int j = counterB % 2;
    }

    public static void unregisterReceiver(Object target, BroadcastReceiver receiver) {
        counterB = (counterA + 17) % 128;
        int i = counterB % 2;
        try {
            if (i != 0) {
                // Looks up the decoded method name against the single receiver argument, then
                // invokes it on target.
                ClassLookup.findMethod(target, decodeString(false, "", new int[]{}).intern(), Arrays.asList(new Object[]{receiver})).invoke(target, receiver);
            } else {
                String methodName = decodeString(false, "", new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = receiver;
                Method method = ClassLookup.findMethod(target, methodName, Arrays.asList(args));
                Object[] invokeArgs = new Object[0];
                invokeArgs[0] = receiver;
                method.invoke(target, invokeArgs);
            }
        } catch (IllegalAccessException | InvocationTargetException exception) {
            // As in registerReceiver, a failed reflective call leaves the method silently with
            // nothing unregistered.
            return;
        }
        counterB = (counterA + 65) % 128;
        if (counterB % 2 == 0) {
            try {
                Object[] array = null;
                int length = array.length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static Class getManagerClass() {
        // Both names are passed to forName with false; the second name is tried only when the
        // first lookup returns null.
        Class managerClass = ClassLookup.forName(decodeString(false, "", new int[]{}).intern(), false);
        if (managerClass == null) {
            managerClass = ClassLookup.forName(decodeString(false, "", new int[]{}).intern(), false);
            counterA = (counterB + 85) % 128;
            int i = counterA % 2;
        }
        counterA = (counterB + 63) % 128;
        if (counterA % 2 != 0) {
            try {
                int unused = 86 / 0;
                return managerClass;
            } catch (Throwable th) {
                throw th;
            }
        }
        return managerClass;
    }

    // Decodes a slice of the shared table: unpacks it with the flag bytes, rotates it,
    // optionally reverses it and finally subtracts an offset from every char.
    private static String decodeString(boolean reverse, String flags, int[] params) {
        try {
            Object data = flags;
            // A null flags leaves bytes null, which skips the unpacking step below.
            if (flags != null) {
                counterB = (counterA + 45) % 128;
                int i = counterB % 2;
                data = flags.getBytes("");
            }
            byte[] bytes = (byte[]) data;
            // params holds the start index, length, offset and rotation, in that order; start +
            // length must lie within table.
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] source = table;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (bytes != null) {
                char[] unpacked = new char[length];
                counterB = (counterA + 111) % 128;
                int i = counterB % 2;
                char previous = 0;
                for (int index = 0; index < length; index++) {
                    // Each output char is twice the source char, plus one when its flag byte is 1,
                    // minus the previous output char. Example: source 10, flag 1 and previous 4
                    // give 21 - 4 = 17. flags must supply at least length bytes.
                    if (bytes[index] == 1) {
                        unpacked[index] = (char) (((chars[index] << 1) + 1) - previous);
                    } else {
                        unpacked[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unpacked[index];
                }
                chars = unpacked;
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, abcde
            // becomes cdeab; rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[(length - index) - 1];
                }
                chars = reversed;
            }
            // Each char is lowered by params[2], the same value as offset; for example, an offset
            // of 3 turns d into a.
            if (offset > 0) {
                for (int index = 0; index < length; index++) {
                    counterA = (counterB + 31) % 128;
                    int i = counterA % 2;
                    chars[index] = (char) (chars[index] - params[2]);
                }
            }
            return new String(chars);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves this method unchanged by way of rethrow.
            throw rethrow(th);
        }
    }

    // Throws any Throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable th) throws E {
        // Declaring the return type as RuntimeException lets callers write throw rethrow(th), so
        // the compiler sees the calling path end.
        throw (E) th;
    }

    /**
     * Returns Object's identity hash code, since ReceiverBridge does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
