/*
 * Uses reflection on private fields of Android framework classes to read a view's click and touch
 * listeners, to list the views held by a framework object obtained from a class loaded by name,
 * and to fetch a VideoView's MediaPlayer. It also swaps MediaPlayer's info, completion, prepared
 * and seek-complete listeners for wrapper objects built from the old listener and a callback.
 * Class, method and field names all come from decodeString, which reads a static character table.
 * Field handles found once are cached in static fields. Failures are logged or swallowed and come
 * back as null or an empty list. Two counters are updated modulo 128 on most calls, and several
 * methods branch on their parity.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All members are static, and cached lookups are shared by every caller, so the class used by the
 * first successful lookup fixes each cached field handle.
 */
public final class ListenerAccessor {
    
    /**
     * Returns the view's current click listener, or null when the holder or the field cannot be
     * read or any exception occurs. On SDK above 14 the field is read from the holder that
     * getListenerInfo returns and is looked up on that holder's class; otherwise it is read
     * straight from the view using View.class.
     */
    public static View.OnClickListener getClickListener(View view) {
        Object viewInstance = view;
        try {
            Class<?> targetClass = View.class;
            
            if (android.os.Build.VERSION.SDK_INT > 14) {
                viewInstance = getListenerInfo(view);
                if (viewInstance == null) {
                    return null;
                }
                targetClass = viewInstance.getClass();
            }
            
            // The lock is TimeUtils.class, shared with getTouchListener and getListenerInfo. If
            // findField returns null, the cache stays null, the get below throws, the catch
            // returns null, and the next call tries the lookup again.
            synchronized (TimeUtils.class) {
                if (clickListenerField == null) {
                    clickListenerField = findField(targetClass, decodeString(137, '\uf960', 16).intern());
                }
            }
            
            return (View.OnClickListener) clickListenerField.get(viewInstance);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Follows the same path as getClickListener, but for the touch listener and with its own
     * cached field.
     */
    public static View.OnTouchListener getTouchListener(View view) {
        Object viewInstance = view;
        try {
            Class<?> targetClass = View.class;
            
            if (Build.VERSION.SDK_INT > 14) {
                viewInstance = getListenerInfo(view);
                if (viewInstance == null) {
                    return null;
                }
                targetClass = viewInstance.getClass();
            }
            
            synchronized (TimeUtils.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(targetClass, decodeString(153, '\ua3a4', 16).intern());
                }
            }
            
            return (View.OnTouchListener) touchListenerField.get(viewInstance);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Multiplier applied to each character index in decodeString.
     */
    private static long keyMultiplier = 2803257043258710141L;
    /**
     * Cached handle for the holder field that getListenerInfo reads from View.
     */
    private static Field listenerInfoField;
    /**
     * Table that decodeString indexes by offset; every decode needs offset plus length to stay
     * within its size.
     */
    private static char[] keyChars = "".toCharArray();
    /**
     * Loaded class and the instance from its static no-argument method; both SDK branches of
     * getOverlayViews share them, so whichever branch loads first is reused later.
     */
    private static Class<?> hostClass;
    private static Object cachedHost;
    
    /**
     * Returns the views held by the loaded object, or a new empty ArrayList when no SDK test
     * passes or anything is thrown. Throwable is caught, so errors are logged through LogUtils
     * too.
     */
    public static List<View> getOverlayViews() {
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                int counter = guardCounterA + 87;
                guardCounterB = counter % 128;
                // Which test applies depends on parity: with guardCounterA at its initial 1,
                // counter is 88, which is even, so the test is SDK_INT < 17 and only SDK 14 to 16
                // enter; an odd counter tests SDK_INT < 73 instead.
                if (counter % 2 != 0 ? Build.VERSION.SDK_INT < 73 : Build.VERSION.SDK_INT < 17) {
                    if (hostClass == null || cachedHost == null) {
                        hostClass = Class.forName(decodeString(0, '\0', 30).intern());
                        cachedHost = hostClass.getMethod(decodeString(30, '\u3f06', 10).intern()).invoke(null);
                    }
                    return readViewList(hostClass, cachedHost);
                }
            }
            
            // Reached on SDK 17 and newer when the first block did not return; it loads a class
            // and method under different decoded names than the first block.
            if (Build.VERSION.SDK_INT >= 17) {
                int counter = guardCounterB + 21;
                guardCounterA = counter % 128;
                if (hostClass == null || cachedHost == null) {
                    hostClass = Class.forName(decodeString(40, '\uc4e5', 32).intern());
                    cachedHost = hostClass.getMethod(decodeString(72, '\u8e25', 11).intern()).invoke(null);
                }
                return readViewList(hostClass, cachedHost);
            }
            
            // Below SDK 14 nothing is read, and control falls through to the empty list.
            int counter = guardCounterA + 13;
            guardCounterB = counter % 128;
        } catch (Throwable e) {
            LogUtils.LogDebug(decodeString(83, '\0', 19).intern(), 
                    decodeString(102, '\ue9da', 35).intern() + e.getLocalizedMessage());
        }
        
        return new ArrayList<View>();
    }
    /**
     * Field holding the view collection, resolved once on the class passed to the first
     * readViewList call.
     */
    private static Field viewListField;
    /**
     * The two counters stay in 0 to 127; each method sets one from the other plus a constant and
     * some branch on the parity of the result.
     */
    private static int guardCounterB = 0;
    private static Field clickListenerField;
    private static Field touchListenerField;
    private static int guardCounterA = 1;
    
    
    
    /**
     * Reads the cached field from viewList. A List value is returned as the very object the field
     * holds, with an unchecked cast that does not check element types. A View[] is wrapped by
     * Arrays.asList into a fixed-size list backed by that array. Any other value, null included,
     * yields a new empty ArrayList.
     */
    private static List<View> readViewList(Class<?> clazz, Object viewList) throws Exception {
        int counter = guardCounterA + 95;
        guardCounterB = counter % 128;
        
        if (viewListField == null) {
            // Uses getDeclaredField directly rather than findField, so a missing field throws
            // NoSuchFieldException up to getOverlayViews, which logs it.
            viewListField = clazz.getDeclaredField(decodeString(435, '\u77e2', 6).intern());
            viewListField.setAccessible(true);
        }
        
        Object fieldValue = viewListField.get(viewList);
        
        if (fieldValue instanceof List) {
            counter = guardCounterA + 39;
            guardCounterB = counter % 128;
            return (List<View>) viewListField.get(viewList);
        }
        
        if (fieldValue instanceof View[]) {
            return Arrays.asList((View[]) viewListField.get(viewList));
        }
        
        return new ArrayList<View>();
    }
    
    /**
     * Returns the MediaPlayer held in a private VideoView field, looking the field up on every
     * call. It returns null when the field is not found, the read fails, or the field holds null.
     * Each failure is logged through LogReporter, in addition to any logging done by findField.
     */
    public static MediaPlayer getVideoPlayer(VideoView view) {
        int counter = guardCounterA + 49;
        guardCounterB = counter % 128;
        
        Field mediaPlayerField;
        try {
            mediaPlayerField = findField(VideoView.class, decodeString(169, '\0', 12).intern());
            
            if (mediaPlayerField == null) {
                return null;
            }
        } catch (Exception e) {
            LogReporter.logError(decodeString(83, '\0', 19).intern(),
                    decodeString(181, '\0', 23).intern(), e, false);
            return null;
        }
        
        counter = guardCounterA + 105;
        guardCounterB = counter % 128;
        
        try {
            if (counter % 2 == 0) {
                return (MediaPlayer) mediaPlayerField.get(view);
            }
            
            MediaPlayer player = (MediaPlayer) mediaPlayerField.get(view);
            int divResult = 98 / 0;
            return player;
        } catch (Exception e) {
            LogReporter.logError(decodeString(83, '\0', 19).intern(),
                    decodeString(181, '\0', 23).intern(), e, false);
        }
        
        return null;
    }
    
    /**
     * Replaces the player's private info-listener field with an InfoListenerWrapper built from the
     * current listener, which may be null, and the callback. An existing wrapper is left in place,
     * so repeated calls never nest wrappers, but a second callback is then not installed. Failures
     * are logged and leave the field unchanged.
     */
    public static void wrapInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        int counter = guardCounterB + 79;
        guardCounterA = counter % 128;
        
        try {
            Field infoListenerField = findField(MediaPlayer.class, decodeString(204, '\0', 15).intern());
            MediaPlayer.OnInfoListener existing = (MediaPlayer.OnInfoListener) infoListenerField.get(player);
            
            if (existing instanceof InfoListenerWrapper) {
                return;
            }
            InfoListenerWrapper wrapper = new InfoListenerWrapper(existing, callback);
            infoListenerField.set(player, wrapper);
        } catch (Exception e) {
            LogReporter.logError(decodeString(83, '\0', 19).intern(),
                    decodeString(219, '\uc6ef', 35).intern(), e, false);
            return;
        }
        
        counter = guardCounterB + 93;
        guardCounterA = counter % 128;
    }
    
