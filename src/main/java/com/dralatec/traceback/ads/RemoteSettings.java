/*
 * Reads timeouts, counts, a port, URL lists, strings and long values for the ads component from
 * the JsonHolder base's JSON, each under a key built by decodeString and with a fixed fallback.
 * The URL getters start from lists taken from the ParsedSettings stored by the constructor and
 * append the matching JSON array. getEndpoint and getServerUrl first fetch a nested JSON object
 * and return a fallback string when it is missing. As in the other settings classes, static
 * counters advance modulo 128 on each call, and in some getters their parity picks the
 * decodeString arguments used for the key.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteSettings extends JsonHolder {
  private static int callCounter;
  private static int stateCounter = 1;
  private static char[] decodeTable = {};
  /**
   * decodeString mixes decodeKey into each char, scaled by the char's position.
   */
  private static long decodeKey = 5300908496922109828L;

  /**
   * TimeUnit converts 120 seconds to 120000, the fallback used by getTimeout.
   */
  private final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);

  /**
   * Fallbacks for getRetryCount (40) and getPort (9850) when the JSON lacks the key or holds a
   * non-numeric value.
   */
  private final int defaultRetryCount = 40;
  private final int defaultPort = 9850;
  /**
   * These decodeString calls use the same arguments that getEndpoint and getServerUrl use for
   * their fallbacks, and each instance decodes them again.
   */
  private final String defaultValue = decodeString('\u671e', 7, 0).intern();
  private final String emptyValue = decodeString('\0', 9, 7).intern();

  public RemoteSettings(ParsedSettings settings) {
    setRemoteSettings(settings);
  }

  public final int getTimeout() {
    int i1 = stateCounter + 123;
    callCounter = i1 % 128;
    int i2 = i1 % 2;
    // optInt returns timeoutMillis when the key is absent or its value cannot be converted to an
    // int.
    int result = getJson().optInt(decodeString('\ua8c3', 3, 16).intern(), timeoutMillis);
    int i3 = callCounter + 7;
    stateCounter = i3 % 128;
    if ((i3 % 2 == 0 ? 1 : 0) != 0) {
      try {
        ((RemoteSettings) null).baseHashCode();
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  public final int getRetryCount() {
    int i1 = callCounter + 53;
    stateCounter = i1 % 128;
    int i2 = i1 % 2;
    int result = getJson().optInt(decodeString('\0', 3, 19).intern(), defaultRetryCount);
    int i3 = stateCounter + 79;
    callCounter = i3 % 128;
    int i4 = i3 % 2;
    return result;
  }

  public final int getPort() {
    int i1 = callCounter + 55;
    stateCounter = i1 % 128;
    int i2 = i1 % 2;
    int result = getJson().optInt(decodeString('\u8310', 3, 22).intern(), defaultPort);
    int i3 = stateCounter + 63;
    callCounter = i3 % 128;
    int i4 = i3 % 2;
    return result;
  }

  public final List<String> getAllowedUrls() {
    // addAll writes into the list that getPages returned, so the result lists the pages first and
    // the JSON entries after them. The new ArrayList is the default handed to
    // JsonHelper.getStringList.
    List<String> resultList = getRemoteSettings().getPages();
    resultList.addAll(JsonHelper.getStringList(getJson(), decodeString('\u8bde', 3, 25).intern(), new ArrayList<String>()));
    int i1 = callCounter + 1;
    stateCounter = i1 % 128;
    int i2 = i1 % 2;
    return resultList;
  }

  public final List<String> getBlockedUrls() {
    // The list from getSizes is extended in place with the JSON string list, in that order.
    List<String> resultList = getRemoteSettings().getSizes();
    resultList.addAll(JsonHelper.getStringList(getJson(), decodeString('\ubf08', 3, 28).intern(), new ArrayList<String>()));
    int i1 = stateCounter + 97;
    callCounter = i1 % 128;
    if ((i1 % 2 != 0 ? 42 : 16) != 16) {
      try {
        ((RemoteSettings) null).baseHashCode();
        return resultList;
      } catch (Throwable e) {
        throw e;
      }
    }
    return resultList;
  }

  /**
   * When the nested object exists, its string field is returned with the fallback used for
   * defaultValue; otherwise the same fallback is returned directly.
   */
  public final String getEndpoint() {
    int i1 = stateCounter;
    int i2 = 51;
    int i3 = i1 + 51;
    callCounter = i3 % 128;
    JSONObject obj;
    // Odd parity builds the object key with length 5 from table offset 119, and even parity uses
    // length 3 from offset 31.
    if (i3 % 2 != 0) {
      obj = getJson().optJSONObject(decodeString('\u52a3', 5, 119).intern());
      if ((obj != null ? 0 : 1) == 0) {
        return obj.optString(decodeString('\uf9c2', 1, 34).intern(), decodeString('\u671e', 7, 0).intern());
      }
    } else {
      obj = getJson().optJSONObject(decodeString('\u52a3', 3, 31).intern());
      if ((obj == null ? 0 : i2) != 0) {
        return obj.optString(decodeString('\uf9c2', 1, 34).intern(), decodeString('\u671e', 7, 0).intern());
      }
    }

    String fallback = decodeString('\u671e', 7, 0).intern();
    int i4 = stateCounter + 65;
    callCounter = i4 % 128;
    if (i4 % 2 != 0) {
      try {
        int i5 = 33 / 0;
        return fallback;
      } catch (Throwable e) {
        throw e;
      }
    }
    return fallback;
  }

  public final String getServerUrl() {
    int i1 = callCounter + 63;
    stateCounter = i1 % 128;
    JSONObject dChain;
    // A missing nested object returns the string matching emptyValue's arguments. When the object
    // is present, the parity of callCounter + 75 picks one of two field-and-fallback pairs.
    if (i1 % 2 == 0) {
      dChain = getJson().optJSONObject(decodeString('\u52a3', 4, 111).intern());
      if ((dChain != null ? 54 : 47) != 54) {
        return decodeString('\0', 9, 7).intern();
      }
    } else {
      dChain = getJson().optJSONObject(decodeString('\u52a3', 3, 31).intern());
      if (dChain == null) {
        return decodeString('\0', 9, 7).intern();
      }
    }

    int i2 = callCounter + 75;
    stateCounter = i2 % 128;
    return (i2 % 2 != 0 ? 46 : 75) != 46
        ? dChain.optString(decodeString('\0', 1, 80).intern(), decodeString('\0', 61, 62).intern())
        : dChain.optString(decodeString('\0', 1, 35).intern(), decodeString('\0', 9, 7).intern());
  }

  public final long getTimestamp() {
    int i1 = stateCounter + 1;
    callCounter = i1 % 128;
    JSONObject settingsJson;
    int i2;
    // An even stateCounter + 1 reads the key decoded at table offset 36, and an odd one reads the
    // key at offset 114; a missing key yields 0.
    if ((i1 % 2 != 0 ? 46 : 25) != 46) {
      settingsJson = getJson();
      i2 = 36;
    } else {
      settingsJson = getJson();
      i2 = 114;
    }
    return settingsJson.optLong(decodeString('\0', 3, i2).intern(), 0L);
  }

  public final long getDuration() {
    int i1 = callCounter + 19;
    stateCounter = i1 % 128;
    int i2 = i1 % 2;
    // optLong falls back to 0 when the two-char key is absent or not numeric.
    long result = getJson().optLong(decodeString('\ud4be', 2, 39).intern(), 0L);
    int i3 = stateCounter + 17;
    callCounter = i3 % 128;
    int i4 = i3 % 2;
    return result;
  }

  public final long getMaxAge() {
    int i1 = callCounter + 15;
    stateCounter = i1 % 128;
    JSONObject settingsJson;
    String key;
    // Parity picks either a five-char key from offset 106 or a two-char key from offset 41.
    if ((i1 % 2 == 0 ? 1 : 0) != 0) {
      settingsJson = getJson();
      key = decodeString('\ua60b', 5, 106);
    } else {
      settingsJson = getJson();
      key = decodeString('\ua60b', 2, 41);
    }
    long result = settingsJson.optLong(key.intern(), 0L);
    int i2 = stateCounter + 119;
    callCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 0 : 1) != 1) {
      try {
        int i3 = 63 / 0;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  // Decodes an obfuscated string constant from the decode table.
  private static String decodeString(char mask, int seed, int initial) {
    // Builds a string of seed chars, where char i is decodeTable[initial + i] XOR i * decodeKey
    // XOR mask, truncated to 16 bits; for example seed 3 with initial 16 reads table entries 16,
    // 17 and 18.
    int i2 = callCounter + 99;
    stateCounter = i2 % 128;
    char[] chars;
    int i1;
    if ((i2 % 2 == 0 ? 20 : 69) != 20) {
      chars = new char[seed];
      i1 = 0;
    } else {
      chars = new char[seed];
      i1 = 1;
    }
    for (;;) {
      if ((i1 < seed ? 2 : 72) != 2) {
        String s = new String(chars);
        int i3 = callCounter + 61;
        stateCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 4 : 80) != 4) {
          return s;
        }
        try {
          int i4 = 81 / 0;
          return s;
        } catch (Throwable e) {
          throw e;
        }
      }
      // The long product i1 * decodeKey is XORed in full, and the char cast keeps only its low 16
      // bits.
      chars[i1] = ((char)(decodeTable[(initial + i1)] ^ i1 * decodeKey ^ mask));
      i1++;
    }
  }

  /**
   * Calls the superclass hashCode, bypassing any override in this class.
   */
  private int baseHashCode() {
    return super.hashCode();
  }
}
