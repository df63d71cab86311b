/*
 * Serves host lists, two integer limits and two boolean switches for the ads component. It reads
 * them either from the ParsedSettings given to the constructor or from the JSON held by the
 * JsonHolder base. The constructor stores the settings through setRemoteSettings, which every
 * getter relies on through getRemoteSettings or getJson. The list and integer getters forward to
 * ParsedSettings methods. The boolean getters look up a key built by decodeString and default to
 * true. Each getter also advances two static counters modulo 128, and their parity picks between
 * branches that read the same setting.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class FeatureFlags extends JsonHolder {
  /**
   * callCounter and stateCounter are static, so all instances share them, and each update sets one
   * from the other plus a constant modulo 128, keeping both in 0..127.
   */
  private static int callCounter;
  private static int stateCounter = 1;
  /**
   * decodeString subtracts decodeOffset from every decodeTable entry it reads, and indexes
   * decodeTable by input values shifted by its count argument.
   */
  private static int decodeOffset = 48;
  private static char[] decodeTable = {};
  /**
   * useCharMapping is tested first and selects the key-bytes path of decodeString; only when it is
   * false does useArrayMapping choose between the text path and the index-array path.
   */
  private static boolean useArrayMapping = true;
  private static boolean useCharMapping = true;
  private final boolean logEnabled;
  private final boolean sendEnabled;

  public FeatureFlags(ParsedSettings settings) {
    logEnabled = true;
    sendEnabled = true;

    // Getters read through getRemoteSettings and getJson, so this call must come before any of
    // them.
    setRemoteSettings(settings);
  }

  /**
   * Both branches call readPrimaryKeys, so the counter parity only decides which branch runs, not
   * which list is returned; for example callCounter 0 gives i1 = 125 and stateCounter 125.
   */
  public final List<String> getAllowedHosts() {
    int i1 = callCounter + 125;
    stateCounter = i1 % 128;
    List<String> hosts;
    if ((i1 % 2 == 0 ? 64 : 33) != 33) {
      hosts = getRemoteSettings().readPrimaryKeys();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      hosts = getRemoteSettings().readPrimaryKeys();
    }
    int i2 = stateCounter + 75;
    callCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 94 : 87) != 87) {
      try {
        int i3 = 35 / 0;
        return hosts;
      } catch (Throwable e) {
        throw e;
      }
    }
    return hosts;
  }

  /**
   * The value comes from getLimit; with stateCounter 1, i1 is 8 and callCounter becomes 8 before
   * the read.
   */
  public final int getSampleRate() {
    int i1 = stateCounter + 7;
    callCounter = i1 % 128;
    int i2 = i1 % 2;
    int rate = getRemoteSettings().getLimit();
    int i3 = stateCounter + 89;
    callCounter = i3 % 128;
    if ((i3 % 2 != 0 ? 1 : 0) != 1) {
      return rate;
    }
    try {
      int i4 = 58 / 0;
      return rate;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns whatever readPendingKeys yields, with the counters updated before and after the read.
   */
  public final List<String> getBlockedHosts() {
    int i1 = callCounter + 37;
    stateCounter = i1 % 128;
    int i2 = i1 % 2;
    List<String> hosts = getRemoteSettings().readPendingKeys();
    int i3 = stateCounter + 43;
    callCounter = i3 % 128;
    if ((i3 % 2 != 0 ? 28 : 39) != 39) {
      try {
        int i4 = 49 / 0;
        return hosts;
      } catch (Throwable e) {
        throw e;
      }
    }
    return hosts;
  }

  /**
   * Both branches read getRate, so the result does not depend on the counter parity.
   */
  public final int getBatchSize() {
    int i1 = callCounter + 3;
    stateCounter = i1 % 128;
    int rate;
    if ((i1 % 2 == 0 ? 32 : 87) != 32) {
      rate = getRemoteSettings().getRate();
    } else {
      rate = getRemoteSettings().getRate();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int i2 = callCounter + 93;
    stateCounter = i2 % 128;
    int i3 = i2 % 2;
    return rate;
  }

  public final boolean isEnabled() {
    int i1 = stateCounter + 23;
    callCounter = i1 % 128;
    JSONObject settingsJson;
    int i2;
    // Parity of stateCounter + 23 only picks the count passed to decodeString: 127 when even, 14
    // when odd.
    if ((i1 % 2 != 0 ? 1 : 0) != 1) {
      settingsJson = getJson();
      i2 = 127;
    } else {
      settingsJson = getJson();
      i2 = 14;
    }
    // optBoolean falls back to true when the key is missing or its value cannot be read as a
    // boolean, so these switches are on unless the JSON turns them off.
    return settingsJson.optBoolean(decodeString(null, i2, null, "").intern(), true);
  }

  public final boolean isReportingEnabled() {
    int i1 = callCounter + 67;
    stateCounter = i1 % 128;
    JSONObject settingsJson;
    int i2;
    // Here an even callCounter + 67 selects count 79, and an odd one selects 127.
    if ((i1 % 2 == 0 ? 55 : 22) != 22) {
      settingsJson = getJson();
      i2 = 79;
    } else {
      settingsJson = getJson();
      i2 = 127;
    }
    boolean result = settingsJson.optBoolean(decodeString(null, i2, null, "").intern(), true);
    int i3 = callCounter + 15;
    stateCounter = i3 % 128;
    int i4 = i3 % 2;
    return result;
  }

  // Decodes an obfuscated string from key bytes, text chars or an index array.
  private static String decodeString(String text, int count, int[] uniqueIndices, String key) {
    // Every path fills output position i from input index length - 1 - i, so the input is read
    // last to first; for example with three key bytes, decoded[0] comes from byte 2.
    try {
      Object keyData = key;
      Object textData = text;
      int i1 = 0;
      if (key != null) {
        int i2 = stateCounter + 3;
        callCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
          keyData = key.getBytes("ISO-8859-1");
          try {
            int i3 = 88 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          keyData = key.getBytes("ISO-8859-1");
        }
      }

      // With a null key, keyData stays null, so the key-bytes path is only usable when a key is
      // given.
      byte[] array = (byte[]) keyData;

      if ((text != null ? 0 : 1) != 1) {
        int i2 = stateCounter + 119;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        textData = text.toCharArray();
      }

      char[] textChars = (char[]) textData;
      char[] uniqueChar = decodeTable;
      int offset = decodeOffset;
      if ((useCharMapping ? 0 : 1) != 1) {
        int i4 = callCounter + 89;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        int count1 = array.length;
        char[] decoded = new char[count1];
        int i6 = 0;
        while ((i6 < count1 ? 0 : 1) == 0) {
          // Bytes are signed in Java, so count is added to a value in -128..127 before indexing
          // decodeTable.
          decoded[i6] = ((char)(uniqueChar[(array[(count1 - 1 - i6)] + count)] - offset));
          i6++;
          int i9 = callCounter + 69;
          stateCounter = i9 % 128;
          int i10 = i9 % 2;
        }
        return new String(decoded);
      }
      if ((useArrayMapping ? 25 : 37) != 37) {
        int length = textChars.length;
        char[] decoded = new char[length];
        for (; i1 < length; i1++) {
          // The text path subtracts count from each char value instead of adding it, then
          // subtracts decodeOffset from the table entry.
          decoded[i1] = ((char)(uniqueChar[(textChars[(length - 1 - i1)] - count)] - offset));
        }
        return new String(decoded);
      }
      int length = uniqueIndices.length;
      char[] decoded = new char[length];
      int i6 = 0;
      while ((i6 < length ? 1 : 0) != 0) {
        int i11 = stateCounter + 111;
        callCounter = i11 % 128;
        if (i11 % 2 != 0) {
          decoded[i6] = ((char)(uniqueChar[(uniqueIndices[(length + 0 - i6)] + count)] % offset));
          i6 += 43;
          continue;
        }
        decoded[i6] = ((char)(uniqueChar[(uniqueIndices[(length - 1 - i6)] - count)] - offset));
        i6++;
      }
      return new String(decoded);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
   * method never returns normally; its RuntimeException return type only lets callers write throw
   * rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