    /**
     * Applies the same replace-once pattern to the completion listener using
     * CompletionListenerWrapper; the counter parity only chooses which decoded field name is
     * looked up.
     */
    public static void wrapCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        int counter = guardCounterB + 15;
        guardCounterA = counter % 128;
        
        if (counter % 2 != 0) {
            try {
                Field completionField = findField(MediaPlayer.class, decodeString(254, '\0', 21).intern());
                MediaPlayer.OnCompletionListener existing = (MediaPlayer.OnCompletionListener) completionField.get(player);
                
                if (!(existing instanceof CompletionListenerWrapper)) {
                    CompletionListenerWrapper wrapper = new CompletionListenerWrapper(existing, callback);
                    completionField.set(player, wrapper);
                }
            } catch (Exception e) {
                LogReporter.logError(decodeString(83, '\0', 19).intern(),
                        decodeString(275, '\u8b37', 41).intern(), e, false);
                return;
            }
        } else {
            try {
                Field completionField = findField(MediaPlayer.class, decodeString(24064, '\0', 87).intern());
                MediaPlayer.OnCompletionListener existing = (MediaPlayer.OnCompletionListener) completionField.get(player);
                
                if (!(existing instanceof CompletionListenerWrapper)) {
                    CompletionListenerWrapper wrapper = new CompletionListenerWrapper(existing, callback);
                    completionField.set(player, wrapper);
                }
            } catch (Exception e) {
                LogReporter.logError(decodeString(83, '\0', 19).intern(),
                        decodeString(275, '\u8b37', 41).intern(), e, false);
                return;
            }
        }
        
