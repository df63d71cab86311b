/*
 * Holds four per-instance attributes (mode, flags, an enabled switch and an index), which
 * configure sets together and reset clears. They are read through final getters or through invoke,
 * which maps a method-name string to the matching field. Most paths also step the shared static
 * counters stateA and stateB. invoke compares names against strings that decrypt rebuilds at call
 * time by XTEA-deciphering packed int arrays.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class AttributeSource extends BridgeBase implements Dispatcher {
    public abstract static class Holder extends BridgeBase {
    }

    protected int index;

    protected boolean enabled;

    protected int mode;

    protected int flags;

    /**
     * Clears the attributes, except that flags depends on counter parity: with stateB at 0 the
     * counter is 117, which is odd, so flags becomes 0.
     */
    protected void reset() {
        int counter = stateB + 117;
        stateA = counter % 128;
        mode = 0;
        flags = counter % 2 == 0 ? 1 : 0;
        enabled = false;
        index = 0;
    }

    public final int getMode() {
        int counter = stateA + 121;
        stateB = counter % 128;
        int result = mode;
        counter = stateB + 71;
        stateA = counter % 128;
        return result;
    }

    public final int getFlags() {
        int counter = stateB + 21;
        stateA = counter % 128;
        int result = flags;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        counter = stateB + 45;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    public final boolean isEnabled() {
        int counter = stateB + 13;
        stateA = counter % 128;
        boolean result = enabled;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public final int getIndex() {
        int counter = stateB + 55;
        stateA = counter % 128;
        int result = index;
        counter = stateB + 91;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    /**
     * Sets all four attributes in one step, and the getters return these values until the next
     * reset or configure.
     */
    protected final void configure(int mode, int flags, boolean enabled, int index) {
        int counter = stateB + 11;
        stateA = counter % 128;
        this.mode = mode;
        this.flags = flags;
        this.enabled = enabled;
        this.index = index;
        counter = stateB + 67;
        stateA = counter % 128;
    }

    @Override
    public Object invoke(String method, List<Object> params, EventListener trigger, TypeRegistry scope) {
        // The hash code picks a candidate name cheaply, and the equals check against the decoded
        // string confirms it, so a different name with the same hash reaches break and yields
        // null.
        switch (method.hashCode()) {
            case 624599687:
            if (method.equals(decrypt(new int[]{ 1466399595, 453982591, -720315224, 1709645771, -1999972692, -380071871, -1384236865, 1279896438, -1056648047, 864526209, -1765272647, 1676506907 }, 21).intern())) {
                int counter = stateB + 57;
                stateA = counter % 128;
                counter = stateB + 43;
                stateA = counter % 128;
                return mode;
            }

            break;
            case 1655843769:
            if (method.equals(decrypt(new int[]{ 1466399595, 453982591, -720315224, 1709645771, -1999972692, -380071871, 1539305295, 859522592, -1056648047, 864526209, -1765272647, 1676506907 }, 21).intern())) {
                return flags;
            }

            break;
            case 40343229:
            if (method.equals(decrypt(new int[]{ 65263862, -606085430, -1240673361, -2016433550, -1970248608, 1972069519, 1470718994, 1157950735, -435029971, 269395097, -1934924847, 1799428312 }, 24).intern())) {
                return enabled;
            }

            break;
            case -1364618692:
            if (method.equals(decrypt(new int[]{ 333856583, 1870839239, 597734205, 31725295, -854370659, 1042396842, -1794629433, -922849188, 1630612046, 766176776 }, 18).intern())) {
                return index;
            }

            break;

        }
        // Unknown names return null instead of throwing, so callers must treat null as no match.
        return null;
    }

    // Counters stepped by every call; their parity selects the branches taken above.
    private static int   stateA     = 1;
    private static int   stateB     = 0;
    /**
     * Shared key material; decrypt works on a clone, so deciphering never alters this table.
     */
    private static int[] keyTable   = { 948214118, 1371095330, -788542663, 693676054, -1263877006, 248974271, 1559154717, -1223051136, 1034627988, 524953221, -236988097, 1646765291, 1572525746, 730091897, 1326159053, 856545545, -517532037, -1742343162 };
    /**
     * Each int in ptr carries two 16-bit chars, high half first, and each pair of ints forms one
     * four-char block, so ptr needs an even length and length may not exceed twice ptr.length.
     */
    private static String decrypt(int[] ptr, int length) {
        char c0, c1, c2, c3;
        char[] buffer = new char[ptr.length << 1];
        int[] key = keyTable.clone();

        for(int i = 0; i < ptr.length; i += 2) {
            int counter = stateB + 95;
            stateA = counter % 128;

            c0 = (char)(ptr[i+0] >> 16);
            c1 = (char)(ptr[i+0]);
            c2 = (char)(ptr[i+1] >> 16);
            c3 = (char)(ptr[i+1]);

            // The block is deciphered in place.
            char[] block = { c0, c1, c2, c3 };
            XteaCipher.processBlock(block, key, false);

            // Block number i/2 fills chars 2i to 2i+3, because i advances by 2 and i << 1 equals
            // 2i.
            buffer[(i << 1) + 0] = block[0];
            buffer[(i << 1) + 1] = block[1];
            buffer[(i << 1) + 2] = block[2];
            buffer[(i << 1) + 3] = block[3];
        }

        // Trims padding from the last block; for example, 12 ints decode to 24 chars, which are
        // cut to 21.
        String result = new String(buffer).substring(0, length);
        int counter = stateA + 45;
        stateB = counter % 128;
        return result;
    }
}
