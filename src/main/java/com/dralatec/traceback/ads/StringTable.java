/*
 * Builds a table of string constants when the class loads. The static block first fills a
 * 1776-char table from a Latin-1 string literal. It then slices the table into consecutive runs
 * and decodes each run with a per-character key into the public constant fields, which other code
 * reads by name. Two private counters, cursorA and cursorB, are carried through every decode and
 * checked at the end. loadCharTable must run before the first decode, because decodeString reads
 * charTable and xorKey. The plain event and profile keys are set by their field initializers,
 * which run before the static block because they come earlier in the class.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class StringTable {

    /**
     * Each of these is written once by the static block, in the order the calls appear; they are
     * public and not final, so a reader sees whatever value was last assigned.
     */
    public static java.lang.String constant01;
    public static java.lang.String constant02;
    public static java.lang.String constant03;
    public static java.lang.String constant04;
    public static java.lang.String constant05;
    public static java.lang.String constant06;
    public static java.lang.String constant07;
    public static java.lang.String constant08;
    public static java.lang.String constant09;
    public static java.lang.String constant10;
    public static java.lang.String constant11;
    public static java.lang.String constant12;
    public static java.lang.String constant13;
    public static java.lang.String constant14;
    public static java.lang.String constant15;
    public static java.lang.String constant16;
    public static java.lang.String constant17;
    public static java.lang.String constant18;
    public static java.lang.String constant19;
    public static java.lang.String constant20;
    public static java.lang.String constant21;
    public static java.lang.String constant22;
    public static java.lang.String constant23;
    public static java.lang.String constant24;
    public static java.lang.String constant25;
    public static java.lang.String constant26;
    public static java.lang.String constant27;
    public static java.lang.String constant28;
    public static java.lang.String constant29;
    public static java.lang.String constant30;
    public static java.lang.String constant31;
    public static java.lang.String constant32;
    public static java.lang.String constant33;
    public static java.lang.String constant34;
    public static java.lang.String constant35;
    public static java.lang.String constant36;
    public static java.lang.String constant37;
    public static java.lang.String constant38;
    public static java.lang.String constant39;
    public static java.lang.String constant40;
    public static java.lang.String constant41;
    public static java.lang.String constant42;
    public static java.lang.String constant43;
    public static java.lang.String constant44;
    public static java.lang.String constant45;
    public static java.lang.String constant46;
    public static java.lang.String constant47;
    public static java.lang.String constant48;
    public static java.lang.String constant49;
    public static java.lang.String constant50;
    public static java.lang.String constant51;
    public static java.lang.String constant52;
    public static java.lang.String constant53;
    public static java.lang.String constant54;
    public static java.lang.String constant55;
    public static java.lang.String constant56;
    public static java.lang.String constant57;
    public static java.lang.String constant58;
    public static java.lang.String constant59;
    public static java.lang.String constant60;
    public static java.lang.String constant61;
    public static java.lang.String constant62;
    public static java.lang.String constant63;
    public static java.lang.String constant64;
    public static java.lang.String constant65;
    public static java.lang.String constant66;
    public static java.lang.String constant67;
    public static java.lang.String constant68;
    public static java.lang.String constant69;
    public static java.lang.String constant70;
    public static java.lang.String constant71;
    public static java.lang.String constant72;
    public static java.lang.String constant73;
    public static java.lang.String constant74;
    public static java.lang.String constant75;
    public static java.lang.String constant76;
    public static java.lang.String constant77;
    public static java.lang.String constant78;
    public static java.lang.String constant79;
    public static java.lang.String constant80;
    public static java.lang.String constant81;
    public static java.lang.String constant82;
    public static java.lang.String constant83;
    public static java.lang.String constant84;
    public static java.lang.String constant85;
    public static java.lang.String constant86;
    public static java.lang.String constant87;
    public static java.lang.String constant88;
    public static java.lang.String constant89;
    public static java.lang.String constant90;
    public static java.lang.String constant91;
    public static java.lang.String constant92;
    public static java.lang.String constant93;
    public static java.lang.String constant94;
    public static java.lang.String constant95;
    public static java.lang.String constant96;
    public static java.lang.String constant97;
    public static java.lang.String constant98;
    public static java.lang.String constant99;
    public static java.lang.String constant100;
    public static java.lang.String constant101;
    public static java.lang.String constant102;
    public static java.lang.String constant103;
    public static java.lang.String constant104;
    public static java.lang.String constant105;
    public static java.lang.String constant106;

    // Keys the files name rather than number. The SDK's own event and profile keys are plain; markerKey
    // is the event's source, which EventSender moves with the network name (constant24); which table
    // entry each other one is stays hidden with the table.
    public static java.lang.String EVENT_NAME = "event_name";
    public static java.lang.String CATEGORY = "category";
    public static java.lang.String ACTION = "action";
    public static java.lang.String LABEL = "label";
    public static java.lang.String API_KEY = "api_key";
    public static java.lang.String USER_ID = "user_id";
    public static java.lang.String DEVICE_ID = "device_id";
    public static java.lang.String OS_VERSION = "os_version";
    public static java.lang.String COUNTRY = "country";
    /**
     * These are declared without a value; of them, the static block assigns only markerKey, so the
     * rest stay null unless they are set elsewhere.
     */
    public static java.lang.String NAME;
    public static java.lang.String NAME_KEY;
    public static java.lang.String TITLE;
    public static java.lang.String CUSTOM_TITLE;
    public static java.lang.String EXTRA_KEY;
    public static java.lang.String TIMESTAMP;
    public static java.lang.String TIME_UPDATE_FLAG;
    public static java.lang.String EVENT_ID;
    public static java.lang.String extraDataKey;
    public static java.lang.String extraArgPrefix;
    public static java.lang.String markerKey;
    public static java.lang.String adTypeKey;
    public static java.lang.String TARGET_KEY;
    public static java.lang.String SOURCE_KEY;
    public static java.lang.String KEY_TIMESTAMP;
    public static java.lang.String KEY_LABEL;
    public static java.lang.String KEY_EXCLUDED;
    public static java.lang.String KEY_URL;
    public static java.lang.String KEY_RELOAD;
    public static java.lang.String KEY_PAGE_URL;
    public static java.lang.String KEY_PAGE_STATE;
    public static java.lang.String KEY_PAGE;
    public static java.lang.String KEY_ORIGINAL_URL;
    public static java.lang.String KEY_EVENT_TYPE;
    public static java.lang.String KEY_ATTACHED_TO_WINDOW;
    public static java.lang.String PAGE_STATE_STARTED;
    public static java.lang.String tagKey;
    public static java.lang.String tagsKey;
    public static java.lang.String categoryKey;
    public static java.lang.String categoriesKey;
    public static java.lang.String keywordsKey;
    public static java.lang.String creativeTypeKey;
    public static java.lang.String excludedTitlesKey;
    public static java.lang.String excludedTagsKey;
    public static java.lang.String excludedKeywordsKey;
    public static java.lang.String excludedCategoriesKey;

    // Decodes len characters of the table starting at idx, using the XOR key and mask.
    private static java.lang.String decodeString(int idx, char xor_mask, int len) {
        // cursorA is even on every entry: it starts at 0, and each call either leaves it at
        // cursorB + 35 with cursorB odd or, when len is 0, leaves it alone. So state is odd,
        // cursorB gets an odd value below 128, and i starts at 0. For example, the first call has
        // cursorA 0, which gives state 121 and cursorB 121.
        int state = cursorA + 121;
        cursorB = state % 128;
        char[] tempData;
        int i;
        if (state % 2 != 0) {
            tempData = new char[len];
            i = 0;
        } else {
            tempData = new char[len];
            i = 1;
        }
        // cursorB does not change inside the loop, so step is the same even value (odd + 13) on
        // every pass, and each character takes the first branch one index at a time; with cursorB
        // 121, step is 134 and cursorA becomes 6.
        while (i < len) {
            int step = cursorB + 13;
            cursorA = step % 128;
            if (step % 2 == 0) {
                // i * xorKey is a wrapping long product that is XORed with the table char and the
                // mask, and the char cast keeps only the low 16 bits; at i = 0 the key term is
                // zero, so the first character is just the table char XOR mask, and a mask of 0
                // leaves only the key term.
                tempData[i] = (char) (int) (charTable[idx + i] ^ i * xorKey ^ xor_mask);
                i++;
            } else {
                tempData[i] = (char) (int) ((charTable[idx >> i] | i - xorKey) + xor_mask);
                i += 24;
            }
            // This leaves cursorA at (cursorB + 35) mod 128, which is even because cursorB is odd;
            // with cursorB 121 that is 28, so the next call starts from state 149 and cursorB 21.
            int next = cursorB + 35;
            cursorA = next % 128;
        }
        // The result is always len characters; a len of 0 gives an empty string and leaves cursorA
        // even, so the counter rule still holds for the next call.
        return new java.lang.String(tempData);
    }

    /**
     * The literal must give 3552 bytes in ISO-8859-1, one byte per literal char, because
     * asCharBuffer reads two bytes per char in big-endian order and get asks for exactly 1776
     * chars.
     */
    static void loadCharTable() {
        try {
            char[] tempData = new char[1776];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(tempData, 0, 1776);
            // Both fields must be set before any decodeString call, since the static block reads
            // them from its first decode on.
            StringTable.charTable = tempData;
            StringTable.xorKey = -6205134616213351284L;
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, is rethrown unchanged; raised during static initialization, a non-Error
            // failure surfaces as ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime. At the call
        // site T is inferred as an unchecked type, which lets a checked exception pass without a
        // throws clause. The RuntimeException return type exists only so callers can write throw
        // and the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * This key is multiplied by the character index for every decoded char; after the char cast,
     * only the low 16 bits of each product matter.
     */
    private static long xorKey;
    /**
     * The table holds 1776 chars. The runs decoded below are laid end to end, each start being the
     * previous start plus its length (0 + 47 = 47, 47 + 48 = 95), and the last run, 1769 + 7, ends
     * exactly at 1776.
     */
    private static char[] charTable;

    /**
     * These counters are carried across decode calls. cursorA starts at the default 0 and stays
     * even between calls; cursorB is reset from cursorA at the start of each decode.
     */
    private static int cursorA;
    private static int cursorB;

    static {
        // This value of cursorB is overwritten by the first decode, so the even starting value of
        // cursorA is what fixes the decode path.
        cursorB = 1;
        loadCharTable();
        // Call order matters only for the counters: each call starts from the cursorA left by the
        // call before it. Because that value is always even, adding, removing or reordering calls
        // keeps every decode on the same branch and the same output.
        StringTable.constant01 = decodeString(0, (char) (0), 47).intern();
        StringTable.constant02 = decodeString(47, (char) (0), 48).intern();
        StringTable.constant03 = decodeString(95, (char) (10300), 48).intern();
        StringTable.constant04 = decodeString(143, (char) (0), 48).intern();
        StringTable.constant05 = decodeString(191, (char) (0), 48).intern();
        StringTable.constant06 = decodeString(239, (char) (0), 50).intern();
        StringTable.constant07 = decodeString(289, (char) (0), 58).intern();
        StringTable.constant08 = decodeString(347, (char) (0), 44).intern();
        StringTable.constant09 = decodeString(391, (char) (40025), 49).intern();
        StringTable.constant10 = decodeString(440, (char) (0), 43).intern();
        StringTable.constant11 = decodeString(483, (char) (0), 42).intern();
        StringTable.constant12 = decodeString(525, (char) (29578), 41).intern();
        StringTable.constant13 = decodeString(566, (char) (0), 48).intern();
        StringTable.constant14 = decodeString(614, (char) (42003), 48).intern();
        StringTable.constant15 = decodeString(662, (char) (0), 48).intern();
        StringTable.constant16 = decodeString(710, (char) (0), 13).intern();
        StringTable.constant17 = decodeString(723, (char) (0), 8).intern();
        StringTable.constant18 = decodeString(731, (char) (0), 10).intern();
        StringTable.constant19 = decodeString(741, (char) (43446), 8).intern();
        StringTable.constant20 = decodeString(749, (char) (0), 11).intern();
        StringTable.constant21 = decodeString(760, (char) (0), 4).intern();
        StringTable.constant22 = decodeString(764, (char) (0), 4).intern();
        StringTable.constant23 = decodeString(768, (char) (47622), 4).intern();
        StringTable.constant24 = decodeString(772, (char) (14892), 2).intern();
        // markerKey holds the same interned reference as constant24, so identity and equals
        // comparisons against either field agree.
        StringTable.markerKey = StringTable.constant24;
        StringTable.constant25 = decodeString(774, (char) (0), 2).intern();
        StringTable.constant26 = decodeString(776, (char) (17520), 3).intern();
        StringTable.constant27 = decodeString(779, (char) (0), 13).intern();
        StringTable.constant28 = decodeString(792, (char) (1726), 13).intern();
        StringTable.constant29 = decodeString(805, (char) (0), 9).intern();
        StringTable.constant30 = decodeString(814, (char) (31089), 8).intern();
        StringTable.constant31 = decodeString(822, (char) (0), 7).intern();
        StringTable.constant32 = decodeString(829, (char) (0), 8).intern();
        StringTable.constant33 = decodeString(837, (char) (0), 8).intern();
        StringTable.constant34 = decodeString(845, (char) (0), 9).intern();
        StringTable.constant35 = decodeString(854, (char) (25232), 6).intern();
        StringTable.constant36 = decodeString(860, (char) (0), 7).intern();
        StringTable.constant37 = decodeString(867, (char) (0), 6).intern();
        StringTable.constant38 = decodeString(873, (char) (31184), 7).intern();
        StringTable.constant39 = decodeString(880, (char) (33597), 6).intern();
        StringTable.constant40 = decodeString(886, (char) (0), 7).intern();
        StringTable.constant41 = decodeString(893, (char) (0), 6).intern();
        StringTable.constant42 = decodeString(899, (char) (0), 7).intern();
        StringTable.constant43 = decodeString(906, (char) (35630), 6).intern();
        StringTable.constant44 = decodeString(912, (char) (58773), 6).intern();
        StringTable.constant45 = decodeString(918, (char) (413), 6).intern();
        StringTable.constant46 = decodeString(924, (char) (0), 6).intern();
        StringTable.constant47 = decodeString(930, (char) (37072), 14).intern();
        StringTable.constant48 = decodeString(944, (char) (6727), 14).intern();
        StringTable.constant49 = decodeString(958, (char) (23043), 11).intern();
        StringTable.constant50 = decodeString(969, (char) (0), 2).intern();
        StringTable.constant51 = decodeString(971, (char) (9482), 6).intern();
        StringTable.constant52 = decodeString(977, (char) (0), 6).intern();
        StringTable.constant53 = decodeString(983, (char) (0), 8).intern();
        StringTable.constant54 = decodeString(991, (char) (0), 9).intern();
        StringTable.constant55 = decodeString(1000, (char) (0), 6).intern();
        StringTable.constant56 = decodeString(1006, (char) (0), 6).intern();
        StringTable.constant57 = decodeString(1012, (char) (32745), 5).intern();
        StringTable.constant58 = decodeString(1017, (char) (44508), 5).intern();
        StringTable.constant59 = decodeString(1022, (char) (43819), 5).intern();
        StringTable.constant60 = decodeString(1027, (char) (35943), 5).intern();
        StringTable.constant61 = decodeString(1032, (char) (0), 9).intern();
        StringTable.constant62 = decodeString(1041, (char) (26723), 7).intern();
        StringTable.constant63 = decodeString(1048, (char) (10998), 6).intern();
        StringTable.constant64 = decodeString(1054, (char) (0), 4).intern();
        StringTable.constant65 = decodeString(1058, (char) (53585), 4).intern();
        StringTable.constant66 = decodeString(1062, (char) (54920), 10).intern();
        StringTable.constant67 = decodeString(1072, (char) (61533), 5).intern();
        StringTable.constant68 = decodeString(1077, (char) (0), 7).intern();
        StringTable.constant69 = decodeString(1084, (char) (0), 7).intern();
        StringTable.constant70 = decodeString(1091, (char) (19846), 3).intern();
        StringTable.constant71 = decodeString(1094, (char) (0), 5).intern();
        StringTable.constant72 = decodeString(1099, (char) (0), 17).intern();
        StringTable.constant73 = decodeString(1116, (char) (0), 23).intern();
        StringTable.constant74 = decodeString(1139, (char) (0), 17).intern();
        StringTable.constant75 = decodeString(1156, (char) (0), 23).intern();
        StringTable.constant76 = decodeString(1179, (char) (64242), 22).intern();
        StringTable.constant77 = decodeString(1201, (char) (0), 14).intern();
        StringTable.constant78 = decodeString(1215, (char) (0), 15).intern();
        StringTable.constant79 = decodeString(1230, (char) (60274), 18).intern();
        StringTable.constant80 = decodeString(1248, (char) (43036), 17).intern();
        StringTable.constant81 = decodeString(1265, (char) (0), 16).intern();
        StringTable.constant82 = decodeString(1281, (char) (53692), 14).intern();
        // The result is discarded; the call still updates the counters and interns its string, but
        // no field keeps it.
        decodeString(1295, (char) (63865), 13).intern();
        StringTable.constant83 = decodeString(1308, (char) (32032), 16).intern();
        StringTable.constant84 = decodeString(1324, (char) (0), 14).intern();
        StringTable.constant85 = decodeString(1338, (char) (48566), 16).intern();
        StringTable.constant86 = decodeString(1354, (char) (0), 16).intern();
        decodeString(1370, (char) (38471), 18).intern();
        decodeString(1388, (char) (34101), 18).intern();
        StringTable.constant87 = decodeString(1406, (char) (2677), 18).intern();
        StringTable.constant88 = decodeString(1424, (char) (7847), 18).intern();
        StringTable.constant89 = decodeString(1442, (char) (0), 20).intern();
        StringTable.constant90 = decodeString(1462, (char) (30243), 16).intern();
        StringTable.constant91 = decodeString(1478, (char) (64523), 21).intern();
        StringTable.constant92 = decodeString(1499, (char) (223), 18).intern();
        // This uses the same start, mask and length as constant89, so both decode the same
        // characters, and intern() makes them the same String object.
        StringTable.constant93 = decodeString(1442, (char) (0), 20).intern();
        StringTable.constant94 = decodeString(1517, (char) (0), 22).intern();
        StringTable.constant95 = decodeString(1539, (char) (45616), 20).intern();
        StringTable.constant96 = decodeString(1559, (char) (4198), 19).intern();
        StringTable.constant97 = decodeString(1578, (char) (0), 10).intern();
        StringTable.constant98 = decodeString(1588, (char) (0), 11).intern();
        StringTable.constant99 = decodeString(1599, (char) (0), 11).intern();
        StringTable.constant100 = decodeString(1610, (char) (40602), 11).intern();
        StringTable.constant101 = decodeString(1621, (char) (56994), 11).intern();
        StringTable.constant102 = decodeString(1632, (char) (0), 13).intern();
        StringTable.constant103 = decodeString(1645, (char) (8192), 14).intern();
        StringTable.constant104 = decodeString(1659, (char) (0), 5).intern();
        StringTable.constant105 = decodeString(1664, (char) (0), 12).intern();
        decodeString(1676, (char) (35516), 3).intern();
        decodeString(1679, (char) (0), 8).intern();
        decodeString(1687, (char) (62664), 19).intern();
        decodeString(1706, (char) (64029), 9).intern();
        decodeString(1715, (char) (6199), 20).intern();
        decodeString(1735, (char) (0), 4).intern();
        decodeString(1739, (char) (0), 5).intern();
        decodeString(1744, (char) (0), 4).intern();
        decodeString(1748, (char) (9957), 5).intern();
        decodeString(1753, (char) (26872), 12).intern();
        // constant106 is the only field filled from the final runs; the calls around it are made
        // only for their effect on the counters and the intern pool.
        StringTable.constant106 = decodeString(1765, (char) (0), 4).intern();
        decodeString(1769, (char) (0), 7).intern();
        // cursorA is even here, so localInt1 is odd, cursorB becomes that value mod 128, and flag
        // is false; for example, cursorA 12 would give 65 and no trap.
        int localInt1 = cursorA + 53;
        int localInt2 = localInt1 % 128;
        cursorB = localInt2;
        boolean flag;
        if (localInt1 % 2 != 0) {
            flag = false;
        } else {
            flag = true;
        }
        // Deliberate NullPointerException when the counter state is unexpected.
        if (flag) {
            StringTable sblNPE = null;
            // This is reached only when flag is true, which needs an even localInt1 and therefore
            // an odd cursorA. Thrown during class initialization, the NullPointerException
            // surfaces as ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            sblNPE.hashCode();
        }
    }

}