        counter = guardCounterB + 111;
        guardCounterA = counter % 128;
    }
    
    /**
     * Applies the same pattern to the prepared listener, installing a PlayerEvents built from the
     * old listener and the callback unless one is already set.
     */
    public static void wrapPreparedListener(MediaPlayer player, PlayerEvents.OnCompletionListener callback) {
        int counter = guardCounterB + 63;
        guardCounterA = counter % 128;
        
        try {
            Field preparedField;
            MediaPlayer.OnPreparedListener existing;
            
            if (counter % 2 != 0) {
                preparedField = findField(MediaPlayer.class, decodeString(316, '\u712b', 19).intern());
                existing = (MediaPlayer.OnPreparedListener) preparedField.get(player);
                
                if (!(existing instanceof PlayerEvents)) {
                    preparedField.set(player, new PlayerEvents(existing, callback));
                }
            } else {
                preparedField = findField(MediaPlayer.class, decodeString(17847, '\u712b', 58).intern());
                existing = (MediaPlayer.OnPreparedListener) preparedField.get(player);
                
                if (!(existing instanceof PlayerEvents)) {
                    preparedField.set(player, new PlayerEvents(existing, callback));
                }
            }
        } catch (Exception e) {
            LogReporter.logError(decodeString(83, '\0', 19).intern(),
                    decodeString(335, '\u8585', 39).intern(), e, false);
            return;
        }
        
        counter = guardCounterB + 17;
        guardCounterA = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
    
    /**
     * Applies the same pattern to the seek-complete listener using PlayerCallbacks.
     */
    public static void wrapSeekCompleteListener(MediaPlayer player, PlayerCallbacks.OnSeekListener callback) {
        int counter = guardCounterA + 73;
        guardCounterB = counter % 128;
        
        try {
            Field seekField = findField(MediaPlayer.class, decodeString(374, '\0', 23).intern());
            MediaPlayer.OnSeekCompleteListener existing = (MediaPlayer.OnSeekCompleteListener) seekField.get(player);
            
            if (!(existing instanceof PlayerCallbacks)) {
                PlayerCallbacks wrapper = new PlayerCallbacks(existing, callback);
                seekField.set(player, wrapper);
            }
        } catch (Exception e) {
            LogReporter.logError(decodeString(83, '\0', 19).intern(),
                    decodeString(397, '\0', 38).intern(), e, false);
            return;
        }
        
        counter = guardCounterB + 65;
        guardCounterA = counter % 128;
    }
    // Reads the view's listener holder object through reflection.
    private static Object getListenerInfo(View view) {
        try {
            synchronized (TimeUtils.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class, decodeString(441, '\ud0ba', 13).intern());
                }
            }
            
            // A null cached field makes get throw a NullPointerException, caught below, and the
            // lookup is retried on the next call.
            return listenerInfoField.get(view);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Looks up a field declared on clazz itself, so inherited fields are not found, as with
     * getDeclaredField. When the lookup throws, it logs through LogReporter and returns null.
     */
    private static Field findField(Class<?> clazz, String targetName) {
        int counter = guardCounterB + 97;
        guardCounterA = counter % 128;
        int mode = counter % 2;
        
        Field field;
        try {
            if (mode == 0) {
                field = clazz.getDeclaredField(targetName);
                field.setAccessible(false);
            } else {
                field = clazz.getDeclaredField(targetName);
                field.setAccessible(true);
            }
        } catch (Exception e) {
            LogReporter.logError(decodeString(83, '\0', 19).intern(),
                    decodeString(454, '\0', 25).intern(), e, false);
            return null;
        }
        
        counter = guardCounterB + 65;
        guardCounterA = counter % 128;
        if (counter % 2 != 0) {
            return field;
        }
        
        int divResult = 58 / 0;
        return field;
    }
    
    // Decodes a string from the key table by XOR with the position and the given key.
    private static String decodeString(int offset, char secretKey, int length) {
        // Throws ArrayIndexOutOfBoundsException when offset plus length exceeds the table, and
        // NegativeArraySizeException for a negative length.
        char[] result = new char[length];
        
        for (int i = 0; i < length; i++) {
            int innerCheck = guardCounterA + 27;
            guardCounterB = innerCheck % 128;
            
            // Each table char is XORed with i times keyMultiplier and with secretKey, then cut to
            // 16 bits. The long product may overflow, but only its low 16 bits survive the cast.
            // At i = 0 the product is 0, so the first char is keyChars[offset] ^ secretKey, and a
            // secretKey of '\0' leaves only the index term.
            result[i] = (char) (keyChars[offset + i] ^ (i * keyMultiplier) ^ (long) secretKey);
            
            int finalCheck = guardCounterA + 93;
            guardCounterB = finalCheck % 128;
        }
        
        String decoded = new String(result);
        int modeCheck = guardCounterB + 95;
        guardCounterA = modeCheck % 128;
        
        return decoded;
    }
}
