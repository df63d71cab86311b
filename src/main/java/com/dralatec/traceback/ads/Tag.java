/*
 * Holds an id and a count, and can be created only through the static factory, which returns null
 * whenever DralatecTracebackImpl reports ads as disabled. toString joins the id, a one-char
 * separator from decodeChars and the count. decodeChars shifts each char by k minus the static
 * key, then optionally rotates the result left by shift and reverses it.
 */
package com.dralatec.traceback.ads;

public final class Tag {
    private static int key = 159;
    private static int cursor = 1;
    private static int cursorNext;

    public static Tag create(String id, int count) {
        cursorNext = (cursor + 33) % 128;
        if (cursorNext % 2 == 0) {
            // Both branches return null when ads are disabled and otherwise fall through to build
            // the tag.
            if ((DralatecTracebackImpl.getInstance().isAdsEnabled() ? (char) 4 : 'A') != 4) {
                cursor = (cursorNext + 105) % 128;
                return null;
            }
        } else {
            boolean adsEnabled = DralatecTracebackImpl.getInstance().isAdsEnabled();
            ((Tag) null).hashCode();
            if (!adsEnabled) {
                cursor = (cursorNext + 105) % 128;
                return null;
            }
        }
        return new Tag(id, count);
    }

    private String id;
    private int count;

    /**
     * Private, so callers cannot bypass the ads-enabled check in create.
     */
    private Tag(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public final int getCount() {
        cursorNext = (cursor + 21) % 128;
        char c = cursorNext % 2 != 0 ? '!' : '+';
        int i = count;
        if (c != '+') {
            try {
                int i2 = 77 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        cursor = (cursorNext + 101) % 128;
        if (cursor % 2 != 0) {
            return i;
        }
        int length = ((Object[]) null).length;
        return i;
    }

    @Override
    public final String toString() {
        // For id "a" and count 3 the text is "a", then the decoded separator, then "3".
        StringBuilder append = new StringBuilder().append(id);
        String decodeChars = decodeChars(false, 217, 1, "", 1);
        StringBuilder append2 = append.append(decodeChars.intern()).append(count);
        String text = append2.toString();
        cursorNext = (cursor + 71) % 128;
        return text;
    }

    // Decodes an obfuscated string constant: shifts each char, optionally rotates and reverses the result.
    private static String decodeChars(boolean reverse, int k, int length, String text, int shift) {
        char[] charArray = null;
        cursor = (cursorNext + 81) % 128;
        if (cursor % 2 == 0) {
            ((Tag) null).hashCode();
            if (text != null) {
                charArray = text.toCharArray();
            }
        } else if (text != null) {
            charArray = text.toCharArray();
        }
        char[] chars = charArray;
        char[] str = new char[length];
        // Each char moves by k minus key; with k = 217 and key = 159 every char rises by 58,
        // wrapping within the char range.
        for (int i = 0; i < length; i++) {
            cursor = (cursorNext + 119) % 128;
            str[i] = (char) (chars[i] + k);
            str[i] = (char) (str[i] - key);
        }
        // A positive shift rotates left, moving the first shift chars to the end; for length 5 and
        // shift 2, "abcde" becomes "cdeab". shift must not exceed length, or arraycopy throws.
        if (shift > 0) {
            cursorNext = (cursor + 19) % 128;
            char[] tmp = new char[length];
            System.arraycopy(str, 0, tmp, 0, length);
            System.arraycopy(tmp, 0, str, length - shift, shift);
            System.arraycopy(tmp, shift, str, 0, length - shift);
        }
        if (reverse) {
            cursor = (cursorNext + 43) % 128;
            char[] tmp2 = new char[length];
            cursorNext = (cursor + 83) % 128;
            int i4 = 0;
            while (i4 < length) {
                cursorNext = (cursor + 37) % 128;
                if (cursorNext % 2 != 0) {
                    tmp2[i4] = str[(length + i4) + 1];
                    i4 += 111;
                    continue;
                }
                // Reversal fills from the end; for length 3, index 0 takes str[2].
                tmp2[i4] = str[(length - i4) - 1];
                i4++;
            }
            str = tmp2;
        }
        return new String(str);
    }
}
