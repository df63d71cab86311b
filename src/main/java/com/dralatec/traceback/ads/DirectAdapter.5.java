package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Wraps InMobi ad listeners so that each callback is reported to a tracker before it is
 * forwarded to the wrapped listener.
 */
public class DirectAdapter extends NativeBridge {
    private static int cycleIndex = 1;
    private static int cycleState;
    private static char[] charTable;
    private static long charKey;

    // ---- NATIVE AD LISTENER SUPPORT ----

    class NativeEventBridge extends NativeAdEventListener implements AdEventSink {
        private static char[] nativeCharTable;
        private static long nativeCharKey;
        private NativeAdEventListener listener;
        private EventListener tracker;

        static {
            char[] table = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 592);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            nativeCharTable = table;
            nativeCharKey = 6464159692246705334L;
        }

        NativeEventBridge(NativeAdEventListener anotherListener, EventListener tracker) {
            super();
            this.listener = anotherListener;
            this.tracker = tracker;
        }

        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus inMobiAdRequestStatus) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, tracker, decodeString(167, '\0', 36).intern(),
                    imn, inMobiAdRequestStatus);
            if (listener != null)
                listener.onAdLoadFailed(imn, inMobiAdRequestStatus);
        }

        @Override
        public void onAdLoadSucceeded(Object ad) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, tracker, decodeString(128, '\u284e', 39).intern(),
                    imn);
            if (listener != null)
                listener.onAdLoadSucceeded(imn);
        }

        @Override
        public void onAdReceived(InMobiNative ad) {
            invokeScript(this, tracker, decodeString(94, '\u3426', 34).intern(),
                    ad);
            if (listener != null)
                listener.onAdReceived(ad);
        }

        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo adMetaInfo) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, tracker, decodeString(0, '\0', 41).intern(),
                    imn, adMetaInfo);
            if (listener != null)
                listener.onAdFetchSuccessful(imn, adMetaInfo);
        }

        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo adMetaInfo) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, tracker, decodeString(41, '\ud2a3', 53).intern(),
                    imn, adMetaInfo);
            if (listener != null)
                listener.onAdLoadSucceeded(imn, adMetaInfo);
        }
    }

    // ---- VIDEO AD LISTENER SUPPORT ----

    class VideoEventBridge extends VideoEventListener implements AdEventSink {
        private static char[] videoCharTable = {};
        private VideoEventListener listener;
        private EventListener tracker;

        VideoEventBridge(VideoEventListener anotherListener, EventListener tracker) {
            super();
            this.listener = anotherListener;
            this.tracker = tracker;
        }

        @Override
        public void onVideoCompleted(InMobiNative ad) {
            invokeScript(this, tracker, decode("", new int[]{}, false).intern(),
                    ad);
            if (listener != null)
                listener.onVideoCompleted(ad);
        }

        @Override
        public void onVideoSkipped(InMobiNative ad) {
            invokeScript(this, tracker, decode("", new int[]{}, true).intern(),
                    ad);
            if (listener != null)
                listener.onVideoSkipped(ad);
        }

        @Override
        public void onAudioStateChanged(InMobiNative ad, boolean muted) {
            invokeScript(this, tracker, decode(null, new int[]{}, true).intern(),
                    ad, muted);
            if (listener != null)
                listener.onAudioStateChanged(ad, muted);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Rebuilds a string from a slice of the character table.
         *
         * @param packed  optional bit flags, one byte per character, applied as a running difference
         * @param spec    offset, length, value shift and rotation of the slice
         * @param reverse whether the characters are reversed
         */
        private static String decode(String packed, int[] spec, boolean reverse) {
            byte[] bits = null;
            if (packed != null) {
                try {
                    bits = packed.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] slice = new char[length];
            System.arraycopy(videoCharTable, offset, slice, 0, length);
            char[] chars;
            if (bits != null) {
                chars = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bits[index] == 1) {
                        chars[index] = (char) ((slice[index] << 1) + 1 - previous);
                    } else {
                        chars[index] = (char) ((slice[index] << 1) - previous);
                    }
                    previous = chars[index];
                }
            } else {
                chars = slice;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = chars[length - index - 1];
                }
            } else {
                result = chars;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= spec[2];
                }
            }
            return new String(result);
        }
    }
}
