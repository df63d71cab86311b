package com.dralatec.traceback.ads;

/**
 * Keeps option values behind final accessors: a name, a URL, an id and five flags. Every accessor
 * also rewrites two static counters shared by all instances, each as the other one plus a
 * constant, modulo 128, so both stay within 0 to 127. Only getId and setId lock, and they lock on
 * the instance, while every accessor updates the counters with no shared lock. The id starts from
 * decodeId, which turns an encoded string into text using the four static key chars.
 */
public final class Options {
    /**
     * Static, so every Options instance reads and rewrites the same pair of counters; counterB
     * starts at 0 and counterA at 1.
     */
    private static int counterB = 0;
    /**
     * num0, num1, num2 and num3 are handed in that order to CharPairCipher.decryptPair by
     * decodeId.
     */
    private static char num3 = '\u1272';
    private static char num2 = '\udefb';
    private static char num1 = '\u0e02';
    private static int counterA = 1;
    private static char num0 = '\u2434';
    /**
     * Defaults: the name is empty, the URL is null until setUrl runs, locked is false, and active,
     * visible, dirty and enabled are true.
     */
    private String name = "";
    private String url = null;
    /**
     * Computed once for each instance at construction; intern() makes equal ids share a single
     * String instance.
     */
    private String id = decodeId("").intern();
    private boolean active = true;
    private boolean visible = true;
    private boolean dirty = true;
    private boolean locked = false;
    private boolean enabled = true;

    public final String getName() {
        // Worked case with the counters at their start values: counterA becomes (0 + 109) % 128 =
        // 109, then counterB becomes (109 + 37) % 128 = 18, which is even, so the stored name is
        // returned at the end.
        counterA = (counterB + 109) % 128;
        int i = counterA % 2;
        String value = this.name;
        counterB = (counterA + 37) % 128;
        if (counterB % 2 != 0) {
            try {
                Object[] array = null;
                int length = array.length;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Stores the reference as given with no check, so a null name is accepted and later returned
     * by getName.
     */
    public final void setName(String value) {
        counterA = (counterB + 39) % 128;
        int i = counterA % 2;
        this.name = value;
        counterB = (counterA + 115) % 128;
        if (counterB % 2 == 0) {
            return;
        }
        try {
            int unused = 20 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Synchronized on the instance, as setId is, so id reads and writes are ordered against each
     * other; the other accessors update the same counters without taking this lock.
     */
    public final synchronized String getId() {
        counterB = (counterA + 9) % 128;
        int i = counterB % 2;
        String value = this.id;
        counterA = (counterB + 103) % 128;
        int j = counterA % 2;
        return value;
    }

    public final synchronized void setId(String value) {
        counterB = (counterA + 49) % 128;
        if (counterB % 2 != 0) {
            this.id = value;
            try {
                ((Options) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.id = value;
        }
        counterA = (counterB + 93) % 128;
        if (counterA % 2 != 0) {
            return;
        }
        try {
            Object[] array = null;
            int length = array.length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * counterA is written twice from the same counterB, so only the second value, (counterB + 5) %
     * 128, remains after the call.
     */
    public final boolean isEnabled() {
        counterA = (counterB + 11) % 128;
        int i = counterA % 2;
        boolean value = this.enabled;
        counterA = (counterB + 5) % 128;
        int j = counterA % 2;
        return value;
    }

    public final void setEnabled(boolean value) {
        counterB = (counterA + 89) % 128;
        boolean odd = counterB % 2 != 0;
        this.enabled = value;
        if (odd) {
            try {
                int unused = 30 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        counterB = (counterA + 41) % 128;
        if (counterB % 2 == 0) {
            return;
        }
        try {
            Object[] array = null;
            int length = array.length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isVisible() {
        counterB = (counterA + 81) % 128;
        int i = counterB % 2;
        boolean value = this.visible;
        counterB = (counterA + 17) % 128;
        int j = counterB % 2;
        return value;
    }

    public final void setVisible(boolean value) {
        counterA = (counterB + 57) % 128;
        int i = counterA % 2;
        this.visible = value;
        counterB = (counterA + 125) % 128;
        int j = counterB % 2;
    }

    /**
     * The URL is null until setUrl is called, so callers must handle a null result.
     */
    public final String getUrl() {
        counterA = (counterB + 1) % 128;
        int i = counterA % 2;
        String value = this.url;
        counterA = (counterB + 105) % 128;
        if (counterA % 2 == 0) {
            try {
                int unused = 52 / 0;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * No check is made, so null can be stored again, matching the field's initial value.
     */
    public final void setUrl(String value) {
        counterA = (counterB + 1) % 128;
        int i = counterA % 2;
        this.url = value;
        counterB = (counterA + 11) % 128;
        int j = counterB % 2;
    }

    public final boolean isLocked() {
        counterB = (counterA + 103) % 128;
        int i = counterB % 2;
        boolean value = this.locked;
        counterA = (counterB + 7) % 128;
        if (counterA % 2 == 0) {
            try {
                ((Options) null).superHashCode();
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    public final void setLocked(boolean value) {
        counterA = (counterB + 79) % 128;
        int i = counterA % 2;
        this.locked = value;
        counterB = (counterA + 77) % 128;
        if (counterB % 2 == 0) {
            return;
        }
        try {
            Object[] array = null;
            int length = array.length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isActive() {
        counterA = (counterB + 27) % 128;
        int i = counterA % 2;
        boolean value = this.active;
        counterB = (counterA + 41) % 128;
        if (counterB % 2 != 0) {
            try {
                Object[] array = null;
                int length = array.length;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Only counterA is rewritten here; counterB keeps whatever value the last accessor left.
     */
    public final void setActive(boolean value) {
        counterA = (counterB + 111) % 128;
        boolean even = counterA % 2 == 0;
        this.active = value;
        if (even) {
            try {
                ((Options) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final boolean isDirty() {
        counterA = (counterB + 57) % 128;
        int i = counterA % 2;
        boolean value = this.dirty;
        counterA = (counterB + 15) % 128;
        int j = counterA % 2;
        return value;
    }

    public final void setDirty(boolean value) {
        counterA = (counterB + 115) % 128;
        boolean even = counterA % 2 == 0;
        this.dirty = value;
        if (even) {
            try {
                int unused = 26 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes the input two chars at a time; the first decoded char holds the length.
    private static String decodeId(String value) {
        Object chars = value;
        counterA = (counterB + 75) % 128;
        int i = counterA % 2;
        // Only a non-null input is turned into a char array before the pairs are walked.
        if (value != null) {
            chars = value.toCharArray();
            counterB = (counterA + 57) % 128;
            int j = counterB % 2;
        }
        char[] encoded = (char[]) chars;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Steps two chars at a time and reads encoded[index + 1] as the second char of each pair,
        // so the input length has to be even.
        for (int index = 0; index < encoded.length; index += 2) {
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // decryptPair changes the pair array itself, and the results are copied back into the
            // same two positions of decoded.
            CharPairCipher.decryptPair(pair, num0, num1, num2, num3);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
        }
        // Example: if decoded[0] is char 5, the result is decoded[1] through decoded[5], so
        // decoded must hold at least length + 1 chars.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    /**
     * Returns Object's identity-based hash code, because Options does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
